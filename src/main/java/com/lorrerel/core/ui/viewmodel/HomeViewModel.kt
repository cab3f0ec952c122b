/*
 * Drives the home screen: the current city, the banner carousel, nearby bus stations with live
 * line status, and the recent-history list, each published through its own LiveData. initData
 * registers for bus events, seeds banners and city, then calls refresh. refresh either starts a
 * locate or checks permission; both paths end in loadNearbyStations, which searches stations on
 * the IO dispatcher, keeps at most ten sorted by distance, and shows three lines per station with
 * the overflow kept in stationLinesCache. Line-status responses merge back through
 * updateNearbyStation and updateHistoryLines, which mutate the shared nearbyStations and histories
 * lists. release undoes the registrations made by initData.
 */
package com.lorrerel.core.ui.viewmodel

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lib.base.util.ktx.isActivityAlive
import com.lib.location.BusStation
import com.lib.location.Location
import com.lib.location.LocationInfo
import com.lib.service.data.WlbEvent
import com.lorrerel.R
import com.lorrerel.core.api.requestBusNearby
import com.lorrerel.core.api.requestCityLocation
import com.lorrerel.core.bean.BannerInfo
import com.lorrerel.core.bean.BusNearbyData
import com.lorrerel.core.bean.BusNearbyReqData
import com.lorrerel.core.bean.City
import com.lorrerel.core.bean.CityLocationReqData
import com.lorrerel.core.bean.XBusLineData
import com.lorrerel.core.bean.XBusStationData
import com.lorrerel.core.bean.XBusStationSimpleData
import com.lorrerel.core.dao.BusHistoryManager
import com.lorrerel.core.dao.entity.BusHistoryEntity
import com.lorrerel.core.func.TrialProcessor
import com.lorrerel.core.route.Router
import com.lorrerel.core.storage.HomeInfoCache
import com.lorrerel.core.ui.activity.BusDetailsPageData
import com.lorrerel.core.ui.dialog.TwoButtonDialog
import com.lorrerel.os.VisibleObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import toast.ToastUtils
import app.log2.LogData
import app.log2.LogProducer
import app.util3.JsonUtils.toJson as convert2Json
import app.util4.getOrNull
import app.poi.BusLine
import app.poi.PoiItem
import app.service.ServiceLocator
import app.service.register
import app.service.unregister
import app.event.LoginEvent
import app.event.HomeHistoryEvent
import app.event.RemoteConfigUpdatedEvent
import app.event.SelectCityEvent
import app.bus.helper.AdEntityHelper
import app.bus.helper.EventReporter
import app.bus.helper.IntentNavigator
import app.preference.ResponseEncryption.EncryptionToggle
import org.greenrobot.eventbus.Subscribe
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 首页：城市、轮播图、周边站点与历史记录
 */
class HomeViewModel : LocateViewModel() {

    /**
     * 距离最近的公交站数量
     */
    private val NEARBY_LIMIT = 10

    /**
     * 折叠的默认公交线路数
     */
    private val FOLD_LINE_COUNT = 3

    /**
     * 历史记录数量
     */
    private val HISTORY_LIMIT = 10

    /**
     * 初始搜索范围
     */
    private val SEARCH_RADIOS = 5000

    /**
     * 扩大搜索范围
     */
    private val SEARCH_RADIOS_WIDER = 20000

    // 首页地址数据
    private val _cityData = MutableLiveData<City>()

    // 轮播图
    private val _bannersData = MutableLiveData<List<BannerInfo>>()

    // 周边站点
    private val _nearbyStationsData = MutableLiveData<List<NearbyStation>>()

    // 历史记录
    private val _historyData = MutableLiveData<List<HomeHistory>>()
    
    // 周边站点加载状态
    private val _nearbyLoadingData = MutableLiveData<Boolean>()
    
    // 历史记录加载状态
    private val _historyLoadingData = MutableLiveData<Boolean>()

