/*
 * Builds a fresh StatisticsApi on each getApi call through RemoteServiceFactory, using the app
 * context and the remote config supplied by IMainService.
 */
package com.lib.statistics.api

import app.config3.AppContextHolder
import com.lib.main_service.IMainService
import com.lib.remote.RemoteConfig
import com.lib.remote.RemoteServiceFactory

internal class StatisticsApiProvider {
    companion object {
        fun getApi(): StatisticsApi {
            val context = AppContextHolder.context
            // The cast throws unless optRemoteConfig returns a non-null RemoteConfig.
            val sdkDao = IMainService.opt().optRemoteConfig() as RemoteConfig
            return RemoteServiceFactory.create(context, StatisticsApi::class.java, sdkDao)
        }
    }
}
