/*
 * Converts between search and map coordinate types, measures straight-line distance between two
 * points and parses string coordinates with a fixed fallback.
 */
package location.amap

import com.amap.api.maps2d.AMapUtils
import com.amap.api.maps2d.model.LatLng
import com.amap.api.services.core.LatLonPoint
import app.util4.toDoubleOrDefault

internal fun LatLonPoint.toLatLng(): LatLng =
    LatLng(latitude, longitude)

internal fun distanceBetween(p1: LatLonPoint, p2: LatLonPoint): Float =
    AMapUtils.calculateLineDistance(p1.toLatLng(), p2.toLatLng())


/**
 * Latitude and longitude fall back separately.
 */
fun toLatLonPoint(lat: String?, lon: String?): LatLonPoint {
    // 无法解析时使用的默认坐标
    return LatLonPoint(
        lat.toDoubleOrDefault(def = 39.993167),
        lon.toDoubleOrDefault(def = 116.473274)
    )
}
