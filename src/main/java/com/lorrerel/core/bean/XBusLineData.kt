package com.lorrerel.core.bean

import androidx.annotation.Keep

/**
 * Every string defaults to empty rather than null, so unset fields read as empty text; otherId
 * links the opposite-direction line.
 */
@Keep
data class XBusLineData(
    var id: String = "",//线路ID
    var num: String = "",//编号
    var name: String = "",//名称
    var showName: String = "",//名称
    var start: String = "",//起点
    var end: String = "",//终点
    var otherId: String = "",//另一面的线路ID
    var startTime: String = "",//起点时间
    var endTime: String = "",//终点时间
    var money: String = "",//票价
    var statusList: List<XBusStatusData> = emptyList(),//当前运行状态
)
