/*
 * Place search result wrapping a list of AddressData, empty by default.
 */
package com.lorrerel.core.bean

import androidx.annotation.Keep

@Keep
data class AddressSearchData(
    var places: List<AddressData> = emptyList()
)
