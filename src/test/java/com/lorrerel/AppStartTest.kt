/*
 * Drives the app's launch path under Robolectric, starting the StandIn server once for the class
 * and resetting the tap guard before each test. Each launch builds FlashActivity, and the dialog
 * helper finds the privacy dialogs by tag. The tests then read the next started activity from the
 * application's shadow to see where control went. The server's set of activated uids is shared by
 * every test, so the activation tests clear it first and then poll it while idling the main
 * looper.
 */
package com.lorrerel

import android.app.Activity
import android.net.ConnectivityManager
import app.preference.ResponseEncryption
import app.service.ServiceLocator
import app.ui2.PrivacyBaseDialog
import com.lorrerel.core.ui.activity.FlashActivity
import com.lorrerel.core.ui.activity.MainActivity
import com.lorrerel.core.ui.activity.SelectCityActivity
import com.lorrerel.os.VisibleObserver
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
    }

    /**
     * setup() takes the activity through create, start and resume, so the privacy dialog is
     * requested before the activity is returned.
     */
    private fun launch() = Robolectric.buildActivity(FlashActivity::class.java).setup().get()

    @Before
    fun resetTapGuard() {
        // Runs before every test, ahead of any tap in it.
        resetClickGuard()
    }

    private fun dialog(activity: FlashActivity, tag: String): PrivacyBaseDialog {
        // Pending main-looper work, such as committing the dialog fragment, runs only here;
        // without it the lookup can return null and the cast then throws.
        ShadowLooper.idleMainLooper()
        val d = activity.supportFragmentManager.findFragmentByTag(tag) as PrivacyBaseDialog
        println("[$tag] " + texts(d.requireView()).joinToString(" | "))
        return d
    }

    @Test
    fun agreeingOnFirstRunOpensTheCityChoice() {
        // Clearing the shared set means the uid can only be found later if this test's launch
        // reported it.
        val activated = StandIn.server!!.activeUids().apply { clear() }
        val activity = launch()
        val privacy = dialog(activity, "PmsPrivacyDialog")
        assertTrue(texts(privacy.requireView()).contains("同意并继续"))
        tap(privacy.positiveButton)
        // The shadow hands out each recorded start intent once, so this reads the single start
        // caused by agreeing.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SelectCityActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
        // The captured intent is replayed to build the city screen as the system would.
        val city = Robolectric.buildActivity(SelectCityActivity::class.java, next).setup().get()
        println("[SelectCityActivity] " + texts(city.window.decorView).joinToString(" | "))
        // the statistics service's uid loop, started with the SDKs, reports this device's activation
        val uid = ServiceLocator.getStatisticsService().get50Uid()
        // Polls up to 50 times, 100 ms apart, idling the main looper each round; the loop stops
        // waiting as soon as the uid appears.
        repeat(50) { if (uid !in activated) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }
        assertTrue(uid in activated)
    }

    @Test
    fun laterRunsGoStraightToTheMainScreen() {
        // Preset preferences make FlashActivity skip both the privacy dialog and the city choice.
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
        // The first refusal shows the warning dialog, and refusing that as well ends the splash.
        tap(dialog(activity, "PmsPrivacyWarningDialog").negativeButton)
        assertTrue(activity.isFinishing)
        // Null means no activity start was recorded at all.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    /** A second start of the uid loop, while the activation report waits for a network, keeps that report. */
    @Test
    fun theActivationWaitingForANetworkOutlivesASecondUidLoop() {
        val activated = StandIn.server!!.activeUids().apply { clear() }
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        // The current network is kept so it can be restored after the offline phase.
        val network = manager.activeNetworkInfo
        val connectivity = shadowOf(manager)
        // With null active info, the manager reports no network while both uid loops start.
        connectivity.setActiveNetworkInfo(null)
        ServiceLocator.getStatisticsService().wlbUidLoop()
        ServiceLocator.getStatisticsService().wlbUidLoop()
        connectivity.setActiveNetworkInfo(network)
        val uid = ServiceLocator.getStatisticsService().get50Uid()
        // Each round advances the main looper clock by one second so delayed work posted there
        // comes due, for up to 50 rounds.
        repeat(50) { if (uid !in activated) { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); Thread.sleep(100) } }
        assertTrue(uid in activated)
    }

    /** Moving from one screen to another and then leaving the app tells the foreground listeners. */
    @Test
    fun leavingTheAppAfterMovingBetweenScreensIsSeen() {
        resetForegroundTracker()
        var hidden = 0
        VisibleObserver.getInstance().addListener(object : VisibleObserver.Listener {
            override fun onVisible() {}
            override fun onInvisible() { hidden++ }
        })
        // The first activity is paused before the second resumes, then stopped, which mirrors a
        // switch between screens.
        val first = Robolectric.buildActivity(Activity::class.java).setup().pause()
        val second = Robolectric.buildActivity(Activity::class.java).setup()
        first.stop()
        second.pause().stop()
        ShadowLooper.idleMainLooper()
        // Exactly one hide: the switch between screens must not count, only the final stop.
        assertEquals(1, hidden)
    }
}
