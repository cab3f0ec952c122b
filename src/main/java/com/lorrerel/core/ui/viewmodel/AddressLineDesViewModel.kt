/*
 * Loads a cached route list and a cached start/end search result, then, on request, expands one
 * route into an ordered list of display rows for the UI. loadSavedData must run first, because
 * changePos does nothing until both routes and station are set. Both methods do their parsing or
 * building on the IO dispatcher and publish the result to LiveData from the main dispatcher.
 * Working state stays in private fields and is exposed only as read-only LiveData.
 */
package com.lorrerel.core.ui.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.address.db.AddressLineSearchEntity
import app.guide.AddressLineDesc
import app.guide.Station
import app.util3.CacheStore
import app.util3.JsonUtils
import com.lorrerel.core.bean.AddressLineDataType
import com.lorrerel.core.bean.LineType
import com.lorrerel.core.bean.Route
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddressLineDesViewModel : BaseViewModel() {

    /**搜索结果 */
    private var station: AddressLineSearchEntity? = null

    /**线路描述 */
    private var routes: List<Route>? = null

    /**线路列表 */
    private var lineItems: ArrayList<AddressLineDesc>? = null

    /**
     * The mutable backing field is private, so only this class can post; observers see it through
     * routesLiveData.
     */
    private val _routesLiveData = MutableLiveData<List<Route>>()

    private val _lineItemsLiveData = MutableLiveData<ArrayList<AddressLineDesc>>()

    val routesLiveData: LiveData<List<Route>>
        get() = _routesLiveData

    val lineItemsLiveData: LiveData<ArrayList<AddressLineDesc>>
        get() = _lineItemsLiveData

    /**从缓存中加载数据 */
    fun loadSavedData() {
        viewModelScope.launch(Dispatchers.IO) {
            //加载线路描述
            val strLine = CacheStore.getString("addressLineDesData", "")
            val strStation = CacheStore.getString("addressLineSearchData", "")
            if (!TextUtils.isEmpty(strLine)) {
                //如果缓存数据有效
                routes = JsonUtils.fromJsonToList(strLine, Route::class.java)
            }
            if (!TextUtils.isEmpty(strStation)) {
                station = JsonUtils.fromJson(strStation, AddressLineSearchEntity::class.java)
            }
            // The LiveData value setter must run on the main thread, so a child coroutine on Main
            // publishes routes, which may be null if nothing was cached.
            viewModelScope.launch(Dispatchers.Main) {
                _routesLiveData.value = routes
            }
        }
    }

    fun changePos(pos: Int) {
        routes?.let {
            // The call is silently ignored unless pos is within 0 until size and a station is
            // loaded; for example, with 3 routes, pos 3 is rejected.
            if (it.size > pos && pos >= 0 && station != null) {
                viewModelScope.launch(Dispatchers.IO) {
                    // Each call builds a new list, so a list that was already posted is never
                    // changed.
                    lineItems = ArrayList<AddressLineDesc>()
                    val r = routes!![pos]
                    val start = AddressLineDesc()
                    start.type = AddressLineDataType.START
                    start.startOrEndAddress = station!!.startName
                    lineItems!!.add(start)
                    // Route rows are placed between the START row and the END row taken from the
                    // cached station.
                    buildLineItems(lineItems!!, r)
                    val end = AddressLineDesc()
                    end.type = AddressLineDataType.END
                    end.startOrEndAddress = station!!.endName
                    lineItems!!.add(end)
                    //放回主线程显示
                    viewModelScope.launch(Dispatchers.Main) {
                        _lineItemsLiveData.value = lineItems
                    }
                }
            }
        }
    }

    /**生成线路 */
    private fun buildLineItems(result: ArrayList<AddressLineDesc>, r: Route) {
        // Holds the ride segment currently being built as the steps go by.
        var des: AddressLineDesc? = null
        r.steps.forEach {
            // Step type 2 is a walk, 1 opens a ride, 3 adds a passed stop and 4 closes the ride; a
            // walk row is added at once.
            if (it.type == 2L) {
                //将标注的步行信息插入
                val walkItem = AddressLineDesc().apply {
                    type = AddressLineDataType.WALK
                    walkMsg = it.msg
                }
                result.add(walkItem)
            } else if (it.type == 1L) {
                //线路信息
                des = AddressLineDesc()
                des?.let { r1 ->
                    //线路
                    r1.start = Station(it.station)
                    r1.type = AddressLineDataType.LINE
                    it.line?.let { l ->
                        r1.color = l.color ?: "#00BD9D"
                        r1.lineName = l.name
                        r1.lineType = when (l.type) {
                            2L -> LineType.METRO
                            1L -> LineType.BUS
                            else -> LineType.BUS
                        }
                    }
                    // Each segment gets its own list of stops; type-3 steps that come before any
                    // type-1 step are skipped because des is still null.
                    r1.middle = ArrayList()
                }
            } else if (it.type == 3L) {
                //途经站点
                des?.let { r1 ->
                    r1.middle?.add(Station(it.station))
                }
            } else if (it.type == 4L) {
                //换乘站点
                //加入
                des?.let { r1 ->
                    r1.end = Station(it.station)
                    // Counts the intermediate stops plus one; for example, 3 middle stations give
                    // "乘坐：4站".
                    val size = (r1.middle?.size ?: 0) + 1
                    r1.totalDes = "乘坐：${size}站"
                    result.add(r1)
                }
            }
        }
    }
}
