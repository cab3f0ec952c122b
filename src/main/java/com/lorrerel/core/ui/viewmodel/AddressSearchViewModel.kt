/*
 * Backs an address picker screen. It offers keyword search, a device-location lookup and a history
 * list that can be saved, updated and cleared. A chosen place goes back to the calling screen as a
 * result intent. Location works through `LocateViewModel`'s hooks: `requestLocation` registers the
 * listener, `onLocateStarted` shows loading, and `onLocateSuccess` searches by the reported
 * address and publishes the first place found. History reads and writes run on `Dispatchers.IO`,
 * and their results are posted to the LiveData fields.
 */
package com.lorrerel.core.ui.viewmodel

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.address.db.AddressHistoryEntity
import app.preference.ResponseEncryption
import com.lib.location.LocationInfo
import com.lorrerel.R
import com.lorrerel.core.api.requestAddressSearch
import com.lorrerel.core.bean.AddressData
import com.lorrerel.core.bean.AddressSearchReqData
import com.lorrerel.core.dao.deleteAllAddressHistories
import com.lorrerel.core.dao.getAddressHistories
import com.lorrerel.core.dao.saveAddressHistory
import com.lorrerel.core.dao.updateAddressHistory
import com.lorrerel.core.ui.activity.AddressSearchActivity
import com.lorrerel.core.ui.dialog.TwoButtonDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import toast.ToastUtils

class AddressSearchViewModel : LocateViewModel() {
    private val historyData = MutableLiveData<List<AddressHistoryEntity>>()
    private val searchResults = MutableLiveData<List<AddressData>>()
    private val locatedAddress = MutableLiveData<AddressData>()

    val locatedAddressData: LiveData<AddressData>
        get() = locatedAddress

    val historyList: LiveData<List<AddressHistoryEntity>>
        get() = historyData

    val searchResultList: LiveData<List<AddressData>>
        get() = searchResults

    /**
     * Loading shown here stays visible until `locationSearch` succeeds or `onLocateFailed` hides
     * it.
     */
    override fun onLocateStarted() {
        showLoading()
    }

    override fun onLocateFailed() {
        hideLoading()
        ToastUtils.show("定位失败,请重试")
    }

    override fun onLocateSuccess(info: LocationInfo) {
        locationSearch(info.address)
    }

    /**
     * Maps a search result to a history row. Only id, name and address are carried over; the
     * remaining constructor arguments are passed as null and zeros.
     */
    private fun AddressData.toHistoryItem(): AddressHistoryEntity {
        return AddressHistoryEntity(id, name, address, null, 0L, 0L)
    }

    /**
     * Puts the place fields into extras under the companion keys, sets
     * `RESULT_CODE_SELECT_ADDRESS` and closes the screen. The city id comes from
     * `ResponseEncryption.city`, falling back to the constant "73" when no city is set.
     */
    fun returnAddress(addressSearchActivity: AddressSearchActivity, item: AddressData) {
        val intent = Intent()
        val city = ResponseEncryption.city?.id ?: "73"
        intent.putExtra(KEY_ADDRESS_ID, item.id)
        intent.putExtra(KEY_ADDRESS_TITLE, item.name)
        intent.putExtra(KEY_ADDRESS_DES, item.address)
        intent.putExtra(KEY_ADDRESS_CITY_ID, city)
        addressSearchActivity.setResult(RESULT_CODE_SELECT_ADDRESS, intent)
        addressSearchActivity.finish()
    }

    private fun deleteAll() {
        viewModelScope.launch(Dispatchers.IO) {
            deleteAllAddressHistories()
            // Posts null, not an empty list, so history observers must handle a null value.
            historyData.postValue(null)
        }
    }

    /**
     * Returns a history entry like `returnAddress` does, then persists the entry again through
     * `updateAddressHistory` on IO.
     */
    fun returnHistoryItem(addressSearchActivity: AddressSearchActivity, item: AddressHistoryEntity) {
        val intent = Intent()
        val city = ResponseEncryption.city?.id ?: "73"
        intent.putExtra(KEY_ADDRESS_ID, item.id)
        intent.putExtra(KEY_ADDRESS_TITLE, item.name)
        intent.putExtra(KEY_ADDRESS_DES, item.address)
        intent.putExtra(KEY_ADDRESS_CITY_ID, city)
        addressSearchActivity.setResult(RESULT_CODE_SELECT_ADDRESS, intent)
        addressSearchActivity.finish()
        viewModelScope.launch(Dispatchers.IO) { updateAddressHistory(item) }
    }

