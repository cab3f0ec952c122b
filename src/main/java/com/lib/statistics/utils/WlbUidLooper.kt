/*
 * Polls on the main looper until DeviceInfo returns a uid, then calls the active-report endpoint
 * until it succeeds, retrying each with a time-based back-off. start() sets the checking flag and
 * calls checkUid, which reschedules itself through MSG_CHECK_UID until a non-empty uid appears or
 * 30 minutes pass; success hands off to startReportActive. reportActive sends the request on an IO
 * coroutine and reposts MSG_REPORT_ACTIVE on failure. Two AtomicBoolean flags stop either chain
 * from being started twice, and final outcomes plus each no-network attempt are sent as WlbEvents.
 */
package com.lib.statistics.utils

import android.os.Handler
import android.os.Looper
import android.os.Message
import config.LogConfig
import app.log3.AppLogger
import app.config3.AppContextHolder
import app.util3.DateFormatter
import app.http2.HeaderInterceptor
import app.bus.helper.EventReporter
import app.device.DeviceInfo
import com.lib.service.data.WlbEvent
import com.lib.statistics.api.reportActiveSuspend
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Bound to the main looper, so handleMessage and every retry it schedules run on the main thread;
 * the private constructor leaves the companion instance as the only one.
 */
internal class WlbUidLooper private constructor() : Handler(Looper.getMainLooper()) {

    /**
     * Wall-clock start of uid polling; the back-off and the failure event measure elapsed time
     * from it.
     */
    private var startTime: Long = 0
    /**
     * Same role as startTime, but for the active-report chain.
     */
    private var activeStartTime: Long = 0

    /**
     * Serve both as retry delays and as elapsed-time thresholds in the two update*RetryDelay
     * methods.
     */
    private val interval2s = 2000L
    private val interval5s = 5000L
    private val interval10s = 10000L
    private val interval30s = 30000L
    private val interval3min = 3 * 60 * 1000L
    private val interval5min = 5 * 60 * 1000L
    private val interval10min = 10 * 60 * 1000L

    /**
     * uid 轮询最大时长 30 分钟。
     */
    private val maxLoopTime = 30 * 60 * 1000L

    /**
     * Separate what codes let each chain cancel only its own pending retry.
     */
    private val MSG_CHECK_UID = 0x1000
    private val MSG_REPORT_ACTIVE = 0x1001

    /**
     * Set while uid polling runs; cleared on success or timeout so start() can begin again.
     */
    private val checking: AtomicBoolean = AtomicBoolean(false)

    /**
     * Delay chosen by updateUidRetryDelay for the next MSG_CHECK_UID.
     */
    private var uidRetryDelay: Long = interval2s

    /**
     * Zeroed by start() and bumped by each checkUid, then sent as the count in uid events.
     */
    private var uidQueryCount: Long = interval2s

    /**
     * Set while reporting is running or scheduled; cleared on success or timeout.
     */
    private val reportingActive: AtomicBoolean = AtomicBoolean(false)

    private var activeRetryDelay: Long = interval2s

    /**
     * Zeroed by startReportActive and bumped by each reportActive, then sent in active-report
     * events.
     */
    private var activeReportCount: Long = interval2s

    /**
     * The first check runs synchronously on the caller's thread; later ones run from
     * handleMessage.
     */
    fun start() {
        if (checking.get()) {
            return
        }
        checking.set(true)
        startTime = System.currentTimeMillis()
        uidQueryCount = 0
        if (LogConfig.debug) {
            AppLogger.logDebugFormat(TAG, "start >> 开始时间：${DateFormatter.formatDate(startTime)}")
        }
        checkUid()
    }

    /**
     * Called from checkUid once a uid is found; repeat calls while a report chain is live are
     * ignored.
     */
    fun startReportActive() {
        if (reportingActive.get()) {
            return
        }
        reportingActive.set(true)
        activeStartTime = System.currentTimeMillis()
        activeReportCount = 0

        AppLogger.logDebugFormat(TAG, "startReportActive >> 开始上报激活")
        reportActive()
    }

