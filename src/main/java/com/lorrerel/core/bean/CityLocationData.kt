/*
 * Pairs a city id with a city name, both empty strings by default.
 */
package com.lorrerel.core.bean

import androidx.annotation.Keep

@Keep
data class CityLocationData(
    var cityId: String = "",
    var cityName: String = ""
)
