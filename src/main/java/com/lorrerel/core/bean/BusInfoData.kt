/*
 * Groups an optional line, a station list and a bus list; every field defaults to null.
 */
package com.lorrerel.core.bean

import androidx.annotation.Keep
import guide.findCurrent

@Keep
data class BusInfoData(
    var line: XBusLineData? = null,
    var stations: List<BusStationData>? = null,
    var buses: List<BusSampleData>? = null,
) {

    /**
     * Passes the possibly null station list to findCurrent and returns whatever it yields.
     */
    fun optNowStation(): BusStationData? = stations.findCurrent()
}
