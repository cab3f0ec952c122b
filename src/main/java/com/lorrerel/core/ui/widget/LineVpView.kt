/*
 * Fills an inflated summary page from a Route. Duration and walking distance go through
 * BusLineFormatter, a station count and start station are derived from the steps, and a chain of
 * LineGuideView rows is rebuilt on each setRoute call. A missing time or walk gives an empty text
 * instead of a formatted zero.
 */
package com.lorrerel.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.ui.busline.BusLineFormatter
import com.lorrerel.R
import com.lorrerel.core.bean.Route

/**
 * 线路详情页顶部的路线摘要页：总时长、步行距离、站数/票价和换乘线路链。
 */
class LineVpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val totalTimeView: TextView?
    private val distanceView: TextView?
    private val descriptionView: TextView?
    private val stationChain: ViewGroup?

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_bus_line_des_vp_item, this, true)
        totalTimeView = findViewById(R.id.tv_total_time)
        distanceView = findViewById(R.id.tv_distance)
        descriptionView = findViewById(R.id.tv_simple_description)
        stationChain = findViewById(R.id.fl_station_chain)
    }

    fun setRoute(route: Route) {
        totalTimeView?.text = route.time?.let { BusLineFormatter.formatDuration(it) } ?: ""
        distanceView?.text = route.walk?.let { BusLineFormatter.formatDistance(it) } ?: ""
        // Same counting as the route list: the start station is the first ride-start step before
        // any via/ride-end step (types 3 and 4), which are counted as stations.
        var stationStart: String? = null
        var stationCount = 0
        // Every type-3 or type-4 step adds one. A type-1 step only counts while the count is still
        // zero, and each later one overwrites the earlier. So types [1 at A, 1 at B, 3, 1 at C, 4]
        // give stationStart B and stationCount 2.
        route.steps.forEach { step ->
            if (step.type == 3L || step.type == 4L) {
                stationCount++
            } else if (stationCount == 0 && step.type == 1L) {
                stationStart = step.station
            }
        }
        descriptionView?.text = BusLineFormatter.formatStationInfo(stationCount, stationStart, route.price)
        // Cleared first so that a second setRoute does not append to the old chain.
        stationChain?.removeAllViews()
        route.lines.forEachIndexed { index, line ->
            val guideView = LineGuideView(context)
            guideView.setLineData(line)
            if (index == 0) {
                guideView.hideArrow()
            }
            stationChain?.addView(guideView)
        }
    }
}
