/*
 * Base for a loader that holds one result: load stores whatever fetchRemote returns, and getOrLoad
 * falls back to createDefault while no result is set.
 */
package app.fetch

import android.content.Context

import java.util.concurrent.atomic.AtomicBoolean

abstract class AsyncLoader<T> {

    abstract fun createDefault(): T

    abstract fun onLoaded()

    abstract fun fetchRemote(): T?

    abstract fun fetch(
        ctx: Context,
        onSuccess: ((T) -> Unit)? = null,
        onError: ((code: Int, message: String) -> Unit)? = null
    )

    var result: T? = null
        set(value) {
            field = value
            // onLoaded runs on every non-null assignment, repeats included, while setting null
            // stays silent.
            if (value != null) onLoaded()
        }

    val loading = AtomicBoolean(false)

    val started = AtomicBoolean(false)

    val completed = AtomicBoolean(false)

    fun getOrLoad(): T {
        return result ?: createDefault()
    }

    open fun load(ctx: Context) {
        this.result = fetchRemote()
    }
}
