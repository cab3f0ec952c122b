package location.amap

/**
 * Plain holder; every field defaults to an empty string, and subDistricts to an empty list.
 */
class DistrictInfo {
    var citycode = ""  //城市编码
    var adcode = ""  //区域编码
    var name = "" //行政区名称
    var latitude = "" //中心点纬度
    var longitude = "" //中心点经度
    var level = "" //行政区划级别
    var subDistricts = listOf<DistrictInfo>()
}
