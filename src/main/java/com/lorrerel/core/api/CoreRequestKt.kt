/*
 * Wraps each CoreApi call in a callback or coroutine helper. Each helper gets the service from
 * ApiClient, subscribes and observes on Schedulers.io(), and maps ApiObserver's onNext and
 * onFailure onto succeed and failed lambdas, so callbacks run on an io thread rather than the
 * caller's thread. Some helpers act on the data first: requestBusSearch stamps the request's
 * cityId onto each line and requestCities stores the list in CitiesStorage. Bus info also has a
 * Single path, where emitBusInfo feeds BusInfoSubscriber and requestBusInfoSync awaits it from a
 * coroutine.
 */
@file:JvmName("CoreRequestKt")

package com.lorrerel.core.api

import com.lorrerel.core.bean.AddressLinesRepData
import com.lorrerel.core.bean.AddressLinesReqData
import com.lorrerel.core.bean.AddressSearchData
import com.lorrerel.core.bean.AddressSearchReqData
import com.lorrerel.core.bean.BusInfoData
import com.lorrerel.core.bean.BusInfoReqData
import com.lorrerel.core.bean.BusNearbyData
import com.lorrerel.core.bean.BusNearbyReqData
import com.lorrerel.core.bean.BusSearchData
import com.lorrerel.core.bean.BusSearchReqData
import com.lorrerel.core.bean.CitiesInfo
import com.lorrerel.core.bean.CityLocationData
import com.lorrerel.core.bean.CityLocationReqData
import com.lorrerel.core.bean.RespWrapper
import com.lorrerel.core.storage.CitiesStorage
import io.reactivex.SingleEmitter
import kotlinx.coroutines.rx2.await
import app.network.ApiObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

//城市中心定位
fun requestCityLocation(reqData: CityLocationReqData, succeed: (CityLocationData) -> Unit, failed: () -> Unit) {
    // The same io scheduler is passed to both operators, so the callbacks run wherever that
    // scheduler places them. The failure code and message are dropped here.
    ApiClient.getCoreApi().cityLocation(reqData).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
        .subscribe(object : ApiObserver<CityLocationData>() {
            override fun onNext(t: CityLocationData) {
                succeed.invoke(t)
            }

            override fun onFailure(code: Int, message: String?) {
                failed.invoke()
            }
        })
}

// 线路查询
fun requestAddressLines(reqData: AddressLinesReqData, succeed: (AddressLinesRepData) -> Unit, failed: (code:Int,message:String?) -> Unit) {
    // Same io scheduling as requestCityLocation, but onFailure hands the code and the possibly
    // null message straight to failed.
    ApiClient.getCoreApi().AddressLineSearch(reqData).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
        .subscribe(object : ApiObserver<AddressLinesRepData>() {
            override fun onNext(t: AddressLinesRepData) {
                succeed.invoke(t)
            }

            override fun onFailure(code: Int, message: String?) {
                failed.invoke(code,message)
            }
        })
}

/**
 * 地点联想
 */
fun requestAddressSearch(reqData: AddressSearchReqData, succeed: (AddressSearchData) -> Unit, failed: (code:Int,message:String?) -> Unit) {
    // Failure passes the code and message through unchanged, so failed may get a null message.
    ApiClient.getCoreApi().addressSearch(reqData).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
        .subscribe(object : ApiObserver<AddressSearchData>() {
            override fun onNext(t: AddressSearchData) {
                succeed.invoke(t)
            }

            override fun onFailure(code: Int, message: String?) {
                failed.invoke(code,message)
            }
        })
}

/**
 * 公交实时信息
 */
fun requestBusInfo(reqData: BusInfoReqData, succeed: (BusInfoData) -> Unit, failed: (code:Int,message:String?) -> Unit) {
    ApiClient.getCoreApi().busInfo(reqData).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
        .subscribe(object : ApiObserver<BusInfoData>() {
            override fun onNext(t: BusInfoData) {
                succeed.invoke(t)
            }

            override fun onFailure(code: Int, message: String?) {
                // A null message is replaced by fixed fallback text, so failed here always gets a
                // non-null message, unlike requestAddressLines and requestAddressSearch.
                failed.invoke(code,message ?: "获取公交实时信息失败")
            }
        })
}

/**
 * The result is wrapped in RespWrapper: data on success, the code and message on failure.
 */
fun emitBusInfo(reqData: BusInfoReqData, emitter: SingleEmitter<RespWrapper<BusInfoData>>) {
    // Unlike requestBusInfo, both outcomes go to the emitter through onSuccess via
    // BusInfoSubscriber, so a request failure arrives as a RespWrapper with a code and no data,
    // and a null message stays null.
    ApiClient.getCoreApi().busInfo(reqData).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
        .subscribe(BusInfoSubscriber(emitter))
}

/**
 * Suspends until emitBusInfo delivers a result; a failed request gives a RespWrapper without data.
 */
suspend fun requestBusInfoSync(reqData: BusInfoReqData): RespWrapper<BusInfoData> =
    Single.create<RespWrapper<BusInfoData>> { emitter ->
        emitBusInfo(reqData, emitter)
    }.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).await()

/**
 * Like requestCityLocation, failed receives no code or message.
 */
fun requestBusNearby(reqData: BusNearbyReqData, succeed: ((BusNearbyData) -> Unit), failed: (() -> Unit)) {
    ApiClient.getCoreApi().busNearby(reqData).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
        .subscribe(object : ApiObserver<BusNearbyData>() {
            override fun onNext(t: BusNearbyData) {
                succeed.invoke(t)
            }

            override fun onFailure(code: Int, message: String?) {
                failed.invoke()
            }
        })
}

fun requestBusSearch(reqData: BusSearchReqData, succeed: (BusSearchData) -> Unit, failed: (code:Int,message:String?) -> Unit) {
    ApiClient.getCoreApi().busSearch(reqData).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
        .subscribe(object : ApiObserver<BusSearchData>() {
            override fun onNext(t: BusSearchData) {
                // Overwrites each returned line's cityId with the one sent in the request,
                // mutating the objects inside t; an empty lines list leaves t as it came.
                t.lines.forEach {
                    it.cityId = reqData.cityId
                }
                // Runs after the loop, so succeed always sees the stamped cityIds.
                succeed.invoke(t)
            }

            override fun onFailure(code: Int, message: String?) {
                failed.invoke(code,message)
            }
        })
}

fun requestCities(succeed: ((CitiesInfo) -> Unit), failed: (() -> Unit)) {
    ApiClient.getCoreApi().cities().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
        .subscribe(object : ApiObserver<CitiesInfo>() {
            override fun onNext(t: CitiesInfo) {
                // Saved before succeed runs, so CitiesStorage already holds the list when the
                // callback fires; if saveCities throws, succeed is skipped.
                CitiesStorage.saveCities(t)
                succeed.invoke(t)
            }

            override fun onFailure(code: Int, message: String?) {
                // A failed fetch leaves CitiesStorage untouched and passes no code or message.
                failed.invoke()
            }
        })
}
