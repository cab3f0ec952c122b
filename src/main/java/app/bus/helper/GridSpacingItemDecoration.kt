/*
 * Splits spacing across the columns so every grid cell keeps equal width; includeEdge decides
 * whether the outer edges also get spacing.
 */
package app.bus.helper

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount

        // Spread the spacing across the columns so every cell gets the same width
        if (includeEdge) {
            // With spanCount 3 and spacing 30, left/right per column are 30/10, 20/20 and 10/30;
            // only the first row gets top spacing.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            if (position < spanCount) {
                outRect.top = spacing
            }
            outRect.bottom = spacing
        } else {
            // Same numbers give 0/20, 10/10 and 20/0; top spacing goes only above rows after the
            // first.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                outRect.top = spacing
            }
        }
    }
}
