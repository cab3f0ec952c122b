/*
 * Alipay payment contract whose toPay reports its result as a string map.
 */
package com.lib.service_alipay

import android.app.Activity

import app.service.ServiceLocator

import com.lib.service.services.IBaseService

public interface IAliPayService : IBaseService {

    public companion object {

        @JvmStatic
        public fun opt(): IAliPayService {
            // Looks the provider up by route path; if navigate yields null or another type, the
            // non-null cast throws.
            return ServiceLocator.navigate("/alipay/service") as IAliPayService
        }
    }

    public fun setupLog()

    public fun toDebugPage()

    public fun toPay(activity: Activity?, orderInfo: String?, callback: (Map<String, String>) -> Unit)

}