    /**
     * Read-only views for the UI; every write goes through the private MutableLiveData fields,
     * mostly with postValue because most updates happen in IO coroutines or callbacks.
     */
    val cityData: LiveData<City> get() = _cityData
    val bannersData: LiveData<List<BannerInfo>> get() = _bannersData
    val nearbyStationsData: LiveData<List<NearbyStation>> get() = _nearbyStationsData
    val historyData: LiveData<List<HomeHistory>> get() = _historyData
    val nearbyLoadingData: LiveData<Boolean> get() = _nearbyLoadingData
    val historyLoadingData: LiveData<Boolean> get() = _historyLoadingData

    /**
     * Backing list that is posted directly as the nearby value, so observers receive this same
     * mutable instance; updateOrCreateStation keeps it sorted by ascending distance and trimmed to
     * NEARBY_LIMIT.
     */
    private val nearbyStations = ArrayList<NearbyStation>()
    /**
     * Newest entry first; inserts from onHomeHistoryChanged trim it back to HISTORY_LIMIT, and
     * loadHistory rebuilds it from the database.
     */
    private val histories = ArrayList<HomeHistory>()
    
    // 并发控制：加载中的状态标志
    private val nearbyLoading = AtomicBoolean(false)
    /**
     * Reentry guards that stay true until a load finishes; onCityChanged, onVipStateChanged and a
     * resolved third-party city clear nearbyLoading first, so those reloads bypass the guard.
     */
    private val historyLoading = AtomicBoolean(false)
    
    // 协程 Job 管理，用于取消任务
    private var loadJob: Job? = null
    
    // 公交线路信息缓存，key公交站名，超过3条折叠，暂时缓存其他线路
    private val stationLinesCache = ConcurrentHashMap<String, List<XBusLineData>>()

    /**
     * The location-requested flag is set before the base class registers its listeners, so it is
     * already recorded when locating starts.
     */
    override fun registerListener(activity: FragmentActivity?) {
        EncryptionToggle.setLocationRequested(true)
        super.registerListener(activity)
    }

    /**
     * On the third-party branch the city is built from Location.instance.locationInfo rather than
     * the info argument, saved, and sent to the server as JSON; nearby stations load only after
     * the server resolves the city.
     */
    override fun onLocateSuccess(info: LocationInfo) {
        if (EncryptionToggle.isAutoLocateCity) { // 走三方定位
            // 上传三方的定位信息到服务端
            val potentialCity = ThirdCity(
                Location.instance.locationInfo.cityCode,
                Location.instance.locationInfo.city,
                Location.instance.locationInfo.latitude,
                Location.instance.locationInfo.longitude
            )
            EncryptionToggle.saveThirdCity(potentialCity)
            val locationInfo = Location.instance.locationInfo
            val locationJson = convert2Json(locationInfo)
            val reqData = CityLocationReqData(locationJson)
            requestCityLocation(reqData,{
                val city = City(it.cityId,it.cityName)
                _cityData.postValue(city)
                EncryptionToggle.saveCity(city, potentialCity, true)
                // Cleared so the following loadNearbyStations is not rejected by a load already in
                // flight; that call cancels the earlier job.
                nearbyLoading.set(false)
                loadNearbyStations()
            },{
                // On a failed city lookup only a toast is shown; this branch does not load nearby
                // stations.
                ToastUtils.show(R.string.city_location_fail)
            })
        } else {
            loadNearbyStations() // 根据定位信息，获取最近站点
        }
    }

    /**
     * Loading still runs and falls back to the saved third-party coordinates, or to empty strings
     * if none were saved.
     */
    override fun onLocateFailed() {
        loadNearbyStations() // 定位失败时获取最近站点
    }

    /**
     * 刷新界面
     */
    fun refresh() {
        // With third-party locating, startLocate leads to onLocateSuccess or onLocateFailed, and
        // both end in loadNearbyStations.
        if (EncryptionToggle.isAutoLocateCity) { // 走三方定位
            startLocate()
        } else {
            // 检查定位权限后加载周边站点
            checkLocationPermission {
                loadNearbyStations()
            }
        }
    }

