package com.tl.ggb.utils;

import android.util.Log;

/**
 * The app's debug log, under the tag "ggb".
 */
public class AppLogMessageUtil {
    private static final String TAG = "ggb";

    /**
     * Logs a warning-level message; null is logged as "null".
     */
    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }
}
