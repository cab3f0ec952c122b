/*
 * Declares the configuration service contract. opt() resolves the implementation registered under
 * "/config/service" through ServiceLocator, and callers read app ids, keys and the dev flag from
 * it.
 */
package com.lib.main_service

import android.app.Application
import android.content.Context
import com.lib.service.services.IBaseService
import app.service.ServiceLocator

interface IConfigService : IBaseService {
    companion object {
        @JvmStatic
        fun opt(): IConfigService {
            // The cast throws if the lookup does not yield an IConfigService.
            return ServiceLocator.navigate("/config/service") as IConfigService
        }
    }

    /**
     * Both overrides only forward to IBaseService.
     */
    override fun init(application: Application) {
        super.init(application)
    }

    override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
    }

    fun getWxAppId(): String

    fun getUCAesKey(): String

    fun getUCAesIv(): String

    fun getUCSignKey(): String

    fun getUCMid(): String

    fun isDev(): Boolean
}
