/*
 * Runs the bus-line screens against BusDataServer, whose clock each test pins to 08:01 in the
 * server's zone and restores to the system clock afterwards. Most tests let IntentNavigator start
 * a screen, take the recorded intent from the application's shadow, and build that activity from
 * it. They then wait until the BusDetailsViewModel LiveData holds data and the bound views are
 * shown. The reminder tests check the options saved in ResponseEncryption and the RemindService
 * start. The last test starts the service itself and waits for its dialog on the details page.
 */
package com.lorrerel.bus

import com.lorrerel.waitFor
import com.lorrerel.texts
import com.lorrerel.resetClickGuard
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.bus.helper.IntentNavigator
import app.preference.ResponseEncryption
import app.service.ServiceLocator
import com.lorrerel.R
import com.lorrerel.StandIn
import com.lorrerel.core.bean.BusAboardRemindOptionsData
import com.lorrerel.core.dao.BusHistoryManager
import com.lorrerel.core.func.remind.RemindService
import com.lorrerel.core.ui.activity.BusDetailsActivity
import com.lorrerel.core.ui.activity.BusDetailsPageData
import com.lorrerel.core.ui.activity.BusSearchActivity
import com.lorrerel.core.ui.viewmodel.BusDetailsViewModel
import com.lorrerel.core.ui.dialog.GetOffRemindStationAdapter
import com.lorrerel.core.ui.dialog.TwoButtonDialog2
import com.lorrerel.core.storage.HomeInfoCache
import com.lorrerel.resetForegroundTracker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stub.server.BusDataServer
import java.time.Clock
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit

/**
 * J5–J9: line search, line details with the buses on the way, direction change, aboard / get-off
 * reminder setup and reminder delivery, against the bus-data stand-in with its clock pinned to
 * 08:01 (line L1A: a bus every 10 min, 3 min per stop, so two buses are on the way).
 */
