/*
 * Wraps a list of BusSearchLineData entries, empty by default rather than null.
 */
package com.lorrerel.core.bean

import androidx.annotation.Keep

@Keep
data class BusSearchData(
    var lines: List<BusSearchLineData> = emptyList()
)
