/*
 * Activity that receives WeChat SDK callbacks. On creation it builds an IWXAPI from
 * AppConfig.wxAppId and passes each incoming intent, the API and itself as event handler to
 * WxEntryHelper. Requests may open MainActivity, and responses go to WxEntryHelper.handleResponse.
 * Both callbacks then finish the activity, so it closes after handling either one.
 */
package com.lorrerel.core.third.wx

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.config3.AppConfig
import app.wx.helper.WxEntryHelper
import com.lorrerel.core.ui.activity.MainActivity
import com.lorrerel.os.VisibleObserver

open class BaseWXEntryActivity : Activity(), IWXAPIEventHandler {
    private var wxApi : IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi = WXAPIFactory.createWXAPI(this, AppConfig.wxAppId, true)
        val api = wxApi
        // If the API could not be created, or there is no intent, nothing is handled and the
        // activity stays open.
        if (intent != null && api != null) {
            WxEntryHelper.handleIntent(intent, this, api)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val api = wxApi
        // The new intent is passed straight to the helper; setIntent is not called, so getIntent()
        // still returns the creating intent.
        if (null != intent && null != api) {
            WxEntryHelper.handleIntent(intent, this, api)
        }
    }
    
    override fun onReq(baseReq: BaseReq?) {
        // MainActivity is started only when hasActivityNotExcluded returns false for a list
        // holding just this class.
        if (!VisibleObserver.getInstance().hasActivityNotExcluded(listOf(BaseWXEntryActivity::class.java))) {
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
    }
    
    override fun onResp(baseResp: BaseResp?) {
        WxEntryHelper.handleResponse(baseResp)
        finish()
    }
}
