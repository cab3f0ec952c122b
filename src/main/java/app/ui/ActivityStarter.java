/*
 * Starts activities from a class plus optional extras: launchWithBuilders takes the first
 * builder's bundle, launchIntent builds an explicit intent with only the first bundle and
 * optionally CLEAR_TOP, and startActivitySafely launches it.
 */
package app.ui;

import app.util.EnvSwitcher2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class ActivityStarter {
    public static Bundle extractBundle(BundleBuilder... builders) {
        Bundle b = null;
        // Only the first builder is used; with none, or a null first one, the result is null and
        // no extras are added.
        if (builders != null && builders.length > 0 && builders[0] != null) {
            b = builders[0].getBundle();
        }
        return b;
    }

    public static void startActivitySafely(Context context, Intent intent) {
        try {
            // A non-Activity context such as the application has no task to join, so NEW_TASK is
            // added to let the start succeed.
            if(!(context instanceof Activity)){
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            EnvSwitcher2.logError("跳转Activity异常：", Log.getStackTraceString(e), String.valueOf(intent));
        }
    }

    public static void launchWithBuilders(Context context, Class<? extends Activity> cls, boolean newTask, BundleBuilder... builders) {
        Bundle b = extractBundle(builders);
        launchWithBundles(context, cls, newTask, b);
    }

    public static void launchWithBundles(Context context, Class<? extends Activity> cls, boolean startActivityAndClear, Bundle... bundle) {
        launchIntent(context, cls, startActivityAndClear, bundle);
    }

    public static void launchIntent(Context context, Class<? extends Activity> cls, boolean startActivityAndClear, Bundle... bundles) {
        Intent intent = new Intent();
        intent.setClass(context, cls);
        if (bundles != null && bundles.length > 0 && bundles[0] != null) {
            intent.putExtras(bundles[0]);
        }
        if (startActivityAndClear) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        startActivitySafely(context, intent);
    }
}
