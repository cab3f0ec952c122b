/*
 * Supplies the one RemoteConfig that the remote library uses for every service built here. It sets
 * the base URL, the common headers and query params, response decryption, and failure logging.
 * getConfigApi, getCoreApi and getReportApi each pass that same config object to
 * RemoteServiceFactory together with the application context. handleApiError and
 * handleApiErrorMessage turn a response code into a UI action (stats page, login, or toast). They
 * return whether the caller should treat the result as intercepted.
 */
package com.lorrerel.core.api

import android.app.Activity
import android.os.Build
import androidx.annotation.StringRes
import com.lib.remote.RemoteConfig
import com.lib.remote.RemoteServiceFactory
import com.lorrerel.R
import com.lorrerel.core.func.TrialProcessor
import app.config3.AppContextHolder
import app.preference.ResponseEncryption
import app.log2.LogData
import app.log2.LogProducer
import app.bus.helper.IntentNavigator
import app.service.ServiceLocator
import toast.ToastUtils
import app.util3.AppInfo
import app.util3.CryptoUtils

class ApiClient {
    companion object {
        /**
         * Only this code makes handleApiErrorMessage return false. Every other code is treated as
         * intercepted, including codes not listed there.
         */
        const val SUCCESS_CODE = 200

        const val HTTP_UNAUTHORIZED = 401
        const val HTTP_FORBIDDEN = 403

        /**
         * A single instance is shared by all three service getters, so any change here affects
         * every request they build.
         */
        private val remoteConfig = object : RemoteConfig {

            // Reuses 401 as the cookie-expired code, which is the same value handleApiErrorMessage
            // routes to the login screen.
            override fun getUserCookieExpiredCode(): Int {
                return HTTP_UNAUTHORIZED
            }

            override fun trustAll(): Boolean {
                return false
            }

            // Reads the ApiDomain.baseUrl getter on each call, so a new api.base.url system
            // property or custom env applies the next time the library asks for the domain.
            override fun providerDomain(): String {
                return ApiDomain.baseUrl
            }

            // Builds a new map on each call. The ticket header is added only when the ticket is
            // non-null and non-empty; the other two headers follow the current encryption and
            // trial flags.
            override fun provideCommonHeaders(): Map<String, String> {
                val map = HashMap<String, String>()

                val ticket = ServiceLocator.getAccountService().ticket
                if (ticket?.isNotEmpty() == true) {
                    map["Scan-Ticket"] = ticket
                }

                if (!ResponseEncryption.isResponseEncrypt) {
                    map["Not"] = "1"
                }
                if (TrialProcessor.isTrialMode()) {
                    map["Trialmode"] = "true"
                }

                return map
            }

            override fun provideCommonQueryParams(): Map<String, String> {
                val map = HashMap<String, String>()

                map["os"] = "1"
                map["osVerCode"] = Build.VERSION.SDK_INT.toString()
                map["osVerName"] = Build.VERSION.RELEASE
                map["appVerCode"] = AppInfo.getVersionCode().toString()
                map["appVerName"] = AppInfo.getVersionName()
                map["channel"] = AppInfo.getChannel()
                map["packageName"] = AppInfo.getPackageName()
                val statisticsService = ServiceLocator.getStatisticsService()
                // Falls back to the account service's device uid when the statistics uid is an
                // empty string. nouid separately reports the statistics service's own empty-uid
                // flag.
                map["uid"] = statisticsService.get50Uid()
                    .ifEmpty { ServiceLocator.getAccountService().deviceUid }
                map["nouid"] = statisticsService.getFirstGetUidIsEmpty().toString()
                map["timestamp"] = System.currentTimeMillis().toString()

                return map
            }

            override fun transformDecryption(encryption: String?): String {
                return CryptoUtils.decryptBase64Default(encryption)
            }

            override fun getRequireSignInApis(): List<String> {
                return emptyList()
            }

            override fun getStreamingApis(): List<String> {
                return emptyList()
            }

            // Runs the interface's default handling first, then records a log entry with the url,
            // code and message.
            override fun httpFail(url: String, code: Int, msg: String) {
                super.httpFail(url, code, msg)
                LogProducer.addLog(LogData("接口失败", "接口网络失败", "url:${url}", code, msg))
            }

            // Mirrors httpFail, but the log entry carries a different second tag, which keeps
            // API-level failures apart from network failures in the log.
            override fun apiFail(url: String, code: Int, msg: String) {
                super.apiFail(url, code, msg)
                LogProducer.addLog(LogData("接口失败", "接口业务失败", "url:${url}", code, msg))
            }
        }

        fun getRemoteConfig(): RemoteConfig {
            return remoteConfig
        }

        fun getConfigApi(): ConfigApi {
            return RemoteServiceFactory.create(
                AppContextHolder.context,
                ConfigApi::class.java,
                getRemoteConfig()
            )
        }

        fun getCoreApi(): CoreApi {
            return RemoteServiceFactory.create(
                AppContextHolder.context,
                CoreApi::class.java,
                getRemoteConfig()
            )
        }

        fun getReportApi(): ReportApi {
            return RemoteServiceFactory.create(
                AppContextHolder.context,
                ReportApi::class.java,
                getRemoteConfig()
            )
        }

        /**
         * 处理接口报错的情况.
         * @param haveFreeCount 是否还有免费次数
         * @return 是否需要拦截: true 已拦截, false 不拦截
         */
        fun handleApiError(
            activity: Activity, haveFreeCount: Boolean, code: Int, msg: String? = null, @StringRes defMsgResId: Int,
            statisticsType: String? = null,
            tabType: String? = null,
        ): Boolean {
            // Resolves the resource string before delegating, even for a 200 code where the text
            // goes unused. The default text passed on is therefore never null.
            return handleApiErrorMessage(
                activity, haveFreeCount, code, msg,
                AppContextHolder.context.getString(defMsgResId),
                statisticsType, tabType
            )
        }

        /**
         * 处理接口报错的情况.
         * @param haveFreeCount 是否还有免费次数
         * @return 是否需要拦截: true 已拦截, false 不拦截
         */
        fun handleApiErrorMessage(
            activity: Activity, haveFreeCount: Boolean, code: Int, msg: String? = null,
            defMsg: String? = null,
            statisticsType: String? = null,
            tabType: String? = null,
        ): Boolean {
            // For 403 and 401 the side effect runs and control falls through to return true. Only
            // 200 exits early with false.
            when (code) {

                SUCCESS_CODE -> {
                    return false
                }

                HTTP_FORBIDDEN -> {
                    IntentNavigator.openStatisticsPage(statisticsType, tabType)
                }

                HTTP_UNAUTHORIZED -> {
                    ServiceLocator.getAccountService().gotoLogin(null)
                }

                else -> {
                    // Shadows the parameter so the fallback can be assigned. msg is checked with
                    // isNullOrEmpty but defMsg with isNullOrBlank. So a msg of " " is toasted as
                    // blank text, while a defMsg of " " is replaced by the busy_and_retry resource
                    // text.
                    var msg = msg
                    if (msg.isNullOrEmpty()) {
                        msg =
                            if (defMsg.isNullOrBlank())
                                AppContextHolder.context.getString(R.string.busy_and_retry)
                            else defMsg
                    }
                    ToastUtils.show(msg)
                }

            }
            return true
        }
    }
}