    /**
     * Returns a fresh search result and stores it as a new history row built by `toHistoryItem`.
     */
    fun returnAndSaveAddress(addressSearchActivity: AddressSearchActivity, item: AddressData) {
        val intent = Intent()
        val city = ResponseEncryption.city?.id ?: "73"
        intent.putExtra(KEY_ADDRESS_ID, item.id)
        intent.putExtra(KEY_ADDRESS_TITLE, item.name)
        intent.putExtra(KEY_ADDRESS_DES, item.address)
        intent.putExtra(KEY_ADDRESS_CITY_ID, city)
        addressSearchActivity.setResult(RESULT_CODE_SELECT_ADDRESS, intent)
        addressSearchActivity.finish()
        viewModelScope.launch(Dispatchers.IO) { saveAddressHistory(item.toHistoryItem()) }
    }

    fun loadHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            historyData.postValue(getAddressHistories())
        }
    }

    /**
     * A null or blank query shows a toast and sends no request. On error, the code and message are
     * ignored; the result list is cleared and a no-result toast is shown.
     */
    fun search(query: String?) {
        if (query.isNullOrBlank()) {
            ToastUtils.show(R.string.no_search_keyword)
            return
        }
        val city = ResponseEncryption.city?.id ?: "73"
        showLoading()
        requestAddressSearch(AddressSearchReqData(city, query), { data ->
            hideLoading()
            searchResults.postValue(data.places)
        }, { code: Int, msg: String? ->
            hideLoading()
            searchResults.postValue(emptyList())
            ToastUtils.show(R.string.no_search_address_result)
        })
    }

    /**
     * Every failure path goes to `onLocateFailed`, which hides loading and shows a toast: blank
     * address, blank city id, no places, or request error. The city check fails only when a city
     * is set with a blank id, because the "73" fallback is never blank.
     */
    private fun locationSearch(address: String?) {
        if (address.isNullOrBlank()) {
            onLocateFailed()
            return
        }
        val city = ResponseEncryption.city?.id ?: "73"
        if (city.isBlank()) {
            onLocateFailed()
            return
        }
        requestAddressSearch(AddressSearchReqData(city, address), { data ->
            if (data.places.isEmpty()) {
                onLocateFailed()
            } else {
                hideLoading()
                // Only the first matching place is used as the located address.
                locatedAddress.postValue(data.places[0])
            }
        }, { code: Int, msg: String? ->
            onLocateFailed()
        })
    }

    /**
     * Hands the activity to `LocateViewModel`; results arrive through the three overrides above.
     */
    fun requestLocation(activity: AddressSearchActivity) {
        registerListener(activity)
    }

    /**
     * Confirmation dialog: the negative button runs `deleteAll`, and no listener is attached to
     * the positive button here.
     */
    fun showClearHistoryDialog(addressSearchActivity: AddressSearchActivity) {
        TwoButtonDialog.create(addressSearchActivity)
            .setTitleText("温馨提示")
            .setContent("确定要清空所有记录吗？")
            .setCenter(true)
            .setNegativeButtonText("确定")
            .setNegativeListener(object : TwoButtonDialog.ClickListener {
                override fun onButtonClicked(dialog: TwoButtonDialog?) {
                    deleteAll()
                }
            })
            .setPositiveButtonText("取消")
            .show()
    }

    /**
     * The extra keys and result code are shared with whichever screen reads this activity's
     * result.
     */
    companion object {
        const val KEY_ADDRESS_ID = "key_extra_address_id"

        const val KEY_ADDRESS_DES = "key_extra_address_des"

        const val KEY_ADDRESS_TITLE = "key_extra_address_title"

        const val KEY_ADDRESS_CITY_ID = "key_extra_address_city_id"

        const val RESULT_CODE_SELECT_ADDRESS = 2345

    }
}
