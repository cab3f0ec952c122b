/*
 * Converts between dp, sp and pixels using a Context's display metrics, and reads the screen
 * orientation and pixel size. Overloads without a Context take one from
 * AppContextHolder.getContext(). Each conversion adds 0.5 before the int cast, so positive results
 * round to the nearest pixel instead of truncating.
 */
package app.util3;

import app.config3.AppContextHolder;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/**
 * 屏幕工具类
 */

public class DisplayUtils {

    /**
     * A null context or null resources gives false. Only ORIENTATION_LANDSCAPE counts, so portrait
     * and undefined orientations both give false.
     */
    public static boolean isLandscape(Context context) {
        if (context == null) {
            return false;
        }
        Resources resources = context.getResources();
        if (resources == null) {
            return false;
        }
        Configuration config = resources.getConfiguration();
        return config != null && config.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static int dp2px(float dpValue) {
        return dp2px(AppContextHolder.getContext(), dpValue);
    }

    /**
     * The argument is in dp; this method behaves exactly like dp2px(float).
     */
    public static int px(float dpValue) {
        return dp2px(dpValue);
    }

    public static int dp2pxInt(int dpValue) {
        return dp2px(dpValue);
    }

    /**
     * Example at density 1.5: 7dp is 10.5, plus 0.5 is 11.0, so the result is 11. With a null
     * context the dp value comes back unscaled and truncated.
     */
    public static int dp2px(Context context, float dpValue) {
        if (context != null)
            return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
        else
            return (int) dpValue;
    }

    /**
     * Example at density 1.5: 11px is 7.33, plus 0.5 is 7.83, so the result is 7. There is no null
     * check on context.
     */
    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * A null or empty key means "height". "width" and any unrecognised key both return the width.
     */
    public static int getScreenDimension(Activity activity, String key) {
        if (TextUtils.isEmpty(key)) {
            key = "height";
        }
        WindowManager wm = activity.getWindowManager();

        Display display = wm.getDefaultDisplay();

        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        final int width = dm.widthPixels;
        final int height = dm.heightPixels;
        if ("height".equals(key)) {
            return height;
        } else if ("width".equals(key)) {
            return width;
        } else {
            return width;
        }
    }

    /**
     * Asks the WindowManager's default display first. If that throws, or the window manager or
     * display is missing, ret stays 0 and the resources' display metrics are used instead.
     */
    public static int getScreenHeight(Context context) {
        int ret = 0;
        try {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                Display display = wm.getDefaultDisplay();
                if (display != null) {
                    Point outSize = new Point();
                    display.getSize(outSize);
                    ret = outSize.y;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ret == 0) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            ret = dm.heightPixels;
        }
        return ret;
    }

    public static int getScreenHeight() {
        return getScreenHeight(AppContextHolder.getContext());
    }

    public static int getScreenWidth() {
        return getScreenWidth(AppContextHolder.getContext());
    }

    /**
     * Same lookup and fallback as getScreenHeight, using the x size and widthPixels.
     */
    public static int getScreenWidth(Context context) {
        int ret = 0;
        try {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                Display display = wm.getDefaultDisplay();
                if (display != null) {
                    Point outSize = new Point();
                    display.getSize(outSize);
                    ret = outSize.x;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ret == 0) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            ret = dm.widthPixels;
        }
        return ret;
    }

    public static int px2dpInt(int pxValue) {
        return px2dp(AppContextHolder.getContext(), pxValue);
    }

    /**
     * 将sp值转换为px值，保证文字大小不变
     */
    public static int sp2px(Context context, float spValue) {
        // scaledDensity includes the user's font-size setting, so the same sp gives more pixels
        // when text is enlarged. Example: 14sp at scaledDensity 3.0 is 42.0, plus 0.5 is 42.5, so
        // the result is 42.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * 将px值转换为sp值，保证文字大小不变
     */
    public static int px2sp(Context context, float pxValue) {
        // Inverse of sp2px with the same rounding: 42px at 3.0 is 14.0, plus 0.5 is 14.5, so the
        // result is 14.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }
}
