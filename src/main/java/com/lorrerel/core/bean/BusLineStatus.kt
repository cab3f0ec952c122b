/*
 * Defines integer bus status codes one to six, plus two fixed groupings: arriving (3, 4) and
 * unavailable (5, 6).
 */
package com.lorrerel.core.bean

interface BusLineStatus {

    companion object {

        /** 车辆等待发车状态。 */
        const val WAIT_DEPARTURE = 1

        /** 车辆处于未到站状态。 */
        const val NOT_ARRIVED = 2

        /**
         * 将要到站
         */
        const val COMING_SOON = 3

        /**
         * 车辆已到站
         */
        const val ARRIVED = 4

        /** 没有车辆信息 */
        const val NO_INFO = 5

        /** 末班车离去 */
        const val EXPIRED = 6

        /**
         * 即将到站或已到站的状态。
         */
        private val ARRIVING_STATUSES = arrayOf(COMING_SOON, ARRIVED)

        /**
         * 表示不可用到站状态。
         */
        private val UNAVAILABLE_STATUSES = arrayOf(NO_INFO, EXPIRED)

        /**
         * Returns the same array instance on every call, so all callers share it and should treat
         * it as read-only.
         */
        fun getUnavailableStatuses(): Array<Int> {
            return UNAVAILABLE_STATUSES
        }

        /**
         * Also returns a shared instance; a contains(status) check on it matches only codes 3 and
         * 4.
         */
        fun getArrivingStatuses(): Array<Int> {
            return ARRIVING_STATUSES
        }
    }
}
