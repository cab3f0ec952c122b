/*
 * Shows saved bus search history entries in a RecyclerView. It reuses the search-result row
 * layout, so history and live results look the same. Each row shows the entry's busLineShowName
 * and a "start-end" label, and a debounced tap hands the BusHistoryEntity to the caller's
 * itemClicked callback.
 */
package com.lorrerel.core.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config3.AppContextHolder
import app.util3.DebouncedClickListener
import com.chad.library.adapter4.BaseQuickAdapter
import com.lorrerel.R
import com.lorrerel.core.dao.entity.BusHistoryEntity

class BusSearchHistoryAdapter(private val itemClicked: (BusHistoryEntity) -> Unit) :
    BaseQuickAdapter<BusHistoryEntity, BusSearchHistoryAdapter.BusSearchHistoryViewHolder>() {
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: BusSearchHistoryViewHolder,
        position: Int,
        item: BusHistoryEntity?
    ) {
        // Rows bound to a null entry keep their previous text and listener.
        item ?: return
        holder.tvBusName.text = item.busLineShowName
        // A null busLineStart or busLineEnd appears as the text null, because of string
        // concatenation.
        holder.tvBusStartEnd.text = "" + item.busLineStart + "-" + item.busLineEnd
        // The listener is reattached on each bind so that recycled holders report their current
        // entry.
        holder.vgItemRoot.setOnClickListener(DebouncedClickListener {
            itemClicked.invoke(item)
        })
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BusSearchHistoryViewHolder {
        return BusSearchHistoryViewHolder(
            LayoutInflater.from(AppContextHolder.context)
                .inflate(R.layout.item_bus_line_search, parent, false)
        )
    }


    inner class BusSearchHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var contentView: View = itemView
        /**
         * The non-null assertions make holder creation fail immediately if the shared layout drops
         * any of these ids.
         */
        var vgItemRoot: View = itemView.findViewById(R.id.vg_item_root)!!
        var tvBusName: TextView = contentView.findViewById(R.id.tv_bus_name)!!
        var tvBusStartEnd: TextView = contentView.findViewById(R.id.tv_bus_start_end)!!
    }

}
