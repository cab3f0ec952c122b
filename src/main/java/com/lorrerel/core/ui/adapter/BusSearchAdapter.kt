/*
 * Shows bus line search results in a RecyclerView. Each row displays the line's showName and a
 * "start-end" label. A tap is passed through a DebouncedClickListener to the itemClicked callback
 * supplied by the caller.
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
import com.lorrerel.core.bean.BusSearchLineData

class BusSearchAdapter(private val itemClicked: (BusSearchLineData) -> Unit) :
    BaseQuickAdapter<BusSearchLineData, BusSearchAdapter.BusSearchViewHolder>() {
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: BusSearchViewHolder,
        position: Int,
        item: BusSearchLineData?
    ) {
        // A null item leaves the recycled row with whatever it showed before.
        item ?: return
        holder.tvBusName.text = item.showName
        // String concatenation renders a null start or end as the text null.
        holder.tvBusStartEnd.text = "" + item.start + "-" + item.end
        // The listener is replaced on every bind, so a recycled holder always reports the item it
        // currently shows.
        holder.vgItemRoot.setOnClickListener(DebouncedClickListener {
            itemClicked.invoke(item)
        })
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BusSearchViewHolder {
        return BusSearchViewHolder(
            LayoutInflater.from(AppContextHolder.context)
                .inflate(R.layout.item_bus_line_search, parent, false)
        )
    }


    inner class BusSearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var contentView: View = itemView
        /**
         * The non-null assertions make holder creation fail at once if the layout lacks any of
         * these ids.
         */
        var vgItemRoot: View = itemView.findViewById(R.id.vg_item_root)!!
        var tvBusName: TextView = contentView.findViewById(R.id.tv_bus_name)!!
        var tvBusStartEnd: TextView = contentView.findViewById(R.id.tv_bus_start_end)!!
    }

}
