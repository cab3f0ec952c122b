/*
 * Keeps the state of a bus route form, a start and end place held in one AddressLineSearchEntity,
 * and publishes it to the screen through LiveData. Location callbacks from LocateViewModel turn
 * the device address into a start place by a text search, but only while no record exists yet.
 * Intent extras fill the start or the end side, and copyRecordFields swaps the two sides.
 * confirmLine checks both sides, saves the record to search history on the IO dispatcher, and then
 * opens the route list on Main. toAddressLineList and selectLine reach confirmLine only when the
 * account service reports a login.
 */
package com.lorrerel.core.ui.viewmodel

import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lib.location.LocationInfo
import com.lorrerel.core.api.requestAddressSearch
import com.lorrerel.core.bean.AddressData
import com.lorrerel.core.bean.AddressSearchReqData
import com.lorrerel.core.dao.AddressLineSearchHistoryManager
import com.lorrerel.core.route.Router
import com.lorrerel.core.ui.dialog.TwoButtonDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import toast.ToastUtils
import app.service.ServiceLocator
import app.address.db.AddressLineSearchEntity
import app.bus.helper.IntentNavigator
import app.preference.ResponseEncryption

class BusLineViewModel : LocateViewModel() {

    /**
     * Holds the saved route searches; clearing history posts an empty list here instead of reading
     * the store again.
     */
    private val _historyList = MutableLiveData<List<AddressLineSearchEntity>?>()
    val historyList: LiveData<List<AddressLineSearchEntity>?> get() = _historyList

    private val _lineRecordData = MutableLiveData<AddressLineSearchEntity>()
    val lineRecordData: LiveData<AddressLineSearchEntity> get() = _lineRecordData

    /**
     * Set to true while locating, and to false once a start place is shown or the lookup fails.
     */
    private val _emptyState = MutableLiveData<Boolean>()

    val emptyState: LiveData<Boolean> get() = _emptyState

    /**
     * The route being edited, shared by every callback below; a null value means nothing is filled
     * yet, so location results may still set the start.
     */
    var lineRecord: AddressLineSearchEntity? = null

    /**
     * Only searchAddressByText sets this, to the place it chose as start; isSameAddress and
     * confirmLine read it.
     */
    var address: AddressData? = null

    /**
     * The null guards in these three callbacks stop a late location result from overwriting a
     * route that the user has already picked.
     */
    override fun onLocateFailed() {
        if (lineRecord == null) {
            _emptyState.postValue(false)
        }
    }

    override fun onLocateStarted() {
        if (lineRecord == null) {
            _emptyState.postValue(true)
        }
    }

    override fun onLocateSuccess(info: LocationInfo) {
        if (lineRecord == null) {
            searchAddressByText(info.address)
        }
    }

    fun showClearHistoryDialog(activity: FragmentActivity?) {
        if(null == activity){
            return
        }
        // The button labelled with the confirm text is wired as the negative button, and only its
        // listener clears the history; the other button just closes the dialog.
        TwoButtonDialog.create(activity)
            .setTitleText("温馨提示")
            .setContent("确定要清空所有记录吗？")
            .setCenter(true)
            .setNegativeButtonText("确定")
            .setNegativeListener(object : TwoButtonDialog.ClickListener {
                override fun onButtonClicked(dialog: TwoButtonDialog?) {
                    viewModelScope.launch(Dispatchers.IO) {
                        AddressLineSearchHistoryManager.clearHistory()
                        _historyList.postValue(emptyList())//刷新数据
                    }
                }
            })
            .setPositiveButtonText("取消")
            .show()
    }

    /**
     * Looks up free text in the current city and takes the first match as the start place. A blank
     * text, a blank city id, an empty result list or a failed request all end in onLocateFailed.
     */
    fun searchAddressByText(text: String?) {
        if (text.isNullOrBlank()) {
            onLocateFailed()
            return
        }
        // Falls back to a fixed id when no city is stored; the blank check below still catches a
        // stored city whose id is blank.
        var cityId = ResponseEncryption.city?.id ?: "73"
        if (cityId.isBlank()) {
            onLocateFailed()
            return
        }
        val req = AddressSearchReqData(cityId, text)
        requestAddressSearch(
            reqData = req,
            succeed = { responseData ->
                if (responseData.places.isEmpty()) {
                    onLocateFailed()
                    return@requestAddressSearch
                }
                val responseAddressData = responseData.places[0]
                if (lineRecord == null) {
                    lineRecord = AddressLineSearchEntity()
                    lineRecord?.startId = responseAddressData.id
                    lineRecord?.startName = responseAddressData.name
                    lineRecord?.startAddress = responseAddressData.address
                    lineRecord?.startCityId = cityId

                    address = responseAddressData
                    _lineRecordData.postValue(lineRecord)
                    _emptyState.postValue(false)
                }
            }, failed = { error, message ->
                onLocateFailed()
            }
        )
    }


