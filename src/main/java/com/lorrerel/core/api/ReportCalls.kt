/*
 * Callback wrappers around ReportApi, built through ApiClient.getReportApi in the same subscribe
 * pattern as FeatureApiCalls.
 */
package com.lorrerel.core.api

import com.lib.remote.RequestCallback
import com.lorrerel.core.report.NeedReportData
import app.network.ApiObserver
import com.google.gson.JsonObject
import io.reactivex.schedulers.Schedulers

object ReportCalls {

/**
 * The body is a JSON object with a single orderNo property; for example, orderNo A1 is sent as
 * {"orderNo":"A1"}.
 */
fun finishReport(orderNo: String, callback: RequestCallback<Any>) {
    ApiClient.getReportApi()
        .finishReport(JsonObject().apply {
            addProperty("orderNo", orderNo)
        })
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .subscribe(object : ApiObserver<Any>() {
            override fun onFailure(code: Int, msg: String?) {
                callback.onFail(code, msg)
                callback.onCompleted()
            }

            override fun onNext(responseData: Any) {
                callback.onSuccess(responseData)
                callback.onCompleted()
            }
        })
}

/**
 * Uses the same io threading as finishReport, and onCompleted always follows either onFail or
 * onSuccess.
 */
fun requestNeedReport(callback: RequestCallback<NeedReportData>) {
    ApiClient.getReportApi()
        .needReport()
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .subscribe(object : ApiObserver<NeedReportData>() {
            override fun onFailure(code: Int, msg: String?) {
                callback.onFail(code, msg)
                callback.onCompleted()
            }

            override fun onNext(responseData: NeedReportData) {
                callback.onSuccess(responseData)
                callback.onCompleted()
            }
        })
}
}
