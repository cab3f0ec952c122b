/*
 * Pairs a city id string with an XBusStationData in one mutable value.
 */
package com.lorrerel.core.bean

import androidx.annotation.Keep

@Keep
data class BusNearbyReqData(
    var cityId: String,
    var station: XBusStationData
)
