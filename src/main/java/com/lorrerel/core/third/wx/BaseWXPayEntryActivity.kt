/*
 * Activity that receives WeChat Pay results. An IWXAPI built from AppConfig.wxAppId handles the
 * launching intent and any later one, with this activity as the event handler. Only responses of
 * type COMMAND_PAY_BY_WX are forwarded, as their errCode, to WxApiHelper.postStatusEvent. Every
 * response finishes the activity, while requests are only logged.
 */
package com.lorrerel.core.third.wx

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.config3.AppConfig
import app.wxpay.WxApiHelper

open class BaseWXPayEntryActivity : Activity(), IWXAPIEventHandler {
    private var wxApi: IWXAPI? = null
    val TAG = "BaseWXPayEntryActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "onCreate: $this")
        // If creating the API or handling the intent throws, the trace is printed and the activity
        // finishes instead of staying open.
        try {
            wxApi = WXAPIFactory.createWXAPI(this, AppConfig.wxAppId, true)
            wxApi?.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Log.i(TAG, "onNewIntent: $this, $intent")
        // After this, getIntent() returns the newer intent.
        setIntent(intent)
        try {
            // If onCreate failed, wxApi is still null and the call is skipped. Exceptions here are
            // only printed, and the activity is not finished.
            wxApi?.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requests are only logged; unlike onResp, this does not finish the activity.
     */
    override fun onReq(baseReq: BaseReq?) {
        Log.i(TAG, "onReq: $this, $baseReq")
    }

    override fun onResp(baseResp: BaseResp?) {
        Log.i(TAG, "onResp: $this, $baseResp")
        // Null responses and non-pay responses are not reported, but they still reach finish().
        if ((null != baseResp) && (baseResp.type == ConstantsAPI.COMMAND_PAY_BY_WX)) {
            Log.d(TAG, "onPayFinish, $this, errCode = ${baseResp.errCode}")
            WxApiHelper.postStatusEvent(baseResp.errCode)
        }
        finish()
    }
}
