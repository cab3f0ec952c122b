/*
 * Holds a city's external code, name and coordinates as strings, saved together with the app's own
 * city.
 */
package com.lorrerel.core.ui.viewmodel

import androidx.annotation.Keep

@Keep
data class ThirdCity(
    var cityCode: String,
    var cityName: String,
    var lat: String,
    var lon: String
) {
    override fun toString(): String {
        return "ThirdCity(cityCode='$cityCode', cityName='$cityName', lat='$lat', lon='$lon')"
    }
}
