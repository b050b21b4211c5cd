package com.zl.patterntext.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * Entry to Glide's typed API: the request manager it hands out is a GlideRequests.
 */
public final class GlideApp {
    private GlideApp() {
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        // This cast holds only while GeneratedRequestManagerFactory builds the request managers.
        return (GlideRequests) Glide.with(context);
    }
}
