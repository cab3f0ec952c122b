/*
 * Exposes Alipay payment through IAliPayService by forwarding payments to PayHelper.payAsync. It
 * installs the SDK log callback during application init only when LogConfig.debug is set, and
 * opens the Alipay debug page from the application context.
 */
package com.lib.alipay

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.alipay.debug.DebugAliPayActivity
import com.lib.service_alipay.IAliPayService
import app.config3.AppContextHolder
import config.LogConfig

@Route(name = "支付宝服务", path = "/alipay/service")
class AliPayServiceImpl: IAliPayService {
    override fun init(context: Context?) {
        super.init(context)
    }

    override fun init(application: Application) {
        super.init(application)
        if (LogConfig.debug) {
            setupLog()
        }
    }

    override fun setupLog() {
        PayHelper.installLogger()
    }

    override fun toDebugPage() {
        // Does nothing when no context is held; NEW_TASK is required to start an Activity from a
        // non-Activity context.
        AppContextHolder.context?.run {
            val intent = Intent(this, DebugAliPayActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    /**
     * The callback may run on the caller's thread or on a background thread; see
     * PayHelper.payAsync.
     */
    override fun toPay(
        self: Activity?,
        payOrder: String?,
        resCallback: (Map<String, String>) -> Unit
    ) {
        PayHelper.payAsync(self,payOrder,resCallback)
    }

}