    /**
     * Starts locating first, then loads history; loadHistory launches its own coroutine, so this
     * outer one only runs the two calls in order.
     */
    fun initialize() {
        viewModelScope.launch(Dispatchers.IO) {
            onFinish()
            loadHistory()
        }
    }

    /**
     * Returns false until a search has stored an address. Otherwise all three fields must match,
     * and TextUtils.equals counts two nulls as equal.
     */
    fun isSameAddress(name: String?, id: String?, address: String?): Boolean {
        if (null == this.address) {
            return false
        }
        return TextUtils.equals(name, this.address?.name)
            && TextUtils.equals(id, this.address?.id)
            && TextUtils.equals(address, this.address?.address)
    }

    fun loadHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            val list = AddressLineSearchHistoryManager.getHistories()
            _historyList.postValue(list)
        }
    }

    /**
     * Uses a history entry as the whole route, then goes through the same login check and
     * validation as a new route.
     */
    fun selectLine(history: AddressLineSearchEntity, activity: FragmentActivity?) {
        lineRecord = history
        _lineRecordData.postValue(history)
        toAddressLineList(activity)
    }

    fun onFinish() {
        startLocate()
    }

    /**
     * The checks run in order: no record, missing start, missing end, then the same start and end
     * address text. Only the first failing check shows a toast.
     */
    fun confirmLine() {
        val record = lineRecord
        if (record == null) {
            ToastUtils.show("请输入起点和终点")
            return
        }
        if (TextUtils.isEmpty(record.startAddress)) {
            ToastUtils.show("请输入起点")
            return
        }
        if (TextUtils.isEmpty(record.endAddress)) {
            ToastUtils.show("请输入终点")
            return
        }

        if (TextUtils.equals(record.startAddress, record.endAddress)) {
            ToastUtils.show("输入的起点和终点一样,请修改")
            return
        }
        // The history save runs on IO, and the nested launch on Main opens the list only after the
        // save returns.
        viewModelScope.launch(Dispatchers.IO) {
            AddressLineSearchHistoryManager.saveHistory(lineRecord!!)
            viewModelScope.launch(Dispatchers.Main) {
                IntentNavigator.openAddressLineList(
                    lineRecord!!.id,
                    address
                )
            }
        }
    }

    /**
     * When logged out this only starts the login flow and returns, so the user must confirm again
     * after signing in.
     */
    fun toAddressLineList(activity: FragmentActivity?) {
        if (!ServiceLocator.getAccountService().isLogin) {
            ServiceLocator.getAccountService().gotoLogin(null)
            return
        }
        Router.runAfterLogin(activity) {
            confirmLine()
        }
    }

    /**
     * Swaps the start and end sides through temporaries; start A and end B become start B and end
     * A. A side that was null becomes null on the other end.
     */
    fun copyRecordFields() {
        lineRecord?.let { record ->
            val startId = record.startId
            val startName = record.startName
            val startAddress = record.startAddress
            val startCityId = record.startCityId

            record.startId = record.endId
            record.startName = record.endName
            record.startAddress = record.endAddress
            record.startCityId = record.endCityId

            record.endId = startId
            record.endName = startName
            record.endAddress = startAddress
            record.endCityId = startCityId
            _lineRecordData.postValue(lineRecord)
        }
    }

    /**
     * Fills the end side from the same extra keys that applyIntentExtras uses for the start. The
     * record is posted even for a null intent, so observers get the current value, which may be
     * null.
     */
    fun restoreFromIntent(intent: Intent?) {
        intent?.let {
            if (null == lineRecord) {
                lineRecord = AddressLineSearchEntity()
            }
            lineRecord?.endId = intent.getStringExtra("key_extra_address_id")
            lineRecord?.endName = intent.getStringExtra("key_extra_address_title")
            lineRecord?.endAddress = intent.getStringExtra("key_extra_address_des")
            lineRecord?.endCityId = intent.getStringExtra("key_extra_address_city_id")
        }
        _lineRecordData.postValue(lineRecord)
    }


    fun applyIntentExtras(intent: Intent?) {
        intent?.let {
            if (null == lineRecord) {
                lineRecord = AddressLineSearchEntity()
            }
            lineRecord?.startId = intent.getStringExtra("key_extra_address_id")
            lineRecord?.startName = intent.getStringExtra("key_extra_address_title")
            lineRecord?.startAddress = intent.getStringExtra("key_extra_address_des")
            lineRecord?.startCityId = intent.getStringExtra("key_extra_address_city_id")
        }
        _lineRecordData.postValue(lineRecord)
    }
}
