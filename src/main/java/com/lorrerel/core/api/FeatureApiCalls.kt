/*
 * Wraps two ConfigApi requests in callback style. Each call builds the request through ApiClient,
 * subscribes on the io scheduler and observes on the Android main thread. It then forwards the
 * outcome to a RequestCallback.
 */
package com.lorrerel.core.api

import com.lib.remote.RequestCallback
import com.lorrerel.core.bean.FeatureAuthRequestData
import com.lorrerel.core.bean.HomeInfoData
import app.network.ApiObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object FeatureApiCalls {

fun requestFeatureAuth(
    featureId: String? = null,
    authCode: String? = null,
    supplierMatchFilter: String? = null,
    callback: RequestCallback<Any>,
) {
    // All three ids may be null and are handed to FeatureAuthRequestData as given.
    ApiClient.getConfigApi()
        .featureAuth(FeatureAuthRequestData(featureId, authCode, supplierMatchFilter))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : ApiObserver<Any>() {
            // onCompleted follows onFail or onSuccess on each path, so callers can put shared
            // cleanup there. Both callbacks run on the main thread.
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

fun requestHomeConfig(callback: RequestCallback<HomeInfoData>) {
    ApiClient.getConfigApi().getHomeConfig()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : ApiObserver<HomeInfoData>() {
            override fun onFailure(code: Int, msg: String?) {
                callback.onFail(code, msg)
                callback.onCompleted()
            }

            override fun onNext(responseData: HomeInfoData) {
                callback.onSuccess(responseData)
                callback.onCompleted()
            }
        })
}
}
