/*
 * Runs work on the Android main thread through one Handler on the main Looper, shared by
 * immediate, delayed and cancelled posts.
 */
package app.permission.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Main-thread runner of the permission SDK.
 */
public class AppExecutor {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }

    /**
     * Removes only pending posts of this same Runnable instance, so keep the one that was passed
     * to postDelayed.
     */
    public static void cancel(Runnable runnable) {
        if (runnable != null) {
            MAIN.removeCallbacks(runnable);
        }
    }
}
