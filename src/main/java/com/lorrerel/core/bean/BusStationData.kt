/*
 * Describes one stop by id, name and order; now marks the vehicle's current stop.
 */
package com.lorrerel.core.bean

import androidx.annotation.Keep

@Keep
data class BusStationData(
    var id: String = "",
    var name: String = "",
    var no: Int = 0, // 站序
    var now: Boolean = false // 是否当前车辆所在站
)
