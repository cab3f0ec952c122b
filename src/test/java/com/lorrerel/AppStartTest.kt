package com.lorrerel

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.preference.ResponseEncryption
import app.ui2.PrivacyBaseDialog
import app.util3.ClickGuard
import com.lorrerel.core.ui.activity.FlashActivity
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
import java.util.concurrent.TimeUnit

/**
 * Starts the app as its manifest does (MApplication, then the launcher FlashActivity) against the
 * bus-data stand-in, and prints what the screens show. README: `mvn -q test -Dtest=AppStartTest`.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        /** One stand-in per run: the app's client keeps the base URL it first read. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandIn.start()
        }

        fun texts(v: View): List<String> = when (v) {
            is TextView -> if (v.isShown && v.text.isNotEmpty()) listOf(v.text.toString()) else emptyList()
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
    }

    private fun launch() = Robolectric.buildActivity(FlashActivity::class.java).setup().get()

    /** Robolectric sets the clock back for each test, while the app's tap guard keeps its last tap time. */
    @Before
    fun resetTapGuard() {
        ClickGuard::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    /** A tap a second after the last one: the app drops taps that come within 500 ms of another. */
    private fun tap(v: View) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        v.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun dialog(activity: FlashActivity, tag: String): PrivacyBaseDialog {
        ShadowLooper.idleMainLooper()
        val d = activity.supportFragmentManager.findFragmentByTag(tag) as PrivacyBaseDialog
        println("[$tag] " + texts(d.requireView()).joinToString(" | "))
        return d
    }

    @Test
    fun agreeingOnFirstRunOpensTheCityChoice() {
        val activity = launch()
        val privacy = dialog(activity, "PmsPrivacyDialog")
        assertTrue(texts(privacy.requireView()).contains("同意并继续"))
        tap(privacy.positiveButton)
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SelectCityActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
        val city = Robolectric.buildActivity(SelectCityActivity::class.java, next).setup().get()
        println("[SelectCityActivity] " + texts(city.window.decorView).joinToString(" | "))
    }

    @Test
    fun laterRunsGoStraightToTheMainScreen() {
        ResponseEncryption.setPrivacyPermissionSuccess(true)
        ResponseEncryption.setSelectCityOnLaunch(false)
        val activity = launch()
        ShadowLooper.idleMainLooper()
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("PmsPrivacyDialog"))
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun decliningTwiceFinishesTheSplash() {
        val activity = launch()
        tap(dialog(activity, "PmsPrivacyDialog").negativeButton)
        tap(dialog(activity, "PmsPrivacyWarningDialog").negativeButton)
        assertTrue(activity.isFinishing)
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
