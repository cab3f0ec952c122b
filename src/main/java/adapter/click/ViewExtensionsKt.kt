/*
 * Small helpers for building RecyclerView item views.
 */
package adapter.click

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Does nothing unless the item uses StaggeredGridLayoutManager params; then the item spans every
 * column.
 */
internal fun RecyclerView.ViewHolder.setFullSpan() {
    val lp = itemView.layoutParams
    if (lp is StaggeredGridLayoutManager.LayoutParams) {
        lp.isFullSpan = true
    }
}

fun ViewGroup.inflateView(@LayoutRes layoutRes: Int): View {
    val inflater = LayoutInflater.from(context)
    // With attachToRoot false the view gets layout params from this parent but is not added to it,
    // leaving attachment to the caller, such as an adapter.
    return inflater.inflate(layoutRes, this, false)
}
