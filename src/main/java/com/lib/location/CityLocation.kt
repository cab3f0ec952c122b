/*
 * Lazily created singleton around GaodeDistrict. refresh calls initDistricts, and locateCity
 * searches a city name and converts the result into DistrictInfo entries.
 */
package com.lib.location

import com.lib.location.gaode.GaodeDistrict
import location.amap.DistrictInfo
import location.amap.toDistrictInfoList

class CityLocation {

    private val district = GaodeDistrict()

    /**
     * 刷新
     */
    fun refresh() {
        district.initDistricts()
    }

    /**
     * @param cityName 位置
     * @return 城市信息
     */
    suspend fun locateCity(cityName: String): List<DistrictInfo>? {
        return district.searchDistrict(cityName).toDistrictInfoList()
    }

    companion object {

        private const val TAG = "CityLocation"

        /**
         * Synchronized lazy init builds one instance even under concurrent first access.
         */
        val instance: CityLocation by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CityLocation() }
    }
}
