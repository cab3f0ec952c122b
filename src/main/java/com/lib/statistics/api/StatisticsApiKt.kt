/*
 * Bridges the Rx active-report request to coroutines: emitReportActive turns the call's callbacks
 * into a Boolean Single, and reportActiveSuspend subscribes to that Single on the io scheduler and
 * awaits its value.
 */
@file:JvmName("StatisticsApiKt")

package com.lib.statistics.api

import app.network.ApiObserver
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.await

/**
 * Suspends until the emitter receives a value; if neither callback below ever fires, the caller
 * never resumes.
 */
internal suspend fun reportActiveSuspend(): Boolean = Single.create<Boolean> {
    emitReportActive(it)
}.subscribeOn(Schedulers.io())
    .observeOn(Schedulers.io()).await()

// Emits true when the report request succeeds, false on any failure
fun emitReportActive(emitter: SingleEmitter<Boolean>) {
    val api = StatisticsApiProvider.getApi()
    api.reportActive().subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .subscribe(object : ApiObserver<Any>() {
            override fun onFailure(code: Int, msg: String?) {
                emitter.onSuccess(false)
            }

            override fun onNext(t: Any) {
                emitter.onSuccess(true)
            }
        })
}
