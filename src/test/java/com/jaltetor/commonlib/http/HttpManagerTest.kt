/*
 * Runs a form POST through HttpManager against the server started once for the class, then waits
 * on the Robolectric main looper for the NormalJsonCallback result. One test checks a parsed
 * search answer and then a failing path's error code.
 */
package com.jaltetor.commonlib.http

import com.lorrerel.StandIn
import com.lorrerel.core.bean.BusSearchData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The common library's HTTP client: a form POST through HttpManager, its answer parsed by NormalJsonCallback. */
@RunWith(RobolectricTestRunner::class)
class HttpManagerTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = StandIn.start()
    }

    /**
     * The shape the callback parses the JSON body into; data may be absent.
     */
    class SearchAnswer(val code: Int, val message: String, val data: BusSearchData?)

    private var answer: SearchAnswer? = null
    private var error: Int? = null

    /** Posts the fields to the stand-in's path and idles the main looper, where the callback is answered. */
    private fun post(path: String, fields: Map<String, String>) {
        // Reset so that a second post cannot see the first one's result.
        answer = null
        error = null
        HttpManager.startHttpForPost(System.getProperty("api.base.url") + path, fields, object : NormalJsonCallback<SearchAnswer>() {
            override fun onBaseSuccess(response: SearchAnswer) { answer = response }
            override fun onError(code: Int, message: String) { error = code }
        }, "HttpManagerTest")
        // Up to 100 rounds of 100 ms looper idling plus a 50 ms sleep bound the wait. If nothing
        // arrives, both fields stay null and the test's !! fails.
        repeat(100) {
            if (answer != null || error != null) return
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
    }

    @Test
    fun formPostReturnsTheParsedAnswerAndAFailingStatusItsCode() {
        HttpManager.init(RuntimeEnvironment.getApplication())
        post("/app/bus/search", mapOf("cityId" to "901", "keyword" to "快线"))
        val lines = answer!!.data!!.lines
        println("[HttpManager] " + answer!!.code + " " + lines.joinToString(" | ") { it.showName + " " + it.start + "-" + it.end })
        assertEquals(200, answer!!.code)
        // Sorting the ids makes the check independent of the order in which lines come back.
        assertEquals(listOf("L12A", "L12B"), lines.map { it.id }.sorted())
        assertTrue(lines.all { it.cityId == "901" })

        // HTTP 404 from an unknown path: NormalJsonCallback reports it as code 205
        post("/app/no-such-path", emptyMap())
        assertEquals(205, error)
    }
}
