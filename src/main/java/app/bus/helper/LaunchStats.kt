/*
 * Keeps launch counters under the launch store of CacheStore. recordLaunch adds one to the count,
 * and recordFirstLaunchTime writes the current time only once. Before either runs, reads return 0.
 */
package app.bus.helper

import app.util3.CacheStore

object LaunchStats {

    fun recordLaunch() {
        CacheStore.putInt("launch", "key_launch_count", getLaunchCount() + 1)
    }

    fun getFirstLaunchTime(): Long {
        return CacheStore.getLong("launch", "key_first_launch_time", 0L)
    }

    fun getLaunchCount(): Int {
        return CacheStore.getInt("launch", "key_launch_count", 0)
    }

    fun recordFirstLaunchTime() {
        if (!CacheStore.contains("launch", "key_first_launch_time")) {
            CacheStore.putLong("launch", "key_first_launch_time", System.currentTimeMillis())
        }
    }
}
