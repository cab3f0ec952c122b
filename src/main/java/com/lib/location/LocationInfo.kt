/*
 * Holds a string-only snapshot of an AMap location fix, filled in place by from(). Every field
 * stays non-null: missing text becomes an empty string, and the numeric coordinates become their
 * decimal text.
 */
package com.lib.location

import androidx.annotation.Keep
import com.amap.api.location.AMapLocation

@Keep
class LocationInfo {

    /** 国家,如：中国 */
    var country = ""

    /** 省份，如：北京市 */
    var province = ""

    /** 区县，如：双流县 */
    var district = ""

    /** 城市名，如：绵阳市 */
    var city = ""

    /** 城市编码，如：0731 */
    var cityCode = ""

    /** 地址 */
    var address = ""

    /** 最近POI名称,如：太古里 */
    var poiName = ""

    /** 街道,如：锦里 */
    var street = ""

    /** 门牌号，如：3号 */
    var streetNum = ""

    /** 当前定位点的AOI名称 */
    var aoiName = ""

    /** 经度 */
    var longitude = ""

    /** 纬度 */
    var latitude = ""

    /** 海拔 */
    var altitude = ""

    /** 位置描述 */
    var description = ""

    /**
     * Overwrites every field from the given fix, so calling it again on the same instance fully
     * refreshes it.
     */
    fun from(amapLoc: AMapLocation) {
        country = amapLoc.country ?: ""
        province = amapLoc.province ?: ""
        district = amapLoc.district ?: ""
        city = amapLoc.city ?: ""
        cityCode = amapLoc.cityCode ?: ""
        address = amapLoc.address ?: ""
        poiName = amapLoc.poiName ?: ""
        street = amapLoc.street ?: ""
        streetNum = amapLoc.streetNum ?: ""
        aoiName = amapLoc.aoiName ?: ""
        // Longitude, latitude and altitude are Doubles, so they are always set; for example,
        // 104.06 becomes "104.06".
        longitude = amapLoc.longitude.toString()
        latitude = amapLoc.latitude.toString()
        altitude = amapLoc.altitude.toString()
        description = amapLoc.description ?: ""
    }
}
