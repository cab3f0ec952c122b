/*
 * Holds one order's fields as nullable strings that default to empty, plus an integer amount that
 * defaults to zero; Gson maps the property limitedTimeS to the JSON key limitedTime.
 */
package com.lorrerel.core.report

import com.google.gson.annotations.SerializedName
import com.lib.base.annotation.NotProguard

@NotProguard
data class OrderData(   // 订单号 + 金额 + 时间
    var orderNo: String? = "",          // 订单号
    var amount: Int = 0,             // 金额
    var payAt: String? = "",            // 时间
    var vipType: String? = "",          // VIP类型
    var source: String? = "",            // 渠道
    var isFirst: String? = "",          // 是否新增
    var tabType: String? = "",
    @SerializedName("isLimitedTime")
    var isLimitedTime: String? = "",
    @SerializedName("limitedTime")
    var limitedTimeS: String? = ""
)
