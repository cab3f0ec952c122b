package com.lorrerel.core.ui.viewmodel

import androidx.annotation.Keep

import com.lorrerel.core.bean.XBusStationData

/**
 * 附近站点信息
 * @param station 站点信息
 * @param distance 站点距离
 * @param cityCode 站点城市编码
 * @param linesFoldable 是否可以折叠
 * @param inFolding 是否折叠
 */
@Keep
data class NearbyStation (
    var cityCode : String,
    var station: XBusStationData,
    var distance: Int,
    var linesFoldable: Boolean = false, // 是否可以折叠
    var inFolding: Boolean = false,     // 折叠状态
)
