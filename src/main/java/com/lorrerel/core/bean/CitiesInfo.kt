/*
 * Groups a hot-city list and a full-city list, each null by default.
 */
package com.lorrerel.core.bean

import androidx.annotation.Keep

@Keep
data class CitiesInfo(
    var hotCities: List<City>? = null,
    var allCities: List<City>? = null
)
