/*
 * Turns route figures into short display strings: minutes into hours and minutes, metres into
 * metres or kilometres with one decimal, and a station count joined with an entry station.
 */
package app.ui.busline

import android.text.TextUtils

object BusLineFormatter {

    fun formatDuration(minutes: Long): String {
        // Exactly 60 stays in minutes, while 125 gives 2 hours and 5 minutes.
        return if (minutes > 60) {
            val hours = minutes / 60
            val mins = minutes - hours * 60
            "${hours}小时${mins}分钟"
        } else {
            "${minutes}分钟"
        }
    }

    fun formatDistance(meters: Long): String? {
        return if (meters < 1000) {
            "${meters}米"
        } else {
            val km = meters / 1000
            // The decimal is truncated, not rounded, so 1290 gives km 1 and dec 2, shown as 1.2.
            val dec = (meters - km * 1000) / 100
            "$km.$dec\u516C\u91CC"
        }
    }

    fun formatStationInfo(stationCount: Int, startStation: String?, price: Double?): String {
        val countText = if (stationCount > 0) "$stationCount\u7AD9" else ""
        val startText = if (!TextUtils.isEmpty(startStation)) "$countText\u00B7${startStation}\u8FDB\u7AD9" else countText
        return startText
    }
}
