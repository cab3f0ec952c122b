/*
 * Thin wrappers over android.util.Log. The one-argument d uses the tag "commonlib", and e turns a
 * null message into the text "null".
 */
package com.jaltetor.commonlib.utils;

import android.util.Log;

public class LogUtils {
    public static final String TAG = "commonlib";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    /** Exception messages may be null, which Log does not take. */
    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
