/*
 * Tests the home tab's nearby-station list and the place search, both answered by the StandIn
 * server from its bus data. setUp fixes the server clock at 08:01 in BusDataServer.ZONE so that
 * live bus status is repeatable. tearDown puts the system clock back, because the server is shared
 * by every test class in the run. rows forces a measure and layout at 1080 by 20000 pixels so a
 * RecyclerView creates a view for every item. waitFor keeps re-reading those rows until every
 * station's line statuses are filled. The place-search test calls GaodePoi directly inside
 * runBlocking rather than going through a screen.
 */
package com.lorrerel.map

import com.lorrerel.texts
import com.lorrerel.resetClickGuard
import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.preference.ResponseEncryption
import com.lib.location.gaode.GaodePoi
import com.lorrerel.R
import com.lorrerel.StandIn
import com.lorrerel.core.bean.City
import com.lorrerel.core.ui.activity.MainActivity
import com.lorrerel.core.ui.fragment.HomeFragment
import com.lorrerel.core.ui.viewmodel.ThirdCity
import com.lorrerel.core.ui.widget.HomeContentView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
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
import java.util.concurrent.TimeUnit

/** The AMap searches the app makes (POI, bus station), answered by the map/search stand-in from bus-data.json. */
@RunWith(RobolectricTestRunner::class)
class MapSearchTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandIn.start()
        }
    }

    @Before
    fun setUp() {
        resetClickGuard()
        ResponseEncryption.setPrivacyPermissionSuccess(true)
        ResponseEncryption.setSelectCityOnLaunch(false)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // 08:01: the 08:00 bus of 1路 has left 火车站 and is one stop from 人民广场
        val at = ZonedDateTime.of(2026, 12, 14, 8, 1, 0, 0, BusDataServer.ZONE).toInstant()
        // requireNotNull fails setUp straight away with its message when no server exists, rather
        // than going on with an unset clock.
        requireNotNull(StandIn.server) { "the stand-in was started without StandIn" }.setClock(Clock.fixed(at, BusDataServer.ZONE))
    }

    @After
    fun tearDown() {
        // The ?. call skips the reset when no server was started.
        StandIn.server?.setClock(Clock.system(BusDataServer.ZONE))
    }

    /** Idles the main looper until the app's io-thread work and the stand-in's answers have come in. */
    private fun waitFor(cond: () -> Boolean): Boolean {
        // Runs up to 100 rounds of 100 ms idle plus 50 ms sleep, about five seconds of real time.
        // It returns false instead of failing when the condition never holds.
        repeat(100) {
            if (cond()) return true
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
        return cond()
    }

    private fun rows(rv: RecyclerView): List<View> {
        // An exact height of 20000 pixels gives the RecyclerView room to bind every item, so
        // childCount covers all the rows and not only those one screen would show.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id)!!.text.toString()

    /** A station's line rows (its list ends with the fold/unfold footer). */
    private fun lineRows(station: View) = rows(station.findViewById(R.id.rv_station_line)!!).filter { it.findViewById<View>(R.id.tv_line_status) != null }

    @Test
    fun homeTabShowsTheStationsAroundTheStoredLocationWithTheirLinesAndLiveStatus() {
        // city 901 picked by hand, its map point stored as SelectCityViewModel stores it: at 人民广场
        ResponseEncryption.saveCity(City("901", "青岚市"), ThirdCity("0901", "青岚市", "30.506", "114.304"), false)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(0, activity.findViewById<HomeContentView>(R.id.content_main)!!.currentItem)
        val home = activity.supportFragmentManager.fragments.first { it is HomeFragment }.requireView()
        val list = home.findViewById<RecyclerView>(R.id.rv_stations)!!
        // each station's lines get their live status from /app/bus/nearby
        assertTrue(waitFor {
            val r = rows(list)
            r.size >= 10 && r.all { row -> lineRows(row).let { l ->
                l.isNotEmpty() && l.all { text(it, R.id.tv_line_status).isNotEmpty() } } }
        })
        val stations = rows(list)
        stations.forEach { println("[home nearby] " + texts(it).joinToString(" | ")) }
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.ll_empty)!!.visibility)
        // ten nearest of the city's eleven stations, nearest first
        assertEquals(listOf("人民广场", "火车站", "青岚大学", "体育中心", "市医院", "图书馆", "北站", "科技园", "软件园", "湖滨公园"),
            stations.map { text(it, R.id.tv_station_name) })
        // The first station lies at the stored point itself, so its distance uses the short-range
        // label. The second station's distance must be whole digits followed by the metre unit.
        assertEquals("小于100米", text(stations[0], R.id.tv_station_distance))
        assertTrue(text(stations[1], R.id.tv_station_distance).matches(Regex("\\d+米")))
        // 人民广场 has four lines (1路 and 5路, both ways): three shown, the rest folded
        val lines = lineRows(stations[0])
        assertEquals(listOf("1路 开往 东湖码头", "1路 开往 火车站", "5路 开往 科技园"),
            lines.map { text(it, R.id.tv_line_name) + " " + text(it, R.id.tv_line_direction) })
        // At the fixed 08:01 clock, the first line's status and forecast are checked together as
        // one string.
        assertEquals("即将到站 约2分钟", text(lines[0], R.id.tv_line_status) + " " + text(lines[0], R.id.tv_line_forecast))
    }

    @Test
    fun placeSearchThroughGaodePoiReturnsTheDataSetsPlaces() {
        // runBlocking waits for the suspend search on the test thread, and !! fails the test if
        // the search returns null.
        val result = runBlocking { GaodePoi().searchAround(30.506, 114.304, "青岚市", "0901", 5000, 20, 1) }!!
        println("[GaodePoi] " + result.pois.map { "${it.title} / ${it.snippet} / ${it.latLonPoint}" })
        // every place of city 901 (their addresses hold the keyword), nearest first
        assertEquals(listOf("青岚火车站", "青岚市第一医院", "青岚大学东校区", "北站广场", "创新大厦", "湖滨公园南门", "东湖码头渡口"),
            result.pois.map { it.title })
        assertEquals("青岚市站前路1号", result.pois[0].snippet)
        // poiId is checked along with the title and address, so the whole first place is tied to
        // the data file's entry.
        assertEquals("P01", result.pois[0].poiId)
    }
}
