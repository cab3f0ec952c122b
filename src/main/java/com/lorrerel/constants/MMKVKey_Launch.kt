/*
 * Storage keys for the first-launch timestamp and the running count of app launches.
 */
package com.lorrerel.constants

interface MMKVKey_Launch {
    companion object {
        // Launch
        /** 第一次启动app的时间戳 */
        const val KEY_FIRST_LAUNCH_TIME: String = "key_first_launch_time"

        /** 累计启动app次数 */
        const val KEY_LAUNCH_COUNT: String = "key_launch_count"
    }
}
