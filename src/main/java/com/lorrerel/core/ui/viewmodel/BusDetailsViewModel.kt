/*
 * Loads live arrival data for one bus line and station and publishes it, with a loading flag,
 * through live data. After each request it schedules a timed silent reload through MessageHandler
 * on the main looper. Boarding and alighting remind options are persisted in ResponseEncryption,
 * and the live values only carry them when their city, line and station ids match the current
 * page. setPageData has to run first: it stores the page, registers this object as an event
 * subscriber and reads the remind options. Most actions return early or show a toast while
 * pageData is null. A successful load also writes a history entry, and the resulting event is
 * posted when unregisterEvents runs.
 */
package com.lorrerel.core.ui.viewmodel

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.LiveData
import app.log2.LogData
import app.log2.LogProducer
import app.service.postEvent
import app.service.register
import app.service.unregister
import app.util3.JsonUtils
import com.lib.service.data.WlbEvent
import com.lorrerel.core.api.requestBusInfo
import com.lorrerel.core.bean.BusAboardRemindOptionsData
import com.lorrerel.core.bean.BusGetOffRemindOptionsData
import com.lorrerel.core.bean.BusInfoData
import com.lorrerel.core.bean.BusInfoReqData
import com.lorrerel.core.bean.BusStationData
import com.lorrerel.core.dao.BusHistoryManager
import com.lorrerel.core.dao.entity.BusHistoryEntity
import com.lorrerel.core.func.remind.RemindNotificationHelper
import com.lorrerel.core.storage.HomeInfoCache
import com.lorrerel.core.ui.activity.BusDetailsPageData
import app.bus.helper.DialogHelper
import app.bus.helper.EventReporter
import app.bus.helper.RemindServiceHelper
import app.event.BusInfoEvent
import app.event.DelRemindEvent
import app.event.HomeHistoryEvent
import toast.ToastUtils
import livedata.StateLiveData
import app.preference.ResponseEncryption
import ui.dialog.AboardRemindDialog
import ui.dialog.GetOffRemindDialog
import org.greenrobot.eventbus.Subscribe

class BusDetailsViewModel : BaseViewModel() {

    /**
     * Shared by every action. switchLine and onStationClicked change its ids in place, so later
     * requests, remind matching and reported events all use the new values.
     */
    private var pageData: BusDetailsPageData? = null
    /**
     * MessageHandler compares incoming messages against this code to decide whether to trigger a
     * silent reload.
     */
    val refreshMsgWhat = 0x70

    /**
     * Created on first use and bound to the main looper, so reloads and live data updates run on
     * the main thread.
     */
    private val handler by lazy { MessageHandler(this, Looper.getMainLooper()) }
    /**
     * Upper limit on how many stations ahead the boarding dialog offers; see
     * showAboardRemindDialog.
     */
    val maxGapNum: Int = 5
    private val busInfo = StateLiveData<BusInfoData>()
    private val loadingState = StateLiveData<Boolean>()
    private val aboardRemindOptions = StateLiveData<BusAboardRemindOptionsData?>()
    private val getOffRemindOptions = StateLiveData<BusGetOffRemindOptionsData?>()
    /**
     * Set by saveHistory and posted by unregisterEvents; only the latest successful load is kept.
     */
    var historyRecord: HomeHistoryEvent? = null


    fun setAboardRemind(activity: Activity, station: BusStationData, gapNum: Int) {
        // Nothing is saved or shown when no page has been set.
        val pageData = pageData ?: return
        val optData =
            BusAboardRemindOptionsData(
                pageData, station, gapNum, System.currentTimeMillis()
            )
        ResponseEncryption.saveAboardRemindOptions(optData)
        DialogHelper.showAboardRemindOpened(activity, gapNum) {
            ensureNotificationPermission(activity)
        }
        // The new options are built from this page, so they match it. scheduleRefresh will then
        // not re-arm polling, and clearing pending messages here stops the reload already queued.
        handler.removeCallbacksAndMessages(null)
        RemindServiceHelper.startRemindService()
        aboardRemindOptions.updateValue(optData)
        EventReporter.reportEvent(
            WlbEvent(
                "success", "aboard",
                "linedetails",
                pageData.cityId,
                pageData.lineId + "_" + pageData.lineName,
                e11 = station.name,
                e12 = gapNum.toString(),
            )
        )
    }


