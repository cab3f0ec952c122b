/*
 * Defines the settings the network layer reads: base domain, trust flag, response codes, API
 * lists, shared headers and query params, payload decryption, and failure hooks. By default only
 * httpFail reports anything, sending a statistics event when the service is available; apiFail
 * does nothing.
 */
package com.lib.remote

import app.service.ServiceLocator
import com.lib.service.data.WlbEvent
import okhttp3.HttpUrl

/**
 * 数据层基础配置信息
 */
interface RemoteConfig {
    companion object {
        const val PARAM_PURE = "pure"
        const val PARAM_VALUE_PURE = "1"
    }

    fun providerDomain(): String
    fun trustAll(): Boolean = false
    fun getSuccessResponseCode(): Int = 200
    fun getUserCookieExpiredCode(): Int
    fun getStreamingApis(): List<String>?
    fun getRequireSignInApis(): List<String>? //必须带上cookie的接口
    fun httpFail(url: String, code: Int, msg: String) {
        ServiceLocator.getStatisticsService()?.sendEvent(
            WlbEvent(
                "fail",
                "http",
                url,
                "$code, $msg"
            )
        )
    }
    fun apiFail(url: String, code: Int, msg: String) {
    }
    fun provideCommonHeaders(): Map<String, String> //common headers
    fun provideCommonQueryParams(): Map<String, String> //common query
    fun transformDecryption(encryption: String?): String //加密数据处理
    fun isPureRequest(url: HttpUrl): Boolean {
        return try {
            // Reads the first value of pure: ?pure=1 gives true, while ?pure=true or a URL with no
            // pure parameter gives false.
            url.queryParameter(PARAM_PURE) == PARAM_VALUE_PURE
        } catch (e: Throwable) {
            false
        }
    }

}
