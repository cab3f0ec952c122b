/*
 * Opens the H5 container by letting an app service fire an intent, which Robolectric records
 * instead of launching, then builds BridgeWebActivity from that intent. Bridge traffic never
 * touches a browser. sendFromPage hands a page-shaped message to the WebView's NativeChannel, and
 * lastMessageToPage recovers the reply from the last script the WebView shadow saw evaluated. Each
 * test therefore only supplies a method name, params JSON and callbackId, then checks the code and
 * data that come back. idleMainLooper runs posted main-thread work before anything is read.
 */
package com.lorrerel.web

import com.lorrerel.texts
import android.view.View
import android.widget.EditText
import app.util3.CacheStore
import com.github.lzyzsd.jsbridge2.BridgeWebView
import com.lib.base.ui.widget.TitleBarWithClose
import com.lib.main_service.IMainService
import com.lib.webbridge.h5.BridgeWebActivity
import com.lib.webbridge.h5.DebugWebActivity
import com.lorrerel.R
import com.lorrerel.StandIn
import com.lorrerel.core.route.service.MainServiceImpl
import org.json.JSONObject
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The H5 container (BridgeWebActivity + BridgeWebFragment) opened through the app's H5 service, and
 * the JS bridge ("jsCallJavaAllInOne") answering a page's messages through the main service.
 */
