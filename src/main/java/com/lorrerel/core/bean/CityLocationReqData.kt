/*
 * Wraps one required location string with no default value.
 */
package com.lorrerel.core.bean

import androidx.annotation.Keep

@Keep
data class CityLocationReqData(
    var location: String
)
