package com.zl.patterntext.utils;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Application Glide module using the default configuration.
 */
public class MyAppGlideModule extends AppGlideModule {

}
