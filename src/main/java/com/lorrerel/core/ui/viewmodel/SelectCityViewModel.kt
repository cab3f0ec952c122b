/*
 * Drives a city-picker screen: it loads the city list from the network, falling back to stored
 * data, publishes the symbol and item lists through LiveData, and filters them by keyword. A
 * tapped city or the device location is turned into a selection. Both paths end in applySelection,
 * which saves the city with its external code and coordinates, posts a SelectCityEvent and returns
 * home. locateWithCallback starts a location fix guarded by a main-looper Handler timeout, which
 * runs the stored callback if no result arrives in time.
 */
package com.lorrerel.core.ui.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lib.base.util.ktx.finishSafely
import com.lib.location.CityLocation
import com.lib.location.Location
import com.lib.location.LocationInfo
import com.lib.location.LocationListener
import com.lib.service.data.WlbEvent
import com.lorrerel.R
import com.lorrerel.core.api.requestCityLocation
import com.lorrerel.core.api.requestCities
import com.lorrerel.core.bean.CitiesInfo
import com.lorrerel.core.bean.City
import com.lorrerel.core.bean.CityLocationReqData
import com.lorrerel.core.storage.CitiesStorage
import app.config3.AppContextHolder
import app.event.SelectCityEvent
import app.home.CityListItem
import app.bus.helper.EventReporter
import app.bus.helper.IntentNavigator
import app.log2.LogData
import app.log2.LogProducer
import app.service.postEvent
import app.util4.getOrNull
import app.util3.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.text.StringUtil
import app.preference.ResponseEncryption
import toast.ToastUtils

class SelectCityViewModel : LocateViewModel() {

    /**
     * Last full list received or loaded; filterCities always filters this and never its own
     * earlier result, so both narrowing and widening a keyword work.
     */
    private var citiesInfo: CitiesInfo? = null
    private var locating = false
    /**
     * Set by locateWithCallback before location starts, because the timeout handler reads it.
     */
    private var callback: (() -> Unit)? = null // locateListener

    /**
     * Ten seconds, counted from the listener's onStarted rather than from the call.
     */
    private val TIME_OUT = 10 * 1000L
    private val WHAT = 0x88

