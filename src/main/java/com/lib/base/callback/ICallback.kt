/*
 * One method whose result is nullable, so every implementation must handle null.
 */
package com.lib.base.callback

/**
 * Single-result callback; the result may be null.
 */
interface ICallback<T> {
    fun onResult(result: T?)
}
