/*
 * Checks the system switch that lets this app draw over other apps, and opens the settings screen
 * for the given activity's package.
 */
package app.permission.window;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Overlay-window permission, switched by the user in system settings.
 */
public class WindowPermission {
    public Context context;

    public WindowPermission(Context context) {
        this.context = context;
    }

    public boolean isGranted() {
        // A null context reads as not granted.
        return context != null && Settings.canDrawOverlays(context);
    }

    public void openSettings(Activity activity, int requestCode) {
        // A negative requestCode would start the screen with no result sent back, so such calls do
        // nothing.
        if (activity == null || requestCode < 0) {
            return;
        }
        try {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
        }
    }
}
