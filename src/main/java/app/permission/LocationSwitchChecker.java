/*
 * Holds a context and permission names and judges each name with
 * ContextCompat.checkSelfPermission. checkPermissions and onRequestPermissionsResult sort names
 * into granted and denied lists for the internal callback, while request hands this checker to a
 * MultiPermissionRequest with an adapter that maps that internal callback onto the public
 * PermissionCallback. Both fields are public and every check reads them at call time, so changing
 * them later changes later results.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime-permission request builder returned by EPermission.runtime(context, permissions...):
 * checks the names, asks for the missing ones through PermissionActivity, and reports.
 */
public class LocationSwitchChecker {
    public Context context;
    public String[] permissions;

    public LocationSwitchChecker(Context context, String[] permissions) {
        this.context = context;
        this.permissions = permissions;
    }

    /**
     * True when every name is granted.
     */
    public boolean isGranted() {
        // An empty names array counts as granted because getDenied then returns an empty list; a
        // null context or names yields false before getDenied runs.
        return context != null && permissions != null && getDenied().isEmpty();
    }

    /**
     * Splits the names into granted and not granted: onResult(granted, denied). Without a context
     * or names, onDenied gets the names.
     */
    public void checkPermissions(app.permission.callback.PermissionCallback callback) {
        if (callback == null) {
            return;
        }
        // Unlike isGranted, an empty array is not treated as granted but reported through onDenied
        // with an empty list.
        if (context == null || permissions == null || permissions.length == 0) {
            callback.onDenied(permissions == null ? null : toList(permissions));
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        // Names are checked in order, so both lists keep the order of permissions and a duplicate
        // name appears twice.
        for (String name : permissions) {
            if (isGranted(name)) {
                granted.add(name);
            } else {
                denied.add(name);
            }
        }
        callback.onResult(granted, denied);
    }

    /**
     * Result of the system dialog, one code per name of this checker. A name counts as granted
     * only when its code says so and the system agrees now.
     */
    public void onRequestPermissionsResult(int[] grantResults,
                                           app.permission.callback.PermissionCallback callback) {
        if (callback == null) {
            return;
        }
        if (context == null || permissions == null || grantResults == null) {
            callback.onDenied(permissions == null ? null : toList(permissions));
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // Codes are matched by index and the system is asked again. Example: names [A, B] with
            // results [GRANTED] give A granted only if checkSelfPermission agrees now, and B
            // denied because it has no code.
            boolean ok = i < grantResults.length
                    && grantResults[i] == PackageManager.PERMISSION_GRANTED
                    && isGranted(permissions[i]);
            if (ok) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        callback.onResult(granted, denied);
    }

    /**
     * Opens this app's details page in system settings.
     */
    public void openSettings(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        // A failure to start the settings screen is printed and swallowed, so the caller gets no
        // signal either way.
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for the names that are not granted yet and reports onGranted when all are granted,
     * otherwise onDenied(granted, denied).
     */
    public void request(final PermissionCallback callback) {
        MultiPermissionRequest request = new MultiPermissionRequest(this);
        request.setCallback(new app.permission.callback.PermissionCallback() {
            @Override
            public void onDenied(List<String> denied) {
                // Maps the no-data case to an empty granted list plus the names, which are null
                // when the checker had none.
                if (callback != null) {
                    callback.onDenied(new ArrayList<String>(), denied);
                }
            }

            @Override
            public void onResult(List<String> granted, List<String> denied) {
                if (callback == null) {
                    return;
                }
                // A null or empty denied list counts as success, and onGranted receives every
                // granted name.
                if (denied == null || denied.isEmpty()) {
                    callback.onGranted(granted);
                } else {
                    callback.onDenied(granted, denied);
                }
            }
        });
        request.startRequest();
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Only reached after isGranted has ruled out null names and context.
     */
    private List<String> getDenied() {
        List<String> denied = new ArrayList<>();
        for (String name : permissions) {
            if (!isGranted(name)) {
                denied.add(name);
            }
        }
        return denied;
    }

    private static List<String> toList(String[] names) {
        List<String> list = new ArrayList<>();
        for (String name : names) {
            list.add(name);
        }
        return list;
    }
}
