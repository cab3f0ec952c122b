/*
 * Shows the arrival toast and picks its length from durationMs: for example, 2000 gives the short
 * toast and 2001 the long one.
 */
package app.remind

import android.content.Context
import android.widget.Toast
import com.lorrerel.R

/**
 * 到站提醒的提示
 */
object RemindToast {

    /**
     * "Bus will arrive" toast; durations above the 2 s short toast use the long one.
     */
    fun willArriveToast(context: Context, durationMs: Long) {
        Toast.makeText(
            context,
            R.string.bus_will_arrive_title,
            if (durationMs > 2000L) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        ).show()
    }
}
