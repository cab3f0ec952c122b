/*
 * Writes SDK messages to Logcat under one tag, and only while debugEnabled is true; logStep adds a
 * step prefix to each request step.
 */
package app.permission.util;

import android.util.Log;

/**
 * 权限SDK日志，EPermission.setDebug 打开后才输出
 */
public class Logger {

    public static final String TAG = "EPermission";

    /**
     * Public and mutable; false by default, so nothing is logged until something sets it.
     */
    public static boolean debugEnabled = false;

    public static void log(String msg) {
        if (debugEnabled) {
            Log.i(TAG, msg);
        }
    }

    public static void logDebug(String msg) {
        if (debugEnabled) {
            Log.d(TAG, msg);
        }
    }

    /**
     * One line per step of a permission request, e.g. "step: startRequest".
     */
    public static void logStep(String step) {
        log("step: " + step);
    }
}
