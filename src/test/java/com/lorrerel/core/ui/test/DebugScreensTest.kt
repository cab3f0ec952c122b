/*
 * Tests the test-helper screen and the environment switcher it opens. The first test checks the
 * helper's row texts in order and toggles the response-encryption row. It then follows the
 * account-debug row by building DebugAccountActivity from the exact intent the tap started. The
 * second test waits for AppContext to be set up off the main thread and opens the switcher in
 * FragmentContainerActivity. It changes the scan project's environment through the select dialog,
 * then checks that ApiDomain.baseUrl follows that choice once the api.base.url override is
 * cleared.
 */
package com.lorrerel.core.ui.test

import com.lorrerel.texts
import com.lorrerel.tap
import com.lorrerel.resetClickGuard
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.cache.CacheManager
import app.config3.AppContextHolder
import app.env.AppContext
import com.galdetix.env.framework.FragmentContainerActivity
import com.lib.account.debug.DebugAccountActivity
import com.lorrerel.R
import com.lorrerel.StandIn
import com.lorrerel.core.api.ApiDomain
import env.ui.EnvSelectDialog
import env.ui.EnvSettingsFragment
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

/** J19 test-helper screen and the environment switcher it opens. */
@RunWith(RobolectricTestRunner::class)
class DebugScreensTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandIn.start()
        }
    }

    @Before
    fun resetTapGuard() {
        resetClickGuard()
    }

    /**
     * A getter rather than a stored value, so each access uses the Application of the test that is
     * running.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    @Test
    fun testHelperListsItsEntriesAndOpensTheAccountDebugScreen() {
        val helper = Robolectric.buildActivity(TestHelperActivity::class.java).setup().get()
        val shown = texts(helper.window.decorView)
        println("[TestHelperActivity] " + shown.joinToString(" | "))
        // The comparison is between two lists, so the order of the rows must match as well as
        // their texts.
        assertEquals(listOf("环境切换", "账号调试", "支付宝调试", "网页调试", "返回数据加密（点击切换）",
            "首页数据", "设备信息", "应用信息", "试用开始时间：未开始（点击清除）"), shown)

        // A single tap flips the status label from the encrypted wording to the unencrypted one.
        tap(helper.findViewById(R.id.ll_use_aes)!!)
        assertEquals("返回数据不加密（点击切换）", helper.findViewById<TextView>(R.id.tv_use_aes_status)!!.text.toString())

        tap(helper.findViewById(R.id.ll_account_debug)!!)
        val next = app.nextStartedActivity
        assertEquals(DebugAccountActivity::class.java.name, next.component!!.className)
        // Building from next keeps the extras of the intent that the tap produced.
        val debug = Robolectric.buildActivity(DebugAccountActivity::class.java, next).setup().get()
        val rows = debug.findViewById<RecyclerView>(R.id.rv_info)!!
        println("[DebugAccountActivity] " + texts(debug.window.decorView).joinToString(" | "))
        // uid … ticket, upgradeVip, the "-----" separator, 50uid, ticketInSDK; signed out
        assertEquals(15, rows.adapter!!.itemCount)
        // With no one signed in, the uid row shows an empty quoted value.
        assertEquals("uid: \"\"", (rows.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun envSettingsListTheProjectsAndAChosenEnvIsWhatTheApiUses() {
        // the app sets up the switcher on its launcher thread (AsyncLauncher) at start
        repeat(50) { if (AppContext.appContext !== AppContextHolder.context) Thread.sleep(20) }
        println("[env store] " + CacheManager.getInstance().cacheService.javaClass.simpleName)

        val helper = Robolectric.buildActivity(TestHelperActivity::class.java).setup().get()
        tap(helper.findViewById(R.id.ll_env_switch)!!)
        val next = app.nextStartedActivity
        assertEquals(FragmentContainerActivity::class.java.name, next.component!!.className)
        val container = Robolectric.buildActivity(FragmentContainerActivity::class.java, next).setup().get()
        // Idling lets the container add its fragment, so that fragments then contains an
        // EnvSettingsFragment.
        ShadowLooper.idleMainLooper()
        val settings = container.supportFragmentManager.fragments.first { it is EnvSettingsFragment }.requireView()
        val projects = settings.findViewById<RecyclerView>(com.galdetix.env.R.id.rv_env_container)!!
        println("[EnvSettings] " + texts(settings).joinToString(" | "))
        assertTrue(texts(settings).contains("usercenterSDK"))
        // Only the current child views are searched, so the scan row must be among the rows that
        // are laid out.
        val scanRow = (0 until projects.childCount).map { projects.getChildAt(it) }.first {
            it.findViewById<TextView>(com.galdetix.env.R.id.tv_env_settings_subtitle)!!.text == "scan"
        }
        assertEquals("online", scanRow.findViewById<TextView>(com.galdetix.env.R.id.tv_env_settings_value)!!.text.toString())

        tap(scanRow)
        // The select dialog is looked up on the activity's fragment manager under
        // EnvSettingsFragment.FRAGMENT_TAG, and the cast fails if another fragment holds that tag.
        val dialog = (container as FragmentActivity).supportFragmentManager.findFragmentByTag(EnvSettingsFragment.FRAGMENT_TAG) as EnvSelectDialog
        val choices = dialog.requireView().findViewById<RecyclerView>(com.galdetix.env.R.id.rv_env_container_dialog)!!
        println("[EnvSelectDialog] " + texts(dialog.requireView()).joinToString(" | "))
        // Child 1 is the second choice. Together with the save tap below, it moves scan from
        // online to st2.
        tap(choices.getChildAt(1))
        tap(dialog.requireView().findViewById(com.galdetix.env.R.id.btn_save)!!)
        assertEquals("st2", scanRow.findViewById<TextView>(com.galdetix.env.R.id.tv_env_settings_value)!!.text.toString())

        // While api.base.url is set, it decides the domain. Clearing it lets baseUrl reflect the
        // chosen environment, and the finally block restores it so later tests still reach
        // StandIn.
        val standIn = System.getProperty("api.base.url")
        try {
            System.clearProperty("api.base.url")
            assertEquals("https://service.st2.example", ApiDomain.baseUrl)
        } finally {
            System.setProperty("api.base.url", standIn)
        }
    }
}
