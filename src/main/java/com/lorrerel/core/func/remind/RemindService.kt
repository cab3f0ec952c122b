/*
 * Runs a foreground service that polls bus line data at a fixed interval and fires boarding and
 * get-off reminders once their conditions are met. onStartCommand starts a loop: a main-looper
 * Handler message calls startDataRefresh, which launches an IO coroutine and schedules the next
 * message. Each tick reads the stored reminder options, fetches line info through requestBusInfo,
 * posts a BusInfoEvent and passes each result to its check method. A matched check shows a dialog
 * in a live visible activity, or otherwise a notification, and then clears its stored options.
 */
package com.lorrerel.core.func.remind

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import app.bus.helper.DialogHelper
import app.bus.helper.EventReporter
import app.config3.AppContextHolder
import app.event.BusInfoEvent
import app.event.DelRemindEvent
import app.log2.LogData
import app.log2.LogProducer
import app.log3.AppLogger
import app.remind.RemindToast
import app.preference.ResponseEncryption
import app.service.postEvent
import app.util3.JsonUtils
import com.lib.base.util.ktx.isActivityAlive
import com.lib.service.data.WlbEvent
import com.lorrerel.R
import com.lorrerel.core.api.requestBusInfoSync
import com.lorrerel.core.bean.BusAboardRemindOptionsData
import com.lorrerel.core.bean.BusGetOffRemindOptionsData
import com.lorrerel.core.bean.BusInfoData
import com.lorrerel.core.bean.BusInfoReqData
import com.lorrerel.core.storage.HomeInfoCache
import com.lorrerel.os.VisibleObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 上车提醒和到站提醒Service
 * <p>
 *     类似于闹钟，每隔一段时间刷一下数据，看看提醒是否到达
 * </p>
 */
class RemindService : LifecycleService() {
    /**
     * Guards onStartCommand so that repeated starts of the same instance do not begin a second
     * refresh loop; onDestroy resets it.
     */
    private var running: Boolean = false
    /**
     * Created in onCreate before any tick can run; the check methods use it for reminder
     * notifications and onCreate uses it for the foreground notification.
     */
    private lateinit var notificationHelper: RemindNotificationHelper
    /**
     * Holds the coroutine of the latest tick; startDataRefresh cancels the previous one before
     * launching a new one.
     */
    private var refreshJob: Job? = null
    /**
     * Delay between ticks in milliseconds; the default applies only until onCreate replaces it
     * with the cached refresh gap, read as seconds.
     */
    private var refreshIntervalMs = 60_000L
    /**
     * The what value that marks tick messages, checked in handleMessage.
     */
    private val refreshMessageId = 1638

    /**
     * Decides in the check methods between an in-app dialog and a system notification.
     */
    private fun isAppVisible(): Boolean {
        return VisibleObserver.getInstance().hasActivities()
    }

    /**
     * Runs on the IO dispatcher from a tick and does nothing unless BusRemindChecker reports the
     * boarding condition met for the fresh line data.
     */
    private fun checkAndNotifyAboard(
        data: BusAboardRemindOptionsData, lineInfoData: BusInfoData
    ) {
        if (!BusRemindChecker.isAboardRemindMatched(data, lineInfoData)) {
            return
        }
        showToast()
        // Fills the template with the line's show name (empty when line is null), the gap count
        // and the station name.
        val content = AppContextHolder.context.getString(
            R.string.bus_will_arrive_content,
            lineInfoData.line?.showName ?: "",
            data.gapNum,
            data.station.name
        )
        // A dialog needs a current activity that is still alive; when the app is visible but has
        // no such activity, or is not visible, the reminder falls back to a notification.
        if (isAppVisible()) {
            val activity = VisibleObserver.getInstance().getCurrentActivity()
            if (activity != null && activity.isActivityAlive()) {
                // The dialog is posted to the main thread, while the show event is reported right
                // away from the calling thread.
                lifecycleScope.launch(Dispatchers.Main) {
                    DialogHelper.showBusArrivingDialog(activity, content)
                }
                EventReporter.reportEvent(
                    WlbEvent(
                        "show",
                        "aboarddialog",
                        "linedetails",
                        data.details.cityId,
                        data.details.lineId + "_" + data.details.lineName,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        data.station.name,
                        data.gapNum.toString(),
                        null,
                        null,
                        null,
                        null,
                        false
                    )
                )
            } else {
                notificationHelper.showNotification(content = content)
            }
        } else {
            notificationHelper.showNotification(content = content)
        }
        // Clearing the stored options makes the next tick read null for boarding, so this reminder
        // does not fire again unless options are stored anew; DelRemindEvent(1) announces the
        // removal.
        ResponseEncryption.clearAboardRemindOptions()
        postEvent(DelRemindEvent(1))
        // Reported for every match, whether a dialog or a notification was shown.
        EventReporter.reportEvent(
            WlbEvent(
                "success",
                "aboardremind",
                "linedetails",
                data.details.cityId,
                data.details.lineId + "_" + data.details.lineName,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                data.station.name,
                data.gapNum.toString(),
                null,
                null,
                null,
                null,
                false
            )
        )
    }

