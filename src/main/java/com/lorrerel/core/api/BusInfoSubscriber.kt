package com.lorrerel.core.api

import com.lorrerel.core.bean.BusInfoData
import com.lorrerel.core.bean.RespWrapper
import io.reactivex.SingleEmitter
import app.network.ApiObserver

/**
 * Bridges ApiObserver callbacks to a Single: success as RespWrapper with data set, failure as
 * RespWrapper with the code and message and no data.
 */
class BusInfoSubscriber(private val emitter: SingleEmitter<RespWrapper<BusInfoData>>) : ApiObserver<BusInfoData>() {
    override fun onNext(t: BusInfoData) {
        emitter.onSuccess(RespWrapper(data = t))
    }

    override fun onFailure(code: Int, message: String?) {
        emitter.onSuccess(RespWrapper(code, message))
    }
}
