/*
 * Robolectric tests that drive the settings screen and the account center. Each test builds an
 * activity through its full lifecycle, taps its views through the shared tap helper, and reads the
 * next started activity from the shadow application to see where a tap leads. The StandIn server
 * is started once for the class, and the click guard is reset before every test so that taps from
 * an earlier test cannot swallow new ones. The filing test fills CacheStore with a real
 * home-config request first, so the launch must come after that cache entry exists.
 */
package com.lorrerel.core.ui

import com.lorrerel.texts
import com.lorrerel.tap
import com.lorrerel.resetClickGuard
import com.lorrerel.StandIn
import android.view.View
import android.widget.TextView
import app.home.HomeLauncher
import app.util3.CacheStore
import com.lib.account.AccountStorage
import com.lorrerel.R
import com.lorrerel.core.ui.activity.AccountCenterActivity
import com.lorrerel.core.ui.activity.SettingActivity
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

/** J17 Settings and J18 Account center (reached signed in from the Mine tab in MineTest). */
@RunWith(RobolectricTestRunner::class)
class SettingTest {
    companion object {
        /** One stand-in per run: the app's client keeps the base URL it first read. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandIn.start()
        }
    }

    @Before
    fun resetTapGuard() {
        // Clears the guard that drops taps made close to a previous one. Without this, the first
        // tap of a test could fall inside the window left by the test before it and be ignored.
        resetClickGuard()
    }

    /** A signed-in user, stored as the account module stores one after login. */
    private fun signIn() {
        AccountStorage.putString(AccountStorage.KEY_TICKET, "ticket-1")
        AccountStorage.putString(AccountStorage.KEY_NICKNAME, "张三")
    }

    private fun launch(): SettingActivity {
        // setup() runs create, start, postCreate, resume and visible, so the views are laid out
        // and their listeners attached before the test taps them. The printed texts only go to the
        // test log.
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        println("[SettingActivity] " + texts(activity.window.decorView).joinToString(" | "))
        return activity
    }

    @Test
    fun privacyPolicyOpensTheWebPage() {
        val activity = launch()
        assertEquals("设置", activity.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        // This test does not sign in before the launch, and it expects the logout row to stay
        // hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ll_login_out)!!.visibility)
        tap(activity.findViewById(R.id.rl_privacy)!!)
        // nextStartedActivity takes the oldest intent recorded by the shadow application and
        // removes it, so here it is the intent started by the privacy tap.
        val web = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        println("[web] $web ${web.getStringExtra("param_url")}")
        assertEquals("com.lib.webbridge.h5.BridgeWebActivity", web.component!!.className)
        // Only checks that some URL was passed, not what the URL is.
        assertTrue(web.getStringExtra("param_url")!!.isNotEmpty())
    }

    @Test
    fun filingFromTheHomeConfigIsShown() {
        // The splash screen asks the server for the home config (filing numbers among it).
        HomeLauncher().requestHomeInfo()
        // The config answer arrives on another thread. Polling until it is cached makes sure the
        // filing number is stored before the screen is launched.
        SelectCityTest.waitFor { CacheStore.contains("home", "key_home_info_data") }
        val activity = launch()
        assertEquals("示例ICP备00000000号", activity.findViewById<TextView>(R.id.tv_filing)!!.text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rl_text_algorithm_filing)!!.visibility)
    }

    @Test
    fun tenQuickTitleTapsOpenTheTestScreen() {
        val activity = launch()
        val title = activity.findViewById<View>(R.id.tv_title)!!
        // Clicks go through performClick with 100 ms of idle main-looper time between them, which
        // keeps all ten within about a second.
        repeat(10) { title.performClick(); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.lorrerel.core.ui.test.TestHelperActivity", next.component!!.className)
    }

    @Test
    fun accountCenterStartsCancellationAndCloses() {
        // Runs before buildActivity, so the account values are stored before the screen is created
        // and set up.
        signIn()
        val activity = Robolectric.buildActivity(AccountCenterActivity::class.java).setup().get()
        println("[AccountCenterActivity] " + texts(activity.window.decorView).joinToString(" | "))
        tap(activity.findViewById(R.id.tv_account_cancel)!!)
        // Only checks that the tap finishes the account center, not what else the tap starts.
        assertTrue(activity.isFinishing)
    }
}
