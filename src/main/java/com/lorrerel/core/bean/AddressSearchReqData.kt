/*
 * Place search request with a city id and keyword, both empty strings by default.
 */
package com.lorrerel.core.bean

import androidx.annotation.Keep

@Keep
data class AddressSearchReqData(
    var cityId: String = "",
    var keyword: String = ""
)