    /**
     * Follows the same steps as checkAndNotifyAboard for the get-off reminder, using the get-off
     * station and DelRemindEvent(2), with no gap count in the text or in the events.
     */
    private fun checkAndNotifyGetOff(
        data: BusGetOffRemindOptionsData,
        lineInfoData: BusInfoData
    ) {
        if (!BusRemindChecker.isGetOffRemindMatched(data, lineInfoData)) {
            return
        }
        showToast()
        val content = AppContextHolder.context.getString(
            R.string.bus_will_arrive_target_station_content,
            lineInfoData.line?.showName ?: "",
            data.getOffStation.name
        )
        if (isAppVisible()) {
            val activity = VisibleObserver.getInstance().getCurrentActivity()
            if (activity != null && activity.isActivityAlive()) {
                lifecycleScope.launch(Dispatchers.Main) {
                    DialogHelper.showBusArriveTargetDialog(activity, content)
                }
                EventReporter.reportEvent(
                    WlbEvent(
                        "show",
                        "getoffdialog",
                        "linedetails",
                        data.details.cityId,
                        data.details.lineId + "_" + data.details.lineName,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        data.getOffStation.name,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false
                    )
                )
            } else {
                notificationHelper.showNotification(content = content)
            }
        } else {
            notificationHelper.showNotification(content = content)
        }
        ResponseEncryption.clearGetOffRemindOptions()
        postEvent(DelRemindEvent(2))
        EventReporter.reportEvent(
            WlbEvent(
                "success",
                "getoffremind",
                "linedetails",
                data.details.cityId,
                data.details.lineId + "_" + data.details.lineName,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                data.getOffStation.name,
                null,
                null,
                null,
                null,
                null,
                false
            )
        )
    }

    /**
     * Returns two slots, boarding line data at index 0 and get-off line data at index 1; a slot
     * stays null when its reminder is absent or its request returned no data.
     */
    private suspend fun requestBusInfo(
        aboardRemindData: BusAboardRemindOptionsData?,
        targetStationRemindData: BusGetOffRemindOptionsData?
    ): Array<BusInfoData?> {
        val result = arrayOf<BusInfoData?>(null,null)
        // True when the get-off cityId equals the boarding cityId and the get-off lineId equals
        // the boarding lineNum; one request then fills both slots. With both reminders null it
        // compares null to null and is true, but neither request runs.
        val equalRefData =
            targetStationRemindData?.details?.cityId == aboardRemindData?.details?.cityId && targetStationRemindData?.details?.lineId == aboardRemindData?.details?.lineNum
        aboardRemindData?.let {
            val requestResult = requestBusInfoSync(
                BusInfoReqData(
                    it.details.cityId,
                    it.details.lineId,
                    it.details.lineNum,
                    it.details.lineName,
                    it.details.stationName,
                    it.details.stationId
                )
            )
            // The let block yields Unit, so the elvis branch runs only when data is null, and it
            // logs the request details with the response code and message.
            requestResult.data?.let {
                result[0] = it
                if (equalRefData) {
                    result[1] = it
                }
            }?:this.apply {
                LogProducer.addLog(
                    LogData(
                        "线路详情", "获取线路详情失败1", "线路信息：" + JsonUtils.toJson(it.details),
                        requestResult.code, requestResult.msg, "提醒服务"
                    )
                )
            }
        }
        // Skipped when equalRefData holds, so a failed shared boarding request leaves both slots
        // null for this tick.
        targetStationRemindData?.takeIf { !equalRefData }?.let {
            val requestResult = requestBusInfoSync(
                BusInfoReqData(
                    it.details.cityId,
                    it.details.lineId,
                    it.details.lineNum,
                    it.details.lineName,
                    it.details.stationName,
                    it.details.stationId
                )
            )
            requestResult.data?.let {
                result[1] = it
            }?:this.apply {
                LogProducer.addLog(
                    LogData(
                        "线路详情", "获取线路详情失败2", "线路信息：" + JsonUtils.toJson(it.details),
                        requestResult.code, requestResult.msg, "提醒服务"
                    )
                )
            }
        }
        return result
    }


