/*
 * Drives the route planning screens under Robolectric. openTab hosts BusLineFragment, made through
 * BottomTab, in a plain FragmentActivity, so picker results are passed to the fragment by hand.
 * pickPlace runs AddressSearchActivity on the recorded intent and returns the result it finished
 * with. openRouteList saves a start and end pair to the Room history and opens
 * AddressLineListActivity on it. Room calls go through io() because the test thread is the main
 * thread. Lists fill from HTTP results, so the helpers wait on adapter item counts rather than on
 * child views.
 */
package com.lorrerel.busline

import com.lorrerel.waitFor
import com.lorrerel.texts
import com.lorrerel.tap
import com.lorrerel.resetClickGuard
import com.lorrerel.StandIn
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.bus.helper.IntentNavigator
import app.service.ServiceLocator
import app.util3.CacheStore
import com.lorrerel.R
import com.lorrerel.core.bean.Route
import com.lorrerel.core.dao.AddressLineSearchHistoryManager
import com.lorrerel.core.dao.getAddressHistories
import com.lorrerel.core.ui.activity.AddressLineDesActivity
import com.lorrerel.core.ui.activity.AddressLineListActivity
import com.lorrerel.core.ui.activity.AddressSearchActivity
import com.lorrerel.core.ui.fragment.BusLineFragment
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
import ui.tabs.BottomTab

/**
 * Route planning (J11–J14) against the bus-data stand-in, in city 901 青岚市: the planning tab, the
 * place picker, the route list (after the sign-in stand-in's login) and the steps of one route.
 */