    /**
     * Dispatches the delayed retries posted by checkUid and reportActive.
     */
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when (msg.what) {
            MSG_CHECK_UID -> checkUid()
            MSG_REPORT_ACTIVE -> reportActive()
        }
    }


    private fun checkUid() {
        uidQueryCount++
        AppLogger.logDebugFormat(TAG, "checkUid >> 查询次数：$uidQueryCount")
        // Clears a pending uid retry only; a queued MSG_REPORT_ACTIVE keeps its own chain.
        removeMessages(MSG_CHECK_UID)

        val uid = DeviceInfo.getWlbUid()

        // A null or empty uid counts as not yet available.
        if (!uid.isNullOrEmpty()) {
            AppLogger.logDebugFormat(TAG, "checkUid >> 查询成功，准备上报激活")
            // Cleared before handing off, so a later start() can poll again.
            resetCheckingFlag()
            startReportActive()
            reportUidCheckSuccess()
        } else {
            if (updateUidRetryDelay()) {
                AppLogger.logDebugFormat(TAG, "checkUid >> ${uidRetryDelay}ms 后再次查询")
                sendEmptyMessageDelayed(MSG_CHECK_UID, uidRetryDelay)
            } else {
                AppLogger.logDebugFormat(TAG, "checkUid >> 已超过最大轮询时间，结束查询")
                resetCheckingFlag()
                reportUidCheckFailure("over max loop time")
            }
        }
    }

    private fun resetCheckingFlag() {
        checking.set(false)
    }

    private fun resetActiveFlag() {
        reportingActive.set(false)
    }

    private fun reportActive() {
        activeReportCount++
        AppLogger.logDebugFormat(TAG, "reportActive >> 上报次数：$activeReportCount")
        // Clears a pending report retry only, so a queued MSG_CHECK_UID still runs.
        removeMessages(MSG_REPORT_ACTIVE)
        // Refreshes activeRetryDelay before the network check so the no-network branch below
        // schedules with a current delay.
        updateActiveRetryDelay()
        val inContext = AppContextHolder.context
        if (!HeaderInterceptor.isNetworkAvailable(inContext)) {
            AppLogger.logDebugFormat(TAG, "reportActive >> 无网络，${activeRetryDelay}ms 后再次尝试上报")
            sendEmptyMessageDelayed(MSG_REPORT_ACTIVE, activeRetryDelay)
            // A failure event is sent for each offline attempt even though the chain keeps
            // retrying.
            reportActiveFailure("no network")
            return
        }
        // A new scope per attempt; the result is handled on an IO thread and any retry is posted
        // back to this Handler, so the next attempt runs on the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            val rst = reportActiveSuspend()
            if (rst) {
                AppLogger.logDebugFormat(TAG, "reportActive >> 上报激活成功")
                resetActiveFlag()
                reportActiveSuccess()
            } else {
                // Elapsed time is checked again after the request, so a failure arriving past the
                // 30-minute cap ends the chain.
                if (updateActiveRetryDelay()) {
                    AppLogger.logDebugFormat(
                        TAG,
                        "reportActive >> 上报失败，${activeRetryDelay}ms 后再次尝试上报"
                    )
                    sendEmptyMessageDelayed(MSG_REPORT_ACTIVE, activeRetryDelay)
                } else {
                    AppLogger.logDebugFormat(TAG, "checkUid >> 已超过最大轮询时间，结束上报")
                    resetActiveFlag()
                    reportActiveFailure("over max loop time")
                }
            }
        }
    }

    // Retry delay grows with elapsed polling time; false once maxLoopTime is exceeded
    private fun updateUidRetryDelay(): Boolean {
        val curTime = System.currentTimeMillis()
        val gapTime = curTime - startTime
        AppLogger.logDebugFormat(TAG, "resetDurTime >> gap = $gapTime")

        // Strict comparison: at exactly 1800000 ms elapsed a retry is still scheduled.
        if (gapTime > maxLoopTime) {
            return false
        }
        // Example: 240000 ms elapsed is over 3 min but not 5 min, giving 5000 ms; 700000 ms is
        // over 10 min, giving 30000 ms.
        uidRetryDelay = if (gapTime > interval10min) {
            interval30s
        } else if (gapTime > interval5min) {
            interval10s
        } else if (gapTime > interval3min) {
            interval5s
        } else {
            interval2s
        }
        return true
    }

    // Same back-off as updateUidRetryDelay, measured from the start of active reporting
    private fun updateActiveRetryDelay(): Boolean {
        val curTime = System.currentTimeMillis()
        val gapTime = curTime - activeStartTime
        AppLogger.logDebugFormat(TAG, "resetActiveDurTime >> gap = $gapTime")

        // Example: a report started 31 minutes ago returns false here and stops retrying.
        if (gapTime > maxLoopTime) {
            return false
        }
        activeRetryDelay = if (gapTime > interval10min) {
            interval30s
        } else if (gapTime > interval5min) {
            interval10s
        } else if (gapTime > interval3min) {
            interval5s
        } else {
            interval2s
        }
        return true
    }

    /**
     * e1 is the elapsed polling time in ms since startTime and e2 the reason; the count field is
     * uidQueryCount.
     */
    private fun reportUidCheckFailure(reason: String?) {
        val event = WlbEvent(
            "fail",
            "loop", "checkuid",
            uidQueryCount.toString(),
            e1 = (System.currentTimeMillis() - startTime).toString(),
            e2 = reason
        )
        EventReporter.reportEvent(event)
    }

    private fun reportUidCheckSuccess() {
        val event = WlbEvent(
            "success",
            "loop", "checkuid",
            uidQueryCount.toString()
        )
        EventReporter.reportEvent(event)
    }

    private fun reportActiveSuccess() {
        val event = WlbEvent(
            "success",
            "loop", "activereport",
            activeReportCount.toString()
        )
        EventReporter.reportEvent(event)
    }

    /**
     * e1 is the elapsed time in ms since activeStartTime and e2 the error text.
     */
    private fun reportActiveFailure(error: String?) {
        val event = WlbEvent(
            "fail",
            "loop",
            "activereport",
            activeReportCount.toString(),
            e1 = (System.currentTimeMillis() - activeStartTime).toString(),
            e2 = error
        )
        EventReporter.reportEvent(event)
    }

    companion object {
        /**
         * Created once on first access, under a lock so concurrent first calls get the same
         * instance.
         */
        val instance: WlbUidLooper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WlbUidLooper() }

        const val TAG = "WlbUidLooper"
    }
}