    /**
     * Bound to the main looper, so each tick's startDataRefresh and its scheduling run on the main
     * thread; messages with any other what value are ignored.
     */
    private val handler = object :Handler(Looper.getMainLooper()){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == refreshMessageId) {
                startDataRefresh()
            }
        }
    }

    /**
     * Performs one tick. It first clears pending tick messages and the previous job, so a call
     * from either onStartCommand or handleMessage restarts the cycle rather than adding a second
     * one. With a 30-second gap, the next tick is queued 30,000 ms after this call, however long
     * the fetch takes.
     */
    private fun startDataRefresh() {
        AppLogger.logDebugFormat(TAG, "startDataRefresh: ")
        handler.removeCallbacksAndMessages(null)
        refreshJob?.cancel()
        refreshJob = null
        refreshJob = lifecycleScope.launch(Dispatchers.IO) {
            AppLogger.logDebugFormat(TAG, "startDataRefresh: do refresh job")
            // The options are reread on every tick, so reminders that are set, changed or cleared
            // between ticks take effect on the next one.
            val aboardRemindData = ResponseEncryption.aboardRemindOptions
            val targetStationRemindData = ResponseEncryption.getOffRemindOptions
            if (aboardRemindData == null && targetStationRemindData == null) {
                refreshJob?.cancel()
            }
            // Slot 0 feeds the boarding check and slot 1 the get-off check; each posts a
            // BusInfoEvent with the fresh line data before its check.
            val requestResult = requestBusInfo(aboardRemindData, targetStationRemindData)
            val aboardLineInfo = requestResult[0]
            if (aboardLineInfo != null && aboardRemindData != null) {
                postEvent(
                    BusInfoEvent(aboardRemindData.details, aboardLineInfo)
                )
                checkAndNotifyAboard(
                    aboardRemindData, aboardLineInfo
                )
            }
            val targetLineInfo = requestResult[1]
            if (targetLineInfo != null && targetStationRemindData != null) {
                postEvent(
                    BusInfoEvent(targetStationRemindData.details, targetLineInfo)
                )
                checkAndNotifyGetOff(
                    targetStationRemindData, targetLineInfo
                )
            }
        }
        refreshJob?.start()
        // Scheduled even when no reminder is stored, so polling continues until the service is
        // destroyed.
        handler.sendEmptyMessageDelayed(refreshMessageId, refreshIntervalMs)
    }

    /**
     * Shows the arrival toast for 3000 ms, once for each matched reminder before its dialog or
     * notification.
     */
    private fun showToast() {
        // The checks run on the IO dispatcher; a toast needs the main thread.
        lifecycleScope.launch(Dispatchers.Main) {
            RemindToast.willArriveToast(
                AppContextHolder.context,
                3000L
            )
        }
    }

    /**
     * Enters the foreground with the service notification and loads the interval; a cached gap of
     * 30 gives 30 * 1000 = 30,000 ms.
     */
    override fun onCreate() {
        super.onCreate()
        AppLogger.logDebugFormat(TAG, "onCreate: ")
        notificationHelper = RemindNotificationHelper(this)
        startForeground(NOTIFICATION_ID, notificationHelper.buildServiceNotification())
        refreshIntervalMs = HomeInfoCache.getRefreshGap().toLong() * 1000L
    }

    /**
     * Cancelling the job stops a running tick at its next suspension point; lifecycleScope is also
     * cancelled as the lifecycle reaches destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        running = false
        if (refreshJob != null) {
            refreshJob!!.cancel()
        }
        // Queued handler messages are removed here, so no tick calls startDataRefresh after
        // destroy.
        handler.removeCallbacksAndMessages(null)
        // Leaves the foreground state and removes the service notification.
        stopForeground(true)
    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed; a recreated
     * instance starts with running false, so its loop starts again.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        AppLogger.logInfoFormat(TAG, "onStartCommand: isServiceRunning=$running")
        if (!running) {
            running = true
            startDataRefresh()
        }
        return START_STICKY
    }

    companion object {
        const val TAG = "RemindService"
        /**
         * Id of the ongoing service notification passed to startForeground.
         */
        const val NOTIFICATION_ID = 1001
    }
}
