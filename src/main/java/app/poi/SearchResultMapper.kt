/*
 * Converts AMap search results into the app's PoiItem, BusStation2 and BusLine models. Null
 * strings become empty ones, and entries lacking key fields are skipped. Stations and lines
 * recurse into each other: each station maps its lines through toBusLine, and each line maps its
 * stations back through toBusStations. POI distances are measured from a center point the caller
 * supplies.
 */
package app.poi

import com.amap.api.services.busline.BusLineItem
import com.amap.api.services.busline.BusStationItem
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.poisearch.PoiResultV2
import location.amap.distanceBetween

// 搜索结果映射

// 该查询位置点周边搜索范围与POI集合
fun PoiResultV2?.toPoiItems(centerPoint: LatLonPoint): List<PoiItem> {
    if (this == null) return listOf()

    // POIs with a blank title or snippet are omitted, so the result can be shorter than pois.
    val poiItems = pois.mapNotNull { amapPoi ->
        if (amapPoi.title.isNullOrBlank() || amapPoi.snippet.isNullOrBlank()) return@mapNotNull null

        PoiItem().apply {
            title = amapPoi.title ?: ""
            snippet = amapPoi.snippet ?: ""

            poiId = amapPoi.poiId ?: ""
            adCode = amapPoi.adCode ?: ""
            adName = amapPoi.adName ?: ""
            cityName = amapPoi.cityName ?: ""
            cityCode = amapPoi.cityCode ?: ""
            typeDes = amapPoi.typeDes ?: ""
            typeCode = amapPoi.typeCode ?: ""
            provinceName = amapPoi.provinceName ?: ""
            provinceCode = amapPoi.provinceCode ?: ""

            // 计算距离
            amapPoi.latLonPoint?.let { latLonPoint ->
                distance = distanceBetween(centerPoint, latLonPoint)
                // The distance is truncated to whole meters for display, e.g. 152.8 becomes
                // "152米". POIs without coordinates keep distance 0 and empty text.
                distanceText = "${distance.toInt()}米"
            }
        }
    }
    return poiItems
}

// 公交站列表
fun List<BusStationItem>?.toBusStations(): List<BusStation2> {
    if (this.isNullOrEmpty()) return listOf()

    // Stations missing an id or a name are skipped entirely.
    val busStations = this.mapNotNull { bus ->
        if (bus.busStationId.isNullOrBlank() || bus.busStationName.isNullOrBlank()) return@mapNotNull null

        BusStation2().apply {
            stationId = bus.busStationId ?: ""
            stationName = bus.busStationName ?: ""
            // Coordinates are kept as their decimal string form.
            latitude = bus.latLonPoint.latitude.toString()
            longitude = bus.latLonPoint.longitude.toString()
            cityCode = bus.cityCode ?: ""
            adCode = bus.adCode ?: ""
            busLines = bus.busLineItems.map {
                it.toBusLine()
            }
        }
    }
    return busStations
}

// 公交线路详情
fun BusLineItem.toBusLine(): BusLine {
    val that = this
    return BusLine().apply {
        distance = that.distance
        busLineName = that.busLineName ?: ""
        busLineType = that.busLineType ?: ""
        cityCode = that.cityCode ?: ""
        busLineId = that.busLineId ?: ""
        originatingStation = that.originatingStation ?: ""
        terminalStation = that.terminalStation ?: ""
        firstBusTime = that.firstBusTime
        lastBusTime = that.lastBusTime
        busCompany = that.busCompany ?: ""
        basicPrice = that.basicPrice
        totalPrice = that.totalPrice
        // The line's own stations are converted in turn, so nested station and line data is mapped
        // to its full depth.
        busStations = that.busStations.toBusStations()
    }
}
