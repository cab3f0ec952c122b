/*
 * Smooth scroller that lines up its target view's start edge with the list's start, and scrolls
 * fast.
 */
package app.widget.list

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class PageSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    public override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
        // Milliseconds per pixel: a 1000-pixel scroll takes about 10 ms.
        return 0.01f
    }

    public override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START
    }

    public override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
