package com.zl.patterntext.utils;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Application Glide module using the default configuration.
 */
@GlideModule
public class MyAppGlideModule extends AppGlideModule {

}
