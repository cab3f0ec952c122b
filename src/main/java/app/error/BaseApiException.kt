/*
 * IOException subclass carrying a numeric code; toPair returns that code with the message.
 */
package app.error

import android.util.Pair
import java.io.IOException

abstract class BaseApiException(private val code: Int, message: String) : IOException(message) {
    fun toPair(): Pair<Int, String?> {
        return Pair(this.code, this.message)
    }

    companion object
}
