/*
 * Carries a city id and a search keyword, both required with no defaults.
 */
package com.lorrerel.core.bean

import androidx.annotation.Keep

@Keep
data class BusSearchReqData(
    var cityId: String,
    var keyword: String  // 搜索关键词
)
