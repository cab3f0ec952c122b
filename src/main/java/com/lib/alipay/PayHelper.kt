/*
 * Wraps the Alipay SDK: installLogger sends SDK log lines to Logcat under the tag AliPay. payAsync
 * checks its input, runs the blocking PayTask.payV2 in a background task and reports every outcome
 * through the same map-based callback.
 */
package com.lib.alipay

import android.app.Activity
import android.util.Log
import com.alipay.sdk.app.PayTask
import com.lib.base.util.ktx.isActivityAlive
import app.thread.TaskRunner

class PayHelper {

    companion object{

        fun installLogger(){
            com.alipay.sdk.interior.Log.setupLogCallback {
                Log.d("AliPay", "onLogLine: $it")
            }
        }

        fun payAsync(
            self: Activity?,
            orderInfo: String?,
            resCallback: (Map<String, String>) -> Unit,
        ) {
            // Failed checks answer at once on the caller's thread with a local status code and
            // memo, without touching the SDK; only the SDK path answers from the background task.
            if (!self.isActivityAlive()) {
                val map = HashMap<String, String>()
                map["resultStatus"] = "-1000"
                map["memo"] = "支付失败"
                resCallback.invoke(map)
                return
            }
            if (orderInfo.isNullOrEmpty()) {
                val map = HashMap<String, String>()
                map["resultStatus"] = "-1001"
                map["memo"] = "无效订单信息"
                resCallback.invoke(map)
                return
            }
            // 支付调用会阻塞，放到后台任务中执行
            TaskRunner.executeBackground {
                // Catching Throwable turns any SDK error into the -1002 result map instead of an
                // uncaught exception on the background thread.
                try {
                    val alipay = PayTask(self)
                    val payRes = alipay.payV2(orderInfo, true)
                    resCallback.invoke(payRes)
                } catch (e: Throwable) {
                    val map = HashMap<String, String>()
                    map["resultStatus"] = "-1002"
                    map["memo"] = "支付异常"
                    resCallback.invoke(map)
                }
            }
        }
    }

}