@RunWith(RobolectricTestRunner::class)
class H5BridgeTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandIn.start()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** The main service opens the user agreement: the H5 service starts BridgeWebActivity, whose WebView loads the URL. */
    private fun openAgreementPage(): BridgeWebActivity {
        // Robolectric records this start rather than launching it, so the activity is built by
        // hand from the recorded intent.
        IMainService.opt().openUserProtocol()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(BridgeWebActivity::class.java.name, next.component!!.className)
        val activity = Robolectric.buildActivity(BridgeWebActivity::class.java, next).setup().get()
        // Runs work the activity posted to the main thread before the caller reads its WebView.
        ShadowLooper.idleMainLooper()
        return activity
    }

    private fun webView(activity: BridgeWebActivity): BridgeWebView = activity.webFragment.webView

    /** What the page receives: the last script the bridge evaluated, turned back into the message. */
    private fun lastMessageToPage(webView: BridgeWebView): JSONObject {
        val js = shadowOf(webView).lastEvaluatedJavascript
        val quoted = js.substringAfter("_handleMessageFromNative(").substringBeforeLast(");")
        // The script's argument is a quoted JSON string. For
        // _handleMessageFromNative("{\"responseId\":\"cb_1\"}"); the middle is
        // "{\"responseId\":\"cb_1\"}". Wrapping it as {"m":...} lets JSONObject undo the escaping,
        // and the unescaped text is then parsed as the message. substringBeforeLast keeps any ");"
        // inside the message.
        return JSONObject(JSONObject("{\"m\":$quoted}").getString("m"))
    }

    /** Sends a bridge message the way the page does (WebViewJavascriptBridge.callHandler → native send). */
    private fun sendFromPage(webView: BridgeWebView, method: String, params: String, callbackId: String) {
        // params travels as a string inside data, and data as a string inside the message, so both
        // are encoded twice; the callbackId comes back as the reply's responseId.
        val data = JSONObject().put("method", method).put("params", params).toString()
        val msg = JSONObject().put("handlerName", "jsCallJavaAllInOne").put("data", data).put("callbackId", callbackId)
        webView.NativeChannel().send(msg.toString())
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun h5ServiceShowsThePageInTheBridgeActivity() {
        val activity = openAgreementPage()
        val webView = webView(activity)
        val title = activity.findViewById<TitleBarWithClose>(R.id.title_bar)!!
        println("[BridgeWebActivity] url=" + shadowOf(webView).lastLoadedUrl + " | " +
                texts(activity.window.decorView).joinToString(" | ") +
                " | headers=" + shadowOf(webView).lastAdditionalHttpHeaders?.keys)
        assertTrue(shadowOf(webView).lastLoadedUrl.startsWith("http"))
        assertEquals(View.VISIBLE, title.visibility)
        assertEquals(app.getString(R.string.str_user_agree), title.titleView.text.toString())
    }

    @Test
    fun pageMessageReachesMainServiceAndItsAnswerReturnsToThePage() {
        // Stored before the page opens. The asserts below check that jsx_getReportInfo returns
        // this value as data.activeTime and that MainServiceImpl's getFirstLaunchTime reads the
        // same value.
        CacheStore.putLong("launch", "key_first_launch_time", 1700000000000L)
        val webView = webView(openAgreementPage())
        sendFromPage(webView, "jsx_getReportInfo", "{}", "cb_1")
        val answer = lastMessageToPage(webView)
        println("[page got] $answer")
        assertEquals("cb_1", answer.getString("responseId"))
        val body = JSONObject(answer.getString("responseData"))
        assertEquals(200, body.getInt("code"))
        assertEquals(MainServiceImpl().getFirstLaunchTime(), body.getJSONObject("data").getLong("activeTime"))
        assertEquals(1700000000000L, body.getJSONObject("data").getLong("activeTime"))
    }

    @Test
    fun pageDeepLinkOpensTheAppRoute() {
        val webView = webView(openAgreementPage())
        sendFromPage(webView, "jsx_openDeepLink", "{\"deepLink\":\"app://{scan_2345}/web/activity/debug\"}", "cb_2")
        assertEquals(200, JSONObject(lastMessageToPage(webView).getString("responseData")).getInt("code"))
        assertEquals(DebugWebActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aLargeBase64FromThePageIsSavedWhole() {
        // (it * 31).toByte() keeps the low 8 bits, so index 9 gives 279 - 256 = 23 and the bytes
        // vary along the array. Encoded, 2,500,000 bytes become 4 × 833,334 = 3,333,336
        // characters, plus a newline after every 76 with DEFAULT.
        val bytes = ByteArray(2_500_000) { (it * 31).toByte() }
        // over 2 MiB of text, in lines as encodeBase64 writes it
        val base64 = android.util.Base64.encodeToString(bytes, android.util.Base64.DEFAULT)
        val webView = webView(openAgreementPage())
        sendFromPage(webView, "jsx_saveBase64ToFile", JSONObject().put("ext", ".bin").put("base64", base64).toString(), "cb_4")
        val body = JSONObject(lastMessageToPage(webView).getString("responseData"))
        assertEquals(200, body.getInt("code"))
        assertArrayEquals(bytes, File(body.getJSONObject("data").getString("path")).readBytes())
    }

    @Test
    fun unknownMethodIsAnswered404() {
        val webView = webView(openAgreementPage())
        sendFromPage(webView, "jsx_noSuchMethod", "{}", "cb_3")
        // An unknown method still gets a reply, with code 404 in responseData, rather than none.
        assertEquals(404, JSONObject(lastMessageToPage(webView).getString("responseData")).getInt("code"))
    }

    @Test
    fun debugPageOpensTheTypedUrl() {
        val debug = Robolectric.buildActivity(DebugWebActivity::class.java).setup().get()
        // These ids come from the webbridge library's R. Clicking btn_go starts BridgeWebActivity,
        // Robolectric records it, and the test builds it from that intent.
        debug.findViewById<EditText>(com.lib.webbridge.R.id.et_input)!!.setText("https://example.test/h5")
        debug.findViewById<View>(com.lib.webbridge.R.id.btn_go)!!.performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(BridgeWebActivity::class.java.name, next.component!!.className)
        val web = Robolectric.buildActivity(BridgeWebActivity::class.java, next).setup().get()
        ShadowLooper.idleMainLooper()
        println("[DebugWebActivity→BridgeWebActivity] url=" + shadowOf(web.webFragment.webView).lastLoadedUrl)
        // Uses startsWith, so anything after the typed URL still passes.
        assertTrue(shadowOf(web.webFragment.webView).lastLoadedUrl.startsWith("https://example.test/h5"))
    }
}
