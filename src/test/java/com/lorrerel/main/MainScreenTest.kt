/*
 * Tests MainActivity's tabs, its home tab and its history list under Robolectric, with a StandIn
 * server answering network calls. setUp puts every test into the same starting state: privacy
 * accepted, no city prompt, no cached home config, city 901 saved, and location permission
 * granted. launch builds the activity with setup and keeps its controller, so a later intent can
 * be delivered through newIntent. settle, tap and waitFor give both the main looper and background
 * threads time to run, and bg runs Room calls on a separate thread and waits for the result. The
 * history test depends on its order of steps: it saves a record before launch, refreshes it with a
 * tap, clears the list, then posts a new event.
 */
package com.lorrerel.main

import com.lorrerel.texts
import com.lorrerel.resetClickGuard
import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.preference.ResponseEncryption
import com.lorrerel.R
import com.lorrerel.core.bean.City
import com.lorrerel.core.storage.HomeInfoCache
import com.lorrerel.core.ui.activity.MainActivity
import com.lorrerel.core.ui.viewmodel.ThirdCity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import com.google.android.material.tabs.TabLayout
import com.lorrerel.core.dao.BusHistoryManager
import com.lorrerel.core.dao.entity.BusHistoryEntity
import com.lorrerel.core.ui.activity.BusSearchActivity
import com.lorrerel.core.ui.dialog.TwoButtonDialog
import com.lorrerel.core.ui.fragment.BusLineFragment
import com.lorrerel.core.ui.fragment.HomeFragment
import com.lorrerel.core.ui.widget.HomeContentView
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import com.lorrerel.StandIn
import app.event.HomeHistoryEvent
import app.service.postEvent
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandIn.start()
        }

        /**
         * Shorthand lookup that throws a null-pointer error at once when the id is missing,
         * instead of returning null.
         */
        fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!
    }

    @Before
    fun setUp() {
        resetClickGuard()
        ResponseEncryption.setPrivacyPermissionSuccess(true)
        ResponseEncryption.setSelectCityOnLaunch(false)
        // a fresh install: no home config memoized by an earlier test class (SettingTest fetches the server's)
        HomeInfoCache.saveHomeInfo(null)
        // city 901 chosen by hand on the city screen, as SelectCityViewModel saves it
        ResponseEncryption.saveCity(City("901", "青岚市"), ThirdCity("0901", "青岚市", "30.506", "114.304"), false)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * Twenty rounds of 200 ms idle plus 50 ms sleep come to about four seconds of looper time and
     * one second of real time. This lets both posted delays and other threads move forward.
     */
    private fun settle() {
        repeat(20) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
    }

    /**
     * Assigned by launch, so it may only be read after launch has run. newIntent in the tab test
     * goes through it.
     */
    private lateinit var controller: ActivityController<MainActivity>

    private fun launch(intent: Intent = Intent()): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        settle()
        return controller.get()
    }

    /** A tap a second after the last one: the app drops taps that come within 500 ms of another. */
    private fun tap(v: View) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        v.performClick()
        // Settling after the click lets its effects, such as new screens or background work,
        // finish before the test checks them.
        settle()
    }

    /** Idles the main looper until the app's io-thread work and the stand-in's answers have come in. */
    private fun waitFor(cond: () -> Boolean): Boolean {
        // Runs 50 rounds of 100 ms idle and 100 ms sleep, about five seconds of real time. It
        // returns false rather than failing, so only callers that assert its result fail on a
        // timeout.
        repeat(50) {
            if (cond()) return true
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(100)
        }
        return cond()
    }

    /**
     * Runs f on a new thread and joins it, for calls such as Room queries that are refused on the
     * main thread. If f throws or returns null, r stays null and r!! throws.
     */
    private fun <T> bg(f: () -> T): T {
        var r: T? = null
        Thread { r = f() }.apply { start(); join() }
        return r!!
    }

    private fun pager(activity: MainActivity) = activity.findViewById<HomeContentView>(R.id.content_main)!!

    private fun home(activity: MainActivity) =
        activity.supportFragmentManager.fragments.first { it is HomeFragment }.requireView()

    @Test
    fun bottomBarAndCmdSwitchTabs() {
        val activity = launch(Intent().putExtra("cmd", "mine"))
        // The cmd extra mine selects page 3, the last of the four pages.
        assertEquals(3, pager(activity).currentItem)
        val bar = activity.findViewById<ViewGroup>(R.id.tab_layout)!!
        println("[bottom bar] " + texts(bar).joinToString(" | "))
        // the tab titles come from the home config when one is cached, else the four defaults
        assertEquals(4, texts(bar).size)
        assertTrue(bar.getChildAt(3).v<View>(R.id.bottomtext).isSelected)

        tap(bar.getChildAt(1))
        assertEquals(1, pager(activity).currentItem)
        assertTrue(bar.getChildAt(1).v<View>(R.id.bottomtext).isSelected)
        // Asks the pager's adapter for the item at position 1 and expects the bus-line fragment.
        assertTrue(pager(activity).adapter!!.instantiateItem(pager(activity), 1) is BusLineFragment)

        // newIntent goes through the kept controller to the running activity, and buscode moves
        // the pager to page 2.
        controller.newIntent(Intent().putExtra("cmd", "buscode"))
        settle()
        assertEquals(2, pager(activity).currentItem)

        activity.onBackPressed()
        // The first back press only shows the toast and keeps the activity open.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // a second press within 2 s, with no fresh remote config: the app closes
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun homeTabShowsTheCityAndOpensTheSearch() {
        val activity = launch()
        assertEquals(0, pager(activity).currentItem)
        val home = home(activity)
        println("[home] " + texts(home).joinToString(" | "))
        // The city name comes from the saveCity call in setUp.
        assertEquals("青岚市", home.v<TextView>(R.id.tv_city).text.toString())
        tap(home.v<View>(R.id.ll_search_bar))
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(BusSearchActivity::class.java.name, next.component!!.className)
        // The search screen receives the id of the saved city.
        assertEquals("901", next.getStringExtra("cityId"))
    }

    @Test
    fun historyTabListsAViewedLineWithLiveStatus() {
        // a line the user opened, saved the way the home screen saves a tapped line
        // (Room refuses main-thread queries, so off the main thread as the app does)
        Thread {
            BusHistoryManager.saveHistory(BusHistoryEntity().apply {
                cityId = "901"; stationId = "Q02"; stationName = "人民广场"
                busLineId = "L1A"; busLineNum = "1"; busLineName = "1路"; busLineShowName = "1路"
                busLineStart = "火车站"; busLineEnd = "东湖码头"
            })
        }.apply { start(); join() }
        val activity = launch()
        val home = home(activity)
        // Tab 1 of the home tab bar brings up the history list.
        home.v<TabLayout>(R.id.tl_tabs).getTabAt(1)!!.select()
        settle()
        assertEquals(View.VISIBLE, home.v<View>(R.id.fl_histories_container).visibility)
        val list = home.v<RecyclerView>(R.id.rv_histories)
        val row = list.getChildAt(0)
        println("[history] " + texts(list).joinToString(" | "))
        assertEquals("1路", row.v<TextView>(R.id.tv_line_name).text.toString())
        assertEquals("候车站 人民广场", row.v<TextView>(R.id.tv_station_name).text.toString())
        assertEquals("开往 东湖码头", row.v<TextView>(R.id.tv_line_direction).text.toString())
        // live status computed by the stand-in's /app/bus/nearby (e.g. "2站 约6分钟", or "末班车已过", hidden)
        waitFor { row.v<TextView>(R.id.tv_line_status).text.isNotEmpty() }
        val status = row.v<TextView>(R.id.tv_line_status).text.toString()
        println("[history status] $status ${row.v<TextView>(R.id.tv_line_forecast).text}")
        assertTrue(status.isNotEmpty())

        // tapping the row refreshes the record (off the main thread) before the details gate
        val saved = bg { BusHistoryManager.getHistories(1).first().updateTime }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        tap(row.v<View>(R.id.vg_item_root))
        // Each poll queries Room off the main thread through bg.
        assertTrue(waitFor { bg { BusHistoryManager.getHistories(1).first().updateTime } > saved })

        tap(list.v<View>(R.id.tv_clear_all))
        // The cast fails if the latest dialog is not a TwoButtonDialog.
        val dialog = ShadowDialog.getLatestDialog() as TwoButtonDialog
        println("[dialog] " + texts(dialog.window!!.decorView).joinToString(" | "))
        tap(dialog.positiveButtonView)
        assertTrue(waitFor { bg { BusHistoryManager.getHistoryCount() } == 0 })
        assertTrue(waitFor { home.v<View>(R.id.ll_empty).visibility == View.VISIBLE })
        assertEquals("暂无历史记录", home.v<TextView>(R.id.tv_empty).text.toString())

        // the next line viewed, as the details screen reports it on leaving, is listed alone
        postEvent(HomeHistoryEvent(true, "901", BusHistoryEntity().apply {
            cityId = "901"; stationId = "Q04"; stationName = "图书馆"
            busLineId = "L12A"; busLineNum = "12"; busLineName = "12路快线"; busLineShowName = "12路快线"
            busLineStart = "科技园"; busLineEnd = "东湖码头"
        }))
        // More than one child means the new line row plus at least one other child of the list.
        assertTrue(waitFor { list.visibility == View.VISIBLE && list.childCount > 1 })
        println("[history after clear] " + texts(list).joinToString(" | "))
        // mapNotNull drops children that have no line-name view, such as the clear-all row, which
        // leaves only the new line.
        assertEquals(listOf("12路快线"), (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_line_name)?.text?.toString() })
    }
}
