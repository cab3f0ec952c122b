/*
 * Binds the vertical list of bus stations for picking where to get off. nowStationNo splits the
 * rows: positions up to nowStationNo - 1 cannot be chosen, and the row at nowStationNo - 1 is
 * highlighted as the current stop. Later rows show a select icon. Tapping a later row toggles
 * selectedStation, matched by station number, and rebinds the whole list so at most one row shows
 * as selected.
 */
package com.lorrerel.core.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config3.AppContextHolder
import app.util3.DebouncedClickListener
import com.chad.library.adapter4.BaseQuickAdapter
import com.lib.base.util.ktx.setGone
import com.lib.base.util.ktx.setShown
import com.lib.base.util.ktx.setVisibleIf
import com.lib.base.util.ktx.setVisibleOrInvisible
import com.lorrerel.R
import com.lorrerel.core.bean.BusStationData

class GetOffRemindStationAdapter(private var nowStationNo: Int): BaseQuickAdapter<BusStationData, GetOffRemindStationAdapter.ViewHolder>() {

    var selectedStation: BusStationData? = null

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: BusStationData?) {
        if (item == null) {
            return
        }
        // The first row has no top connector and the last row has no bottom connector. The last
        // row also shows the end-station tag.
        holder.topLine.setVisibleOrInvisible(position != 0)
        holder.bottomLine.setVisibleOrInvisible(position != itemCount - 1)
        holder.endStationTag.setVisibleOrInvisible(position == itemCount - 1)
        holder.stationIcon.setVisibleIf(item.now)
        holder.stationName.text = item.no.toString() + " " +  item.name
        holder.stationName.isSelected = false
        // Example with nowStationNo = 3: positions 0, 1 and 2 are disabled without a select icon,
        // and position 2 is also marked selected. Positions from 3 onward can be picked.
        if (position <= nowStationNo - 1) {
            holder.stationName.isEnabled = false
            holder.selectIcon.setGone()
            if (position == nowStationNo - 1) {
                holder.stationName.isSelected = true
            }
        } else {
            holder.stationName.isEnabled = true
            holder.selectIcon.setShown()
            // Matching by no rather than by object means a selection still shows after the list is
            // refilled with new objects that carry the same numbers.
            holder.selectIcon.setSelected(selectedStation != null && selectedStation!!.no == item.no)
        }
        // The lambda captures position at bind time; notifyDataSetChanged rebinds every row, so
        // each listener is replaced with one holding the current position.
        holder.rootLayout.setOnClickListener(DebouncedClickListener {
            // Passed and current stations cannot be chosen.
            if (position <= nowStationNo - 1) return@DebouncedClickListener
            if (selectedStation != null && selectedStation!!.no == item.no) {
                selectedStation = null
            } else {
                selectedStation = item
            }
            notifyDataSetChanged()
        })
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(LayoutInflater.from(AppContextHolder.context).inflate(R.layout.item_get_off_remind_station, parent, false))
    }

    /**
     * Each child view is looked up once per holder; the !! makes holder creation throw if the row
     * layout lacks any of these ids.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private var holderView = itemView

        var rootLayout: View = holderView.findViewById<View>(R.id.vg_item_root)!!

        var topLine: View = holderView.findViewById<View>(R.id.v_vertical_line_top)!!

        var bottomLine: View = holderView.findViewById<View>(R.id.v_vertical_line_bottom)!!

        var stationIcon: ImageView = holderView.findViewById<ImageView>(R.id.iv_station_icon)!!

        var endStationTag: TextView = holderView.findViewById<TextView>(R.id.tv_end_station_tag)!!

        var stationName: TextView = holderView.findViewById<TextView>(R.id.tv_station_name)!!

        var selectIcon: ImageView = holderView.findViewById<ImageView>(R.id.iv_select)!!
    }
}
