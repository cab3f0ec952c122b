/*
 * Tests the check-for-update row on the Mine fragment against a BusDataServer that is started for
 * each check with an edited copy of its data file. setUp clears UpgradeSdkHelper's private
 * initialized flag through reflection and initializes the helper again on the current test's
 * Application. host attaches a UserFragment to a bare FragmentActivity. checkWith points the
 * api.base.url system property at the temporary server, taps the row, and polls until a dialog or
 * toast shows; it then restores the property, stops the server and deletes the file. The single
 * test runs two checks in order: a higher versionCode must bring the upgrade dialog, and an equal
 * one the already-latest toast.
 */
package com.lorrerel.core.ui

import com.lorrerel.texts
import com.lorrerel.tap
import com.lorrerel.resetClickGuard
import android.app.AlertDialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import com.lorrerel.R
import com.lorrerel.StandIn
import com.lorrerel.core.ui.fragment.UserFragment
import com.lorrerel.core.upgrade.UpgradeSdkHelper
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stub.server.BusDataServer
import java.nio.file.Files
import java.time.Clock
import java.util.concurrent.TimeUnit

/** The Mine tab's 检查更新 row asks the upgrade server (the bus-data stand-in's /upgrade/check) through the upgrade SDK stand-in. */
@RunWith(RobolectricTestRunner::class)
class UpgradeTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = StandIn.start()
    }

    @Before
    fun setUp() {
        resetClickGuard()
        // Robolectric makes a new Application for each test while the helper keeps its initialized flag:
        // init the SDK on this one before any screen starts, as init6 does at app start.
        UpgradeSdkHelper::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(null, false)
        UpgradeSdkHelper.instance.init(RuntimeEnvironment.getApplication())
    }

    private fun host(): View {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = UserFragment()
        // commitNow attaches the fragment synchronously. Idling the main looper then runs any
        // posted work, so requireView returns the created view.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        return fragment.requireView()
    }

    /**
     * Taps the row while the upgrade server serves a copy of bus-data.json whose latestVersion is changed by
     * [edit]; waits until a dialog or a toast shows.
     */
    private fun checkWith(root: View, edit: (com.google.gson.JsonObject) -> Unit) {
        // The shared data file is only read here. Edits go to a parsed copy that is written to a
        // temp file, so other tests keep the unchanged data.
        val data = JsonParser.parseString(Files.readString(BusDataServer.dataFile())).asJsonObject
        edit(data.getAsJsonObject("latestVersion"))
        val file = Files.createTempFile("bus-data", ".json")
        Files.writeString(file, data.toString())
        // Port 0 lets the system pick a free port, which port() then reads back to build the base
        // URL.
        val server = BusDataServer.start(0, file, Clock.system(BusDataServer.ZONE))
        // The current base URL is saved so the finally block can point later requests back at the
        // StandIn server.
        val standIn = System.getProperty("api.base.url")
        System.setProperty("api.base.url", "http://127.0.0.1:${server.port()}")
        try {
            tap(root.findViewById(R.id.rl_upgrade)!!)
            // Runs up to 50 rounds of 100 ms idle plus 100 ms sleep, about ten seconds in all. The
            // sleep gives the HTTP answer time to arrive on its own thread. The loop ends without
            // failing if nothing shows, which leaves the caller's assertions to fail. Returning
            // early from the loop still runs the finally block.
            repeat(50) {
                if (ShadowDialog.getLatestDialog() != null || ShadowToast.getTextOfLatestToast() != null) return
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                Thread.sleep(100)
            }
        } finally {
            System.setProperty("api.base.url", standIn)
            server.stop()
            Files.delete(file)
        }
    }

    @Test
    fun upgradeRowShowsANewerVersionElseSaysLatest() {
        val root = host()
        // the manifest's versionCode is 10101
        checkWith(root) { it.addProperty("versionCode", 10102); it.addProperty("versionName", "1.1.2") }
        val dialog = ShadowDialog.getLatestDialog()
        val shown = texts(dialog.window!!.decorView)
        println("[upgrade dialog] " + shown.joinToString(" | "))
        assertTrue(dialog.isShowing)
        assertTrue(shown.contains("发现新版本 1.1.2"))
        tap((dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
        // The download address comes from the unedited part of the data file. Because of that, it
        // does not match the versionName set above.
        assertEquals("https://download.example/lorrerel-bus-1.2.0.apk", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)

        val next = host()
        // Both shadows are reset so that the polling in checkWith cannot return at once on the
        // dialog left from the first check.
        ShadowToast.reset()
        ShadowDialog.reset()
        // An equal versionCode counts as no update, which leads to the toast instead of a dialog.
        checkWith(next) { it.addProperty("versionCode", 10101) }
        println("[toast] " + ShadowToast.getTextOfLatestToast())
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast())
    }
}
