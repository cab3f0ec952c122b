/*
 * Binds history entries to rows that show the line name, the waiting station, the direction, and
 * the state of the line's first status, and passes the whole HomeHistory to the callback on a tap.
 * The first status decides what is visible. Arriving statuses select the status text and show the
 * arrive icon. Unavailable statuses hide both texts and the icon. Any other status shows the texts
 * and hides the icon.
 */
package com.lorrerel.core.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config3.AppContextHolder
import app.util3.DebouncedClickListener
import com.lib.base.util.ktx.setGone
import com.lib.base.util.ktx.setShown
import app.util4.getOrNull
import com.chad.library.adapter4.BaseQuickAdapter
import com.lorrerel.R
import com.lorrerel.core.bean.BusLineStatus
import com.lorrerel.core.ui.viewmodel.HomeHistory

class HomeHistoryAdapter(
    private val onHistoryClicked: (HomeHistory) -> Unit
) : BaseQuickAdapter<HomeHistory, HomeHistoryAdapter.HistoryViewHolder>() {

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // Any Throwable from the base attach handling is caught and dropped, so it cannot crash
        // the list, but whatever that call left undone for this holder stays undone.
        try {
            super.onViewAttachedToWindow(holder)
        } catch (e: Throwable) {
            // ignore
        }
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int, item: HomeHistory?) {
        // A null item returns before any view is touched, so the holder keeps what it showed
        // before.
        val history = item ?: return
        val line = history.line
        // 线路名称
        holder.lineNameText.text = line?.showName ?: ""
        // 候车站名称
        holder.stationNameText.text = history.station.name?.takeIf { it.isNotEmpty() }
            ?.let { "候车站 $it" } ?: ""
        // 行驶方向
        holder.directionText.text = line?.end?.takeIf { it.isNotEmpty() }
            ?.let { "开往 $it" } ?: ""
        // 首选线路信息
        line?.statusList.getOrNull(0).also { status ->
            holder.statusText.text = status?.main ?: ""
            // A null or empty statusList gives a null status here, so both texts become empty
            // strings.
            holder.forecastText.text = status?.sub ?: ""
            // Both texts are shown before the when, and every branch sets the arrive icon, so a
            // recycled holder does not keep visibility from an earlier item.
            holder.statusText.setShown()
            holder.forecastText.setShown()
            when (status?.status) {
                in BusLineStatus.getArrivingStatuses() -> {
                    // isSelected is set in both branches that show the text, so a recycled holder
                    // does not keep the selected state of an earlier row.
                    holder.statusText.isSelected = true
                    holder.arriveHintIcon.setShown()
                }
                in BusLineStatus.getUnavailableStatuses() -> {
                    // The unavailable branch hides the texts and the icon but leaves isSelected as
                    // it was.
                    holder.statusText.setGone()
                    holder.forecastText.setGone()
                    holder.arriveHintIcon.setGone()
                }
                else -> {
                    holder.statusText.isSelected = false
                    holder.arriveHintIcon.setGone()
                }
            }
        }
        // 点击列表项
        holder.itemRoot.setOnClickListener(DebouncedClickListener {
            // The listener is replaced on every bind and sends the history captured in this bind.
            onHistoryClicked(history)
        })
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): HistoryViewHolder {
        return HistoryViewHolder(
            LayoutInflater.from(AppContextHolder.context)
                .inflate(R.layout.item_home_history, parent, false)
        )
    }

    inner class HistoryViewHolder(var view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Every view is required, so holder creation throws if item_home_history lacks any of
         * these ids.
         */
        val itemRoot: View = view.findViewById<View>(R.id.vg_item_root)!!
        val lineNameText: TextView = view.findViewById<TextView>(R.id.tv_line_name)!!
        val stationNameText: TextView = view.findViewById<TextView>(R.id.tv_station_name)!!
        val directionText: TextView = view.findViewById<TextView>(R.id.tv_line_direction)!!
        val statusText: TextView = view.findViewById<TextView>(R.id.tv_line_status)!!
        val forecastText: TextView = view.findViewById<TextView>(R.id.tv_line_forecast)!!
        val arriveHintIcon: ImageView = view.findViewById<ImageView>(R.id.iv_arrive_hint)!!
    }

}
