package com.lorrerel.core.ui.activity

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Line/station the bus details page opens on; passed as the "busDetailsPageData" extra and kept in reminder options.
 */
@Keep
data class BusDetailsPageData(
    var cityId: String = "",
    var stationId: String = "",
    var stationName: String = "",
    var lineId: String = "",
    var lineNum: String = "",
    var lineName: String = "",
    var showName: String = "",
    var start: String = "",
    var end: String = ""
) : Serializable
