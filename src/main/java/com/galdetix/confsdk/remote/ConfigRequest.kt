/*
 * Sends signed config requests to the config-centre service. buildBody adds app and SDK metadata
 * to the caller's JSON, then encrypts and Base64-encodes it. It wraps that with a timestamp, the
 * app code and a hash over those fields plus the sign key. postConfig and getConfig send this body
 * on io threads and hand the result to optional callbacks. ConfigureSDK's application and options
 * must be set before any call.
 */
package com.galdetix.confsdk.remote

import android.content.Context
import android.util.Base64
import app.util3.CryptoUtils
import com.galdetix.confsdk.ConfigureSDK
import com.google.gson.JsonObject
import app.network2.ErrorObserver
import io.reactivex.schedulers.Schedulers
import app.util3.PackageUtils2
import util.ConfigReader
import util.Logger
import util.SignHelper

private const val VERSION = "1.0.0"

/**
 * build签名后的json
 */
private fun buildBody(data: JsonObject? = null): JsonObject {
    val application = ConfigureSDK.application
    // A passed-in object is changed in place, so the caller's JsonObject also gains the metadata
    // fields.
    val param = data ?: JsonObject()

    // linkedMapOf keeps insertion order, which fixes the order of the body fields and of the
    // signed string: data, timestamp, appCode.
    val params = linkedMapOf<String, String>()

    param.addProperty("platform", "android")
    param.addProperty("appVersion", PackageUtils2.getVersionCode(application))
    param.addProperty("appName", PackageUtils2.getAppLabel(application))
    param.addProperty("appChannel", ConfigureSDK.options.appChannel)
    param.addProperty("sdkVersion", VERSION)

    val bt = ConfigReader.toBytes(param.toString())
    val encodeData = Base64.encodeToString(CryptoUtils.encrypt(bt, CryptoUtils.DEFAULT_KEY, CryptoUtils.DEFAULT_IV), Base64.DEFAULT)
    Logger.debug("ConfSDKRequest", "buildBody: data=$param")

    params["data"] = encodeData
    // The timestamp is in whole seconds, for example 1234567 ms becomes "1234".
    params["timestamp"] = (System.currentTimeMillis() / 1000).toString()
    params["appCode"] = ConfigureSDK.options.appCode

    val body = JsonObject()
    val sign = StringBuilder()
    for (key in params.keys.toList()) {
        body.addProperty(key, params[key])
        sign.append(key).append("=").append(params[key])
            .append("&")
    }

    // The sign key is appended as a last "sign=" pair and only its hash is sent, e.g.
    // "data=…&timestamp=…&appCode=…&sign=<signKey>".
    val signInfo = sign.append("sign").append("=").append(ConfigureSDK.options.signKey)
        .toString()
    val signValue = SignHelper.sign(signInfo)
    body.addProperty("sign", signValue)

    Logger.debug("ConfSDKRequest", "buildBody: sign=$signValue, body=$body")
    return body
}

fun postConfig(
    context: Context,
    data: JsonObject,
    onSuccess: ((json: JsonObject) -> Unit?)?,
    onError: ((code: Int, msg: String) -> Unit)?
) {
    // Work is both subscribed and observed on io, so onSuccess and onError run on a background
    // thread and UI work needs its own thread switch.
    ConfigApi.getApi(context)
        .post(buildBody(data))
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .subscribe(object : ErrorObserver<JsonObject>() {
            override fun onFailure(code: Int, msg: String?) {
                // A null message falls back to a fixed network-error text, so onError gets a
                // non-null string here.
                onError?.invoke(code, msg ?: "网络异常")
            }

            override fun onNext(data: JsonObject) {
                onSuccess?.invoke(data)
            }
        })
}

fun getConfig(
    context: Context,
    data: JsonObject,
    onSuccess: ((json: JsonObject) -> Unit?)?,
    onError: ((code: Int, msg: String) -> Unit)?
) {
    // Differs from postConfig only in calling the service's get method with the same signed body.
    ConfigApi.getApi(context)
        .get(buildBody(data))
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .subscribe(object : ErrorObserver<JsonObject>() {
            override fun onFailure(code: Int, msg: String?) {
                onError?.invoke(code, msg ?: "网络异常")
            }

            override fun onNext(data: JsonObject) {
                onSuccess?.invoke(data)
            }
        })
}
