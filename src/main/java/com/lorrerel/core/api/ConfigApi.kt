/*
 * Declares the Retrofit endpoints for app configuration: a GET for the home config and a POST that
 * sends a feature-auth request body.
 */
package com.lorrerel.core.api

import com.lorrerel.core.bean.FeatureAuthRequestData
import com.lorrerel.core.bean.HomeInfoData
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 配置相关
 */
interface ConfigApi {

    @GET("/app/config/index")
    fun getHomeConfig(): Observable<HomeInfoData>

    // 鉴权
    @POST("/app/feature/auth")
    fun featureAuth(@Body body: FeatureAuthRequestData): Observable<Any>

}
