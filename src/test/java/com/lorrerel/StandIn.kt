/*
 * Starts one BusDataServer on port 0 and publishes its address in the api.base.url system
 * property. Later calls see the property and do nothing, and server stays null if the property was
 * set elsewhere.
 */
package com.lorrerel

import stub.server.BusDataServer

/**
 * The one bus-data stand-in of a test run (the app's HTTP client keeps the base URL it first read),
 * kept here so tests that pin its clock can reach it.
 */
object StandIn {
    var server: BusDataServer? = null
        private set

    @JvmStatic
    fun start() {
        if (System.getProperty("api.base.url") == null) {
            val s = BusDataServer.start(0)
            server = s
            System.setProperty("api.base.url", "http://127.0.0.1:${s.port()}")
        }
    }
}
