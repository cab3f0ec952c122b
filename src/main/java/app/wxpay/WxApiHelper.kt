/*
 * Wraps the WeChat Open SDK for payment. The first call to isWxPaySupported, sendRequest or pay
 * lazily creates and registers a single shared IWXAPI. pay turns a JSON object of request fields
 * into a PayReq and sends it through that api. The registered flag stops repeated registration,
 * and unregister clears it so the next ensureRegistered call builds a new api. postStatusEvent
 * sends a PayStatusEvent through postEvent.
 */
package app.wxpay

import app.config3.AppConfig
import app.config3.AppContextHolder
import app.event.PayStatusEvent
import com.google.gson.JsonObject
import app.service.postEvent
import app.util3.JsonUtils
import app.util3.PackageUtils2
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WxApiHelper {
    const val WECHAT_PACKAGE = "com.tencent.mm"
    @JvmField
    var api: IWXAPI? = null
    @JvmField
    var registered = false

    fun postStatusEvent(status: Int) {
        postEvent(PayStatusEvent(status))
    }

    fun ensureRegistered() {
        if (registered) {
            return
        }
        val appContext = AppContextHolder.context
        val config = AppConfig
        api = WXAPIFactory.createWXAPI(appContext, config.wxAppId, true)
        api?.registerApp(config.wxAppId)
        registered = true
    }

    fun isWxInstalled(): Boolean {
        // Before any registration api is null, so the check falls back to looking up the WeChat
        // package directly.
        api?.let {
            return it.isWXAppInstalled
        }
        return PackageUtils2.isPackageInstalled(AppContextHolder.context, WECHAT_PACKAGE)
    }

    fun isWxPaySupported(): Boolean {
        // Registering first means a null api here only happens if createWXAPI gave none, and that
        // case counts as unsupported.
        ensureRegistered()
        val currentApi = api ?: return false
        return currentApi.wxAppSupportAPI >= 654314752
    }

    fun sendRequest(req: BaseReq?) {
        ensureRegistered()
        // Each request gets a transaction id from the current time in milliseconds.
        req?.transaction = System.currentTimeMillis().toString()
        api?.sendReq(req)
    }

    fun pay(params: JsonObject?) {
        if (params == null) {
            return
        }
        val req = PayReq()
        // A missing key becomes an empty string instead of aborting, so an incomplete params
        // object still produces and sends a request.
        req.appId = JsonUtils.getString(params, "appId", "")
        req.partnerId = JsonUtils.getString(params, "partnerId", "")
        req.prepayId = JsonUtils.getString(params, "prepayId", "")
        req.packageValue = JsonUtils.getString(params, "packageValue", "")
        req.nonceStr = JsonUtils.getString(params, "nonceStr", "")
        req.timeStamp = JsonUtils.getString(params, "timeStamp", "")
        req.sign = JsonUtils.getString(params, "sign", "")
        req.signType = JsonUtils.getString(params, "signType", "")
        WxApiHelper.sendRequest(req)
    }

    fun unregister() {
        if (!registered) {
            return
        }
        api?.unregisterApp()
        // Only the flag is reset and api is kept, so isWxInstalled keeps asking the old api while
        // a later ensureRegistered replaces it.
        registered = false
    }
}
