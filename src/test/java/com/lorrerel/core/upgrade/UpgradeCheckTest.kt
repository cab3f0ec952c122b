package com.lorrerel.core.upgrade

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.config3.AppConfig
import app.util3.ClickGuard
import com.lorrerel.R
import com.lorrerel.StandIn
import com.lorrerel.core.ui.fragment.UserFragment
import org.junit.After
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
import org.robolectric.shadows.ShadowToast
import sun.misc.Unsafe
import java.util.concurrent.TimeUnit

/**
 * J24: "检查更新" on the Mine tab. The build has no upgrade app key (the row is hidden then, see MineTest), so this
 * test configures one as a keyed build would; the upgrade stand-in knows no newer version.
 */
@RunWith(RobolectricTestRunner::class)
class UpgradeCheckTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = StandIn.start()

        private val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe

        /** AppConfig reads its keys once, into static finals. */
        private fun setUpgradeKey(key: String) {
            AppConfig.upgradeAppKey
            val f = AppConfig::class.java.getDeclaredField("upgradeAppKey")
            unsafe.putObjectVolatile(unsafe.staticFieldBase(f), unsafe.staticFieldOffset(f), key)
        }
    }

    private var buildKey = ""

    @Before
    fun configureKey() {
        ClickGuard::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        buildKey = AppConfig.upgradeAppKey
        setUpgradeKey("upgrade-test-key")
    }

    @After
    fun restoreKey() = setUpgradeKey(buildKey)

    private fun tap(v: View) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        v.performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun manualCheckSaysTheAppIsUpToDateAndAsksForTheNetworkWhenOffline() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = UserFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        val row = fragment.requireView().findViewById<View>(R.id.rl_upgrade)!!
        assertTrue(row.isShown)

        val app = RuntimeEnvironment.getApplication()
        val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val online = (app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        tap(row)
        println("[检查更新, offline] " + ShadowToast.getTextOfLatestToast())
        assertEquals(app.getString(R.string.network_exception), ShadowToast.getTextOfLatestToast())

        connectivity.setActiveNetworkInfo(online)
        tap(row)
        println("[检查更新, online] " + ShadowToast.getTextOfLatestToast())
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
    }
}
