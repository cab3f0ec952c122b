/*
 * Renders transit route options as list rows showing walking distance, total time, a station
 * summary and a chain of line badges; a tap reports the route and its position. The distance, time
 * and summary text come from BusLineFormatter. The summary is built by scanning the route's steps,
 * and the badge chain is rebuilt from the route's lines on every bind.
 */
package app.ui.busline

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.flexbox.FlexboxLayout
import com.lorrerel.R
import com.lorrerel.core.bean.Route
import com.lorrerel.core.ui.widget.LineGuideView

import app.config3.AppContextHolder

class RouteAdapter(private val onItemClick: (Route, Int) -> Unit) :
    BaseQuickAdapter<Route, RouteAdapter.RouteViewHolder>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RouteViewHolder, position: Int, item: Route?) {
        val route = item ?: return
        // A missing value clears the text, so a reused row does not keep the previous route's
        // figure.
        if (route.walk != null) {
            holder.distanceView.text = BusLineFormatter.formatDistance((route.walk ?: 0).toLong())
        } else {
            holder.distanceView.text = ""
        }
        if (route.time != null) {
            holder.totalTimeView.text = BusLineFormatter.formatDuration((route.time?.toLong()) ?: 0)
        } else {
            holder.totalTimeView.text = ""
        }
        var stationStart: String? = null
        var stationCount = 0
        // This stays true until the first type-3 or type-4 step, so type-1 steps after that no
        // longer replace the start station.
        var counting = true
        // Steps of type 3 or 4 are counted; the start station is the first type-1 step before any of them
        route.steps?.forEach { step ->
            val type = step.type
            if (type != 3L && type != 4L) {
                // Each type-1 step before that point overwrites the one before it, so steps 1(A),
                // 1(B), 3, 1(C), 4 give start B and a count of 2.
                if (counting && step.type == 1L) {
                    stationStart = step.station
                }
            } else {
                counting = false
                stationCount++
            }
        }
        holder.descriptionView.text = BusLineFormatter.formatStationInfo(stationCount, stationStart, route.price)
        route.lines?.let { lines ->
            holder.stationChain.removeAllViews()
            var lineIndex = 0
            lines.forEach { lineElement ->
                val guideView = LineGuideView(context)
                guideView.setLineData(lineElement)
                val currentIndex = lineIndex + 1
                if (lineIndex == 0) {
                    // Only the first badge has its arrow hidden, since no line comes before it.
                    guideView.hideArrow()
                }
                holder.stationChain.addView(guideView)
                lineIndex = currentIndex
            }
        } ?: holder.stationChain.removeAllViews()
        holder.rootView.setOnClickListener {
            // This passes the position the row had when it was bound.
            onItemClick(route, position)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RouteViewHolder {
        val root = LayoutInflater.from(AppContextHolder.context).inflate(R.layout.layout_bus_line_item, parent, false)
        return RouteViewHolder(root)
    }

    inner class RouteViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        var rootView: View = root
        var icon: ImageView = root.findViewById(R.id.iv_bx)!!
        var space: View = root.findViewById(R.id.v_space)!!
        var totalTimeView: TextView = root.findViewById(R.id.tv_total_time)!!
        var descriptionView: TextView = root.findViewById(R.id.tv_simple_description)!!
        var distanceView: TextView = root.findViewById(R.id.tv_distance)!!
        var stationChain: FlexboxLayout = root.findViewById(R.id.fl_station_chain)!!
    }
}
