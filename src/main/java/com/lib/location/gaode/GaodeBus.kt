/*
 * Runs AMap bus line and bus station searches on the IO dispatcher and returns the SDK result, or
 * null when building or running a search throws. Each search kind keeps one query object, created
 * lazily on first use and then updated with the new text, city and paging on every call. Line
 * searches build a new search object on each call, while station searches reuse theirs and pass it
 * the updated query. Failures are printed only when LogConfig.debug is set, and are always sent to
 * LogProducer.
 */
package com.lib.location.gaode

import app.log2.LogData
import app.log2.LogProducer
import app.log3.AppLogger
import app.config3.AppContextHolder
import com.amap.api.services.busline.BusLineQuery
import com.amap.api.services.busline.BusLineResult
import com.amap.api.services.busline.BusLineSearch
import com.amap.api.services.busline.BusStationQuery
import com.amap.api.services.busline.BusStationResult
import com.amap.api.services.busline.BusStationSearch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import config.LogConfig

class GaodeBus {

    /**
     * Shared across calls on this instance: created once, then rewritten by searchStation before
     * each search.
     */
    private var stationQuery: BusStationQuery? = null
    private var stationSearch: BusStationSearch? = null
    private var lineQuery: BusLineQuery? = null
    private var lineSearch: BusLineSearch? = null

    /**
     * Creates the query and search only if they are missing, so query and cityCode shape
     * construction only on the first call. Returns false after logging if a constructor throws,
     * which makes searchStation return null.
     */
    private fun initStationSearch(query: String, cityCode: String?): Boolean {
        try {
            if (stationQuery == null) {
                stationQuery = BusStationQuery(query, cityCode)
            }
            if (stationSearch == null) {
                stationSearch = BusStationSearch(AppContextHolder.context, stationQuery)
            }
            return true
        } catch (e: Throwable) {
            logError(e)
            LogProducer.addLog(
                LogData(
                    title = "线路搜索",
                    content = "高德站点搜索对象创建异常",
                    errMsg = e.message
                )
            )
            return false
        }
    }

    /**
     * Builds a name-based line query once; later calls leave it as is, and searchBusLine
     * overwrites its fields instead. Returns false if construction throws.
     */
    private fun initLineSearch(lineName: String, cityCode: String?): Boolean {
        try {
            if (lineQuery == null) {
                lineQuery = BusLineQuery(
                    lineName,
                    BusLineQuery.SearchType.BY_LINE_NAME,
                    cityCode
                )
            }
            if (lineSearch == null) {
                lineSearch = BusLineSearch(AppContextHolder.context, lineQuery)
            }
            return true
        } catch (e: Throwable) {
            logError(e)
            LogProducer.addLog(
                LogData(
                    title = "线路搜索",
                    content = "高德线路搜索对象创建异常",
                    errMsg = e.message
                )
            )
            return false
        }
    }

    /**
     * Stack traces appear only in debug configuration; each caller reports the failure to
     * LogProducer itself.
     */
    private fun logError(e: Throwable) {
        if (LogConfig.debug) e.printStackTrace()
    }

    companion object {
        const val TAG = "GaodeBus"
    }

    suspend fun searchBusLine(
        lineName: String,
        cityCode: String,
        pageSize: Int,
        pageNum: Int
    ): BusLineResult? {
        // Runs on IO because the SDK's synchronous searchBusLine blocks until a reply arrives.
        return withContext(Dispatchers.IO) {
            if (!initLineSearch(lineName, cityCode)) return@withContext null
            // Query text and city are set again here, because initLineSearch ignores its arguments
            // once the query exists.
            lineQuery?.setQueryString(lineName)
            lineQuery?.setCity(cityCode)
            lineQuery?.setPageSize(pageSize)
            lineQuery?.setPageNumber(pageNum)
            try {
                // a fresh search object picks up the updated query
                lineSearch = BusLineSearch(AppContextHolder.context, lineQuery)
                // The search result becomes the block's value; a throw from the constructor or the
                // search falls to the catch and yields null.
                lineSearch?.searchBusLine()
            } catch (e: Throwable) {
                logError(e)
                LogProducer.addLog(
                    LogData(
                        title = "线路搜索",
                        content = "高德线路搜索异常",
                        errMsg = e.message
                    )
                )
                null
            }
        }
    }

    suspend fun searchStation(
        query: String,
        cityCode: String,
        pageSize: Int,
        pageNum: Int
    ): BusStationResult? {
        // Runs on IO because searchBusStation is the SDK's blocking call.
        return withContext(Dispatchers.IO) {
            if (!initStationSearch(query, cityCode)) return@withContext null
            AppLogger.logDebugFormat(TAG, "searchStation: query=$query, cityCode=$cityCode")
            try {
                stationQuery?.setQueryString(query)
                stationQuery?.setCity(cityCode)
                stationQuery?.setPageSize(pageSize)
                stationQuery?.setPageNumber(pageNum)
                // Passes the updated query to the reused search object so the new text and paging
                // take effect.
                stationSearch?.setQuery(stationQuery)
                stationSearch?.searchBusStation()
            } catch (e: Throwable) {
                logError(e)
                LogProducer.addLog(
                    LogData(
                        title = "站点搜索",
                        content = "高德站点搜索异常",
                        desc = "query=$query,cityCode=$cityCode",
                        errMsg = e.message
                    )
                )
                // A failed search returns null, the same as a failed init, so callers cannot tell
                // the two apart.
                null
            }
        }
    }


}
