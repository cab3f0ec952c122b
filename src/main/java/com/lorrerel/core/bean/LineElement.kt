package com.lorrerel.core.bean

import androidx.annotation.Keep

/**
 * 地图绘制线路的元素
 * @param color 线路颜色
 * @param name 线路名
 * @param type 线路类型
 */
@Keep
data class LineElement(
    var color: String?,
    var name: String?,
    var type: Long?,
)
