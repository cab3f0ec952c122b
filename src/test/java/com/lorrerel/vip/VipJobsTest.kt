/*
 * Drives the app's router, home config, report calls and WeChat pay entry under Robolectric,
 * against the server that StandIn.start() brings up once for the class. The app's singletons
 * outlive a test, so setUp and the tests themselves put back what they change: CacheStore,
 * TrialProcessor, RemoteServiceFactory's cache and the default EventBus. Outcomes are read from
 * outside the app. Router failures come from onFail lines logged under tag Router, started screens
 * from the application shadow's queue, and dialogs from ShadowDialog. Tests wait for asynchronous
 * server answers by polling in waitFor.
 */
package com.lorrerel.vip

import com.lorrerel.waitFor
import com.lorrerel.texts
import com.lorrerel.tap
import com.lorrerel.resetClickGuard
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.event.PayStatusEvent
import app.home.HomeLauncher
import app.links.LinkConfig
import app.service.ServiceLocator
import app.util3.CacheStore
import com.lib.main_service.IMainService
import com.lib.remote.RequestCallback
import com.lorrerel.R
import com.lorrerel.StandIn
import com.lorrerel.core.api.ReportApi
import com.lorrerel.core.api.ReportCalls
import com.lib.remote.RemoteServiceFactory
import com.lorrerel.core.bean.FeatureEntryData
import com.lorrerel.core.bean.HomeInfoData
import com.lorrerel.core.func.TrialProcessor
import com.lorrerel.core.report.NeedReportData
import com.lorrerel.core.route.Router
import com.lorrerel.core.storage.HomeInfoCache
import com.lorrerel.core.ui.activity.FeatureEntryActivity
import com.lorrerel.resetForegroundTracker
import com.rentenia.bus.ssgjdz.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

