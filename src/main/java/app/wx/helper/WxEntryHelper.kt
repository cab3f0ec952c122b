/*
 * Routes WeChat entry intents to the SDK through an IWXAPI and logs the responses it sends back.
 * The entry screen passes itself as the handler; if the SDK does not take the intent, or throws,
 * that screen is finished.
 */
package app.wx.helper

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * Shared handling for the WeChat entry screen (launch, share and login callbacks; pay goes to the pay entry).
 */
object WxEntryHelper {
    private const val TAG = "WxEntryHelper"

    /**
     * Passes the intent to the SDK, which calls back onReq/onResp on the handler; an intent the SDK
     * does not take closes the handler's screen.
     */
    fun handleIntent(intent: Intent, handler: IWXAPIEventHandler, api: IWXAPI) {
        // A throw from the SDK counts as not handled, so the screen still closes instead of
        // staying open empty.
        val handled = try {
            api.handleIntent(intent, handler)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        if (!handled && handler is Activity) {
            handler.finish()
        }
    }

    fun handleResponse(baseResp: BaseResp?) {
        if (baseResp == null) return
        Log.d(TAG, "onResp: type = ${baseResp.type}, errCode = ${baseResp.errCode}, errStr = ${baseResp.errStr}")
    }
}
