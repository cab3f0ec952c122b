/*
 * Route response holding a list of Route, empty when not filled in.
 */
package com.lorrerel.core.bean

import androidx.annotation.Keep

@Keep
data class AddressLinesRepData(
    var routes: List<Route> = emptyList()
)
