// Stand-in for the 2345 statistics SDK's device helper: the resolution is read from the display metrics.
package com.statistic2345.util;

import android.content.Context;
import android.util.DisplayMetrics;

public final class WlbDeviceUtils {

    private WlbDeviceUtils() {
    }

    /** "widthxheight" in pixels, e.g. "1080x2340". */
    public static String getResolution(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels + "x" + dm.heightPixels;
    }
}
