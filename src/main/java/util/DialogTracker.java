/*
 * Turns permission and privacy dialog events into PermissionUtils.track calls with an action of
 * show, click or success.
 */
package util;

import android.content.Context;

import app.permission.util.PermissionUtils;

/**
 * Statistics of the permission and privacy dialogs.
 */
public class DialogTracker {

    public static void trackPermissionDialogShow(Context context, String permission, String dialog,
                                                 int type, String source) {
        // Type and source are joined with an underscore, so type 2 from source home gives 2_home;
        // a null source leaves just 2.
        PermissionUtils.track("show", permission, dialog, type + (source == null ? "" : "_" + source));
    }

    public static void trackShow(Context context, String dialog) {
        PermissionUtils.track("show", dialog, dialog, null);
    }

    public static void trackClick(Context context, String dialog, String element) {
        PermissionUtils.track("click", dialog, dialog, element);
    }

    public static void trackPrivacyAgreed(Context context) {
        PermissionUtils.track("success", "privacy_agreed", "privacy_dialog", null);
    }
}
