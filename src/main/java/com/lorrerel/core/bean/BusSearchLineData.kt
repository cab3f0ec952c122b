/*
 * Describes one bus line: city, id, number, names and both terminal stops; every field defaults to
 * an empty string.
 */
package com.lorrerel.core.bean

import androidx.annotation.Keep

@Keep
data class BusSearchLineData(
    var cityId: String = "",
    var id: String = "",  // 线路id
    var num: String = "", // 线路号
    var name: String = "",
    var showName: String = "",
    var start : String = "", // 始发站
    var end: String = "" // 终点站
)
