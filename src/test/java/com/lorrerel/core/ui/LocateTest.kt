/*
 * Tests the location flow from start to finish. A GPS fix is pushed into Robolectric's
 * LocationManager, the app's Location object turns it into an address through the server that
 * StandIn starts, and the result is checked on the city choice screen, on the home tab, and after
 * a refused permission. setUp resets Location's state by reflection, so each test starts with no
 * fix and with init run again against the current Application. answerPermissionPrompt answers
 * PermissionActivity as a user would. waitFor and rows let the tests poll for asynchronous results
 * and read a RecyclerView's laid-out rows.
 */
package com.lorrerel.core.ui

import com.lorrerel.texts
import com.lorrerel.tap
import com.lorrerel.resetClickGuard
import com.lorrerel.StandIn
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.preference.ResponseEncryption
import app.ui2.PrivacyBaseDialog
import com.galdetix.epermission.PermissionActivity
import com.lib.location.Location
import com.lib.location.LocationInfo
import com.lorrerel.R
import com.lorrerel.core.ui.activity.FlashActivity
import com.lorrerel.core.ui.activity.MainActivity
import com.lorrerel.core.ui.activity.SelectCityActivity
import com.lorrerel.core.ui.fragment.HomeFragment
import location.amap.GaodeLocationHelper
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
import java.util.concurrent.TimeUnit

