/*
 * Treats a null, finishing or destroyed activity as gone, so callers can skip UI work on it.
 */
package app.util;

import android.app.Activity;

public class ActivityUtil {
    public static boolean isActivityGone(Activity activity) {
        if (null == activity || activity.isFinishing()) {
            return true;
        }
        return activity.isDestroyed();
    }
}
