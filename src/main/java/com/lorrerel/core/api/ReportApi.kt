/*
 * Retrofit service for the report endpoints. needReport queries by GET and finishReport posts a
 * JSON body, and both return RxJava Observables.
 */
package com.lorrerel.core.api

import com.lorrerel.core.report.NeedReportData
import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ReportApi {

    @GET("/app/vip/needReport")
    fun needReport(): Observable<NeedReportData>

    @POST("/app/vip/finishReport")
    fun finishReport(@Body body: JsonObject): Observable<Any>

}