@RunWith(RobolectricTestRunner::class)
class RoutePlanningTest {
    companion object {
        /** One stand-in per run: the app's client keeps the base URL it first read. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandIn.start()
        }

    }

    @Before
    fun setUp() {
        resetClickGuard()
        // The city the user chose, stored as the city screen stores it.
        CacheStore.putString("main", "key_city", """{"id":"901","name":"青岚市"}""")
    }

    /** Room refuses the main thread, which is the test thread here. */
    private fun <T> io(block: () -> T): T {
        // Runs block on a new thread and joins it; getOrThrow rethrows any failure on the test
        // thread.
        var result: Result<T>? = null
        Thread { result = runCatching(block) }.apply { start(); join() }
        return result!!.getOrThrow()
    }

    /** Every activity started so far, from the app context and from [host]. */
    private fun startedActivities(host: Activity): List<String> {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drains both queues until each yields null, so later reads start empty.
        return (generateSequence { app.nextStartedActivity } + generateSequence { shadowOf(host).nextStartedActivity })
            .map { it.component?.className ?: it.toString() }.toList()
    }

    private fun rows(rv: RecyclerView): List<View> {
        // An exact 1080 by 4000 measure and layout makes the RecyclerView bind its rows; without a
        // layout pass it has no children.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /** The planning tab as MainActivity creates it (BottomTab "busline"), hosted in a plain activity. */
    private fun openTab(): Pair<FragmentActivity, BusLineFragment> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // BottomTab with the busline title creates the fragment MainActivity uses; the cast fails
        // if another type comes back.
        val fragment = BottomTab().apply { tabTitle = BottomTab.TAG_BUSLINE }.createFragment() as BusLineFragment
        // commitNow attaches the fragment synchronously, so requireView() works right after.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        return host to fragment
    }

    /** Searches [keyword] in the picker opened by [intent], taps the row titled [pick], returns the result. */
    private fun pickPlace(intent: Intent, keyword: String, pick: String): Intent {
        val screen = Robolectric.buildActivity(AddressSearchActivity::class.java, intent).setup().get()
        screen.requireViewById<EditText>(R.id.et_search_line).setText(keyword)
        tap(screen.requireViewById(R.id.tv_search))
        val results = screen.requireViewById<RecyclerView>(R.id.rv_search_results)
        // Waits on the adapter count because the places arrive from the server after the search
        // tap.
        waitFor("places") { (results.adapter?.itemCount ?: 0) > 0 }
        val shown = rows(results)
        println("[AddressSearchActivity] '$keyword' → " + shown.joinToString(" / ") { texts(it).joinToString(" ") })
        // first throws if no shown row contains the pick title.
        tap(shown.first { texts(it).contains(pick) })
        assertTrue(screen.isFinishing)
        // The picker finishes with result code 2345, the code later passed to the tab's
        // onActivityResult.
        assertEquals(2345, shadowOf(screen).resultCode)
        return shadowOf(screen).resultIntent
    }

    /** Starts the route list as the app does after a query, for a saved start/end pair. */
    private fun openRouteList(startId: String, startName: String, endId: String, endName: String): AddressLineListActivity {
        val entity = app.address.db.AddressLineSearchEntity().apply {
            // Both ends are in city 901, and each name doubles as its address.
            this.startId = startId; this.startName = startName; startCityId = "901"
            this.endId = endId; this.endName = endName; endCityId = "901"
            startAddress = startName; endAddress = endName
        }
        // saveHistory must run off the main thread.
        io { AddressLineSearchHistoryManager.saveHistory(entity) }
        // The route list is opened by the saved entity's id, so the history row must exist before
        // this call.
        IntentNavigator.openAddressLineList(entity.id, null)
        return showRouteList(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    private fun showRouteList(next: Intent): AddressLineListActivity {
        assertEquals(AddressLineListActivity::class.java.name, next.component!!.className)
        val screen = Robolectric.buildActivity(AddressLineListActivity::class.java, next).setup().get()
        val lines = screen.requireViewById<RecyclerView>(R.id.rv_lines)
        waitFor("routes") { (lines.adapter?.itemCount ?: 0) > 0 }
        println("[AddressLineListActivity] " + texts(screen.requireViewById(R.id.fl_title)).joinToString(" → "))
        rows(lines).forEachIndexed { i, row -> println("  route $i: " + texts(row).joinToString(" | ")) }
        return screen
    }

    @Test
    fun searchingAPlaceInCity901ListsTheStandInsPlacesAndReturnsThePick() {
        val (host, _) = openTab()
        // 1110 is also the request code the end field uses, as asserted below.
        IntentNavigator.openAddressSearch(host, 1110)
        // The picker is started for a result from the host activity, so it is read from the host's
        // shadow.
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(AddressSearchActivity::class.java.name, started.intent.component!!.className)
        val result = pickPlace(started.intent, "青岚", "青岚大学东校区")
        assertEquals("P02", result.getStringExtra("key_extra_address_id"))
        assertEquals("青岚大学东校区", result.getStringExtra("key_extra_address_title"))
        assertEquals("901", result.getStringExtra("key_extra_address_city_id"))
        // The pick is also written to the address history off the main thread, so the test polls
        // until the P02 row appears.
        waitFor("history row") { io { getAddressHistories() }.any { it.id == "P02" } }
    }

    @Test
    fun pickingStartAndEndFillsTheTabAndSwapSwapsThem() {
        val (host, fragment) = openTab()
        val view = fragment.requireView()
        val start = view.requireViewById<TextView>(R.id.tv_start)
        val end = view.requireViewById<TextView>(R.id.tv_end)
        println("[BusLineFragment] " + texts(view).joinToString(" | "))

        tap(start)
        val startPick = shadowOf(host).nextStartedActivityForResult
        // The start field asks with 1111 and the end field with 1110, and each result is handed
        // back with its own code.
        assertEquals(1111, startPick.requestCode)
        // MainActivity hands the picker's result on to this tab.
        fragment.onActivityResult(1111, 2345, pickPlace(startPick.intent, "火车站", "青岚火车站"))
        tap(end)
        val endPick = shadowOf(host).nextStartedActivityForResult
        assertEquals(1110, endPick.requestCode)
        fragment.onActivityResult(1110, 2345, pickPlace(endPick.intent, "码头", "东湖码头渡口"))
        // Waits on the end label because the fragment sets it only after processing the result.
        waitFor("labels") { end.text == "东湖码头渡口" }
        println("[BusLineFragment] " + texts(view).joinToString(" | "))
        assertEquals("青岚火车站", start.text.toString())

        // The swap button exchanges the start and end labels.
        tap(view.requireViewById(R.id.iv_switch))
        println("[BusLineFragment] swapped: " + texts(view).joinToString(" | "))
        assertEquals("东湖码头渡口", start.text.toString())
        assertEquals("青岚火车站", end.text.toString())
    }

    @Test
    fun aPastSearchPicksStartAndEndAndTheQueryListsTheRoutesAfterSignIn() {
        val past = app.address.db.AddressLineSearchEntity().apply {
            startId = "P01"; startName = "青岚火车站"; startAddress = "青岚市站前路1号"; startCityId = "901"
            endId = "P05"; endName = "东湖码头渡口"; endAddress = "青岚市东湖路9号"; endCityId = "901"
        }
        // Saved before the tab opens, so the tab's first load lists this pair in its history.
        io { AddressLineSearchHistoryManager.saveHistory(past) }
        val (host, fragment) = openTab()
        val view = fragment.requireView()
        val history = view.requireViewById<RecyclerView>(R.id.rv_history)
        waitFor("history") { (history.adapter?.itemCount ?: 0) > 0 }
        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.fl_history).visibility)
        val row = rows(history)[0]
        println("[BusLineFragment] history: " + texts(row).joinToString(" → "))

        // Signed out, picking the row only asks for a login, which the sign-in stand-in completes.
        tap(row)
        // The login completes while the tap idles the looper, and this first tap starts no route
        // list.
        assertTrue(ServiceLocator.getAccountService().isLogin)
        assertTrue(startedActivities(host).none { it == AddressLineListActivity::class.java.name })
        println("[BusLineFragment] " + texts(view).joinToString(" | "))
        assertEquals("青岚火车站", view.requireViewById<TextView>(R.id.tv_start).text.toString())
        assertEquals("东湖码头渡口", view.requireViewById<TextView>(R.id.tv_end).text.toString())

        // Signed in, "查询路线" opens the route list for the pair.
        tap(view.requireViewById(R.id.tv_query))
        var next: Intent? = null
        waitFor("route list") { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null }
        val routes = showRouteList(next!!).requireViewById<RecyclerView>(R.id.rv_lines)
        assertTrue(texts(rows(routes)[0]).contains("1路"))
    }

    @Test
    fun theRouteListShowsTheStandInsRoutesAndARowOpensItsDetails() {
        // 北站广场 (stop 北站) to 东湖码头渡口: no line serves both, so 5路 then 1路 with one change.
        val screen = openRouteList("P04", "北站广场", "P05", "东湖码头渡口")
        // The empty view stays hidden because routes were listed.
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.ll_empty).visibility)
        val routes = screen.requireViewById<RecyclerView>(R.id.rv_lines)
        val first = texts(rows(routes)[0])
        assertTrue(first.toString(), first.contains("5路") && first.contains("1路"))

