/*
 * Route request pairing nullable start and end addresses, neither with a default.
 */
package com.lorrerel.core.bean

import androidx.annotation.Keep

@Keep
data class AddressLinesReqData(
    var start: AddressReqData?,
    var end: AddressReqData?
)
