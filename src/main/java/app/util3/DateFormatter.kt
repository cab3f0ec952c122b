/*
 * Formats epoch milliseconds in the device's default locale and time zone, with a new formatter on
 * each call.
 */
package app.util3

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatter {

    /**
     * Epoch milliseconds as local date and time, e.g. "2024-05-01 08:30:00".
     */
    @JvmStatic
    fun formatDate(time: Long): String {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(time))
    }
}
