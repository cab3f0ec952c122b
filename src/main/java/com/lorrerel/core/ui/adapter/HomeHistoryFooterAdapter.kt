/*
 * Supplies one footer row for a history list, inflated from the history footer layout. Its
 * clear-all text forwards taps through a DebouncedClickListener to the owner's clearAll callback,
 * and the adapter keeps no state of its own.
 */
package com.lorrerel.core.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.lorrerel.R
import app.util3.DebouncedClickListener
import com.chad.library.adapter4.viewholder.QuickViewHolder

class HomeHistoryFooterAdapter(private val clearAll: () -> Unit) :
    BaseSingleItemAdapter<Any, QuickViewHolder>() {

    /**
     * The item is ignored, and every bind replaces the previous listener on the clear-all view.
     */
    override fun onBindViewHolder(holder: QuickViewHolder, item: Any?) {
        val clearAllView = holder.getView<TextView>(R.id.tv_clear_all)
        clearAllView.setOnClickListener(DebouncedClickListener {
            clearAll.invoke()
        })
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(
            R.layout.layout_home_history_footer, parent
        )
    }
}
