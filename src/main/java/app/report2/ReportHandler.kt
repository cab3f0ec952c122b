/*
 * Fetches orders that still need reporting, sends statistics events for each one, and then tells
 * the server that each order is finished. Failed calls are retried through this main-looper
 * handler's message queue. requestReportData starts the flow, and on success reportOrders calls
 * sendPendingRequest for each order. A failed call posts MSG_REPORT or MSG_SEND_REQUEST 500 ms
 * later, and handleMessage routes it back to the same method. The two attempt counters are shared
 * state that only clearAll resets, after a finishReport success.
 */
package app.report2

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.service.ServiceLocator
import com.lib.remote.RequestCallback
import com.lib.service.data.WlbEvent
import com.lorrerel.core.api.ReportCalls
import com.lorrerel.core.report.NeedReportData

object ReportHandler : Handler(Looper.getMainLooper()) {
    private const val MSG_REPORT = 10001
    private const val MSG_SEND_REQUEST = 10002
    private const val MAX_ATTEMPTS = 10
    private const val RETRY_DELAY_MS = 500L
    /**
     * Because the check uses >, calls go ahead while the count is 0 through 10, so at most 11
     * requests go out before a reset; the 12th call returns at once.
     */
    private var reportAttempts = 0
    private var sendAttempts = 0


    @Synchronized
    fun requestReportData() {
        if (reportAttempts > MAX_ATTEMPTS) return
        reportAttempts += 1
        ReportCalls.requestNeedReport(object : RequestCallback<NeedReportData> {
            override fun onSuccess(data: NeedReportData?) {
                reportOrders(data)
            }

            override fun onFail(errorCode: Int, errorMsg: String?) {
                // Retrying through the queue instead of calling again directly means the next
                // attempt runs on the main thread after the delay.
                sendEmptyMessageDelayed(MSG_REPORT, RETRY_DELAY_MS)
            }

        })
    }

    private fun clearAll() {
        // Passing null removes every pending message on this handler, so one order's success also
        // drops retries queued for other orders.
        removeCallbacksAndMessages(null)
        reportAttempts = 0
        sendAttempts = 0
    }

    private fun reportOrders(needReportData: NeedReportData?) {
        needReportData?.orderList?.forEach { order ->
            if (order != null) {
                WlbEvent(
                    eoa = "success",
                    eop1 = "tab",
                    eop2 = "pay",
                    e1 = order.source,
                    e2 = order.amount.toString(),
                    e3 = order.tabType,
                    e4 = order.vipType,
                    e5 = order.orderNo
                ).let { ServiceLocator.getStatisticsService()?.sendEvent(it) }
                if (order.isFirst == "1") {
                    WlbEvent(
                        eoa = "success",
                        eop1 = "first",
                        eop2 = "pay",
                        e1 = order.source,
                        e2 = order.amount.toString(),
                        e3 = order.tabType,
                        e4 = order.vipType,
                        e5 = order.orderNo
                    ).let { ServiceLocator.getStatisticsService()?.sendEvent(it) }
                }
                if (order.isLimitedTime == "1") {
                    WlbEvent(
                        eoa = "success",
                        eop1 = "limitedtime",
                        eop2 = "pay",
                        e1 = order.limitedTimeS
                    ).let { ServiceLocator.getStatisticsService()?.sendEvent(it) }
                }
                sendPendingRequest(order.orderNo)
            }
        }
    }

    @Synchronized
    private fun sendPendingRequest(order: String?) {
        if (sendAttempts > MAX_ATTEMPTS) return
        sendAttempts += 1
        // The counter is raised before this check, so an empty order number still uses up one of
        // the attempts shared by all orders.
        if (order.isNullOrEmpty()) return
        ReportCalls.finishReport(order, object : RequestCallback<Any> {
            override fun onSuccess(data: Any?) {
                clearAll()
            }

            override fun onFail(errorCode: Int, errorMsg: String?) {
                val msg = Message.obtain()
                msg.what = MSG_SEND_REQUEST
                // The order number travels in obj so that handleMessage can cast it back and retry
                // the same order.
                msg.obj = order
                sendMessageDelayed(msg, RETRY_DELAY_MS)
            }

        })
    }

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when (msg.what) {
            MSG_REPORT -> requestReportData()
            MSG_SEND_REQUEST -> sendPendingRequest(msg.obj as String?)
        }
    }

}