/** J20 feature entry and VIP-gated deep links, J22 paid-order reporting, J23 WeChat pay callback; signed out, or signed in through the sign-in stand-in, and unpaid. */
@RunWith(RobolectricTestRunner::class)
class VipJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = StandIn.start()

        /**
         * Both gated-link tests route this exact string. As they assert, routing it goes through
         * the feature check (onFail 401 then 403 in Router's log) or the trial dialog, not
         * straight to a screen.
         */
        const val GATED_LINK = "app://{scan_2345}/ar/activity/main?cmd=mine&key_check_vip=1"
    }

    /**
     * A getter, so each use reads the Application that Robolectric created for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Runs before the store resets and before any test body, so each test starts from the same
        // click-guard and foreground-tracker state.
        resetClickGuard()
        resetForegroundTracker()
        // The app's stores outlive a test here: start with no home config and no trial.
        CacheStore.remove("home", "key_fetch_remote_config_time")
        // Trial is off, with length 0 and no start time, so only a test that saves a home config
        // with trialMode on sees the trial offer.
        TrialProcessor.setTrialConfig(false, 0)
        TrialProcessor.clearTrialStartTime()
    }

    /**
     * Rebuilt from ShadowLog on every call and kept in logging order, so index 0 is the first
     * failure; the gated tests read [0] as the 401 and [1] as the 403.
     */
    private fun routerFailures() = ShadowLog.getLogsForTag("Router").map { it.msg }.filter { it.startsWith("onFail") }

    /** A visible screen for the router's dialogs, as the app's current activity. */
    private fun foreground() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /** The VIP purchase page, as the router opens it when the feature check answers 403. */
    private fun assertVipPageOpened(what: String) {
        // nextStartedActivity removes and returns the oldest recorded start, so this consumes the
        // VIP page's intent and a later call sees only what came after it.
        val vip = shadowOf(app).nextStartedActivity
        println("[$what] ${vip.component?.className} ${vip.getStringExtra("param_url")}")
        assertEquals("com.lib.webbridge.h5.BridgeWebActivity", vip.component!!.className)
        assertEquals(LinkConfig.getDefaultUrl(), vip.getStringExtra("param_url"))
    }

    @Test
    fun gatedDeepLinkSignsInThenOpensTheVipPageNotTheFeature() {
        // Home config from the stand-in: trial mode off.
        HomeLauncher().requestHomeInfo()
        // setUp removed this key, so its return shows the home config request has been answered
        // and cached.
        waitFor("home config") { CacheStore.contains("home", "key_fetch_remote_config_time") }
        assertFalse(TrialProcessor.isTrialAvailable())
        foreground()
        // Discards any start recorded so far, so the next intent read is the one the router
        // started.
        shadowOf(app).clearNextStartedActivities()

        Router.handleDeeplink(GATED_LINK)
        // No ticket: 401 sends the user to the sign-in stand-in; signed in, the unpaid user gets 403.
        waitFor("feature auth twice") { routerFailures().size == 2 }
        println("[gated link, trial off] " + routerFailures())
        assertTrue(routerFailures()[0].startsWith("onFail: 401"))
        assertTrue(routerFailures()[1].startsWith("onFail: 403"))
        assertTrue(ServiceLocator.getAccountService().isLogin)
        assertVipPageOpened("gated link, signed in")
        // Nothing is started after the VIP page, so the gated feature screen itself never opened.
        assertNull(shadowOf(app).nextStartedActivity)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun gatedDeepLinkShowsTheTrialOfferWhenTheHomeConfigTurnsTrialOn() {
        // trialTime 1800 shows in the dialog as 30分钟 (1800 / 60 = 30), which the assert below
        // checks. Saving the cache directly skips the config request the first test waits for.
        HomeInfoCache.saveHomeInfo(HomeInfoData(trialMode = true, trialTime = 1800))
        foreground()
        shadowOf(app).clearNextStartedActivities()

        Router.handleDeeplink(GATED_LINK)
        // The dialog needs only main-thread work and no server answer, so idling the looper is
        // enough here, where the first test had to wait.
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog()
        val shown = texts(dialog.window!!.decorView)
        println("[gated link, trial on] " + shown.joinToString(" | "))
        assertEquals("试用福利", shown.first())
        assertTrue(shown.any { it.contains("30分钟") })
        assertNull(shadowOf(app).nextStartedActivity)

        // "免费试用" still asks the server: after the sign-in the unpaid user gets the VIP page, not the feature.
        tap(dialog.findViewById(R.id.tv_positive_button)!!)
        // Uses any rather than an exact count, since the log can also hold a 401 from signing in
        // first.
        waitFor("feature auth") { routerFailures().any { it.startsWith("onFail: 403") } }
        assertVipPageOpened("免费试用")

        // "开通会员" opens the VIP purchase page at once.
        Router.handleDeeplink(GATED_LINK)
        ShadowLooper.idleMainLooper()
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_negative_button)!!)
        assertVipPageOpened("开通会员")
    }

    @Test
    fun featureEntryScreenOpensWithItsRoutedExtras() {
        // toMap() gives the key/value pairs the router would put on the intent. The test passes
        // only if the activity rebuilds an equal FeatureEntryData from those strings.
        val data = FeatureEntryData("bus", "公交", "实时公交", "realtime", "home_banner", "home")
        // The router puts the feature's query params on the intent as strings.
        val extras = Bundle().apply { data.toMap().forEach { (k, v) -> putString(k, v) } }
        val intent = Intent(app, FeatureEntryActivity::class.java).putExtras(extras)
        val activity = Robolectric.buildActivity(FeatureEntryActivity::class.java, intent).setup().get()
        println("[FeatureEntryActivity] ${activity.featureData}")
        assertFalse(activity.isFinishing)
        assertEquals(data, activity.featureData)
        // Of the values above, the resolved name is the third, 实时公交, not the second, 公交.
        assertEquals("实时公交", activity.resolveFeatureName())
    }

    /**
     * The factory keeps one ReportApi per run, bound to the base URL read first; BusApiClientTest points it at a
     * failing server, so each side drops it before and after use.
     */
    private fun forgetReportApi() = listOf("services", "clients").forEach {
        (RemoteServiceFactory::class.java.getDeclaredField(it).apply { isAccessible = true }
            .get(RemoteServiceFactory.instance) as MutableMap<*, *>).remove(ReportApi::class.java)
    }

    @Test
    fun paidOrdersAreReportedAndFinished() {
        forgetReportApi()
        // Blocks in waitFor until onCompleted, then returns the order numbers set in onSuccess. It
        // gives null if onSuccess never ran or the list was missing, and mapNotNull drops null
        // entries and orders without orderNo.
        fun pending(): List<String>? {
            var orders: List<String>? = null
            var done = false
            ReportCalls.requestNeedReport(object : RequestCallback<NeedReportData> {
                override fun onSuccess(data: NeedReportData?) {
                    orders = data?.orderList?.mapNotNull { it?.orderNo }
                }

                override fun onCompleted() {
                    done = true
                }
            })
            waitFor("needReport") { done }
            return orders
        }
        val before = pending()
        println("[needReport before] $before")
        assertEquals(listOf("VO2024000001", "VO2024000002"), before)

        // As the H5 bridge asks after a purchase.
        IMainService.opt().checkReport()
        // An empty list from a successful answer ends the wait; a failed request gives null, which
        // keeps it polling.
        waitFor("finishReport of every order") { pending() == emptyList<String>() }
        forgetReportApi()
    }

    class PayListener {
        val codes = ArrayList<Int>()

        @Subscribe
        fun onPay(event: PayStatusEvent) {
            codes.add(event.respCode)
        }
    }

    @Test
    fun weChatPayResultReachesThePayStatusEventAndClosesTheEntry() {
        val listener = PayListener()
        // Registered before the activity is built because the event is posted during setup(). The
        // finally block unregisters it so the process-wide default bus doesn't keep it.
        EventBus.getDefault().register(listener)
        try {
            // The intent WeChat sends back after a cancelled payment.
            val content = "weixin://sendresp?appid="
            val sdkVersion = 0x28000000
            val extras = Bundle()
            // toBundle writes the PayResp's fields into extras, which become the intent's extras;
            // ERR_USER_CANCEL is the code the listener must receive.
            PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL; prepayId = "wx-prepay-1" }.toBundle(extras)
            // The _mmessage_checksum extra below takes the same three values that go on the intent
            // as content, sdkVersion and appPackage.
            val intent = Intent(app, WXPayEntryActivity::class.java).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"))
            val activity = Robolectric.buildActivity(WXPayEntryActivity::class.java, intent).setup().get()
            println("[WXPayEntryActivity] pay status events: ${listener.codes}")
            assertEquals(listOf(BaseResp.ErrCode.ERR_USER_CANCEL), listener.codes)
            assertTrue(activity.isFinishing)
        } finally {
            EventBus.getDefault().unregister(listener)
        }
    }
}
