/*
 * Carries six non-null strings naming a city, a line and a station; none has a default.
 */
package com.lorrerel.core.bean

import androidx.annotation.Keep

@Keep
data class BusInfoReqData(
    var cityId: String,
    var lineId: String,
    var lineNum: String,
    var lineName: String,
    var stationName: String,
    var stationId: String
)
