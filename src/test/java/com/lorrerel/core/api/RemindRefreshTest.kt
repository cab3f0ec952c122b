/*
 * Runs RemindService once with two saved reminders: an aboard reminder for a line whose real-time
 * request fails, and a get-off reminder for line L1A. The server's clock is fixed in setUp, so the
 * bus positions are the same on every run. The service's refresh must still deliver the get-off
 * notification despite the aboard line's failure. The test waits until the stored get-off options
 * are cleared, then looks for the expected text among the notifications the shadow
 * NotificationManager holds.
 */
package com.lorrerel.core.api

import android.app.NotificationManager
import android.content.Context
import app.preference.ResponseEncryption
import com.lorrerel.R
import com.lorrerel.StandIn
import com.lorrerel.core.bean.BusAboardRemindOptionsData
import com.lorrerel.core.bean.BusGetOffRemindOptionsData
import com.lorrerel.core.bean.BusStationData
import com.lorrerel.core.func.remind.RemindService
import com.lorrerel.core.ui.activity.BusDetailsPageData
import com.lorrerel.resetForegroundTracker
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stub.server.BusDataServer
import java.time.Clock
import java.time.ZonedDateTime

/** The reminder service's refresh when a line's real-time request fails (requestBusInfoSync's failure result). */
@RunWith(RobolectricTestRunner::class)
class RemindRefreshTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = StandIn.start()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // the app in the background: the foreground tracker of this test's Application, with no screen
        resetForegroundTracker()
        // 08:01: the bus that left at 07:50 is at 图书馆 (stop 4 of line L1A)
        val at = ZonedDateTime.of(2026, 12, 14, 8, 1, 0, 0, BusDataServer.ZONE).toInstant()
        // A fixed server clock makes the bus positions it reports identical on every run.
        StandIn.server!!.setClock(Clock.fixed(at, BusDataServer.ZONE))
    }

    @After
    fun tearDown() {
        // Puts the system clock back, so the fixed time does not carry into other tests that share
        // the server.
        StandIn.server?.setClock(Clock.system(BusDataServer.ZONE))
    }

    @Test
    fun aFailingAboardLineStillLetsTheGetOffReminderCome() {
        // Both saved reminders carry the current time as their timestamp.
        val now = System.currentTimeMillis()
        val unknown = BusDetailsPageData("901", "Q04", "图书馆", "L404", "404", "404路", "404路")
        ResponseEncryption.saveAboardRemindOptions(BusAboardRemindOptionsData(unknown, BusStationData("Q04", "图书馆", 4, true), 1, now))
        val line1 = BusDetailsPageData("901", "Q04", "图书馆", "L1A", "1", "1路", "1路")
        ResponseEncryption.saveGetOffRemindOptions(BusGetOffRemindOptionsData(line1, BusStationData("Q04", "图书馆", 4, true), now))

        // create followed by startCommand drives the service the way a system start would, with
        // flags 0 and startId 1.
        Robolectric.buildService(RemindService::class.java).create().startCommand(0, 1)
        val end = System.currentTimeMillis() + 10_000
        // Polls until the stored get-off options are cleared, idling the main looper each round so
        // work the service posts there runs; the ten-second deadline turns a hang into a failure.
        while (ResponseEncryption.getOffRemindOptions != null) {
            check(System.currentTimeMillis() < end) { "timed out waiting for the get-off reminder" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        val nm = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // android.text is the extra that holds each notification's body text.
        val texts = nm.allNotifications.map { it.extras.getCharSequence("android.text").toString() }
        println("[notifications] $texts")
        assertTrue(texts.contains(app.getString(R.string.bus_will_arrive_target_station_content, "1路", "图书馆")))
        assertNull(ResponseEncryption.getOffRemindOptions)
    }
}
