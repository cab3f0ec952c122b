/*
 * Callbacks a location request reports through, carrying no location data.
 */
package com.lib.location

interface LocationListener {

    fun onStarted()

    fun onSuccess()

    fun onFailed()
}
