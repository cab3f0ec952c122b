package com.lorrerel.core.api

import com.lib.remote.RequestCallback
import com.lorrerel.core.report.NeedReportData
import app.network.ApiObserver
import o00OoOOO.o00oO0o_2
import o0O0o00o.OooO0OO_2

/**
 * Body contains only the orderNo field; an empty orderNo is sent as is.
 */
fun finishReport(orderNo: String, callback: RequestCallback<Any>) {
    ApiClient.getReportApi()
        .finishReport(o00oO0o_2().apply {
            OooOoO("orderNo", orderNo)
        })
        .o00oo0(OooO0OO_2.OooO0Oo())
        .o0oOO(OooO0OO_2.OooO0Oo())
        .subscribe(object : ApiObserver<Any>() {
            // onCompleted runs after either onFail or onSuccess, so the callback always sees
            // exactly one result then completion.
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
 * Takes no arguments; identifying data comes only from the common headers and query params.
 */
fun requestNeedReport(callback: RequestCallback<NeedReportData>) {
    ApiClient.getReportApi()
        .needReport()
        .o00oo0(OooO0OO_2.OooO0Oo())
        .o0oOO(OooO0OO_2.OooO0Oo())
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