    /**
     * 页面可见时刷新
     */
    private val visibleListener = object : VisibleObserver.Listener { // 页面是否可见
        // Every time the page becomes visible the full refresh runs again, including a new locate
        // or station search.
        override fun onVisible() {
           refresh()
        }
    }

    /**
     * 注销监听
     */
    fun release() {
        // Counterpart of initData: drops the visibility listener and the event-bus registration so
        // this view model stops receiving refreshes and events.
        VisibleObserver.getInstance().removeListener(visibleListener)
        unregister(this)
    }

    /**
     * 记录轮播图下标,用于统计每张轮播图的展示
     */
    private var bannerIndex = -1

    /**
     * 设置轮播图下标
     */
    fun setBannerIndex(bannerIndex: Int) {
        // Read back by reportBannerShow; until this is called the index stays -1, which matches no
        // banner.
        this.bannerIndex = bannerIndex
    }

    /**
     * 获取轮播图下标
     */
    fun getBannerIndex(): Int = bannerIndex

    /**
     * 生产线路数据
     */
    fun List<BusLine>?.toLineData(): List<XBusLineData> {
        // Null or empty input gives an empty list; each BusLine's bus line name fills both name
        // and showName, and its start and end stations are copied over.
        if (isNullOrEmpty()) return emptyList()
        return ArrayList<XBusLineData>().apply {
            this@toLineData.forEach {
                add(XBusLineData().apply {
                    start = it.originatingStation
                    end = it.terminalStation
                    name = it.busLineName
                    showName = it.busLineName
                })
            }
        }
    }

    /**
     * 更新最近站
     */
    private suspend fun updateOrCreateStation(cityCode:String,poiStation: PoiItem): NearbyStation {
        // Lookup uses the city code and the title with the bus-station suffix removed, so a
        // station found again by a later search only has its distance refreshed.
        val station = findNearby(cityCode,stripStationSuffix(poiStation.title))
        if(station!=null){
            // 已有站点，直接更新距离
            station.distance = poiStation.distance.toInt()
            _nearbyStationsData.postValue(nearbyStations)
            return station
        }else{
            // 创建新站点信息
            val data = poiStation.toStation()
            val station = NearbyStation(cityCode, data, poiStation.distance.toInt(),false,false)
            nearbyStations.add(station)
            nearbyStations.sortBy { it.distance }
            // After an insert the list is already sorted, so trimming from the end drops the
            // farthest stations; for example, 11 entries lose the last one and 10 remain.
            while (nearbyStations.size > NEARBY_LIMIT) {
                nearbyStations.removeAt(nearbyStations.size - 1)
            }
            _nearbyStationsData.postValue(nearbyStations)
            // Station details are searched with the raw POI title, suffix included, and only the
            // first result is used.
            val stationDetail = BusStation.searchStation(poiStation.title,cityCode,1,0).getOrNull(0)
            val loadLines = stationDetail?.busLines.toLineData()
            if(loadLines.isNotEmpty()){
                // For example, 2 loaded lines are all shown; 5 lines show the first 3, mark the
                // station foldable and folded, and cache the other 2 under the station name.
                if (loadLines.size <= FOLD_LINE_COUNT) {
                    data.lines = loadLines
                } else {
                    // 折叠的公交线路
                    data.lines = loadLines.subList(0, FOLD_LINE_COUNT)
                    station.linesFoldable = true
                    station.inFolding = true
                    cacheLines(data,loadLines.subList(FOLD_LINE_COUNT, loadLines.size))
                }
                _nearbyStationsData.postValue(nearbyStations)
            }
            return station
        }
    }

