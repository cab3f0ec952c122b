/*
 * Holds a station number and a distance as integers, both defaulting to zero.
 */
package com.lorrerel.core.bean

import androidx.annotation.Keep

@Keep
data class BusSampleData(
    var stationNo: Int = 0,
    var distance: Int = 0
)
