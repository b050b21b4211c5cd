/*
 * Lazily created singleton that reports request failures by writing the code and message to the
 * error log.
 */
package com.zl.patterntext.utils;

import android.content.Context;
import android.util.Log;

public class RequestFailUtils {
    private static RequestFailUtils mInstance;

    private RequestFailUtils() {
    }

    public static RequestFailUtils getInstance() {
        if (mInstance == null) {
            synchronized (RequestFailUtils.class) {
                if (mInstance == null) {
                    mInstance = new RequestFailUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * For example, code 404 with message "Not Found" is logged as "404--Not Found" under the tag
     * RequestFailUtils.
     */
    public void OnFail(Context context, int code, String msg) {

        Log.e("RequestFailUtils", code + "--" + msg);
    }
}
