/*
 * Wraps the system Vibrator behind a companion object that fetches the service from the first
 * non-null Context passed in and caches it in one shared field. Both vibrate calls return silently
 * for a null Context, and cancelVibration acts only after one of them has cached the service.
 */
package app.preference

import android.content.Context
import android.os.Vibrator

/**
 * 震动工具
 */
class VibrationHelper private constructor() {

    companion object Controller {
        /**
         * Shared across all calls, filled on first use and never cleared.
         */
        private var VIBRATOR: Vibrator? = null

        fun cancelVibration() {
            if (VIBRATOR != null) VIBRATOR!!.cancel()
        }

        /**
         * 模式震动
         */
        fun vibratePattern(context: Context?, pattern: LongArray?, repeat: Int) {
            if (context == null) {
                return
            }
            if (VIBRATOR == null) {
                VIBRATOR = (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
            }
            if (VIBRATOR != null) {
                VIBRATOR!!.vibrate(pattern, repeat)
            }
        }

        /**
         * 震动一次
         */
        fun vibrate(context: Context?, milliseconds: Long) {
            if (context == null) {
                return
            }
            if (VIBRATOR == null) {
                VIBRATOR = (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
            }
            if (VIBRATOR != null) {
                VIBRATOR!!.vibrate(milliseconds)
            }
        }
    }
}
