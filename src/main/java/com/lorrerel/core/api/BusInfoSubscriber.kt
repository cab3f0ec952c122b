package com.lorrerel.core.api

import com.lorrerel.core.bean.BusInfoData
import com.lorrerel.core.bean.RespWrapper
import io.reactivex.SingleEmitter
import app.network.ApiObserver

/**
 * Bridges ApiObserver callbacks to a Single. Only success reaches the emitter, as RespWrapper with
 * data set.
 */
class BusInfoSubscriber(private val emitter: SingleEmitter<RespWrapper<BusInfoData>>) : ApiObserver<BusInfoData>() {
    override fun onNext(t: BusInfoData) {
        emitter.onSuccess(RespWrapper(data = t))
    }

    /**
     * The emitter gets neither onSuccess nor onError here, so a subscriber waiting on it gets no
     * result.
     */
    override fun onFailure(code: Int, message: String?) {
        // Failures are not forwarded to the emitter
    }
}