        // The second row (index 1) opens the details with posId 1, and the routes are cached as
        // JSON under addressLineDesData.
        tap(rows(routes)[1])
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AddressLineDesActivity::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra("posId", -1))
        assertTrue(CacheStore.getString("addressLineDesData", "").contains("steps"))
    }

    @Test
    fun aDirectRouteShowsItsSteps() {
        // 青岚火车站 (火车站) to 东湖码头渡口 (东湖码头): 1路 runs straight through.
        val list = openRouteList("P01", "青岚火车站", "P05", "东湖码头渡口")
        // The first row is the direct 1路 route.
        tap(rows(list.requireViewById(R.id.rv_lines))[0])
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val screen = Robolectric.buildActivity(AddressLineDesActivity::class.java, next).setup().get()
        val desc = screen.requireViewById<RecyclerView>(R.id.rv_desc)
        waitFor("steps") { (desc.adapter?.itemCount ?: 0) > 0 }
        val steps = rows(desc).map { texts(it).joinToString(" | ") }
        steps.forEach { println("[AddressLineDesActivity] $it") }
        assertEquals("青岚火车站", steps.first())
        assertEquals("东湖码头渡口", steps.last())
        // Along 火车站, 人民广场, 青岚大学, 图书馆, 湖滨公园, 东湖码头, the ride is 5 stops; the first and last steps
        // are the two place names.
        assertTrue(steps.toString(), steps.any { it.startsWith("火车站 | 1路 | 乘坐：5站") && it.endsWith("东湖码头") })
        val pager = screen.requireViewById<ViewPager>(R.id.vp_lines)
        // The pager has one page per route, parsed back from the JSON the list screen cached.
        val routes: List<Route> = app.util3.JsonUtils.fromJsonToList(CacheStore.getString("addressLineDesData", ""), Route::class.java)!!
        assertEquals(routes.size, pager.adapter!!.count)
    }
}
