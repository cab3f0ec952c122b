/*
 * Drives the bus line search screen. search checks the keyword and city, calls requestBusSearch
 * under the loading flag and publishes lines or an empty list in searchResultsLiveData. Result and
 * history clicks record the line in BusHistoryManager on the IO dispatcher, then open details via
 * Router.runAfterLogin, while a click event is reported at once. History loads and clears through
 * historyLiveData.
 */
package com.lorrerel.core.ui.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bus.helper.EventReporter
import app.bus.helper.IntentNavigator
import app.home.toHistoryEntity
import app.home.toSearchLineData
import app.log2.LogData
import app.log2.LogProducer
import app.log3.AppLogger
import toast.ToastUtils
import app.text.StringUtil
import com.lib.service.data.WlbEvent
import com.lorrerel.R
import com.lorrerel.core.api.requestBusSearch
import com.lorrerel.core.bean.BusSearchLineData
import com.lorrerel.core.bean.BusSearchReqData
import com.lorrerel.core.dao.BusHistoryManager
import com.lorrerel.core.dao.entity.BusHistoryEntity
import com.lorrerel.core.route.Router
import com.lorrerel.core.ui.activity.BusDetailsPageData
import com.lorrerel.core.ui.dialog.TwoButtonDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BusSearchViewModel : BaseViewModel() {
    /**
     * Null means the search succeeded without a lines list; a failed search posts an empty list
     * instead.
     */
    private val searchResults = MutableLiveData<List<BusSearchLineData?>?>()
    private val history = MutableLiveData<List<BusHistoryEntity>?>()

    val searchResultsLiveData: LiveData<List<BusSearchLineData?>?>
        get() = searchResults

    val historyLiveData: LiveData<List<BusHistoryEntity>?>
        get() = history

    /**
     * A stored entry for this line id is updated as stored; the clicked data is converted and
     * saved only when none exists.
     */
    private fun toggleHistory(data: BusSearchLineData) {
        BusHistoryManager.findByBusLineId(data.id)?.let {
            BusHistoryManager.updateHistory(it)
        } ?: run {
            BusHistoryManager.saveHistory(data.toHistoryEntity())
        }
    }

    private fun deleteAll() {
        viewModelScope.launch(Dispatchers.IO) {
            BusHistoryManager.clearHistory()
            // Observers get null after clearing, not an empty list.
            history.postValue(null)
        }
    }

    fun handleItemClicked(activity: Activity, data: BusSearchLineData) {
        // History write and navigation run in order on the IO dispatcher, so details open only
        // after toggleHistory returns.
        viewModelScope.launch(Dispatchers.IO) {
            toggleHistory(data)
            goDetails(activity, data)
        }

        // Report search result click event
        val event = WlbEvent(
            eoa = "click",
            eop1 = "busline",
            eop2 = "linesearch",
            eop3 = "result"
        )
        // Reported right away on the calling thread, without waiting for the launched coroutine.
        EventReporter.reportEvent(event)
    }

    private fun goDetails(activity: Activity, data: BusSearchLineData) {
        Router.runAfterLogin(activity) {
            IntentNavigator.openBusDetails(
                BusDetailsPageData(
                    data.cityId,
                    lineId = data.id,
                    lineNum = data.num,
                    lineName = data.name,
                    showName = data.showName
                )
            )
        }
    }

    fun handleHistoryClicked(activity: Activity, data: BusHistoryEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            // The entry came from stored history, so it is updated directly and never newly saved.
            BusHistoryManager.updateHistory(data)
            goDetails(activity, data.toSearchLineData())
        }

        // Report search history click event
        val event = WlbEvent(
            eoa = "click",
            eop1 = "busline",
            eop2 = "linesearch",
            eop3 = "history"
        )
        EventReporter.reportEvent(event)
    }

    fun search(keyword: String, cityId: String?) {
        // Keyword is checked before city, so with both missing only the keyword toast shows;
        // either failure returns before loading starts or any event is reported.
        if (StringUtil.isEmpty(keyword)) {
            ToastUtils.show(R.string.no_search_keyword)
            return
        }
        if (cityId == null || StringUtil.isEmpty(cityId)) {
            ToastUtils.show(R.string.please_select_city)
            return
        }
        AppLogger.logDebugWithTag("BusSearchViewModel", "search: $keyword, $cityId")
        showLoading()
        val request = BusSearchReqData(cityId, keyword)
        // Each callback clears the loading flag first, so the showLoading above is always matched
        // by hideLoading.
        requestBusSearch(request, { data ->
            hideLoading()
            searchResults.postValue(data.lines)
            // Covers both a null and an empty lines list; the result is still published before
            // logging.
            if (data.lines.isNullOrEmpty()) {
                LogProducer.addLog(
                    LogData(
                        "线路搜索",
                        "线路搜索接口成功但返回线路数为0",
                        "keyword=$keyword,cityId=$cityId",
                        pageName = "线路搜索页"
                    )
                )
            }
        }) { code, msg ->
            hideLoading()
            // Posting an empty list replaces any earlier results, so the list clears on failure.
            searchResults.postValue(emptyList())
            ToastUtils.show(R.string.no_search_result)
            LogProducer.addLog(
                LogData(
                    "线路搜索",
                    "线路搜索失败",
                    "keyword=$keyword,cityId=$cityId",
                    code,
                    msg,
                    "线路搜索页"
                )
            )
        }

        // Report search event
        val event = WlbEvent(
            eoa = "click",
            eop1 = "search",
            eop2 = "linesearch",
            e11 = keyword,
            e12 = cityId
        )
        // Sent as soon as the request is issued, whatever its outcome.
        EventReporter.reportEvent(event)
    }

    fun loadHistory() {
        // The history query runs on the IO dispatcher and its result, possibly null, goes straight
        // to observers.
        viewModelScope.launch(Dispatchers.IO) { history.postValue(BusHistoryManager.getSearchHistories()) }
    }

    fun showClearConfirm(activity: Activity) {
        val dialog = TwoButtonDialog.create(activity)
            .setTitleText("温馨提示")
            .setContent("确定要清空所有记录吗？")
            .setCenter(true)
            .setNegativeButtonText("确定")
            .setNegativeListener(object : TwoButtonDialog.ClickListener {
                // Only the negative button gets a listener; it clears every stored history entry
                // through deleteAll.
                override fun onButtonClicked(dialog: TwoButtonDialog?) {
                    deleteAll()
                }
            })
            .setPositiveButtonText("取消")
        dialog.show()
    }
}
