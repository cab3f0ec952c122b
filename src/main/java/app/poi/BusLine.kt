package app.poi

import java.util.Date

/**
 * 公交线路
 */
class BusLine {

    // 公交路线名称
    var busLineName: String = ""

    // 公交类型描述
    var busLineType: String = ""

    // 公交线路所在城市的编码
    var cityCode: String = ""

    // 公交线路id
    var busLineId: String = ""

    // 公交线路起点站
    var originatingStation: String = ""

    // 公交线路终点站
    var terminalStation: String = ""

    // 公交运营商
    var busCompany: String = ""

    // 公交首班车发车时间
    var firstBusTime: Date? = null

    // 公交末班车发车时间
    var lastBusTime: Date? = null

    // 公交起步价
    var basicPrice: Float = 0.0f

    // 公交全程价格
    var totalPrice: Float = 0.0f

    //  路线距离
    var distance: Float = 0.0f

    // 途径公交站点
    var busStations: List<BusStation2> = listOf()
}