    /**
     * Only one boarding remind is stored at a time. An existing one, whether or not it belongs to
     * this page, must be confirmed in the conflict dialog before it is overwritten.
     */
    private fun checkAboardRemind(activity: Activity, station: BusStationData, gapNum: Int) {
        val boardOpts = ResponseEncryption.aboardRemindOptions
        if (boardOpts != null) {
            DialogHelper.showRemindConflictDialog(
                activity,
                "上车"
            ) {
                setAboardRemind(activity, station, gapNum)
            }
        } else {
            setAboardRemind(activity, station, gapNum)
        }
    }

    fun setGetOffRemind(activity: Activity, station: BusStationData) {
        val pageData = pageData ?: return
        val optData = BusGetOffRemindOptionsData(
            pageData, station, System.currentTimeMillis()
        )
        ResponseEncryption.saveGetOffRemindOptions(optData)
        DialogHelper.showGetOffRemindOpened(activity) {
            ensureNotificationPermission(activity)
        }
        handler.removeCallbacksAndMessages(null)
        RemindServiceHelper.startRemindService()
        getOffRemindOptions.updateValue(optData)

        EventReporter.reportEvent(
            WlbEvent(
                "success", "getoff",
                "linedetails",
                pageData.cityId,
                pageData.lineId + "_" + pageData.lineName,
                e11 = station.name,
            )
        )
    }

    /**
     * Clears every pending message and callback on the handler, not only the refresh message.
     */
    fun cancelRefresh() {
        handler.removeCallbacksAndMessages(null)
    }

    private fun checkGetOffRemind(activity: Activity, station: BusStationData) {
        val remindOpts = ResponseEncryption.getOffRemindOptions
        if (remindOpts != null) {
            DialogHelper.showRemindConflictDialog(
                activity,
                "下车"
            ) {
                setGetOffRemind(activity, station)
            }
        } else {
            setGetOffRemind(activity, station)
        }
    }

    fun ensureNotificationPermission(activity: Activity) {
        if (!RemindNotificationHelper.isNotificationEnabled()) {
            DialogHelper.showOpenNotificationDialog(activity)
        }
    }

    // No periodic refresh while a remind is set for the station shown on this page
    fun scheduleRefresh() {
        // The gap is in seconds: a value of 10 gives a 10000 ms delay. Zero or a negative value
        // turns polling off.
        val gapTime = HomeInfoCache.getRefreshGap()
        if (gapTime > 0) {
            val boardOpts = ResponseEncryption.aboardRemindOptions
            val getOffOpts = ResponseEncryption.getOffRemindOptions
            if (matchesAboardOptions(boardOpts) || matchesGetOffOptions(getOffOpts)) {
                return
            } else {
                // Only one delayed message is posted per call. fetchBusInfo posts the next one
                // when the reload finishes, so polling is a chain of single reloads rather than a
                // fixed-rate timer.
                handler.sendEmptyMessageDelayed(refreshMsgWhat, gapTime * 1000L)
            }
        }
    }

    /**
     * A remind counts for this page only when its city, line and station ids all equal the page's.
     * A remind on the same line at a different station does not match, so polling continues.
     */
    private fun matchesGetOffOptions(getOffOpts: BusGetOffRemindOptionsData?): Boolean {
        return getOffOpts != null && getOffOpts.details.cityId == pageData?.cityId && getOffOpts.details.lineId == pageData?.lineId && getOffOpts.details.stationId == pageData?.stationId
    }

    private fun matchesAboardOptions(boardOpts: BusAboardRemindOptionsData?) =
        boardOpts != null && boardOpts.details.cityId == pageData?.cityId && boardOpts.details.lineId == pageData?.lineId && boardOpts.details.stationId == pageData?.stationId

    fun getAboardRemindOptions(): LiveData<BusAboardRemindOptionsData?> {
        return aboardRemindOptions
    }

    fun getGetOffRemindOptions(): LiveData<BusGetOffRemindOptionsData?> {
        return getOffRemindOptions
    }

    @Subscribe
    fun onRegistrationEvent(event: DelRemindEvent?) {
        refreshRemindOptions()
    }

    fun getBusInfo(): LiveData<BusInfoData> {
        return busInfo
    }

    fun getLoadingState(): LiveData<Boolean> {
        return loadingState
    }

