package com.lorrerel.core.api

import com.lorrerel.core.report.NeedReportData
import o00OoOOO.o00oO0o_2
import o0ooO.o00Oo0_2
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ReportApi {

    /**
     * Paths start with "/" and so resolve against the host root of the base URL.
     */
    @GET("/app/vip/needReport")
    fun needReport(): o00Oo0_2<NeedReportData>

    @POST("/app/vip/finishReport")
    fun finishReport(@Body body: o00oO0o_2): o00Oo0_2<Any>

}
