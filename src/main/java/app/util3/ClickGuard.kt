/*
 * Debounces clicks across the app with one timestamp, and lists a class's String constants through
 * reflection.
 */
package app.util3

import android.os.SystemClock
import java.lang.reflect.Modifier

/**
 * App-wide click debounce: one shared timestamp, so a click anywhere blocks clicks everywhere for
 * the interval.
 */
object ClickGuard {

    private const val MIN_CLICK_INTERVAL = 500L

    private var lastClickTime = 0L

    /**
     * True when this click comes within MIN_CLICK_INTERVAL of the last accepted one; only accepted
     * clicks move the timestamp.
     */
    @JvmStatic
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // Zero means no click has been accepted yet. For example, after a click is accepted at
        // 1000 ms, a click at 1300 is rejected and leaves 1000; one at 1550 is accepted.
        if (lastClickTime != 0L && now - lastClickTime < MIN_CLICK_INTERVAL) return true
        lastClickTime = now
        return false
    }

    /**
     * Values of the public static String constants declared in [clazz].
     */
    @JvmStatic
    fun getConstants(clazz: Class<*>): List<String> {
        // fields returns public fields, including inherited ones; mapNotNull drops constants whose
        // value is null.
        return clazz.fields
            .filter { Modifier.isStatic(it.modifiers) && it.type == String::class.java }
            .mapNotNull { it.get(null) as String? }
    }
}
