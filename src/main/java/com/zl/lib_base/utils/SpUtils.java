package com.zl.lib_base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's shared preferences; init(Context) is called once by the Application.
 */
public class SpUtils {
    /**
     * Created eagerly, but mSp stays null until init, so any call before init throws.
     */
    private static final SpUtils mInstance = new SpUtils();
    private SharedPreferences mSp;

    private SpUtils() {
    }

    public static void init(Context context) {
        // MODE_PRIVATE keeps the file readable by this app only.
        mInstance.mSp = context.getSharedPreferences("patterntext", Context.MODE_PRIVATE);
    }

    public static SpUtils getInstance() {
        return mInstance;
    }

    /**
     * Booleans are stored as booleans, anything else as its string.
     */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = mSp.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Non-Boolean values are stored as text: 5 becomes "5", and null becomes "null".
            editor.putString(key, String.valueOf(value));
        }
        // apply() writes to disk in the background, but get() sees the new value at once.
        editor.apply();
    }

    /**
     * Reads the key as the type of its default: a Boolean, else a String.
     */
    public Object get(String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) {
            return mSp.getBoolean(key, (Boolean) defaultValue);
        }
        // A non-Boolean default is cast to String, so an Integer default throws. A key stored as a
        // boolean also throws when read this way.
        return mSp.getString(key, (String) defaultValue);
    }

    public void remove(String key) {
        mSp.edit().remove(key).apply();
    }
}
