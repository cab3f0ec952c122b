/*
 * Bundles a bus details page, a get-off station and a millisecond time into one mutable value.
 */
package com.lorrerel.core.bean

import androidx.annotation.Keep
import com.lorrerel.core.ui.activity.BusDetailsPageData

@Keep
data class BusGetOffRemindOptionsData(
    var details: BusDetailsPageData,
    var getOffStation: BusStationData,
    var timeMs: Long
)
