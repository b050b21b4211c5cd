package com.zl.lib_base.utils;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class Tool {

    /**
     * Milliseconds of a "yyyy-MM-dd HH:mm:ss" date in the device's time zone.
     */
    public static long dateToStamp(String date) throws ParseException {
        // A new formatter is made per call because SimpleDateFormat is not thread safe. Text in
        // any other pattern throws ParseException.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date).getTime();
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 rounds positive sizes to the nearest pixel, e.g. 10 dp at density 2.75 gives
        // 27.5 + 0.5, which truncates to 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
