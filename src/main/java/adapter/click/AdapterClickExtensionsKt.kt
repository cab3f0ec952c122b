/*
 * Extension functions that register BaseQuickAdapter item and child-view click listeners through
 * DebouncedClickListener, so a tap within interval milliseconds of the last accepted tap is
 * ignored.
 */
package adapter.click

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * Each call builds a new listener with its own timestamp, so clicks on different view IDs are
 * debounced separately; the default interval is 500 ms.
 */
fun <T : Any, VH : RecyclerView.ViewHolder> BaseQuickAdapter<T, VH>.bindChildClick(
    @IdRes viewId: Int,
    interval: Long = 500,
    listener: BaseQuickAdapter.OnItemChildClickListener<T>
): BaseQuickAdapter<T, VH> {
    return addOnItemChildClickListener(viewId, object : DebouncedClickListener<T>(interval) {
        override fun onDebouncedClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int) {
            listener.onItemClick(adapter, view, position)
        }
    })
}

fun <T : Any, VH : RecyclerView.ViewHolder> BaseQuickAdapter<T, VH>.bindItemClick(
    interval: Long = 500,
    listener: BaseQuickAdapter.OnItemClickListener<T>
): BaseQuickAdapter<T, VH> {
    // Uses the adapter's set call for item clicks, where the child variant uses an add call.
    return setOnItemClickListener(object : DebouncedClickListener<T>(interval) {
        override fun onDebouncedClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int) {
            listener.onClick(adapter, view, position)
        }
    })
}
