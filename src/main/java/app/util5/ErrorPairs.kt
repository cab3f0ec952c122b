/*
 * Turns errors into code and message Pairs. A non-API throwable maps to -1 with its message, or an
 * empty string if it has none.
 */
package app.util5

import android.util.Pair

import app.error.BaseApiException

object ErrorPairs {
    fun fromApiException(e: BaseApiException): Pair<Int, String?> =
        e.toPair()

    fun fromThrowable(e: Throwable): Pair<Int, String> =
        Pair(-1, e.message ?: "")
}
