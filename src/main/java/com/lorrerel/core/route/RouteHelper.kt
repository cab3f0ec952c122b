/*
 * Builds and recognises in-app deeplinks. buildUrl merges the feature parameters with the extra
 * ones and hands them to buildActUrl. buildActUrl prefixes the app scheme and placeholder before
 * UrlUtils appends the query. isAppDeeplink accepts links that start with that prefix or with the
 * package-name form.
 */
package com.lorrerel.core.route

import com.lorrerel.core.bean.FeatureEntryData
import app.config3.AppContextHolder
import app.util3.UrlUtils

/**
 * App内部跳转路由
 */
class RouteHelper {
    companion object {
        /**
         * app跳转地址scheme
         */
        const val APP_SCHEME = "app"
        /**
         * App内部跳转url中占位
         */
        const val SCAN_PLACEHOLDER = "{scan_2345}"

        /**
         * 方法功能:构造App内部跳转地址
         * @param actPath 路由地址
         * @param featureData 特征码及来源标识
         * @param otherParams 对action的参数及其它参数
         */
        @JvmStatic
        fun buildUrl(actPath: String, featureData: FeatureEntryData?, otherParams: Map<String, String>? = null): String {
            val allParams: Map<String, String>? = when {
                // With no otherParams, the feature map is used as it is and may be null.
                otherParams.isNullOrEmpty() -> featureData?.toMap()
                else -> HashMap<String, String>().apply {
                    featureData?.let {
                        putAll(it.toMap())
                    }
                    // Added last, so otherParams overrides any key that is also in the feature
                    // map.
                    putAll(otherParams)
                }
            }
            return buildActUrl(actPath, allParams)
        }

        /**
         * 方法功能:构造路由地址,此地址使用app://的scheme头
         */
        @JvmStatic
        fun buildActUrl(act: String, params: Map<String, String>? = null): String {
            return UrlUtils.appendParams("$APP_SCHEME://$SCAN_PLACEHOLDER$act", params)
        }

        /**
         * 方法功能:判断是否为App内部跳转地址
         */
        fun isAppDeeplink(deeplink: String?): Boolean {
            if (deeplink.isNullOrBlank()) {
                return false
            }
            if (deeplink.startsWith("$APP_SCHEME://$SCAN_PLACEHOLDER")) {
                return true
            }
            // A link whose part after the scheme starts with the app's package name also counts as
            // in-app.
            return deeplink.startsWith("$APP_SCHEME://${AppContextHolder.context.packageName}")
        }
    }
}
