/*
 * Prepares the preferences that SpUtils wraps at startup, before any screen or presenter reads or
 * writes them.
 */
package com.zl.patterntext;

import android.app.Application;

import com.zl.lib_base.utils.SpUtils;

public class PatternApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SpUtils.init(this);
    }
}
