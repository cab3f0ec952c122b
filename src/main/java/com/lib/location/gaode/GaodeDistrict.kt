/*
 * Looks up administrative districts through AMap's district search. initDistricts starts one
 * asynchronous lookup for the keyword 中国, and its listener only logs the result. searchDistrict
 * runs a blocking lookup on the IO dispatcher and returns the district list without boundary data.
 * Each call builds its own search object, so no state is shared between calls. Failures are
 * printed only when LogConfig.debug is set, and are reported to LogProducer.
 */
package com.lib.location.gaode

import android.util.Log
import app.log2.LogData
import app.log2.LogProducer
import app.config3.AppContextHolder
import app.util4.sizeOrZero
import com.amap.api.services.district.DistrictItem
import com.amap.api.services.district.DistrictResult
import com.amap.api.services.district.DistrictSearch
import com.amap.api.services.district.DistrictSearchQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import config.LogConfig

class GaodeDistrict {

    fun initDistricts() {
        try {
            val districtSearch = DistrictSearch(AppContextHolder.context)
            // Runs when the asynchronous search completes, after this try block has returned, so a
            // throw in here is not caught by it.
            districtSearch.setOnDistrictSearchListener { district: DistrictResult ->
                Log.d("GaodeDistrict", "init: " + district.district.sizeOrZero())
            }
            val districtSearchQuery = DistrictSearchQuery()
            districtSearchQuery.keywords = "中国"
            districtSearch.query = districtSearchQuery
            // Returns immediately; a constructor or setup failure is what reaches the catch below.
            districtSearch.searchDistrictAsyn()
        } catch (e: Throwable) {
            logError(e)
            LogProducer.addLog(
                LogData(
                    title = "行政区划搜索",
                    content = "高德中国行政区划搜索异常",
                    errMsg = e.message
                )
            )
        }
    }

    private fun logError(e: Throwable) {
        if (LogConfig.debug) e.printStackTrace()
    }

    suspend fun searchDistrict(keyword: String): List<DistrictItem>? {
        return withContext(Dispatchers.IO) {
            try {
                val districtSearch = DistrictSearch(AppContextHolder.context)
                val query = DistrictSearchQuery()
                query.keywords = keyword
                // Boundary data is not requested, so each returned item carries no outline
                // coordinates.
                query.isShowBoundary = false
                districtSearch.query = query
                val result = districtSearch.searchDistrict()
                // A null result gives null, the same value as a thrown exception.
                result?.district
            } catch (e: Throwable) {
                logError(e)
                LogProducer.addLog(
                    LogData(
                        title = "行政区划搜索",
                        content = "高德行政区划搜索异常",
                        desc = "keyword=$keyword",
                        errMsg = e.message
                    )
                )
                null
            }
        }
    }


}
