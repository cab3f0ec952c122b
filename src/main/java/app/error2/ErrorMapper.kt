/*
 * Turns errors into code-and-message pairs; other throwables get UNKNOWN_ERROR_CODE and their
 * message, or empty text.
 */
package app.error2

import android.util.Pair
import com.lib.remote.exception.BaseHttpException

const val UNKNOWN_ERROR_CODE = -1

fun fromHttpException(exception: BaseHttpException): Pair<Int, String> {
    return exception.toErrorCodePair()
}

fun fromThrowable(e: Throwable): Pair<Int, String> {
    val msg = e.message ?: ""
    return Pair(UNKNOWN_ERROR_CODE, msg)
}
