/*
 * Turns app deeplinks into in-app navigation through ARouterUtils, and can hold the target back
 * behind a trial or feature-authorization check. navigate and navigateWithParams build a URL with
 * RouteHelper and pass it to handleDeeplink. handleDeeplink expands the scan placeholder, splits
 * query parameters off the URL, merges in extra parameters and hands everything to
 * dispatchDeeplink. When the parameters carry key_check_vip equal to "1", the route opens only
 * after runAfterTrialCheck has gone through the trial dialog or received a successful feature-auth
 * response. A 401 from that request triggers login, and the request is retried once login
 * succeeds.
 */
package com.lorrerel.core.route

import android.app.Activity
import android.util.Log
import com.lib.base.callback.ICallback
import com.lib.remote.RequestCallback
import com.lorrerel.core.api.FeatureApiCalls
import com.lorrerel.core.bean.FeatureEntryData
import com.lorrerel.core.func.TrialProcessor
import com.lorrerel.core.ui.dialog.TwoButtonDialog
import com.lorrerel.os.VisibleObserver
import toast.ToastUtils
import app.bus.helper.IntentNavigator
import app.config3.AppContextHolder
import app.service.ServiceLocator
import app.thread.TaskRunner
import app.util3.UrlUtils

class Router {
    companion object {
        const val SCAN_PLACEHOLDER = "{scan_2345}"
        const val APP_SCHEME = "app"

        /**
         * isExternalLink uses these path fragments to mark a link as internal, so any link
         * containing one of them is not external.
         */
        val routePaths: Array<String> = arrayOf(
            "/ar/activity/main",
            "activity/debug"
        )

        @JvmStatic
        fun navigate(actPath: String, data: FeatureEntryData?, params: Map<String, String>? = null) {
            val uri = RouteHelper.buildUrl(actPath, data, params)
            handleDeeplink(uri)
        }

        @JvmStatic
        fun navigateWithParams(actPath: String, params: Map<String, String>? = null) {
            val url = RouteHelper.buildActUrl(actPath, params)

            handleDeeplink(url)
        }

        @JvmStatic
        fun handleDeeplink(target: String?, extraParams: Map<String, Any>? = null) {
            Log.d("Router", "dealDeeplink: $target")
            if (target.isNullOrBlank()) return
            // Links that RouteHelper does not recognise as app deeplinks are dropped silently,
            // with no fallback navigation.
            if (RouteHelper.isAppDeeplink(target).not()) {
                return
            }

            // The placeholder stands for this app's package name
            val expanded = target.replace(SCAN_PLACEHOLDER, AppContextHolder.context.packageName)
            if (expanded.isNotEmpty()) {
                // Query parsing runs only when the URL contains "?". For example, "app/x?a=1"
                // gives params {a=1} with pure URL "app/x", while a plain "app/x" leaves params
                // empty.
                val urlParams = if (expanded.contains("?")) {
                    UrlUtils.getParamsFromUrl(expanded)
                } else null
                val uc = UrlUtils.getPureUrl(expanded)
                val params = HashMap<String, Any>()
                if (urlParams != null && urlParams.isNotEmpty()) {
                    params.putAll(urlParams)
                }
                // extraParams are added after the URL parameters, so the caller's value wins when
                // both have the same key.
                if (extraParams != null && extraParams.isNotEmpty()) {
                    params.putAll(extraParams)
                }
                dispatchDeeplink(uc, params)
            }
        }

        private fun dispatchDeeplink(
            url: String,
            keyValue: HashMap<String, Any>?
        ) {
            // With no parameters or no key_check_vip key, the route opens immediately.
            if (keyValue == null || keyValue.containsKey("key_check_vip").not()) {
                openRoute(url, keyValue)
                return
            }

            val type = keyValue.get("key_type").toString()

            // The value is compared through toString, so both the string "1" and the integer 1
            // trigger the trial check. Any other value, including a null entry (which becomes
            // "null"), opens the route directly.
            if (keyValue.get("key_check_vip").toString() == "1") {
                // 试用拦截
                val activity = VisibleObserver.getInstance().getCurrentActivity()
                runAfterTrialCheck(activity) {
                    openRoute(url, keyValue)
                }
            } else {
                openRoute(url, keyValue)
            }
        }

        /**
         * Requests feature authorization and runs function only on success. A 401 sends the user
         * to login and repeats the whole request after each successful login.
         */
        private fun fetchAndRun(function: (() -> Unit)?) {
            FeatureApiCalls.requestFeatureAuth(callback = object : RequestCallback<Any> {
                override fun onFail(code: Int, msg: String?) {
                    Log.w("Router", "onFail: $code, $msg")
                    when (code) {
                        401 -> {
                            //未登录
                            ServiceLocator.getAccountService().gotoLogin(null, object : ICallback<Boolean> {
                                override fun onResult(result: Boolean?) {
                                    if (result == true) {
                                        // 登录成功
                                        fetchAndRun(function)
                                    } else {
                                        ToastUtils.show("使用此功能需要登录哟~")
                                    }
                                }

                            })
                        }
                        // A 403 opens the statistics page instead, and function is not run.
                        403 -> {
                            IntentNavigator.openStatisticsPage()
                        }
                        else -> {
                            // Any other failure shows the server's message, or a generic
                            // network-error toast when msg is null or empty.
                            ToastUtils.show(if (msg.isNullOrEmpty()) {
                                "网络异常，请稍后重试"
                            } else {
                                msg
                            })
                        }
                    }
                }

                override fun onSuccess(response: Any?) {
                    function?.invoke()
                }

            })
        }

        private fun openRoute(uc: String, params: HashMap<String, Any>?) {
            // Navigation happens only when isBlockedLink returns false; the parameters are handed
            // to ARouterUtils as a Map.
            if (isBlockedLink(uc).not()) {
                ARouterUtils.navigate(uc, params as Map<String?, Any?>?)
            }
        }

        private fun isBlockedLink(link: String?): Boolean {
            // No link is blocked
            return false
        }

        @JvmStatic
        fun isHandledLocally(link: String?): Boolean {
            return false
        }

        @JvmStatic
        fun isExternalLink(link: String?): Boolean {
            return link != null && link.isNotEmpty()
                    && link.startsWith("http").not()
                    && routePaths.any { link.contains(it) }.not()
        }

        /**
         * Runs function now if logged in, else after a successful login.
         */
        @JvmStatic
        fun runAfterLogin(activity: Activity?, function: () -> Unit) {
            val accountService = ServiceLocator.getAccountService()
            if (accountService.isLogin) {
                function()
                return
            }
            accountService.gotoLogin(null, object : ICallback<Boolean> {
                override fun onResult(result: Boolean?) {
                    // If login fails or is cancelled, function is never run and no message is
                    // shown.
                    if (result == true) function()
                }
            })
        }

        fun runAfterTrialCheck(activity: Activity?, function: (() -> Unit)?) {
            // When a trial is available, the dialog is posted to the main thread; otherwise the
            // auth request starts right away. In both paths, function runs only after fetchAndRun
            // succeeds.
            if (TrialProcessor.isTrialAvailable()) {
                TaskRunner.executeMainThread {
                    showLoginPrompt(activity, function)
                }
            } else {
                fetchAndRun(function)
            }
        }

        private fun showLoginPrompt(activity: Activity?, function: (() -> Unit)?) {
            // The first listener opens the statistics page. The second starts fetchAndRun, so
            // function can only run after that button is pressed and the auth request succeeds.
            TrialProcessor.showTrialDialog(activity, object : TwoButtonDialog.ClickListener {
                override fun onButtonClicked(dialog: TwoButtonDialog?) {
                    IntentNavigator.openStatisticsPage()
                }
            }, object : TwoButtonDialog.ClickListener {
                override fun onButtonClicked(dialog: TwoButtonDialog?) {
                    fetchAndRun(function)
                }
            })
        }
    }
}
