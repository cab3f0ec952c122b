/*
 * Singleton wrapper that runs Gaode POI and bus searches and converts raw results into app models.
 * Bus searches replace an empty city code with "010".
 */
package com.lib.location

import app.poi.BusLine
import app.poi.BusStation2
import app.poi.PoiItem
import app.poi.toBusLine
import app.poi.toBusStations
import app.poi.toPoiItems
import app.text.StringUtil
import com.lib.location.gaode.GaodeBus
import com.lib.location.gaode.GaodePoi
import location.amap.toLatLonPoint

object BusStation {

    private const val TAG = "BusStation"

    /**
     * One client each, shared by every call on the object.
     */
    private val poi = GaodePoi()
    private val bus = GaodeBus()

    suspend fun searchNearby(keyword: String, lat: String, lon: String, cityCode: String, searchRadius: Int, pageSize: Int, pageNum: Int): List<PoiItem>? {
        val result = poi.searchAround(lat, lon, keyword, cityCode, searchRadius, pageSize, pageNum)
        // A point built from the same lat and lon strings is passed to the conversion alongside
        // the results.
        return result.toPoiItems(toLatLonPoint(lat, lon))
    }

    /**
     * 线路
     *
     * @param query 线路名称，比如 “3路”
     * @param cityCode 城市啊
     */
    suspend fun accurateSearchLine(query: String, cityCode: String): BusLine? {
        // A null search result returns null at once.
        val result = bus.searchBusLine(query, if (StringUtil.isEmpty(cityCode)) "010" else cityCode, 20, 0) ?: return null
        val items = result.busLines
        if (items.isNullOrEmpty()) return null
        // Only an exact name match counts, and the first one found is returned. For example, a
        // query of "3路" skips a line named "3路(环线)"; if no name is equal, the result is null even
        // when lines were found.
        for (item in items) {
            if (item.busLineName == query) {
                return item.toBusLine()
            }
        }
        return null
    }

    /**
     * 车站
     *
     * @param query 车站名称，比如 “车公庙”
     * @param cityCode 城市啊
     * @param pageNum 搜索页码
     */
    suspend fun searchStation(query: String, cityCode: String, pageSize: Int, pageNum: Int): List<BusStation2>? {
        // Page size and number pass through unchanged; the result may be null and is handed as is
        // to the conversion.
        val result = bus.searchStation(query, if (StringUtil.isEmpty(cityCode)) "010" else cityCode, pageSize, pageNum)
        return result?.busStations.toBusStations()
    }
}
