/*
 * Hosts UserFragment on its own inside a bare FragmentActivity. The tests check its signed-out
 * card, signing in from the card, signing out through SettingActivity, and the customer service
 * dialog. host commits the fragment synchronously and idles the looper, so its view is ready to
 * read when host returns. Sign-in state is read back from ServiceLocator's account service. The
 * name TextView fetched before signing out is checked again afterwards, so the fragment's existing
 * view must update in place.
 */
package com.lorrerel.core.ui

import com.lorrerel.texts
import com.lorrerel.tap
import com.lorrerel.resetClickGuard
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lorrerel.R
import com.lorrerel.StandIn
import app.service.ServiceLocator
import com.lorrerel.core.ui.activity.AccountCenterActivity
import com.lorrerel.core.ui.activity.SettingActivity
import com.lorrerel.core.ui.fragment.UserFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** J16: the Mine tab (UserFragment, as BottomTab creates it) hosted in a plain activity, signed out and through the sign-in stand-in. */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = StandIn.start()
    }

    @Before
    fun resetTapGuard() {
        // Cleared before each test, so no tap state carries over from the previous one.
        resetClickGuard()
    }

    private fun host(): View {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = UserFragment()
        // android.R.id.content is the activity's root content container, and commitNow adds the
        // fragment before host returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Lets work that the fragment posted on creation run before its view is read.
        ShadowLooper.idleMainLooper()
        return fragment.requireView()
    }

    @Test
    fun signedOutShowsTheLoginCardAndTheVipOffer() {
        val root = host()
        println("[UserFragment] " + texts(root).joinToString(" | "))
        assertEquals("登录/注册", root.findViewById<TextView>(R.id.tv_user_name)!!.text.toString())
        assertEquals("解锁更多功能，尊享全部权益", root.findViewById<TextView>(R.id.tv_vip_desc)!!.text.toString())
        // The upgrade key is set: the upgrade row shows.
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.rl_upgrade)!!.visibility)
    }

    @Test
    fun theLoginCardSignsInAndSignOutInTheSettingsReturnsIt() {
        val root = host()
        val name = root.findViewById<TextView>(R.id.tv_user_name)!!
        assertEquals("登录/注册", name.text.toString())
        // Tapping the name signs in at once; the checks below read the account state without any
        // wait.
        tap(name)
        val account = ServiceLocator.getAccountService()
        println("[UserFragment signed in] " + texts(root).joinToString(" | "))
        assertTrue(account.isLogin)
        // The signed-in name is built from the account's passId.
        assertEquals("用户${account.passId}", name.text.toString())
        // Not a member: the card still offers VIP.
        assertEquals("解锁更多功能，尊享全部权益", root.findViewById<TextView>(R.id.tv_vip_desc)!!.text.toString())

        tap(root.findViewById(R.id.rl_setting)!!)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The settings row started SettingActivity, and the screen is built from that intent.
        val settings = Robolectric.buildActivity(SettingActivity::class.java, app.nextStartedActivity).setup().get()
        println("[SettingActivity] " + texts(settings.window.decorView).joinToString(" | "))
        tap(settings.findViewById(R.id.rl_account_center)!!)
        // The account-center row only starts AccountCenterActivity, which is never built here.
        assertEquals(AccountCenterActivity::class.java.name, app.nextStartedActivity.component!!.className)
        tap(settings.findViewById(R.id.ll_login_out)!!)
        // Signing out finishes the settings screen; since name is the same view as before, the
        // fragment itself must have restored the sign-in text.
        assertTrue(settings.isFinishing)
        assertFalse(account.isLogin)
        assertEquals("登录/注册", name.text.toString())
    }

    @Test
    fun customerServiceShowsTheQqAndSettingsOpens() {
        val root = host()
        tap(root.findViewById(R.id.rl_customer_service)!!)
        // The latest dialog Robolectric has tracked is the one the customer service row opened.
        val dialog = ShadowDialog.getLatestDialog()
        val shown = texts(dialog.window!!.decorView)
        println("[customer service] " + shown.joinToString(" | "))
        assertTrue(dialog.isShowing)
        // Only the leading text is checked; the contact that follows it is not asserted.
        assertTrue(shown.any { it.startsWith("如有问题，请添加客服QQ：") })
        tap(dialog.findViewById(R.id.tv_button)!!)
        // The dialog's button must close it.
        assertTrue(!dialog.isShowing)

        // The settings row still starts SettingActivity after the dialog has closed.
        tap(root.findViewById(R.id.rl_setting)!!)
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SettingActivity::class.java.name, next.component!!.className)
    }
}
