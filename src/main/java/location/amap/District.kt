/*
 * Converts search-service district items into DistrictInfo objects, recursing through each item's
 * sub-districts so the whole hierarchy is copied.
 */
package location.amap

import com.amap.api.services.district.DistrictItem

/**
 * A null collection gives an empty list, never null.
 */
internal fun Collection<DistrictItem>?.toDistrictInfoList(): List<DistrictInfo> =
    this?.mapNotNull {
        it.toDistrictInfo()
    } ?: emptyList()

internal fun DistrictItem.toDistrictInfo(): DistrictInfo {
    val value = this
    return DistrictInfo().apply {
        citycode = value.citycode
        adcode = value.adcode
        name = value.name
        latitude = value.center.latitude.toString()
        longitude = value.center.longitude.toString()
        level = value.level
        subDistricts = value.subDistrict.toDistrictInfoList()
    }
}
