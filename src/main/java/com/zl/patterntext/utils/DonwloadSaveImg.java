/*
 * Saves remote images to the shared pictures folder on a single background thread that every
 * instance shares, so downloads run one at a time in the order they were asked for. Each job opens
 * the URL, copies the stream into a new file and then posts the callback to the main thread.
 */
package com.zl.patterntext.utils;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads images one after another off the main thread into the pictures folder, and tells the
 * callback on the main thread once each is done.
 */
public class DonwloadSaveImg {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public interface DownLoadCallback {
        void dowLoad();
    }

    public void donwloadImg(Context context, String url, DownLoadCallback callback) {
        // Made on the calling thread, but bound to the main looper, so the callback runs on the
        // main thread from whatever thread this is called on.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            // The name joins the current time in milliseconds with the URL's hash, so saving the
            // same URL twice gives two files.
            File file = new File(dir, "patterntext_" + System.currentTimeMillis() + "_" + Math.abs(url.hashCode()) + ".png");
            try (InputStream in = new URL(url).openStream()) {
                // The folder is created only after the connection has opened.
                dir.mkdirs();
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (Exception e) {
                Log.e("DonwloadSaveImg", "Cannot save " + url, e);
            }
            // Posted whether the save succeeded or failed, so the callback alone cannot tell which
            // happened.
            mainHandler.post(callback::dowLoad);
        });
    }
}