/** Locating the user through the AMap location stand-in: a fix of Android's location manager, its address from `/amap/regeo`. */
@RunWith(RobolectricTestRunner::class)
class LocateTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = StandIn.start()
    }

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Both location permissions, always granted or refused together in these tests.
     */
    private val permissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

    @Before
    fun setUp() {
        resetClickGuard()
        // A new process: no fix kept, and Location's AMap client built anew on this test's Application;
        // Location.init as MApplication runs it once the privacy terms are agreed.
        val location = Location.instance
        // An empty LocationInfo drops any fix that a previous test left in the singleton.
        Location::class.java.getDeclaredField("info").apply { isAccessible = true }.set(location, LocationInfo())
        val helper = Location::class.java.getDeclaredField("client").apply { isAccessible = true }.get(location)
        GaodeLocationHelper::class.java.getDeclaredField("client").apply { isAccessible = true }.set(helper, null)
        // Runs after both reflective resets, so it starts from the empty info and the cleared
        // client field.
        location.init(app)
    }

    /** A GPS fix in Android's location manager. */
    private fun gpsFix(lat: Double, lon: Double) {
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The fix's time is set to now, so it is never older than the moment the test runs;
        // accuracy is 10 metres.
        shadowOf(lm).simulateLocation(android.location.Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lon; accuracy = 10f; time = System.currentTimeMillis()
        })
    }

    /** Runs the main looper until [done] holds: the fix's address and the app's requests answer on other threads. */
    private fun waitFor(done: () -> Boolean) {
        // Unlike a wait that fails, this returns silently after 5 seconds, leaving the assertions
        // that follow to report the failure.
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            // Each round advances up to 100 ms of main-looper time, so delayed posts such as the
            // 500 ms permission result come due.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** Answers the system's permission prompt (EPermission's PermissionActivity); the app hears of it 500 ms after it closes. */
    private fun answerPermissionPrompt(allow: Boolean) {
        val intent = shadowOf(app).nextStartedActivity
        // Fails early if the next activity the app started is not PermissionActivity.
        assertEquals(PermissionActivity::class.java.name, intent.component!!.className)
        val prompt = Robolectric.buildActivity(PermissionActivity::class.java, intent).setup().get()
        // Grants are applied to the shadow application before the result is delivered, so any
        // check made on hearing the result finds the permissions held.
        if (allow) shadowOf(app).grantPermissions(*permissions)
        val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // Request code 1 is passed, and every entry of the result array carries the same grant or
        // denial.
        prompt.onRequestPermissionsResult(1, permissions, IntArray(permissions.size) { result })
        // Advancing one second covers the 500 ms delay before the app hears the result.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    private fun rows(rv: RecyclerView): List<View> {
        // Measured and laid out at 1080 by 20000 pixels so every row of a short list gets a child
        // view, since childCount counts only laid-out rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    @Test
    fun locatingOnTheCityChoiceFindsTheCityAndChoosingItStoresItAndOpensTheMainScreen() {
        // Granted up front, so tapping locate in this test needs no prompt.
        shadowOf(app).grantPermissions(*permissions)
        gpsFix(30.4991, 114.2996) // by 青岚火车站, 青岚市站前路1号
        // from the launcher: the privacy terms agreed, the city choice of a first run
        val flash = Robolectric.buildActivity(FlashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // Agreeing to the terms on a first run leads to the city choice, whose intent the next
        // line picks up.
        tap((flash.supportFragmentManager.findFragmentByTag("PmsPrivacyDialog") as PrivacyBaseDialog).positiveButton)
        val choice = Robolectric.buildActivity(SelectCityActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        tap(choice.findViewById<View>(R.id.tv_locate_city)!!)
        // The screen finishing is the test's sign that the locate tap has run its course.
        waitFor { choice.isFinishing }
        val info = Location.instance.locationInfo
        println("[located] ${info.city} ${info.cityCode} ${info.street} ${info.address} ${info.latitude},${info.longitude}")
        assertEquals(listOf("青岚市", "0901", "站前路", "青岚市站前路1号"), listOf(info.city, info.cityCode, info.street, info.address))
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // the city choice again: its locate row shows the located city, and tapping it chooses that city
        val again = Robolectric.buildActivity(SelectCityActivity::class.java).setup().get()
        val row = again.findViewById<View>(R.id.ll_location)!!
        println("[locate row] " + texts(row).joinToString(" | "))
        assertEquals(listOf("青岚市", "站前路", "青岚市站前路1号"), texts(row))
        tap(again.findViewById<View>(R.id.tv_city_name)!!)
        waitFor { again.isFinishing }
        // The stored city id is 901, while the located cityCode above was 0901.
        assertEquals("901", ResponseEncryption.city?.id)
        assertTrue(ResponseEncryption.isAutoLocateCity)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun theHomeTabsLocateEntryStoresTheFixAndListsTheStationsAroundIt() {
        // Consent is stored and the first-run city choice is skipped, so the intent FlashActivity
        // starts is the one used to build MainActivity.
        ResponseEncryption.setPrivacyPermissionSuccess(true)
        ResponseEncryption.setSelectCityOnLaunch(false)
        gpsFix(28.1992, 112.9962) // by 白沙老街 in 白沙市
        Robolectric.buildActivity(FlashActivity::class.java).setup()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The root view of the home tab, found among MainActivity's fragments.
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment }.requireView()
        // the home tab asks for the permission at once; refused, it offers its locate entry
        answerPermissionPrompt(allow = false)
        val entry = home.findViewById<View>(R.id.ll_location_prompt)!!
        // Gives the refusal time to reach the home tab before the entry is read.
        waitFor { entry.isShown }
        println("[locate entry] " + texts(entry).joinToString(" | "))
        tap(entry)
        answerPermissionPrompt(allow = true)
        val list = home.findViewById<RecyclerView>(R.id.rv_stations)!!
        // Waits until both the stored city has switched to 902 and the station list has five
        // laid-out rows.
        waitFor { ResponseEncryption.city?.id == "902" && rows(list).size == 5 }
        val names = rows(list).map { it.findViewById<TextView>(R.id.tv_station_name)!!.text.toString() }
        println("[home] ${home.findViewById<TextView>(R.id.tv_city)!!.text} $names")
        val third = ResponseEncryption.thirdCity!!
        // lat and lon here are the fix's own coordinates, 28.1992 and 112.9962, and not a city map
        // point.
        assertEquals(listOf("0902", "白沙市", "28.1992", "112.9962"), listOf(third.cityCode, third.cityName, third.lat, third.lon))
        assertEquals("白沙市", home.findViewById<TextView>(R.id.tv_city)!!.text.toString())
        // all five stations of 白沙市, nearest first
        assertEquals(listOf("白沙老街", "滨江路", "汽车站", "会展中心", "新城"), names)
    }

    @Test
    fun withThePermissionRefusedTheLocateRowSaysSo() {
        // No permission is granted in this test, so the locate tap brings up the prompt.
        val choice = Robolectric.buildActivity(SelectCityActivity::class.java).setup().get()
        tap(choice.findViewById<View>(R.id.tv_locate_city)!!)
        answerPermissionPrompt(allow = false)
        // the app's own dialog after a refusal: not now
        val dialog = choice.supportFragmentManager.fragments.filterIsInstance<PrivacyBaseDialog>().last()
        println("[${dialog.tag}] " + texts(dialog.requireView()).joinToString(" | "))
        // Declining leaves the permission refused, and the row must then report that.
        tap(dialog.negativeButton)
        val noLocation = choice.findViewById<TextView>(R.id.tv_no_location)!!
        waitFor { noLocation.isShown && noLocation.text.isNotEmpty() }
        println("[locate row] " + noLocation.text)
        assertEquals("无法获取当前位置", noLocation.text.toString())
        // The located-city row stays hidden while the no-location text is shown.
        assertEquals(View.GONE, choice.findViewById<View>(R.id.ll_location)!!.visibility)
    }
}
