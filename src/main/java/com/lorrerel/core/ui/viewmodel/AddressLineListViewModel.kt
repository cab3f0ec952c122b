/*
 * Drives a screen that shows routes for a saved route search. `init` must run first: it restores
 * the user's current place from a cached JSON string, loads the search record by id from history,
 * and then calls `fetchLines`. `fetchLines` sends the start and end points to the route request
 * and publishes the routes and the loading flag. `updateRoute` reads the loaded query and route
 * list, so it works only after that flow has finished. Work runs on `Dispatchers.IO`, so every
 * later update goes through `postValue`.
 */
package com.lorrerel.core.ui.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.address.db.AddressLineSearchEntity
import app.bus.helper.IntentNavigator
import app.util3.CacheStore
import app.util3.JsonUtils
import com.lorrerel.core.api.requestAddressLines
import com.lorrerel.core.bean.AddressData
import com.lorrerel.core.bean.AddressLinesReqData
import com.lorrerel.core.bean.AddressReqData
import com.lorrerel.core.bean.Route
import com.lorrerel.core.dao.AddressLineSearchHistoryManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddressLineListViewModel : BaseViewModel() {
    private val routes = MutableLiveData<List<Route>>()
    private val lineQueryLiveData = MutableLiveData<AddressLineSearchEntity>()
    private val loadingData = MutableLiveData<Boolean>()
    /**
     * Filled by `init` from the cached place, and null when nothing is cached; `isSameAddress`
     * compares against it.
     */
    var selectedAddress: AddressData? = null
    /**
     * Set by `init` from the history lookup; `fetchLines` and `updateRoute` do nothing useful
     * while it is null.
     */
    var lineQuery: AddressLineSearchEntity? = null

    val routeList: LiveData<List<Route>>
        get() = routes

    val lineQueryData: LiveData<AddressLineSearchEntity>
        get() = lineQueryLiveData

    val loadingState: LiveData<Boolean>
        get() = loadingData

    /**
     * Called from the IO coroutine in `init`, so it posts rather than sets values. Both callbacks
     * clear the loading flag. The error callback ignores its code and message and posts an empty
     * list, so observers always get a route value.
     */
    fun fetchLines() {
        lineQuery?.apply {
            // `apply` is inline, so this `return` leaves `fetchLines` itself. A query with a
            // missing start or end id stops loading and sends no request.
            if (TextUtils.isEmpty(startId) || TextUtils.isEmpty(endId)) {
                loadingData.postValue(false)
                return
            }
            val start = AddressReqData(startId, startName, startCityId)
            val end = AddressReqData(endId, endName, endCityId)
            val req = AddressLinesReqData(start, end)
            requestAddressLines(req, { data ->
                loadingData.postValue(false)
                routes.postValue(data.routes)
            }, { _: Int, _: String? ->
                loadingData.postValue(false)
                routes.postValue(emptyList())
            })
        }
        // When `lineQuery` is null, the `apply` block above is skipped entirely, so the loading
        // flag is cleared here instead.
        if (lineQuery == null) {
            loadingData.postValue(false)
        }
    }

    /**
     * Opens the detail screen with the tapped position as an index into the current route list. It
     * does nothing until both the query and the routes have been loaded.
     */
    fun updateRoute(route: Route, position: Int) {
        val rs = routes.value
        val q = lineQuery
        if (q != null && rs != null) {
            IntentNavigator.openAddressLineDes(position, q, rs)
        }
    }

    fun init(id: Long) {
        // Set synchronously before the coroutine starts, so the loading state shows at once. The
        // later updates are posted from IO.
        loadingData.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val cached =
                CacheStore.getString("addressLineSearchCurrentPlace", "")
            if (!TextUtils.isEmpty(cached)) {
                selectedAddress = JsonUtils.fromJson(cached, AddressData::class.java)
            }
            // An id of 0 means there is no saved search, so loading ends with an empty route list
            // and no request.
            if (id != 0L) {
                lineQuery = AddressLineSearchHistoryManager.findHistoryById(id)
                lineQueryLiveData.postValue(lineQuery)
                fetchLines()
            } else {
                loadingData.postValue(false)
                routes.postValue(emptyList())
            }
        }
    }

    /**
     * Returns true only when name, id and address all match. `TextUtils.equals` treats two nulls
     * as equal, so a null id on both sides still matches. With no selected address, the result is
     * false.
     */
    fun isSameAddress(name: String?, id: String?, address: String?): Boolean {
        if (selectedAddress != null) {
            return if (TextUtils.equals(name, selectedAddress?.name) && TextUtils.equals(
                    id,
                    selectedAddress?.id
                ) && TextUtils.equals(address, selectedAddress?.address)
            ) true else false
        }
        return false
    }
}