    private val timeOutHandler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Runs only if neither onSuccess nor onFailed removed the pending message first; it
            // then clears locating and falls back to the stored callback.
            if (msg.what == WHAT) {
                locating = false
                callback?.invoke()
                removeMessages(WHAT)
            }
        }
    }

    private val _cityNameLiveData = MutableLiveData<List<String>>()
    val cityNames: LiveData<List<String>> = _cityNameLiveData

    private val _cityItemsLiveData = MutableLiveData<List<CityListItem>>()
    val cityItems: LiveData<List<CityListItem>> = _cityItemsLiveData

    private val _messageLiveData = MutableLiveData<String>()
    val message: LiveData<String> = _messageLiveData

    fun loadCities() {
        // On success the fresh list is kept; on failure the stored copy is used, which may be
        // null, and updateCityInfo is still called.
        requestCities({ citiesInfo ->
            this.citiesInfo = citiesInfo
            updateCityInfo(citiesInfo)
        },{
            citiesInfo = CitiesStorage.loadCities()
            updateCityInfo(citiesInfo)
        })
    }

    private fun updateCityInfo(citiesInfo: CitiesInfo?) {
        // The request callbacks run on the io thread.
        _cityNameLiveData.postValue(CitiesStorage.getCitySymbols(citiesInfo))
        _cityItemsLiveData.postValue(CitiesStorage.buildCityListItems(citiesInfo))
    }

    fun filterCities(keyword:String) {
        // A blank keyword restores the unfiltered list instead of filtering.
        if (StringUtil.isBlank(keyword)) {
            updateCityInfo(citiesInfo)
            return
        }

        // 过滤城市, 搜索忽略大小写
        val hotCities = citiesInfo?.hotCities?.filterTo(ArrayList()) { city->
            matchesCity(city, keyword)
        }
        val allCities = citiesInfo?.allCities?.filterTo(ArrayList()) { city ->
            matchesCity(city, keyword)
        }
        // Both the hot and the full list are filtered and keep their order; for example, keyword
        // "shan" keeps every city whose name contains "Shan" in either list. With no list loaded
        // yet, both are null.
        updateCityInfo(CitiesInfo(hotCities, allCities))
    }

    // 城市名称是否匹配
    private fun matchesCity(city: City, keyword: String): Boolean {
        // Case-insensitive substring match; a city without a name never matches.
        return city.name?.contains(keyword, true) == true
    }

    // 选择城市
    fun selectCity(context: Activity, city: City) {
        showLoading()
        viewModelScope.launch(Dispatchers.IO) {
            // 通过高德地图获取城市code
            val district = CityLocation.instance.locateCity(city.name ?: "北京市").getOrNull(0)
            hideLoading()
            // Without a district there is no code or coordinates to save, so the selection is
            // dropped with a toast and a log entry.
            if (district == null) {
                ToastUtils.show(R.string.city_location_fail)
                LogProducer.addLog(LogData(
                    title = "手动选择城市",
                    content = "未关联到高德城市",
                    desc = "城市：${city.id},${city.name}",
                    errMsg = "城市列表"))
                return@launch
            }
            applySelection(context, city, ThirdCity(district.citycode,
                district.name, district.latitude, district.longitude), false)
        }
        // Reported as soon as the city is tapped, whether or not the lookup later succeeds.
        EventReporter.reportEvent(
            WlbEvent(
                eoa = "click",
                eop1 = "city",
                eop2 = "citylist",
                e1 = city.name,
                e2 = city.id
            )
        )
    }

    // 定位
    override fun onLocateStarted() {
        super.onLocateStarted()
        // setValue is used here, so these locate hooks must run on the main thread.
        _messageLiveData.value = AppContextHolder.context.getString(R.string.do_locating)
    }

    override fun onLocateFailed() {
        super.onLocateFailed()
        _messageLiveData.value = AppContextHolder.context.getString(R.string.cannot_locate)
    }

    override fun onLocateSuccess(locationInfo: LocationInfo) {
        super.onLocateSuccess(locationInfo)
        // When this flag is set, a successful fix also goes straight to home.
        if (ResponseEncryption.isSelectCityOnLaunch) {
            IntentNavigator.navigateHome()
        }
    }

    fun locateCity(context: Activity) {
        showLoading()
        // Uses the location that Location already holds; the whole record is sent as JSON and the
        // reply supplies the app's city id and name.
        val locationInfo = Location.instance.locationInfo
        val curLocJson = JsonUtils.toJson(locationInfo)
        val locationCityName = locationInfo.city
        requestCityLocation(CityLocationReqData(curLocJson), { locCity ->
            hideLoading()
            // The saved selection pairs the server's city with the device's own code, name and
            // coordinates, and is flagged as the current location.
            applySelection(context, City(
                locCity.cityId,
                locCity.cityName
            ), ThirdCity(locationInfo.cityCode,
                locationInfo.city, locationInfo.latitude, locationInfo.longitude), true)
        }, {
            hideLoading()
            ToastUtils.show(R.string.city_location_fail)
            LogProducer.addLog(LogData(
                title = "选择已定位城市",
                content = "未关联到已有城市",
                desc = "定位信息：${JsonUtils.toJson(locationInfo)}",
                errMsg = "城市列表"))
        })

        EventReporter.reportEvent(
            WlbEvent(
                eoa = "click",
                eop1 = "location",
                eop2 = "citylist",
                e1 = locationCityName
            )
        )
    }

    // 应用选择的城市
    private fun applySelection(activity: Activity, city:City, thirdCity: ThirdCity, isCurrentLocation: Boolean) {
        // The city is saved before the event goes out, and the screen closes last.
        ResponseEncryption.saveCity(city, thirdCity, isCurrentLocation)
        postEvent(SelectCityEvent(city))
        closeDialog(activity)
    }

    fun closeDialog(context: Activity) {
        // Home is opened before this activity finishes.
        IntentNavigator.navigateHome()
        context.finishSafely()
    }

    fun locateWithCallback(activity: Activity, _callback: () -> Unit) {
        locating = true
        callback = _callback
        // Success closes the screen, while failure or the timeout hands control back to the
        // caller's callback.
        Location.instance.startLocation(AppContextHolder.context, true, object : LocationListener {
            override fun onStarted() {
                // Clears any earlier pending timeout before re-arming, so repeated starts keep a
                // single deadline.
                timeOutHandler.removeMessages(WHAT)
                timeOutHandler.sendEmptyMessageDelayed(WHAT, TIME_OUT)
            }
            override fun onSuccess() {
                locating = false
                timeOutHandler.removeMessages(WHAT)
                closeDialog(activity)
            }
            override fun onFailed() {
                locating = false
                timeOutHandler.removeMessages(WHAT)
                _callback()
            }
        })
    }
}
