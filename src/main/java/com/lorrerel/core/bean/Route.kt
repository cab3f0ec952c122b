/*
 * Route with nullable distance, price, time and walk values, plus line and step lists defaulting
 * to empty.
 */
package com.lorrerel.core.bean

import androidx.annotation.Keep

@Keep
data class Route(
    var distance: Long?,
    var lines: List<LineElement> = emptyList(),
    var price: Double?,
    var steps: List<Step> = emptyList(),
    var time: Long?,
    var walk: Long?,
)
