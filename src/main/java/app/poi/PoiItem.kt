package app.poi

/**
 * 地点兴趣点
 */
class PoiItem {

    // 搜索的POI名称字符串
    var title: String = ""

    // 搜索的POI附加内容字符串
    var snippet: String = ""

    // 距离
    var distance: Float = 0.0f

    // 搜索距离显示文本
    var distanceText: String = ""

    // POI ID
    var poiId: String = ""

    // POI行政区划编码
    var adCode: String = ""

    // POI行政区划名称
    var adName: String = ""

    // POI所在地城市名称
    var cityName: String = ""

    // POI所在地城市区号
    var cityCode: String = ""

    // POI类型名
    var typeDes: String = ""

    // POI类型
    var typeCode: String = ""

    // POI所在地省份名称
    var provinceName: String = ""

    // POI所在地省份编码
    var provinceCode: String = ""
}
