/*
 * Calls the app's request functions directly and turns each asynchronous answer into a blocking
 * one. Result holds a latch that the success or failure callback counts down after filling in
 * data, or code and message. The tests then check a parsed search, a server error code carried
 * with its message, the no-network code, and an HTTP status passed through as the failure code.
 */
package com.lorrerel.core.api

import com.lorrerel.StandIn
import android.content.Context
import android.net.ConnectivityManager
import com.lib.remote.RequestCallback
import com.lorrerel.core.bean.BusSearchData
import com.lorrerel.core.bean.BusSearchReqData
import com.lorrerel.core.report.NeedReportData
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The app's own HTTP client, as MApplication sets it up, against the bus-data stand-in. */
@RunWith(RobolectricTestRunner::class)
class BusApiClientTest {
    companion object {
        /** One stand-in per run: the app's client keeps the base URL it first read. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandIn.start()
        }
    }

    /**
     * Each callback writes its fields before counting down, and await returns only after the
     * count-down, so the fields are filled in when the test reads them.
     */
    private class Result<T> {
        val latch = CountDownLatch(1)
        var data: T? = null
        var code: Int? = null
        var message: String? = null
        /**
         * Fails the test if no callback arrives within 30 seconds, rather than blocking forever.
         */
        fun await(): Result<T> = apply { assertTrue(latch.await(30, TimeUnit.SECONDS)) }
    }

    private fun search(cityId: String, keyword: String): Result<BusSearchData> {
        val result = Result<BusSearchData>()
        requestBusSearch(BusSearchReqData(cityId, keyword),
            { result.data = it; result.latch.countDown() },
            { code, message -> result.code = code; result.message = message; result.latch.countDown() })
        return result.await()
    }

    @Test
    fun lineSearchReturnsParsedLines() {
        val result = search("901", "快线")
        assertNull(result.code)
        // The ids are sorted so the check does not depend on the order in which the server lists
        // the lines.
        assertEquals(listOf("L12A", "L12B"), result.data!!.lines.map { it.id }.sorted())
        assertTrue(result.data!!.lines.all { it.cityId == "901" && it.start.isNotEmpty() })
    }

    @Test
    fun serverCodeReachesCallerWithItsMessage() {
        // City 999 gets a 404 from the server, and the test expects the failure message to carry
        // that city id.
        val result = search("999", "1")
        assertEquals(404, result.code)
        assertTrue(result.message!!.contains("999"))
    }

    @Test
    fun noNetworkFailsWithTheNoNetworkCode() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, the client reports the app's code 10001 instead of a server
        // answer.
        shadowOf(cm).setActiveNetworkInfo(null)
        assertEquals(10001, search("901", "1").code)
    }

    @Test
    fun nonSuccessStatusReachesCallerAsTheStatus() {
        // ReportApi is built on first use with the base URL read then: point it at a server that fails every call.
        val failing = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // A length of -1 sends the 503 status with no response body.
        failing.createContext("/") { it.sendResponseHeaders(503, -1); it.close() }
        failing.start()
        val baseUrl = System.getProperty("api.base.url")
        System.setProperty("api.base.url", "http://127.0.0.1:${failing.address.port}")
        try {
            val result = Result<NeedReportData>()
            ReportCalls.requestNeedReport(object : RequestCallback<NeedReportData> {
                override fun onSuccess(data: NeedReportData?) { result.latch.countDown() }
                override fun onFail(code: Int, msg: String?) { result.code = code; result.latch.countDown() }
                // Nothing is needed here, because the latch is counted down in both outcome
                // callbacks.
                override fun onCompleted() {}
            })
            assertEquals(503, result.await().code)
        } finally {
            // Runs even when the assertion fails, so later tests read the usual base URL and the
            // extra server does not stay open.
            System.setProperty("api.base.url", baseUrl)
            failing.stop(0)
        }
    }
}
