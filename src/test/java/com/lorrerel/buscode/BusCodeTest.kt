/*
 * Opens MainActivity on the ride-code tab through the cmd extra and checks what its button does.
 * The button is tapped first without the target package and then with it installed in the shadow
 * package manager. setUp marks privacy as accepted, turns off the city choice at launch and saves
 * city 901, so MainActivity starts straight into its tabs. Activities the main screen starts by
 * itself are drained first, so the later nextStartedActivity reads belong to the button.
 */
package com.lorrerel.buscode

import com.lorrerel.texts
import com.lorrerel.tap
import com.lorrerel.resetClickGuard
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import app.buscode.BusCodeFragment
import app.preference.ResponseEncryption
import com.lorrerel.R
import com.lorrerel.StandIn
import com.lorrerel.core.bean.City
import com.lorrerel.core.ui.activity.MainActivity
import com.lorrerel.core.ui.viewmodel.ThirdCity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import java.util.concurrent.TimeUnit

/** J15: the ride-code tab opens the Alipay ride-code mini-app, or says Alipay is missing. */
@RunWith(RobolectricTestRunner::class)
class BusCodeTest {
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
        ResponseEncryption.saveCity(City("901", "青岚市"), ThirdCity("0901", "青岚市", "30.506", "114.304"), false)
    }

    @Test
    fun rideCodeButtonOpensAlipayOrSaysItIsMissing() {
        // the bottom bar's "乘车码" tab, as the app's cmd extra selects it
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("cmd", "buscode")).setup().get()
        // One second of looper time lets the tab fragments attach and their first posted work run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // first throws if no BusCodeFragment was added.
        val tab = activity.supportFragmentManager.fragments.first { it is BusCodeFragment }.requireView()
        println("[bus code tab] " + texts(tab).joinToString(" | "))
        val button = tab.findViewById<View>(R.id.tv_open_bus_code)!!
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // screens the main activity opens on its own at start (not the tab's doing)
        generateSequence { app.nextStartedActivity }.forEach { println("[started at launch] $it") }

        tap(button)
        assertEquals("未安装支付宝", ShadowToast.getTextOfLatestToast())
        // Without the package installed, the tap starts no activity.
        assertNull(app.nextStartedActivity)

        // Registering the package lets the second tap pass the app's installed check.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.eg.android.AlipayGphone" })
        tap(button)
        val next = app.nextStartedActivity
        println("[started] $next")
        assertEquals(Intent.ACTION_VIEW, next.action)
        // The second tap sends an ACTION_VIEW intent carrying this fixed URI.
        assertEquals("alipays://platformapi/startapp?appId=200011235", next.dataString)
    }
}
