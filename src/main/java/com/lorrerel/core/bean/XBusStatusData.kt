/*
 * Mutable value record of two strings and an integer status, defaulting to empty and zero.
 */
package com.lorrerel.core.bean

import androidx.annotation.Keep

@Keep
data class XBusStatusData(
    var main: String = "",
    var sub: String = "",
    var status: Int = 0
)
