/*
 * Wraps one XBusStationData in a mutable holder that shrinking keeps intact.
 */
package com.lorrerel.core.bean

import androidx.annotation.Keep

@Keep
data class BusNearbyData(
    var station: XBusStationData
)
