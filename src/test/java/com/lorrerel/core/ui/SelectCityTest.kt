/*
 * Drives SelectCityActivity against the city data the StandIn server returns. It covers the list
 * with its index of section letters, filtering through the search box, choosing the located city,
 * and picking a city by hand. launch waits until the city adapter has items, and rows lays a
 * RecyclerView out at a fixed size so each row's texts can be read. storeLocation writes a fix
 * into CacheStore and makes Location reload it, which lets a test control what the locate row
 * shows. Each choice is checked through what ResponseEncryption and CacheStore keep, and through
 * MainActivity being started.
 */
package com.lorrerel.core.ui

import com.lorrerel.texts
import com.lorrerel.tap
import com.lorrerel.resetClickGuard
import com.lorrerel.StandIn
import android.content.Context
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.preference.ResponseEncryption
import app.util3.CacheStore
import app.util3.JsonUtils
import com.lib.location.Location
import com.lib.location.LocationInfo
import com.lorrerel.R
import com.lorrerel.core.ui.activity.MainActivity
import com.lorrerel.core.ui.activity.SelectCityActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** J10: the city list from the stand-in (`/app/config/bus`), its index, the search box and the two ways to choose a city. */
@RunWith(RobolectricTestRunner::class)
class SelectCityTest {
    companion object {
        /** One stand-in per run: the app's client keeps the base URL it first read. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandIn.start()
        }

        /** Runs the main looper until [done] holds: the app's requests answer on an io thread. */
        fun waitFor(done: () -> Boolean) {
            // Returns without failing after 5 seconds, leaving the caller's assertions to report a
            // timeout.
            val end = System.currentTimeMillis() + 5000
            while (!done() && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            // One more idle after the loop, so a result that landed during the last round is
            // delivered before the caller reads it.
            ShadowLooper.idleMainLooper()
        }

        /** The rows a RecyclerView has laid out, as texts. */
        fun rows(rv: RecyclerView): List<String> {
            // Laid out at 1080 by 5000 pixels so every row of these short lists becomes a child,
            // since childCount counts only laid-out rows.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 5000)
            // Each row becomes its texts joined by spaces, so a header row reads as its letter and
            // a city row as its name.
            return (0 until rv.childCount).map { texts(rv.getChildAt(it)).joinToString(" ") }
        }
    }

    @Before
    fun setUp() {
        resetClickGuard()
        // Not the first visit: the activity opens on the list.
        ResponseEncryption.setFirstSelectCity(false)
    }

    /** The last fix the app keeps; Location reads it once when created, as a new process would now. */
    private fun storeLocation(city: String) {
        // Only the city varies between calls; cityCode 0901, the street, the address and the
        // coordinates are the same every time.
        CacheStore.put("key_location_info", JsonUtils.toJson(LocationInfo().apply {
            this.city = city; cityCode = "0901"; street = "湖滨路"; address = "青岚市湖滨路1号"
            latitude = "30.51"; longitude = "114.31"
        }))
        // The private loader reads back what was just put, and its result replaces info in the
        // live singleton.
        val load = Location::class.java.getDeclaredMethod("loadLocationInfo").apply { isAccessible = true }
        Location::class.java.getDeclaredField("info").apply { isAccessible = true }
            .set(Location.instance, load.invoke(Location.instance))
    }

    /**
     * Shorthand that throws a NullPointerException if the id is missing from the layout.
     */
    private fun <T : View> SelectCityActivity.v(id: Int): T = findViewById<T>(id)!!

    private fun launch(): SelectCityActivity {
        val activity = Robolectric.buildActivity(SelectCityActivity::class.java).setup().get()
        val rv = activity.v<RecyclerView>(R.id.rv_cities)
        // A missing adapter counts as 0 items, so the wait covers both the adapter being set and
        // the city request filling it.
        waitFor { (rv.adapter?.itemCount ?: 0) > 0 }
        return activity
    }

    @Test
    fun listShowsTheStandInCitiesWithTheirIndex() {
        val activity = launch()
        val cities = rows(activity.v(R.id.rv_cities))
        val symbols = rows(activity.v(R.id.rv_city_symbols))
        println("[SelectCityActivity] " + texts(activity.window.decorView).joinToString(" | "))
        println("[rv_cities] $cities  [rv_city_symbols] $symbols")
        // Six rows: the hot-cities header and its one city, then each letter header followed by
        // its cities, so 青岚市 appears twice, once as a hot city and once under Q.
        assertEquals(listOf("热门城市", "青岚市", "B", "白沙市", "Q", "青岚市"), cities)
        assertEquals(listOf("热门", "B", "Q"), symbols)
    }

    @Test
    fun searchKeepsTheMatchingCities() {
        val activity = launch()
        // The test idles the main looper once after typing and then reads the rows.
        activity.v<EditText>(R.id.et_search_city).setText("白")
        ShadowLooper.idleMainLooper()
        // Only the matching city and its letter header remain, and the hot section is dropped.
        assertEquals(listOf("B", "白沙市"), rows(activity.v(R.id.rv_cities)))
        assertEquals(listOf("B"), rows(activity.v(R.id.rv_city_symbols)))
        activity.v<EditText>(R.id.et_search_city).setText("")
        ShadowLooper.idleMainLooper()
        // Clearing the box brings back all six rows of the full list.
        assertEquals(6, rows(activity.v(R.id.rv_cities)).size)
    }

    @Test
    fun choosingTheLocatedCityStoresItAndOpensTheMainScreen() {
        // A stored fix in 青岚市 lets the location row show that city at launch.
        storeLocation("青岚市")
        val activity = launch()
        val cityName = activity.v<TextView>(R.id.tv_city_name)
        println("[location row] " + texts(activity.v(R.id.ll_location)).joinToString(" | "))
        assertEquals("青岚市", cityName.text.toString())
        tap(cityName)
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
        // The chosen city is kept in CacheStore's main store under key_city, as text containing
        // the id 901.
        assertTrue(CacheStore.getString("main", "key_city", "").contains("901"))
        assertTrue(ResponseEncryption.isAutoLocateCity)
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun withoutALocationAndWithTheSwitchOffTheRowSaysSo() {
        // The fix is stored with an empty city name.
        storeLocation("")
        val lm = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Location services are switched off in the shadow LocationManager, so the row must report
        // that rather than a city.
        shadowOf(lm).setLocationEnabled(false)
        val activity = launch()
        val noLocation = activity.v<TextView>(R.id.tv_no_location)
        waitFor { noLocation.text.isNotEmpty() }
        assertEquals("定位服务未开启", noLocation.text.toString())
        assertEquals(View.GONE, activity.v<View>(R.id.ll_location).visibility)
    }

    @Test
    fun aManualPickResolvesThroughTheDistrictSearchAndOpensTheMainScreen() {
        val activity = launch()
        val rv = activity.v<RecyclerView>(R.id.rv_cities)
        // Lays the list out so that getChildAt can find the row views.
        rows(rv)
        // the row of 白沙市 under "B"
        val row = rv.getChildAt(3).findViewById<TextView>(R.id.tv_city_name)!!
        assertEquals("白沙市", row.text.toString())
        tap(row)
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
        // the city, and its map point from the district search (bus-data.json: 0902 at 28.2, 113.0)
        println("[stored] ${CacheStore.getString("main", "key_city", "")} ${CacheStore.getString("main", "key_third_city", "")}")
        // The stored id is 902, while thirdCity below keeps the code as 0902.
        assertEquals("902", ResponseEncryption.city?.id)
        val third = ResponseEncryption.thirdCity!!
        // These coordinates, 28.2 and 113.0, come from the district search, whereas the home-tab
        // locate path in LocateTest stores the fix's own coordinates.
        assertEquals(listOf("0902", "白沙市", "28.2", "113.0"), listOf(third.cityCode, third.cityName, third.lat, third.lon))
        // A manual pick leaves the auto-locate flag off, unlike choosing the located city, which
        // sets it.
        assertTrue(!ResponseEncryption.isAutoLocateCity)
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
    }
}
