/*
 * Builds the config-centre service client: one shared ApiConfig supplies the base URL from the
 * environment settings and header values decrypted from their keys, and getApi passes it to
 * ServiceFactory.
 */
package com.galdetix.confsdk.remote

import android.content.Context
import api.ConfigService
import app.util3.CryptoUtils
import app.http.ApiConfig
import app.http.ServiceFactory

internal object ConfigApi {

    @JvmField
    val settings = object : ApiConfig {
        override fun getBaseUrl(): String = com.galdetix.confsdk.remote.getBaseUrl()
        override fun getHeader(key: String?): String = CryptoUtils.decryptBase64Default(key)
    }

    fun getApi(context: Context): ConfigService {
        return ServiceFactory.create(context, ConfigService::class.java, settings)
    }
}
