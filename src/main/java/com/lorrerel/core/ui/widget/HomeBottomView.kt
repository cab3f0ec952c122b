/*
 * Builds a horizontal bar from a PageList of BottomTab items, one equally weighted child view per
 * tab, and sends each child's click to a single OnItemClickListener with the tab title and its
 * list position. setItems rebuilds the children and keeps the list, which the two
 * setSelectedItemView overloads later walk to set each tab's selected flag.
 */
package com.lorrerel.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import ui.pager.PageList
import ui.tabs.BottomTab

/**
 * Bottom bar of the main screen: one equally wide view per tab, each carrying its BottomTab as tag.
 */
class HomeBottomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface OnItemClickListener {
        fun onClick(command: String, view: View, position: Int)
    }

    private var items: PageList<BottomTab>? = null
    private var listener: OnItemClickListener? = null

    init {
        orientation = HORIZONTAL
    }

    fun setItems(items: PageList<BottomTab>) {
        this.items = items
        removeAllViews()
        // A null item or a null view is skipped, but i stays the list index. For items [t0, null,
        // t2], the second child reports position 2.
        for (i in 0 until items.size()) {
            val tab = items.getItem(i) ?: continue
            val view = tab.createView(this) ?: continue
            // The listener is read at click time, so it may be set before or after setItems.
            view.setOnClickListener { listener?.onClick(tab.tabTitle, it, i) }
            addView(view, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    /** Selects the tab at position and deselects the others. */
    fun setSelectedItemView(position: Int) {
        val list = items ?: return
        for (i in 0 until list.size()) {
            list.getItem(i)?.selected = i == position
        }
    }

    /** Selects the tab whose tabTitle equals title and deselects the others. */
    fun setSelectedItemView(title: String) {
        val list = items ?: return
        for (i in 0 until list.size()) {
            list.getItem(i)?.let { it.selected = it.tabTitle == title }
        }
    }
}
