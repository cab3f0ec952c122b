/*
 * Turns each life-cycle event of a permission screen into one fixed step name and sends it to
 * Logger.logStep, so it appears only when debug logging is on. Only onRequestStarted reads its
 * argument, and it adds the activity's simple class name.
 */
package app.permission.util;

import android.app.Activity;
import android.content.Context;

/**
 * Log steps of PermissionActivity's life cycle.
 */
public class PermissionFlowHelper {

    public static void onStartFailed(Context context) {
        Logger.logStep("startActivityFailed");
    }

    public static void onRequestStarted(Activity activity) {
        Logger.logStep("requestStarted " + activity.getClass().getSimpleName());
    }

    public static void onRequestMissing(Activity activity) {
        Logger.logStep("requestMissing");
    }

    public static void onFinished(Activity activity) {
        Logger.logStep("finished");
    }

    public static void onActivityResultIdle(Activity activity) {
        Logger.logStep("activityResultWhileVisible");
    }

    public static void onResumedAgain(Activity activity) {
        Logger.logStep("resumedAgain");
    }
}
