/*
 * Reads a view's edges, margins, paddings and widths in terms of start and end rather than left
 * and right. Every helper except isRtl returns 0 for a null view. The start and end edge helpers
 * switch between the left and right edge according to the view's layout direction.
 */
package tablayout.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;

public final class ViewUtils {

    public static boolean isRtl(View view) {
        return ViewCompat.getLayoutDirection(view)
                == ViewCompat.LAYOUT_DIRECTION_RTL;
    }

    public static int getStartX(View view) {
        return getStartX(view, false);
    }

    /**
     * Returns the left edge in LTR and the right edge in RTL, moved inward by start padding if
     * asked. For example, in LTR with left 10, right 110 and start padding 8, the result is 18.
     */
    public static int getStartX(View view, boolean includePadding) {
        if (view == null) {
            return 0;
        }
        if (isRtl(view)) {
            return includePadding
                    ? (view.getRight() - getPaddingStart(view))
                    : view.getRight();
        }
        return includePadding
                ? (view.getLeft() + getPaddingStart(view))
                : view.getLeft();
    }

    public static int getEndX(View view) {
        return getEndX(view, false);
    }

    /**
     * Mirror of getStartX: right edge in LTR, left edge in RTL, moved inward by end padding.
     */
    public static int getEndX(View view, boolean includePadding) {
        if (view == null) {
            return 0;
        }
        if (isRtl(view)) {
            // RTL example: left 10 with end padding 6 gives 16.
            return includePadding
                    ? (view.getLeft() + getPaddingEnd(view))
                    : view.getLeft();
        }
        return includePadding
                ? (view.getRight() - getPaddingEnd(view))
                : view.getRight();
    }

    public static int getMarginStart(View view) {
        if (view == null) {
            return 0;
        }
        // The cast throws ClassCastException if the view's layout params are not
        // MarginLayoutParams, so the view must sit in a parent that supplies margin params. The
        // same holds for the two margin helpers below.
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return MarginLayoutParamsCompat.getMarginStart(layoutParams);
    }

    public static int getMarginEnd(View view) {
        if (view == null) {
            return 0;
        }
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return MarginLayoutParamsCompat.getMarginEnd(layoutParams);
    }

    public static int getHorizontalMargins(View view) {
        if (view == null) {
            return 0;
        }
        // Start plus end margins equals left plus right in either direction, so the total does not
        // depend on layout direction.
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return MarginLayoutParamsCompat.getMarginStart(layoutParams) +
                MarginLayoutParamsCompat.getMarginEnd(layoutParams);
    }

    public static int getPaddingStart(View view) {
        if (view == null) {
            return 0;
        }
        return ViewCompat.getPaddingStart(view);
    }

    public static int getPaddingEnd(View view) {
        if (view == null) {
            return 0;
        }
        return ViewCompat.getPaddingEnd(view);
    }

    public static int getHorizontalPadding(View view) {
        if (view == null) {
            return 0;
        }
        // Uses left and right padding, which sum to the same total as start and end.
        return view.getPaddingLeft() + view.getPaddingRight();
    }

    public static int getWidth(View view) {
        if (view == null) {
            return 0;
        }
        // This is the laid-out width, which is zero before layout. getMeasuredWidth below gives
        // the measure-pass result, which is available earlier.
        return view.getWidth();
    }

    public static int getMeasuredWidth(View view) {
        if (view == null) {
            return 0;
        }
        return view.getMeasuredWidth();
    }

    public static int getOuterWidth(View view) {
        // Adds both margins to the laid-out width. For example, width 100 with margins 8 and 12
        // gives 120.
        return getWidth(view) + getHorizontalMargins(view);
    }
}
