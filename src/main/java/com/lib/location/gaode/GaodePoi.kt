/*
 * Runs a nearby point-of-interest search through the AMap services SDK on the IO dispatcher,
 * returning the SDK result or null after logging any throwable. The String overload parses the
 * coordinates, fills an empty keyword or city code with defaults, then delegates to the Double
 * overload. The Double overload builds a query and a search object, and places a circular bound
 * around a reused center point. Each call overwrites the stored query, search object and center,
 * so one instance keeps the state of its latest call.
 */
package com.lib.location.gaode

import app.config3.AppContextHolder
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import config.LogConfig
import app.log3.AppLogger
import app.log2.LogData
import app.log2.LogProducer
import app.util4.toDoubleOrDefault
import app.text.StringUtil

/**
 * 高德地图POI搜索功能封装类。
 */
class GaodePoi {
    companion object {
        const val TAG = "GaodePoi"
    }

    /**
     * Fallback coordinates, used only by the String overload when parsing fails.
     */
    private val defaultLat = 39.993167
    private val defaultLon = 116.473274

    private val defaultKeyword = "公交站"
    private val defaultCityCode = "010"
    /**
     * Used when searchRadius is zero or negative, so -1 becomes 5000.
     */
    private val defaultRadius = 5000

    private var query: PoiSearchV2.Query? = null

    private var poiSearch: PoiSearchV2? = null

    /**
     * Mutated in place on every call rather than recreated, so calls on one instance share it.
     */
    private var centerPoint: LatLonPoint = LatLonPoint(defaultLat, defaultLon)


    /**
     * 根据关键字搜索周边地点
     */
    suspend fun searchAround(
        latitude: Double,
        longitude: Double,
        keyword: String,
        cityCode: String,
        searchRadius: Int,
        pageSize: Int,
        pageNum: Int,
    ): PoiResultV2? {
        AppLogger.logDebugFormat(
            TAG,
            "searchAround: lon=$longitude, lat=$latitude, cityCode=$cityCode"
        )

        // The caller suspends while the search runs on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            try {
                // 使用POV2搜索条件
                query = PoiSearchV2.Query(keyword, "", cityCode)
                // Paging is set on the query before the query is handed to PoiSearchV2.
                query?.pageSize = pageSize
                query?.pageNum = pageNum

                poiSearch = PoiSearchV2(AppContextHolder.context, query)

                // 设置经纬度
                centerPoint.latitude = latitude
                centerPoint.longitude = longitude
                // For example, searchRadius 0 yields a 5000 radius, while 800 is kept as 800.
                poiSearch?.bound = PoiSearchV2.SearchBound(
                    centerPoint,
                    if (searchRadius <= 0) defaultRadius else searchRadius,
                    true
                )
                // The result of searchPOI becomes the return value.
                poiSearch?.searchPOI()
            } catch (e: Throwable) {
                // Failures never propagate: the trace is printed in debug builds only, a log entry
                // records coordinates, keyword and city code, and null is returned.
                logException(e)
                LogProducer.addLog(
                    LogData(
                        "附近搜索",
                        "高德附近搜索异常",
                        "lat=$latitude,lon=$longitude,keyword=$keyword,cityCode=$cityCode",
                        errMsg = e.message
                    )
                )
                null
            }
        }
    }

    private fun logException(e: Throwable) {
        if (LogConfig.debug) {
            e.printStackTrace()
        }
    }

    /**
     * 字符串经纬度版本，解析失败或为空时使用默认值
     */
    suspend fun searchAround(
        latitude: String,
        longitude: String,
        keyword: String,
        cityCode: String,
        searchRadius: Int,
        pageSize: Int,
        pageNum: Int,
    ): PoiResultV2? {
        // For example, latitude "abc" becomes 39.993167 and an empty keyword becomes the default
        // keyword. Radius and paging pass through unchanged.
        return searchAround(
            latitude.toDoubleOrDefault(defaultLat),
            longitude.toDoubleOrDefault(defaultLon),
            if (StringUtil.isEmpty(keyword)) defaultKeyword else keyword,
            if (StringUtil.isEmpty(cityCode)) defaultCityCode else cityCode,
            searchRadius,
            pageSize,
            pageNum,
        )
    }

}
