/*
 * Gives every RecyclerView item fixed margins in pixels, with no top margin on the item at adapter
 * position 0.
 */
package app.widget.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util3.DisplayUtils

class MarginItemDecoration() : RecyclerView.ItemDecoration() {
    @JvmField
    var marginLeft = 0
    @JvmField
    var marginTop = 0
    @JvmField
    var marginRight = 0
    @JvmField
    var marginBottom = 0

    /**
     * Arguments are in dp and pass once through DisplayUtils.dp2pxInt; values written straight to
     * the fields are used as they are.
     */
    constructor(
        left: Int = 0,
        top: Int = 0,
        right: Int = 0,
        bottom: Int = 0
    ) : this() {
        marginLeft = DisplayUtils.dp2pxInt(left)
        marginTop = DisplayUtils.dp2pxInt(top)
        marginRight = DisplayUtils.dp2pxInt(right)
        marginBottom = DisplayUtils.dp2pxInt(bottom)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.left = marginLeft
        outRect.right = marginRight
        outRect.bottom = marginBottom
        // the first item gets no top margin
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.top = marginTop
        }
    }
}