    /**
     * Publishes each stored option only if it belongs to this page, otherwise null. A remind set
     * for another station therefore shows as not set here.
     */
    fun refreshRemindOptions() {
        val boardOpts = ResponseEncryption.aboardRemindOptions
        aboardRemindOptions.updateValue(if (matchesAboardOptions(boardOpts)) boardOpts else null)

        val getOffOpts = ResponseEncryption.getOffRemindOptions
        getOffRemindOptions.updateValue(
            if (matchesGetOffOptions(getOffOpts)) {
                getOffOpts
            } else {
                null
            }
        )
    }

    fun getPageData(): BusDetailsPageData? {
        return pageData
    }

    /**
     * Must come before any load or remind action. unregisterEvents undoes the registration.
     */
    fun setPageData(pageData: BusDetailsPageData?) {
        this.pageData = pageData
        register(this)
        refreshRemindOptions()
    }

    /**
     * MessageHandler calls this with true, which skips the loading dialog; loadingState is still
     * toggled.
     */
    fun reloadPage(isRefresh: Boolean = false) {
        fetchBusInfo(pageData, isRefresh)
    }

    fun fetchBusInfo(pageData: BusDetailsPageData?, isRefresh: Boolean = false) {
        // Dropping any queued reload first keeps only one polling chain alive while this request
        // runs.
        cancelRefresh()
        if (pageData == null) {
            ToastUtils.show("获取公交信息失败")
            return
        }
        if (!isRefresh) {
            showLoading()
        }
        // Set even for silent refreshes, so observers see every request, not only the ones that
        // show the dialog.
        loadingState.updateValue(true)
        requestBusInfo(
            reqData = BusInfoReqData(
                pageData.cityId, pageData.lineId, pageData.lineNum, pageData.lineName,
                pageData.stationName, pageData.stationId
            ),
            succeed = { infoData ->
                if (!isRefresh) {
                    hideLoading()
                }
                busInfo.updateValue(infoData)
                loadingState.updateValue(false)
                refreshRemindOptions()
                saveHistory(infoData)
                scheduleRefresh()
            },
            failed = { errCode, errMsg ->
                if (!isRefresh) {
                    hideLoading()
                }
                loadingState.updateValue(false)
                ToastUtils.show(errMsg)
                scheduleRefresh()
                LogProducer.addLog(
                    LogData(
                        "线路详情", "获取线路详情失败",
                        "线路信息：" + JsonUtils.toJson(pageData),
                        errCode,
                        pageName = "线路详情页",
                        errMsg = errMsg
                    )
                )
            }
        )
    }


    fun switchLine() {
        // Copied into a local so the smart cast holds; it is still the same object, which is
        // mutated below.
        val pageData = pageData
        if (pageData == null) {
            ToastUtils.show("获取公交信息失败")
            return
        }
        // The opposite-direction id comes from the loaded data, so switching needs a completed
        // load.
        val infoData = busInfo.value ?: run {
            ToastUtils.show("换向失败")
            return
        }
        val otherId = infoData.line?.otherId ?: ""
        // The new line id is written before the report, so the event carries the direction being
        // switched to.
        pageData.lineId = otherId
        fetchBusInfo(pageData)
        EventReporter.reportEvent(
            WlbEvent(
                "click", "change",
                "linedetails",
                pageData.cityId,
                pageData.lineId + "_" + pageData.lineName,
            )
        )
    }

    fun onStationClicked(station: BusStationData) {
        val pageData = pageData
        if (pageData == null) {
            ToastUtils.show("获取公交信息失败")
            return
        }
        // Changing the station also changes which stored remind options match this page after the
        // reload.
        pageData.stationId = station.id
        pageData.stationName = station.name
        fetchBusInfo(pageData)
        EventReporter.reportEvent(
            WlbEvent(
                "click",
                "station",
                "linedetails",
                pageData.cityId,
                pageData.lineId + "_" + pageData.lineName,
                e11 = station.name,
            )
        )
    }

    fun unregisterEvents() {
        unregister(this)
        // Hands the last saved history entry to other subscribers once the page stops listening.
        historyRecord?.let { postEvent(it) }
    }

    @Subscribe
    fun onRemindUpdate(event: BusInfoEvent?) {
        // Only city and line are compared, not station, so pushed data for any station on this
        // line replaces busInfo.
        if (event == null) return
        if (event.details.cityId == pageData?.cityId && event.details.lineId == pageData?.lineId) {
            busInfo.updateValue(event.info)
        }
    }


