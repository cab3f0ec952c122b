package com.lorrerel.core.ui.viewmodel

import androidx.annotation.Keep

import com.lorrerel.core.bean.XBusLineData
import com.lorrerel.core.bean.XBusStationSimpleData

/**
 * 历史记录
 * @param station 站点信息
 * @param line 线路信息
 */
@Keep
data class HomeHistory (
    var station: XBusStationSimpleData,
    var line: XBusLineData?
)
