package com.lib.statistics.api

import o0ooO.o00Oo0_2
import retrofit2.http.GET

internal interface StatisticsApi {

    /**
     * Takes no parameters; only the success or failure of the call is used, never the body.
     */
    @GET("/app/config/active")
    fun reportActive(): o00Oo0_2<Any>
}
