/*
 * Lists nearby stations as cards, each holding its own nested RecyclerView of bus lines followed
 * by a fold toggle footer. A tap on a line reaches onLineClicked with a simple copy of the station
 * and the tapped line. A tap on the footer reaches expandOrCollapse with the card position and the
 * station, which the owner uses to react to folding.
 */
package com.lorrerel.core.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.lorrerel.R
import com.lorrerel.core.bean.XBusLineData
import com.lorrerel.core.bean.XBusStationSimpleData
import com.lorrerel.core.ui.viewmodel.NearbyStation
import app.config3.AppContextHolder

class HomeStationAdapter(
    private val onLineClicked: (XBusStationSimpleData, XBusLineData) -> Unit,
    private val expandOrCollapse: (Int, NearbyStation) -> Unit
) : BaseQuickAdapter<NearbyStation, HomeStationAdapter.StationViewHolder>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: StationViewHolder, position: Int, station: NearbyStation?) {
        if (station == null) {
            return
        }
        holder.nameView.text = station.station.name
        // Distance is shown in metres. A distance of 80 shows the fixed under-100 text, and a
        // distance of 250 shows "250米".
        if (station.distance < 100) {
            holder.distanceView.text = "小于100米"
        } else {
            holder.distanceView.text = "${station.distance}米"
        }
        // Each bind builds a new layout manager, line adapter and footer for the nested list,
        // replacing whatever the recycled holder held, so nothing from another station carries
        // over.
        holder.lineList.layoutManager = LinearLayoutManager(AppContextHolder.context)
        val adapter = HomeStationLineAdapter {
            onLineClicked.invoke(station.station.copySimple(), it)
        }
        // The helper chains the footer after the line adapter. The helper's combined adapter, not
        // the line adapter, has to be set on the nested list, or the footer would not appear.
        val adapterConfig = QuickAdapterHelper.Builder(adapter).build()
        adapterConfig.apply {
            addAfterAdapter(HomeLineFooterAdapter(station) {
                // The position captured at this bind is passed back together with the station.
                expandOrCollapse.invoke(position, station)
            })
        }
        holder.lineList.adapter = adapterConfig.adapter
        adapter.submitList(station.station.lines)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): StationViewHolder {
        return StationViewHolder(
            LayoutInflater.from(AppContextHolder.context).inflate(R.layout.item_station_card, parent, false)
        )
    }

    /**
     * Each findViewById result is asserted non-null, so the card layout must contain all three ids
     * or the holder throws when it is created.
     */
    inner class StationViewHolder(var itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById<TextView>(R.id.tv_station_name)!!
        val distanceView: TextView = itemView.findViewById<TextView>(R.id.tv_station_distance)!!
        val lineList: RecyclerView = itemView.findViewById<RecyclerView>(R.id.rv_station_line)!!
    }
}
