/*
 * Shows an UpdateDialog as the whole content view of this screen, built with this activity as its
 * context.
 */
package com.zl.patterntext.view.activity;

import android.os.Bundle;

import com.shy.mvplib.BasActivity;
import com.zl.patterntext.utils.UpdateDialog;

/**
 * Settings: shows the service terms of UpdateDialog.
 */
public class SettingActivity extends BasActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new UpdateDialog(this));
    }
}
