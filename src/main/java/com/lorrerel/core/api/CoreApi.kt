/*
 * Declares the Retrofit service for bus data: one GET for the city list and POSTs for city
 * location, nearby stops, keyword line search, real-time bus info, place suggestions and lines
 * linked to an address. Each path starts with "/", so Retrofit resolves it against the host of the
 * base URL and drops any path part that URL carries. CoreRequestKt wraps every method here in a
 * callback helper, which is where threading and failure handling are decided.
 */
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
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Endpoints for bus data. Every call other than cities() posts a JSON request body, and results
 * come back wrapped in Observable.
 */
interface CoreApi {

    /**
     * Takes no request body; requestCities saves the returned CitiesInfo to CitiesStorage before
     * handing it to its caller.
     */
    @GET("/app/config/bus")
    fun cities(): Observable<CitiesInfo>

    /**
     * 查询城市的位置坐标
     */
    @POST("/app/bus/location")
    fun cityLocation(@Body body: CityLocationReqData): Observable<CityLocationData>

    /**
     * 根据位置信息查询附近站点
     */
    @POST("/app/bus/nearby")
    fun busNearby(@Body body: BusNearbyReqData): Observable<BusNearbyData>

    /**
     * 按关键字搜索公交线路信息
     */
    @POST("/app/bus/search")
    fun busSearch(@Body body: BusSearchReqData): Observable<BusSearchData>


    /**
     * 公交实时信息
     */
    @POST("/app/bus/info")
    fun busInfo(@Body body: BusInfoReqData): Observable<BusInfoData>

    /**
     * 地点联想
     */
    @POST("/app/bus/place")
    fun addressSearch(@Body body: AddressSearchReqData): Observable<AddressSearchData>

    /**
     * 地址关联的线路
     */
    @POST("/app/bus/route")
    fun AddressLineSearch(@Body body: AddressLinesReqData): Observable<AddressLinesRepData>
}
