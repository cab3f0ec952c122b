package app.poi

/**
 * 公交站点
 */
class BusStation2 {

    // 公交站id
    var stationId: String = ""

    // 公交站名称
    var stationName: String = ""

    // 公交站纬度
    var latitude: String = ""

    // 公交站经度
    var longitude: String = ""

    // 公交站所属城市
    var cityCode: String = ""

    // 公交站所属区域
    var adCode: String = ""

    // 公交路线
    var busLines: List<BusLine> = listOf()
}
