/*
 * Sends permission statistics events through EventReporter and keeps per-permission flags in
 * PrivacyPrefsUtils. Every event goes through track, which logs it when debug logging is on and
 * reports it only when statisticEnabled is true. The notification and notification-listener
 * helpers send fixed action and target pairs with no element. The save methods walk a permission
 * list. Requested permissions get a flag that isRequested reads back. Granted and denied
 * permissions set or clear a denied flag, and each also sends a granted or denied event.
 */
package app.permission.util;

import android.content.Context;

import com.lib.service.data.WlbEvent;

import java.util.List;

import app.bus.helper.EventReporter;
import util.PrivacyPrefsUtils;

/**
 * Statistics of the permission SDK (sent only when EPermission.setStatistic(true)) and the record of
 * asked, granted and denied permissions.
 */
public class PermissionUtils {

    /**
     * False by default, so events are logged but not reported until something sets it.
     */
    public static boolean statisticEnabled = false;

    /**
     * Flags are stored per permission as prefix plus name, e.g.
     * pms_requested_android.permission.CAMERA.
     */
    private static final String KEY_REQUESTED = "pms_requested_";
    private static final String KEY_DENIED = "pms_denied_";

    /**
     * Sends one statistics event: action, element (target), page and sub-position.
     */
    public static void track(String action, String target, String page, String element) {
        Logger.log("track " + action + " " + target + " " + page + " " + element);
        // Logging happens before this check, so an event still shows in the debug log when
        // statistics are off.
        if (statisticEnabled) {
            EventReporter.INSTANCE.reportEvent(new WlbEvent.Builder(action)
                    .target(target).page(page).setElement(element).build());
        }
    }

    public static void logCheck(Context context) {
        track("check", "notification", "permission", null);
    }

    public static void logEnabled(Context context) {
        track("enabled", "notification", "permission", null);
    }

    public static void logDisabled(Context context) {
        track("disabled", "notification", "permission", null);
    }

    public static void logRequest(Context context) {
        track("request", "notification", "permission", null);
    }

    public static void logRequestFailed(Context context) {
        track("requestFailed", "notification", "permission", null);
    }

    public static void logNotificationSettings(Context context) {
        track("settings", "notification", "permission", null);
    }

    public static void logListenerCheck(Context context) {
        track("check", "notificationListener", "permission", null);
    }

    public static void logListenerEnabled(Context context) {
        track("enabled", "notificationListener", "permission", null);
    }

    public static void logListenerDisabled(Context context) {
        track("disabled", "notificationListener", "permission", null);
    }

    public static void logListenerRequest(Context context) {
        track("request", "notificationListener", "permission", null);
    }

    public static void logListenerRequestFailed(Context context) {
        track("requestFailed", "notificationListener", "permission", null);
    }

    public static void logListenerSettings(Context context) {
        track("settings", "notificationListener", "permission", null);
    }

    public static void saveRequestedPermissions(Context context, List<String> permissions) {
        // A null list is skipped, and an empty one writes nothing.
        if (permissions == null) {
            return;
        }
        for (String name : permissions) {
            // Only sets the flag to true; nothing here clears it, and no event is sent.
            PrivacyPrefsUtils.putBoolean(KEY_REQUESTED + name, true);
        }
    }

    public static void saveDeniedPermissions(Context context, List<String> permissions) {
        if (permissions == null) {
            return;
        }
        for (String name : permissions) {
            recordDenied(context, name);
        }
    }

    public static void saveGrantedPermissions(Context context, List<String> permissions) {
        if (permissions == null) {
            return;
        }
        for (String name : permissions) {
            recordGranted(context, name);
        }
    }

    public static void recordGranted(Context context, String permission) {
        // Clears the denied flag, so a permission denied before and granted now no longer reads as
        // denied.
        PrivacyPrefsUtils.putBoolean(KEY_DENIED + permission, false);
        track("granted", permission, "permission", null);
    }

    public static void recordDenied(Context context, String permission) {
        PrivacyPrefsUtils.putBoolean(KEY_DENIED + permission, true);
        track("denied", permission, "permission", null);
    }

    /**
     * True once the system dialog was shown for this permission.
     */
    public static boolean isRequested(String permission) {
        // Defaults to false for a permission never saved by saveRequestedPermissions.
        return PrivacyPrefsUtils.getBoolean(KEY_REQUESTED + permission, false);
    }
}
