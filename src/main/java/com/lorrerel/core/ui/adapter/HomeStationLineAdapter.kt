/*
 * Binds one bus line row inside a station card: its name, the direction toward the end station,
 * and the main and sub text of the first status entry. The status decides whether the row shows as
 * arriving, with the status text selected and the arrive hint shown, as unavailable, with all
 * status views hidden, or as neither. Each visibility is set on every bind so that recycled rows
 * don't keep stale state. A tap anywhere on the row hands the bound line to onLineClicked.
 */
package com.lorrerel.core.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util4.getOrNull
import com.chad.library.adapter4.BaseQuickAdapter
import com.lib.base.util.ktx.setGone
import com.lib.base.util.ktx.setShown
import com.lorrerel.R
import com.lorrerel.core.bean.BusLineStatus
import com.lorrerel.core.bean.XBusLineData
import app.util3.DebouncedClickListener
import app.config3.AppContextHolder

class HomeStationLineAdapter(
    private val onLineClicked: (XBusLineData) -> Unit,
) : BaseQuickAdapter<XBusLineData, HomeStationLineAdapter.LineViewHolder>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: LineViewHolder, position: Int, data: XBusLineData?) {
        if (data == null) {
            return
        }
        holder.nameView.text = data.showName
        val endStation = data.end
        // Both a null and an empty end name count as missing.
        val emptyEndStation = endStation.isNullOrEmpty()
        if (!emptyEndStation) {
            holder.directionView.text = "开往 $endStation"
        } else {
            // 空首末站名称不显示
            holder.directionView.text = ""
        }
        // Only the first status entry is used. An empty statusList gives null here, which empties
        // both texts and leaves status null for the checks below.
        val statusData = data.statusList.getOrNull(0)
        holder.statusView.text = statusData?.main ?: ""
        holder.forecastView.text = statusData?.sub ?: ""
        // Both views are shown first because the unavailable branch may have hidden them on an
        // earlier bind of this holder.
        holder.statusView.setShown()
        holder.forecastView.setShown()
        val status = statusData?.status
        if (status in BusLineStatus.getArrivingStatuses()) {
            holder.statusView.isSelected = true
            holder.arriveHintView.setShown()
        } else if (status in BusLineStatus.getUnavailableStatuses()) {
            holder.statusView.setGone()
            holder.forecastView.setGone()
            holder.arriveHintView.setGone()
        } else {
            holder.statusView.isSelected = false
            holder.arriveHintView.setGone()
        }
        // The listener captures this bind's data, so a rebind replaces it with the current line.
        holder.rootView.setOnClickListener(DebouncedClickListener {
            onLineClicked.invoke(data)
        })
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): LineViewHolder {
        return LineViewHolder(
            LayoutInflater.from(AppContextHolder.context).inflate(
                R.layout.item_station_line, parent, false
            )
        )
    }

    /**
     * Every view is asserted non-null, so the row layout must contain all six ids.
     */
    inner class LineViewHolder(var itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rootView: View = itemView.findViewById<View>(R.id.vg_item_root)!!
        val nameView: TextView = itemView.findViewById<TextView>(R.id.tv_line_name)!!
        val directionView: TextView = itemView.findViewById<TextView>(R.id.tv_line_direction)!!
        val statusView: TextView = itemView.findViewById<TextView>(R.id.tv_line_status)!!
        val forecastView: TextView = itemView.findViewById<TextView>(R.id.tv_line_forecast)!!
        val arriveHintView: ImageView = itemView.findViewById<ImageView>(R.id.iv_arrive_hint)!!
    }
}
