/*
 * Starts RemindService, or starts or stops any service, from the application context. Every
 * Throwable is caught, so a refused start or stop never reaches the caller. The stack trace is
 * printed only when LogConfig.debug is set.
 */
package app.bus.helper

import android.content.Intent
import com.lorrerel.core.func.remind.RemindService
import app.config3.AppContextHolder
import config.LogConfig

object RemindServiceHelper {

    fun startRemindService() {
        startServiceSafely(Intent(AppContextHolder.context, RemindService::class.java))
    }

    fun startServiceSafely(intent: Intent) {
        try {
            AppContextHolder.context.startService(intent)
        } catch (e: Throwable) {
            if (LogConfig.debug) {
                e.printStackTrace()
            }
        }
    }

    fun stopServiceSafely(intent: Intent) {
        try {
            AppContextHolder.context.stopService(intent)
        } catch (e: Throwable) {
            if (LogConfig.debug) {
                e.printStackTrace()
            }
        }
    }
}
