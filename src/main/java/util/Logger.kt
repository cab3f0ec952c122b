/*
 * Forwards debug, info and error messages to android.util.Log only after setDebug(true); the flag
 * starts off and gates all three levels alike.
 */
package util

import android.util.Log

/**
 * 配置SDK日志，ConfigureSDK.setDebug 打开后才输出
 */
object Logger {

    private var enabled = false

    fun setDebug(debug: Boolean) {
        enabled = debug
    }

    fun debug(tag: String, msg: String) {
        if (enabled) Log.d(tag, msg)
    }

    fun info(tag: String, msg: String) {
        if (enabled) Log.i(tag, msg)
    }

    fun error(tag: String, msg: String) {
        if (enabled) Log.e(tag, msg)
    }
}
