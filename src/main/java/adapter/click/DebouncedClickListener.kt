/*
 * Filters adapter clicks by time: both listener entry points go through one handleClick, which
 * forwards to onDebouncedClick only once interval milliseconds have passed since the last
 * forwarded click. An instance used for both item and child clicks shares one timestamp across
 * them.
 */
package adapter.click

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter

internal abstract class DebouncedClickListener<T : Any>(
    private val interval: Long
) : BaseQuickAdapter.OnItemClickListener<T>, BaseQuickAdapter.OnItemChildClickListener<T> {

    /**
     * Starting at 0 lets the first click through for any realistic interval.
     */
    private var lastClickTime = 0L

    abstract fun onDebouncedClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int)

    override fun onClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int) {
        handleClick(adapter, view, position)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int) {
        handleClick(adapter, view, position)
    }

    private fun handleClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int) {
        val now = System.currentTimeMillis()
        val delta = now - lastClickTime
        // A negative delta means the system clock went back; accept the click then.
        if (delta >= interval || delta < 0) {
            // Only accepted clicks move the timestamp: with interval 500, clicks at 1000, 1300 and
            // 1600 ms are accepted, dropped (delta 300), then accepted (delta 600).
            lastClickTime = now
            onDebouncedClick(adapter, view, position)
        }
    }
}
