package com.zl.patterntext.utils;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetfilesFromAssets {
    private final Context mContext;

    public GetfilesFromAssets(Context context) {
        mContext = context;
    }

    /**
     * Names of the files and folders under path in the assets ("" for the root); none if it
     * cannot be read.
     */
    public List<String> getfileFromAssets(String path) {
        try {
            // Copied into an ArrayList because Arrays.asList is fixed-size, so callers can add or
            // remove entries.
            return new ArrayList<>(Arrays.asList(mContext.getAssets().list(path)));
        } catch (IOException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }
}