@RunWith(RobolectricTestRunner::class)
class BusLineJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = StandIn.start()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        resetClickGuard()
        resetForegroundTracker()
        // 08:01 falls one minute after the 08:00 departure, which fixes which stops the two buses
        // have just left.
        val at = ZonedDateTime.of(2026, 12, 14, 8, 1, 0, 0, BusDataServer.ZONE).toInstant()
        // Fails with this message if the class setup left the server null.
        requireNotNull(StandIn.server) { "the stand-in was started without StandIn" }.setClock(Clock.fixed(at, BusDataServer.ZONE))
    }

    @After
    fun tearDown() {
        // The safe call makes teardown a no-op when no server exists, and the real clock is
        // restored for whatever runs next on the shared server.
        StandIn.server?.setClock(Clock.system(BusDataServer.ZONE))
    }

    private fun tap(v: View) {
        // One second of looper time is run before the click so earlier delayed work has finished.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // performClick returns true only when a click listener is set, so an unwired view fails
        // here.
        assertTrue(v.performClick())
        ShadowLooper.idleMainLooper()
    }

    /** Room refuses the main thread. */
    private fun <T> offMain(f: () -> T): T {
        var r: Result<T>? = null
        // The worker catches any Throwable into r, and join guarantees r is set before getOrThrow
        // rethrows the original failure on the test thread.
        Thread { r = runCatching(f) }.apply { start(); join() }
        return r!!.getOrThrow()
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id)!!.text.toString()

    /** The intent the app's navigator builds for a line's details (city 901, line 1 at 图书馆). */
    private fun openDetails(): BusDetailsActivity {
        // The navigator starts the activity through the application, so its intent is recorded by
        // the shadow and read back on the next line.
        IntentNavigator.openBusDetails(BusDetailsPageData("901", "Q04", "图书馆", "L1A", "1", "1路", "1路"))
        return showDetails(shadowOf(app).nextStartedActivity)
    }

    private fun showDetails(intent: Intent): BusDetailsActivity {
        val a = Robolectric.buildActivity(BusDetailsActivity::class.java, intent).setup().get()
        // Waits for both conditions: the view model has loaded the line, and the bus count text
        // has been bound and is visible.
        waitFor("line details") { vm(a).getBusInfo().value != null && a.findViewById<View>(R.id.tv_bus_num_text)!!.isShown }
        println("[BusDetailsActivity] " + texts(a.window.decorView).joinToString(" | "))
        return a
    }

    /**
     * ViewModelProvider keyed on the activity returns the same instance the page uses, so the test
     * reads what the page shows.
     */
    private fun vm(a: BusDetailsActivity) = ViewModelProvider(a)[BusDetailsViewModel::class.java]

    @Test
    fun keywordSearchListsTheLinesAndTheTappedOneOpensAfterSignIn() {
        IntentNavigator.openBusSearch("901")
        val a = Robolectric.buildActivity(BusSearchActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        a.findViewById<EditText>(R.id.et_search_line)!!.setText("1")
        tap(a.findViewById<View>(R.id.tv_search)!!)
        val results = a.findViewById<RecyclerView>(R.id.rv_search_results)!!
        waitFor("search results") { a.findViewById<View>(R.id.fl_results_container)!!.isShown && results.childCount > 0 }
        // Each row's texts are joined with spaces, giving the line name followed by its start-end
        // pair.
        val rows = (0 until results.childCount).map { texts(results.getChildAt(it)).joinToString(" ") }
        println("[BusSearchActivity results] $rows")
        // 1路 both ways and 12路快线 both ways match "1" in city 901.
        assertEquals(listOf("1路 火车站-东湖码头", "1路 东湖码头-火车站", "12路快线 科技园-东湖码头", "12路快线 东湖码头-科技园"), rows)

        // Signed out: the tap records the line and asks for a login, which the sign-in stand-in completes;
        // then the details open for that line.
        assertFalse(ServiceLocator.getAccountService().isLogin)
        // Row 2 is the first 12路快线 row, the direction starting at 科技园, which is the one checked
        // below.
        tap(results.getChildAt(2).findViewById<View>(R.id.vg_item_root)!!)
        var started: Intent? = null
        // Polls until the sign-in finishes and the details start is recorded; the intent is
        // captured inside the lambda.
        waitFor("line details") { started = shadowOf(app).nextStartedActivity; started != null }
        assertTrue(ServiceLocator.getAccountService().isLogin)
        val details = showDetails(started!!)
        assertEquals("L12A", vm(details).getBusInfo().value!!.line!!.id)
        assertEquals("12路快线", text(details, R.id.tv_bus_name))
        assertEquals("科技园", text(details, R.id.tv_bus_start))
        // single() also asserts that exactly one line was recorded in the history by the tap.
        assertEquals("L12A", offMain { BusHistoryManager.getSearchHistories() }.single().busLineId)

        // Back closes the results first and shows the history.
        a.onBackPressed()
        val histories = a.findViewById<RecyclerView>(R.id.rv_histories)!!
        waitFor("history list") { histories.isShown && histories.childCount == 1 }
        assertFalse(a.findViewById<View>(R.id.fl_results_container)!!.isShown)
        assertFalse(a.isFinishing)
        println("[BusSearchActivity history] " + texts(histories).joinToString(" | "))
        // The history row shows the line name and its start-end pair as two separate texts.
        assertEquals(listOf("12路快线", "科技园-东湖码头"), texts(histories))
    }

    @Test
    fun anEmptyKeywordIsNotSearched() {
        IntentNavigator.openBusSearch("901")
        val a = Robolectric.buildActivity(BusSearchActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        tap(a.findViewById<View>(R.id.tv_search)!!)
        // A blank keyword only shows this toast, and the results container stays hidden.
        assertEquals(app.getString(R.string.no_search_keyword), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertFalse(a.findViewById<View>(R.id.fl_results_container)!!.isShown)
    }

    @Test
    fun detailsShowTheStationsAndTheBusesOnTheWay() {
        val a = openDetails()
        val info = vm(a).getBusInfo().value!!
        assertEquals("1路", text(a, R.id.tv_bus_name))
        assertEquals("火车站", text(a, R.id.tv_bus_start))
        assertEquals("东湖码头", text(a, R.id.tv_bus_end))
        assertEquals(app.getString(R.string.bus_start_time, "06:00"), text(a, R.id.tv_bus_start_time))
        assertEquals(listOf("火车站", "人民广场", "青岚大学", "图书馆", "湖滨公园", "东湖码头"), info.stations!!.map { it.name })
        // single() fails if no station or more than one is flagged as the current one.
        assertEquals("图书馆", info.stations!!.single { it.now }.name)
        // Departures 07:50 and 08:00: at 08:01 one bus has left stop 4, the other stop 1.
        assertEquals(listOf(4, 1), info.buses!!.map { it.stationNo }.sortedDescending())
        // The count text formats the same two buses found above.
        assertEquals(app.getString(R.string.bus_num_on_line, 2), text(a, R.id.tv_bus_num_text))
        val status = info.line!!.statusList!!
        println("[statusList] " + status.map { "${it.status} ${it.main} ${it.sub}" })
        assertTrue(a.findViewById<View>(R.id.ll_first_bus_info)!!.isShown)
        // The first status entry is the one the first-bus panel shows.
        assertEquals(status[0].main, text(a, R.id.tv_first_bus_status_main))
        assertTrue(a.findViewById<View>(R.id.tv_change_direction)!!.isShown)
    }

    @Test
    fun changingDirectionLoadsTheOtherLine() {
        val a = openDetails()
        tap(a.findViewById<View>(R.id.tv_change_direction)!!)
        // Waits for the start label to switch to the former end station.
        waitFor("other direction") { text(a, R.id.tv_bus_start) == "东湖码头" }
        println("[BusDetailsActivity changed] " + texts(a.window.decorView).joinToString(" | "))
        // The page data changes too, so later reloads fetch L1B rather than the first direction.
        assertEquals("L1B", vm(a).getPageData()!!.lineId)
        assertEquals("L1B", vm(a).getBusInfo().value!!.line!!.id)
        assertEquals("火车站", text(a, R.id.tv_bus_end))
    }

    @Test
    fun settingAnAboardReminderOnTheCurrentStation() {
        val a = openDetails()
        tap(a.findViewById<View>(R.id.ll_aboard_remind)!!)
        val dialog = ShadowDialog.getLatestDialog()
        println("[AboardRemindDialog] " + texts(dialog.window!!.decorView).joinToString(" | "))
        assertEquals("图书馆", dialog.findViewById<TextView>(R.id.tv_waiting_station)!!.text.toString())
        tap(dialog.findViewById<View>(R.id.iv_add)!!)
        // One tap on add gives 2 stations, the gap saved below.
        assertEquals("2", dialog.findViewById<TextView>(R.id.tv_station_num)!!.text.toString())
        tap(dialog.findViewById<View>(R.id.tv_open_remind)!!)

        val saved = ResponseEncryption.aboardRemindOptions!!
        assertEquals(2, saved.gapNum)
        assertEquals("Q04", saved.station.id)
        val button = a.findViewById<TextView>(R.id.tv_aboard_remind_button)!!
        assertEquals(app.getString(R.string.cancel_remind), button.text.toString())
        assertTrue(button.isSelected)
        // Opening the reminder starts RemindService, which the shadow records as the next started
        // service.
        assertEquals(RemindService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        val opened = ShadowDialog.getLatestDialog()
        println("[opened] " + texts(opened.window!!.decorView).joinToString(" | "))
        assertTrue(texts(opened.window!!.decorView).contains(app.getString(R.string.aboard_remind_opened)))

        // Cancelling it brings back the page's periodic refresh of the buses.
        tap(a.findViewById<View>(R.id.ll_aboard_remind)!!)
        // Confirming the cancel dialog clears the saved options.
        tap((ShadowDialog.getLatestDialog() as TwoButtonDialog2).positiveButtonView)
        assertNull(ResponseEncryption.aboardRemindOptions)
        val shown = vm(a).getBusInfo().value
        // Advancing the looper by the refresh gap makes the periodic refresh due; the wait
        // compares by reference, because new data can equal the old.
        ShadowLooper.idleMainLooper(HomeInfoCache.getRefreshGap().toLong(), TimeUnit.SECONDS)
        waitFor("a refresh after the cancel") { vm(a).getBusInfo().value !== shown }
    }

    @Test
    fun settingAGetOffReminder() {
        val a = openDetails()
        tap(a.findViewById<View>(R.id.ll_get_off_remind)!!)
        val dialog = ShadowDialog.getLatestDialog()
        val list = dialog.findViewById<RecyclerView>(R.id.rv_stations)!!
        // Measuring and laying out at a fixed size makes the RecyclerView create its rows; without
        // it childCount stays 0.
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        println("[GetOffRemindDialog] " + texts(list).joinToString(" | "))
        // the station the rider waits at is no stop to get off at
        tap(list.getChildAt(3).findViewById<View>(R.id.vg_item_root)!!)
        assertNull((list.adapter as GetOffRemindStationAdapter).selectedStation)
        // Row 4 is 湖滨公园, the next stop along the line.
        tap(list.getChildAt(4).findViewById<View>(R.id.vg_item_root)!!)
        tap(dialog.findViewById<View>(R.id.tv_open_remind)!!)
        assertEquals("湖滨公园", ResponseEncryption.getOffRemindOptions!!.getOffStation.name)
        assertEquals(app.getString(R.string.get_off_station_is, "湖滨公园"), text(a, R.id.tv_get_off_remind_button))
        assertEquals(RemindService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    /** With the details page in front, the due reminder shows as a dialog there and is cleared. */
    @Test
    fun theServiceRemindsWhenABusReachesTheAboardStation() {
        val details = BusDetailsPageData("901", "Q04", "图书馆", "L1A", "1", "1路", "1路")
        val station = com.lorrerel.core.bean.BusStationData("Q04", "图书馆", 4, true)
        // The options are saved before the page opens, with gap 2 at 图书馆, as if set earlier.
        ResponseEncryption.saveAboardRemindOptions(BusAboardRemindOptionsData(details, station, 2, System.currentTimeMillis()))
        openDetails()
        // create() then startCommand with flags 0 and start id 1 runs the service's checker once.
        Robolectric.buildService(RemindService::class.java).create().startCommand(0, 1)
        // The bus from 07:50 has just left 图书馆 (stop 4), which the checker counts as due.
        val expected = app.getString(R.string.bus_will_arrive_content, "1路", 2, "图书馆")
        waitFor("arrival dialog") {
            // The safe call treats the case where no dialog is shown yet as not done.
            ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView).contains(expected) } == true
        }
        println("[arrival] " + texts(ShadowDialog.getLatestDialog().window!!.decorView).joinToString(" | "))
        // Delivering the reminder removes the saved options.
        assertNull(ResponseEncryption.aboardRemindOptions)
    }
}
