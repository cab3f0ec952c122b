/*
 * The base of the remote errors, each pairing a numeric code with a user-facing message.
 */
package com.lib.remote.exception

import android.util.Pair
import java.io.IOException

/**
 * Failures of the remote stack; an IOException so that OkHttp hands it to the caller. Observers
 * see it only as its code and message.
 */
abstract class BaseHttpException(val code: Int, message: String) : IOException(message) {
    fun toErrorCodePair(): Pair<Int, String> {
        // Throwable.message is nullable, so null falls back to "".
        return Pair(code, message ?: "")
    }
}
