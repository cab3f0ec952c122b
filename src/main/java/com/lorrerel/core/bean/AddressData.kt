/*
 * Kept place record with id, name and address, each an empty string by default.
 */
package com.lorrerel.core.bean

import androidx.annotation.Keep

@Keep
data class AddressData(
    var id: String = "",
    var name: String = "",
    var address: String = ""
)
