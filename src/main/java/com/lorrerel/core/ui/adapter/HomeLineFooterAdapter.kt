/*
 * Supplies the footer under one station's line list, showing an expand or collapse toggle. The
 * toggle is driven by the NearbyStation handed in at construction: linesFoldable decides whether
 * it appears and inFolding picks its label. Both are read only at bind time, so the label changes
 * only when this footer is bound again. Taps go to the owner's expandOrCollapse callback.
 */
package com.lorrerel.core.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.lib.base.util.ktx.setGone
import com.lib.base.util.ktx.setShown
import com.lorrerel.R
import com.lorrerel.core.ui.viewmodel.NearbyStation
import app.util3.DebouncedClickListener
import com.chad.library.adapter4.viewholder.QuickViewHolder

class HomeLineFooterAdapter(
    private val nearby: NearbyStation,
    private val expandOrCollapse: () -> Unit
) :
    BaseSingleItemAdapter<Any, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, item: Any?) {
        val expandOrCollapseView = holder.getView<TextView>(
            R.id.tv_expand_collapse)
        val foldable = nearby.linesFoldable
        // When the lines cannot fold, the toggle is hidden and its listener is removed, so a
        // listener from an earlier bind cannot fire.
        if (!foldable) {
            expandOrCollapseView.setGone()
            expandOrCollapseView.setOnClickListener(null)
        } else {
            // A true inFolding is shown as the expand-all label and a false one as the collapse
            // label.
            if (nearby.inFolding) {
                expandOrCollapseView.setText(R.string.expand_all)
            } else {
                expandOrCollapseView.setText(R.string.collapse)
            }
            expandOrCollapseView.setShown()
            expandOrCollapseView.setOnClickListener(DebouncedClickListener {
                expandOrCollapse.invoke()
            })
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(
            R.layout.layout_load_all, parent
        )
    }
}
