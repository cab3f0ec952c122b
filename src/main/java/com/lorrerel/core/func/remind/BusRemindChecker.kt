/*
 * Decides whether live bus positions satisfy a saved boarding or alighting reminder, and whether
 * any reminder was set recently. The two matchers scan the buses list of a BusInfoData and return
 * at the first hit. Null data or a null or empty buses list never matches.
 */
package com.lorrerel.core.func.remind

import app.preference.ResponseEncryption
import com.lorrerel.core.bean.BusAboardRemindOptionsData
import com.lorrerel.core.bean.BusGetOffRemindOptionsData
import com.lorrerel.core.bean.BusInfoData

/**
 * 站点/到站提醒匹配检测过
 */
class BusRemindChecker {

    companion object {

        /**
         * 上车提醒满足
         * @param options 到站提醒参数
         * @param data 到站信息数据
         */
        fun isAboardRemindMatched(options: BusAboardRemindOptionsData, data: BusInfoData?): Boolean {
            data ?: return false
            val buses = data.buses
            if (buses.isNullOrEmpty()) return false
            buses.forEach {
                val ignoreStationCount = options.station.no - it.stationNo
                // Matches when a bus's stationNo equals the reminder station's no or is one less,
                // e.g. reminder station 8 matches buses at 8 or 7, but not at 6 or 9.
                if (ignoreStationCount == 0 || ignoreStationCount == 1) {
                    return true
                }
            }

            return false
        }

        /**
         * 下车提醒满足
         * @param options 到站提醒参数
         * @param data 到站信息数据
         */
        fun isGetOffRemindMatched(options: BusGetOffRemindOptionsData, data: BusInfoData?): Boolean {
            data ?: return false
            val buses = data.buses
            if (buses.isNullOrEmpty()) return false
            buses.forEach {
                // 下车站
                if (it.stationNo == options.getOffStation.no) {
                    // Only an exact station-number match counts here, with no one-station lead as
                    // in the boarding check.
                    return true
                }
            }

            return false
        }

        /**
         * 检测是否有已满足条件的站点/到站提醒
         */
        fun hasRecentRemindOptions(): Boolean {
            val aboardRemindOptions = ResponseEncryption.aboardRemindOptions
            val getOffRemindOptions = ResponseEncryption.getOffRemindOptions
            if (aboardRemindOptions == null && getOffRemindOptions == null) return false
            val currentTimeMillis = System.currentTimeMillis()

            // Each reminder counts only if it was set less than 30 minutes (1,800,000 ms) ago;
            // either one is enough.
            return (aboardRemindOptions != null && currentTimeMillis - aboardRemindOptions.timeMs < 30 * 60 * 1000L)
                    || (getOffRemindOptions != null && currentTimeMillis - getOffRemindOptions.timeMs < 30 * 60 * 1000L)
        }

    }
}