    private fun saveHistory(infoData: BusInfoData) {
        // Nothing is recorded unless the response has both a line and a current station.
        val historyInfo = infoData.line ?: return
        val historyRecord = infoData.optNowStation() ?: return
        var isAdd = false
        // Entries are keyed by line id. On the first visit to a line a new entry is created and
        // isAdd becomes true; later visits reuse it and report false.
        var historyEntity = BusHistoryManager.findByBusLineId(historyInfo.id)
        if (historyEntity == null) {
            historyEntity =
                BusHistoryEntity().apply { cityId = this@BusDetailsViewModel.pageData?.cityId ?: "" }
            BusHistoryManager.saveHistory(historyEntity)
            isAdd = true
        }
        historyEntity.apply {
            stationName = historyRecord.name
            stationId = historyRecord.id
            busLineId = historyInfo.id
            busLineNum = historyInfo.num
            busLineName = historyInfo.name
            busLineShowName = historyInfo.showName
            busLineStart = historyInfo.start
            busLineEnd = historyInfo.end
        }
        BusHistoryManager.updateHistory(historyEntity)
        this.historyRecord = HomeHistoryEvent(isAdd, historyEntity.cityId, historyEntity)
    }

    fun handleGetOffRemindOptions(activity: Activity) {
        // The alighting dialog lists stations from the loaded data, so it cannot open before a
        // load succeeds.
        val infoData = getBusInfo().value ?: run {
            ToastUtils.show("未获取到公交信息，请刷新后重试")
            return
        }
        val options = getOffRemindOptions.value
        GetOffRemindDialog.showDialog(activity, infoData, options) { station ->
            if (station == null) {
                DialogHelper.showCancelRemindDialog(activity) {
                    ResponseEncryption.clearGetOffRemindOptions()
                    getOffRemindOptions.updateValue(null)
                    // Cancelling before scheduling avoids a second queued message. Polling resumes
                    // now that no remind matches this page.
                    cancelRefresh()
                    scheduleRefresh()
                    ToastUtils.show("已取消下车提醒")
                    EventReporter.reportEvent(
                        WlbEvent(
                            "cancel",
                            "getoff",
                            "linedetails",
                            pageData?.cityId,
                            pageData?.lineId + "_" + pageData?.lineName,
                        )
                    )
                }
            } else {
                // A non-null choice goes through the conflict check before it replaces any stored
                // alighting remind.
                checkGetOffRemind(activity, station)
            }
        }
        // Reported as soon as the dialog is shown, whatever the user picks.
        EventReporter.reportEvent(
            WlbEvent(
                "click", "getoff",
                "linedetails",
                pageData?.cityId,
                pageData?.lineId + "_" + pageData?.lineName,
            )
        )
    }

    fun handleAboardRemindOptions(activity: Activity) {
        // This decides from the page-matching live value, not the stored option. A remind for
        // another station still opens the dialog, and checkAboardRemind then handles the conflict.
        if (aboardRemindOptions.value == null) {
            showAboardRemindDialog(activity)
        } else {
            DialogHelper.showCancelRemindDialog(activity) {
                ResponseEncryption.clearAboardRemindOptions()
                aboardRemindOptions.updateValue(null)
                cancelRefresh()
                scheduleRefresh()
                ToastUtils.show("已取消上车提醒")
                EventReporter.reportEvent(
                    WlbEvent(
                        "cancel",
                        "aboard",
                        "linedetails",
                        pageData?.cityId,
                        pageData?.lineId + "_" + pageData?.lineName,
                    )
                )
            }
        }
        EventReporter.reportEvent(
            WlbEvent(
                "click", "aboard",
                "linedetails",
                pageData?.cityId,
                pageData?.lineId + "_" + pageData?.lineName,
            )
        )
    }

    private fun showAboardRemindDialog(activity: Activity) {
        // The boarding remind is anchored to the station the loaded data marks as current.
        val currStation = busInfo.value?.optNowStation() ?: run {
            ToastUtils.show("请选择当前站点")
            return
        }
        AboardRemindDialog.showDialog(
            activity,
            currStation.name,
            Math.min(maxGapNum, currStation.no - 1)
        ) { gapNum ->
            checkAboardRemind(activity, currStation, gapNum)
        }
    }


}
