/*
 * Checks a context before image work starts.
 */
package util;

import android.app.Activity;
import android.content.Context;

import app.util.ActivityUtil;

/**
 * Context-validity gate of the image helpers: a load may start only for a non-null context that
 * is not a gone (finishing or destroyed) activity.
 */
public class LocationSwitchChecker {

    public static boolean isEnabled(Context context) {
        if (context == null) {
            return false;
        }
        // An application or other non-activity context always passes; an activity passes unless
        // ActivityUtil reports it gone.
        return !(context instanceof Activity) || !ActivityUtil.isActivityGone((Activity) context);
    }
}
