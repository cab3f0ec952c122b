/*
 * Mutable id and name pair with empty-string defaults, which XBusStationData extends.
 */
package com.lorrerel.core.bean

import androidx.annotation.Keep

@Keep
open class XBusStationSimpleData(
    var id: String = "",
    var name: String = ""
)
