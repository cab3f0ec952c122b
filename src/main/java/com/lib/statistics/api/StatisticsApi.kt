/*
 * Retrofit endpoint for the GET active-config call used by activation reporting.
 */
package com.lib.statistics.api

import io.reactivex.Observable
import retrofit2.http.GET

internal interface StatisticsApi {

    @GET("/app/config/active")
    fun reportActive(): Observable<Any>
}