    /**
     * 加载周边站点信息
     */
    private fun loadNearbyStations() {
        // 防重复调用检查
        if (nearbyLoading.get()) {
            return
        }
        // The flag is set before the list is cleared and stays true until the coroutine ends or a
        // forced reload clears it.
        nearbyLoading.set(true)
        
        _nearbyLoadingData.postValue(true) // 显示 loading
        
        // 清空列表
        nearbyStations.clear()

        // 取消之前的协程任务
        loadJob?.cancel()
        // Any earlier search is cancelled before a new job writes into the shared nearbyStations
        // list.
        loadJob = null
        
        // City code and id fall back to fixed defaults, and latitude and longitude to empty
        // strings, when no third-party city or selected city is saved.
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            val cityData = EncryptionToggle.thirdCity
            var cityCode = cityData?.cityCode ?: "010"
            val cityId = EncryptionToggle.city?.id ?: "73"
            val lat = cityData?.lat ?: ""
            val lng = cityData?.lon ?: ""
            // Searches by the keyword "公交站" within SEARCH_RADIOS metres for up to NEARBY_LIMIT
            // results; a null or empty result is logged and retried at SEARCH_RADIOS_WIDER.
            var stations = BusStation.searchNearby("公交站", lat, lng, cityCode, SEARCH_RADIOS, NEARBY_LIMIT, 0)
            if (stations.isNullOrEmpty()) {
                LogProducer.addLog(
                    LogData(
                        "附近站点",
                        "${SEARCH_RADIOS}米内未搜索到公交站",
                        "城市：cityId=$cityId,thirdCity=${convert2Json(cityData)}",
                        pageName = "首页",
                    )
                )
                // 搜索范围扩大
                stations = BusStation.searchNearby("公交站", lat, lng, cityCode, SEARCH_RADIOS_WIDER, NEARBY_LIMIT, 0)
            }
            // The spinner stops once both searches are done, whether or not anything was found.
            _nearbyLoadingData.postValue(false) // 搜索结束，停止 loading
            // Nothing found in either radius: the guard is released, an empty list clears the
            // view, and the miss is logged before returning.
            if(stations.isNullOrEmpty()){
                // 恢复加载状态
                nearbyLoading.set(false)
                // 列表为空，也会清空视图
                _nearbyStationsData.postValue(emptyList())
                LogProducer.addLog(
                    LogData(
                        "附近站点",
                        "${SEARCH_RADIOS_WIDER}米内未搜索到公交站",
                        "城市：cityId=$cityId,thirdCity=${convert2Json(cityData)}",
                        pageName = "首页",
                    )
                )
                return@launch
            }

            // If the guard was cleared while the search ran, this run stops here without touching
            // the list.
            if (!nearbyLoading.get()) {
                nearbyLoading.set(false)
                return@launch
            }

            // Stations are created one by one; each then gets an asynchronous line-status request
            // whose reply is merged by updateNearbyStation, so replies can arrive after the post
            // and the guard release below.
            stations.forEach {
                val station = updateOrCreateStation(cityCode,it)
                fillStationLines(cityId,station){
                    updateNearbyStation(cityId,it.station)
                }
            }
            _nearbyStationsData.postValue(nearbyStations)
            nearbyLoading.set(false)
        }
        loadJob?.start()
    }

    /**
     * 删除所有历史记录
     */
    private fun deleteAll() {
        // The database is cleared before the in-memory list, and observers then receive null
        // rather than an empty list.
        viewModelScope.launch(Dispatchers.IO) {
            BusHistoryManager.clearHistory()
            histories.clear()
            _historyData.postValue(null)
        }
    }

    /**
     * 确认后清空历史记录
     */
    fun showClearDialog(activity: Activity?) {
        // A dead or null activity shows nothing; only the positive button has a listener, and it
        // triggers deleteAll.
        if (!activity.isActivityAlive()) {
            return
        }
        TwoButtonDialog.create(activity ?: return)
            .setTitleText("温馨提示")
            .setContent("确定要清空所有记录吗？")
            .apply { setCancelable(true) }
            .setPositiveButtonText("确定")
            .setPositiveListener(object : TwoButtonDialog.ClickListener {
                override fun onButtonClicked(dialog: TwoButtonDialog?) {
                    deleteAll()
                }
            })
            .setNegativeButtonText("取消")
            .show()
    }

    /**
     * 仅异步更新历史站点的公交线路信息,不请求网络
     */
    private fun updateHistoryLines(stationData: XBusStationData){
        // Every history at a station with the same name gets its line replaced by the response
        // line with the same id; histories with no matching id keep their old line.
        histories.forEach {
            if (it.station.name == stationData.name) {
                // 在本地列表中找到适合的线路
                it.line?.let { temp ->
                    findLine(temp.id,stationData.lines)?.apply {
                        it.line = this
                    }
                }
            }
        }
        _historyData.postValue(histories)
    }

    /**
     * 仅异步更新周边站点的公交线路信息,不请求网络
     */
    @Synchronized
    private fun updateNearbyStation(cityId: String,stationData: XBusStationData){
        // @Synchronized serializes merges on this instance. Matching is by station name: the id
        // and lines come from the response. If fewer than three lines come back, cached overflow
        // is pulled in. For example, with a cache of 5, three are shown, two are re-cached and
        // status is requested again, which calls back here; on a later short reply those 2 replace
        // the lines and the cache entry is removed.
        try {
            nearbyStations.forEach {
                if (it.station.name == stationData.name) {
                    it.station.id = stationData.id
                    // 合并数据
                    it.station.lines = stationData.lines
                    if (it.station.lines.size < FOLD_LINE_COUNT) {
                        // 不足3条时候检测缓存的线路
                        val cacheLines = stationLinesCache[it.station.name]
                        if (!cacheLines.isNullOrEmpty()) {
                            if (cacheLines.size <= FOLD_LINE_COUNT) {
                                // 不超过3条时直接使用缓存的线路
                                it.station.lines = cacheLines
                                stationLinesCache.remove(it.station.name)
                                it.linesFoldable = false
                            } else {
                                // 仍然超过3条，继续补充，更新缓存
                                it.station.lines = cacheLines.subList(0, FOLD_LINE_COUNT)
                                it.linesFoldable = true
                                cacheLines(it.station,cacheLines.subList(FOLD_LINE_COUNT, cacheLines.size))
                            }

                            // 线路有变化，重新获取线路状态
                            fillStationLines(cityId,it){ stationData ->
                                updateNearbyStation(cityId,stationData.station)
                            }
                        }
                    }
                }
            }
            _nearbyStationsData.postValue(nearbyStations)
        } catch (t: Throwable) {
        }
    }

    /**
     * 缓存未显示线路
     */
    private fun cacheLines(data: XBusStationData, subList: List<XBusLineData>) {
        // Keyed by station name only, and a later call for the same name replaces the earlier
        // overflow list.
        stationLinesCache[data.name] = subList
    }

    /**
     * 查找指定站点线路, 不查网络
     */
    private fun findLine(id: String?, lines: List<XBusLineData>): XBusLineData? {
        // A null or blank id never matches; otherwise the first line with an equal id is returned
        // after a linear scan.
        if (id.isNullOrBlank()) {
            return null
        }

        lines.forEach {
            if (id == it.id) {
                return it
            }
        }
        return null
    }

    /**
     * 在周边站点列表里面找到指定的站点
     */
    private fun findNearby(cityCode: String,stationName:String): NearbyStation? {
        // Both the city code and the stripped station name must match, so callers have to pass the
        // same code that was used when the station was added.
        nearbyStations.forEach { nearby ->
            if(cityCode == nearby.cityCode && stationName == nearby.station.name){
                return nearby
            }
        }
        return null
    }

    /**
     * 获取周边站点的线路状态
     */
    private fun fillStationLines(cityId: String,nearby: NearbyStation, callback: (busNearbyData: BusNearbyData) -> Unit){
        // The request carries the station id, name and lines. A folded station with more than
        // three lines sends only the first three; for example, an expanded station with 7 lines
        // sends all 7.
        val data = XBusStationData()
        data.id = nearby.station.id
        data.name = nearby.station.name
        if (nearby.inFolding && nearby.station.lines.size > FOLD_LINE_COUNT) {
            // 折叠，同时折叠列表的公交线路超过3条
            val fold = nearby.station.lines.subList(0, FOLD_LINE_COUNT)
            data.lines = fold
        } else {
            // 展开，或者折叠列表的公交线路少于3条
            data.lines = nearby.station.lines
        }
        loadLinesStatus(cityId,data, callback)
    }

    /**
     * 折叠的线路
     */
    fun foldLines(nearby: NearbyStation) {
        // Only the first three lines are kept on the station and it is marked folded;
        // stationLinesCache is not updated here.
        val lines = nearby.station.lines
        if (lines.size > FOLD_LINE_COUNT) {
            val sub = lines.subList(0, FOLD_LINE_COUNT)
            nearby.station.lines = sub
            nearby.inFolding = true
        }
    }

    /**
     * 展开时补充缓存的线路
     */
    fun loadMoreLines(stationName:String){
        // Without cached overflow nothing happens. Otherwise the cached lines are appended, for
        // example 3 visible plus 2 cached gives 5 lines, status is requested for all of them, and
        // the station is marked expanded; the cache entry is left in place.
        val cache = stationLinesCache[stationName]
        if(cache.isNullOrEmpty()){
            return
        }
        val cityData = EncryptionToggle.thirdCity
        // Same fallback city code as loadNearbyStations, so findNearby can match stations created
        // there.
        val cityCode = cityData?.cityCode ?: "010"
        val cityId = EncryptionToggle.city?.id ?: "73"
        val station = findNearby(cityCode,stationName)
        station?.apply {
            val allLines = station.station.lines.toMutableList()
            allLines.addAll(cache)
            station.station.lines = allLines
            loadLinesStatus(cityId,station.station){
                updateNearbyStation(cityId,it.station)
            }
            station.inFolding = false
        }
    }

    /**
     * 获取车站状态
     */
    private fun loadLinesStatus(cityId: String,station: XBusStationData, callback: (busNearbyData: BusNearbyData) -> Unit){
        // The station is converted with copyToReq and sent with the city id; the failure callback
        // is empty, so a failed request leaves the current data unchanged.
        val data = BusNearbyReqData(cityId, station.copyToReq())
        requestBusNearby(data,{
            callback.invoke(it)
        },{
        })
    }

    /**
     * 创建历史记录
     */
    private fun createHistoryEntity(stationData: XBusStationSimpleData, line: XBusLineData): BusHistoryEntity {
        // The city id comes from the city currently shown on the home screen, not from the
        // station.
        return BusHistoryEntity().apply {
            cityId = getCityId()
            stationId = stationData.id
            stationName = stationData.name
            busLineId = line.id
            busLineNum = line.num
            busLineName = line.name
            busLineShowName = line.showName
            busLineStart = line.start
            busLineEnd = line.end
        }
    }

    /**
     * 保存历史记录,存在历史记录时候更新，没有则新增
     */
    private fun saveHistory(stationData: XBusStationSimpleData, line: XBusLineData){
        // Records are keyed by bus line id: an existing record only has its station and endpoints
        // rewritten, otherwise a full new entity is saved.
        BusHistoryManager.findByBusLineId(line.id)?.let {
            it.stationId = stationData.id
            it.stationName = stationData.name
            it.busLineStart = line.start
            it.busLineEnd = line.end
            BusHistoryManager.updateHistory(it)
            return
        }
        BusHistoryManager.saveHistory(createHistoryEntity(stationData,line))
    }

    /**
     * 历史记录点击跳转
     */
    fun onHistoryClick(activity: Activity?, history: HomeHistory) {
        // Saving and navigation happen only when the history has a line; the click event is
        // reported either way.
        history.line?.let { line ->
            // 更新公交线路 (Room refuses main-thread writes)
            viewModelScope.launch(Dispatchers.IO) { saveHistory(history.station, line) }
            openDetails(activity, BusDetailsPageData(
                getCityId(), history.station.id, history.station.name, line.id,
                line.num, line.name, line.showName, line.start, line.end
            ))
        }
        EventReporter.reportEvent(WlbEvent("click", "busline", "home", "history"))
    }

    /**
     * 周边站点线路点击跳转
     */
    fun onNearbyLineClick(
        activity: Activity?,
        stationData: XBusStationSimpleData,
        line: XBusLineData
    ) {
        // A line without an id is ignored completely: nothing is saved, opened or reported.
        if (line.id.isNullOrEmpty()) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) { saveHistory(stationData, line) }
        openDetails(activity, BusDetailsPageData(
            getCityId(), stationData.id, stationData.name, line.id, line.num,
            line.name, line.showName, line.start, line.end
        ))
        EventReporter.reportEvent(WlbEvent("click", "busline", "home", "nearby"))
    }

    /**
     * 其它模块城市切换处理
     */
    @Subscribe
    fun onCityChanged(home: SelectCityEvent?) {
        // The posted city may be null; the guard is cleared so the reload always runs.
        _cityData.postValue(home?.city)
        nearbyLoading.set(false)
        loadNearbyStations()
    }

    /**
     * 历史记录变化，更新列表并获取线路状态
     */
    @Subscribe
    fun onHomeHistoryChanged(event: HomeHistoryEvent?) {
        // An update rewrites the station and line of the history with the same line id in place;
        // an insert prepends a new history and trims the list to HISTORY_LIMIT. An update with no
        // match returns without posting or requesting status.
        event ?: return
        val history = if (!event.isInsert) {
            histories.firstOrNull { it.line?.id == event.history.busLineId }?.apply {
                station = XBusStationSimpleData(event.history.stationId, event.history.stationName)
                line = XBusLineData(
                    event.history.busLineId, event.history.busLineNum, event.history.busLineName,
                    event.history.busLineShowName, event.history.busLineStart, event.history.busLineEnd
                )
            }
        } else {
            createHistory(event.cityId, event.history).also {
                histories.add(0, it)
                if (histories.size > HISTORY_LIMIT) {
                    histories.removeAt(histories.size - 1)
                }
            }
        }
        history ?: return
        _historyData.postValue(histories)
        val data = XBusStationData()
        data.id = history.station.id
        data.name = history.station.name
        // Only the history's own line is sent, so the status reply covers just that line.
        history.line?.let { data.lines = listOf(it) }
        loadLinesStatus(event.cityId, data) {
            updateHistoryLines(it.station)
        }
    }

    fun initData(){
        // Subscribes first so no event is missed. Banners and city are set synchronously with
        // value, so this must run on the main thread; with no saved city, one holding only the
        // located city name is shown.
        register(this)
        _bannersData.value = HomeInfoCache.getBanners()
        with(EncryptionToggle.city){
            if(this!=null){
                _cityData.value = this
            }else{
                _cityData.value = City(name = Location.instance.locationInfo.city)
            }
        }
        refresh()
        VisibleObserver.getInstance().addListener(visibleListener)
    }

    /**
     * 会员状态改变,高级会员显示站点数据出来
     */
    @Subscribe
    fun onVipStateChanged(vip: LoginEvent?) {
        // Reloads only for VIP users or trial mode, clearing the guard so the reload is not
        // skipped.
        if (ServiceLocator.getAccountService().isVip || com.lorrerel.core.func.TrialProcessor.isTrialMode()) {
            nearbyLoading.set(false)
            loadNearbyStations()
        }
    }

    /**
     * 加载历史记录
     */
    fun loadHistory(){
        // 防重复调用检查
        if (historyLoading.get()) {
            return
        }
        // The guard and the loading flag are both released only at the end of the coroutine.
        historyLoading.set(true)
        
        // 通知 loading 开始
        _historyLoadingData.postValue(true)
        
        // 在 IO 线程异步执行数据库查询
        viewModelScope.launch(Dispatchers.IO) {
            // Up to HISTORY_LIMIT records come from the database; the city code used to match
            // nearby stations falls back to an empty string.
            val items = BusHistoryManager.getHistories(HISTORY_LIMIT)
            val cityData = EncryptionToggle.thirdCity
            val cityCode = cityData?.cityCode ?: ""
            
            histories.clear()
            _historyData.postValue(histories)
            
            items.forEach { item ->
                // 从周边站点中更新历史公交站信息
                val history = createHistory(cityCode,item)
                histories.add(history)
                // 更新UI显示
                _historyData.postValue(histories)
                // 更新原始的公交线路数据
                val cityId = item.cityId
                val data = XBusStationData()
                data.id = history.station.id
                data.name = history.station.name
                history.line?.let { data.lines = listOf(it) }
                loadLinesStatus(cityId,data){
                    updateHistoryLines(it.station)
                }
            }
            _historyData.postValue(histories)
            
            // 通知 loading 结束
            _historyLoadingData.postValue(false)
            // 标记加载完成
            historyLoading.set(false)
        }
    }

    /**
     * 生成历史记录，优先使用周边站点的数据
     */
    private fun createHistory(cityCode:String,it: BusHistoryEntity): HomeHistory {
        // A nearby station wins when its city code and name match the record; its copied data
        // replaces the stored station, and its line with the same id replaces the stored line when
        // present.
        val nearStation = findNearby(cityCode,it.stationName)

        if (nearStation == null) {
            // 查询不到实际站点信息，从本地数据库生成
            val station = XBusStationSimpleData(it.stationId,it.stationName)
            return HomeHistory(station, XBusLineData(
                it.busLineId, it.busLineNum, it.busLineName, it.busLineShowName,
                it.busLineStart, it.busLineEnd
            ))
        }

        // 在周边站点找到对应历史记录的公交线路，找不到用本地的公交记录
        val line = findLine(it.busLineId,nearStation.station.lines)?:XBusLineData(
            it.busLineId, it.busLineNum, it.busLineName, it.busLineShowName,
            it.busLineStart, it.busLineEnd
        )

        val station = nearStation.station.copySimple()
        return HomeHistory(station, line)
    }

    /**
     * 上报当前轮播图的展示
     */
    fun reportBannerShow() {
        // The index is set by the UI through setBannerIndex; when no banner exists at that index
        // nothing is reported.
        val bannerInfo = _bannersData.value.getOrNull(bannerIndex)
        bannerInfo?.let {
            EventReporter.reportEvent(WlbEvent.Builder("show")
                .target("banner")
                .page("home")
                .label(bannerInfo.statisticsType)
                .link(bannerInfo.link)
                .build())
        }
    }

    /**
     * 轮播图配置获取成功回调
     */
    @Subscribe
    fun onBannersChanged(home: RemoteConfigUpdatedEvent?) {
        // Re-reads banners from HomeInfoCache whenever remote config is updated, whatever changed.
        _bannersData.postValue(HomeInfoCache.getBanners())
    }

    /**
     * 轮播图点击,上报
     */
    fun onBannerClick(it: BannerInfo?) {
       // A null banner is ignored; the click is reported with the banner's click label and link,
       // and no navigation happens here.
       it ?: return
        // 上报点击的轮播图信息
        AdEntityHelper.reportClick(it, WlbEvent
                    .Builder("click")
                    .target("banner")
                    .page("home")
                    .label(it.clickEvent)
                    .link(it.link)
                    .build())
    }

    /**
     * Reads the last value applied to cityData; a city posted a moment earlier may not be visible
     * yet, and a missing id falls back to a fixed default.
     */
    fun getCityId(): String = cityData.value?.id ?: "73"

    private fun openDetails(activity: Activity?, data: BusDetailsPageData) {
        // Navigation runs only inside the Router.runAfterTrialCheck callback, so that check
        // decides whether details open.
        Router.runAfterTrialCheck(activity) {
            IntentNavigator.openBusDetails(data)
        }
    }

    /**
     * PoiStation 转换为 Station 数据
     */
    fun PoiItem.toStation(): XBusStationData {
        val stationData = XBusStationData()
        // Only the stripped name is set; the id and lines are filled later by
        // updateOrCreateStation and the status merge.
        stationData.name = stripStationSuffix(this.title)
        return stationData
    }

    /**
     * Removes every occurrence of the literal suffix, for example "X(公交站)" becomes "X", so POI
     * titles match stored station names.
     */
    private fun stripStationSuffix(name: String): String =
        name.replace("(公交站)", "")
}
