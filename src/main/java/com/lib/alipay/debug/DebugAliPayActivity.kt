/*
 * Debug screen built entirely in code: an order text field, a pay button and a result text. Each
 * tap clears the old result, passes the raw order text to PayHelper.payAsync, and shows the
 * returned map as one "key: value" line per entry.
 */
package com.lib.alipay.debug

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.alipay.PayHelper

/**
 * 支付宝调试页面：粘贴订单信息发起支付，显示支付结果
 */
@Route(path = "/alipay/activity/debug", name = "支付宝调试页面")
class DebugAliPayActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val etOrder = EditText(this).apply { hint = "订单信息 (orderInfo)" }
        val tvResult = TextView(this)
        val btnPay = Button(this).apply { text = "支付" }
        btnPay.setOnClickListener {
            // Cleared first so an old result is not mistaken for the answer to the new tap.
            tvResult.text = ""
            PayHelper.payAsync(this, etOrder.text.toString()) { res ->
                // SDK results arrive on a background thread
                runOnUiThread { tvResult.text = res.entries.joinToString("\n") { "${it.key}: ${it.value}" } }
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(etOrder)
            addView(btnPay)
            addView(tvResult)
        })
    }
}
