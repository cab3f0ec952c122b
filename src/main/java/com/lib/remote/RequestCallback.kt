/*
 * Receives a request's outcome; only onSuccess must be implemented.
 */
package com.lib.remote

interface RequestCallback<T> {
    fun onSuccess(data: T?)
    fun onFail(i: Int, msg: String? = "网络异常，请稍后再试") {
    }

    //请求完成
    fun onCompleted(){
    }
}
