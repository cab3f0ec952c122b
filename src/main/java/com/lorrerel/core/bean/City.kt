/*
 * Holds a city's id, name and symbol, each nullable and null by default.
 */
package com.lorrerel.core.bean

import androidx.annotation.Keep

@Keep
data class City(
    var id: String? = null,
    var name: String? = null,
    var symbol: String?= null
)
