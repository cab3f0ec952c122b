/*
 * Builds dialog button backgrounds in code as GradientDrawables sized in dp, converted to pixels
 * by DisplayUtils, or sets a background from a resource.
 */
package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import app.util3.DisplayUtils;

/**
 * Button backgrounds for the privacy/permission dialogs.
 */
public class DialogStyleUtils {

    /**
     * A rounded rectangle filled with color. The negative button also gets a 1dp outline in the
     * filled colour, unless that is 0.
     */
    public static Drawable createBackground(Context context, int color, int filled, boolean isNegative) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // 22dp is half of a 44dp height, so a button of that height gets fully round ends.
        drawable.setCornerRadius(dp2px(context, 22));
        drawable.setColor(color);
        // A positive button never gets an outline, whatever the value of filled.
        if (isNegative && filled != 0) {
            drawable.setStroke(dp2px(context, 1), filled);
        }
        return drawable;
    }

    public static void setBackgroundRes(View view, int res) {
        view.setBackgroundResource(res);
    }

    public static int dp2px(Context context, float dpValue) {
        return DisplayUtils.dp2px(context, dpValue);
    }
}
