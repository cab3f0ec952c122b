/*
 * Bundles a bus details page, a station, an integer gap and a millisecond time into one mutable
 * value that shrinking keeps intact.
 */
package com.lorrerel.core.bean

import androidx.annotation.Keep
import com.lorrerel.core.ui.activity.BusDetailsPageData

@Keep
data class BusAboardRemindOptionsData(
    var details: BusDetailsPageData,
    var station: BusStationData,
    var gapNum: Int,
    var timeMs: Long
)
