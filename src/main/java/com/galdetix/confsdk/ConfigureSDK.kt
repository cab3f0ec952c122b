/*
 * Acts as the singleton entry point: init stores the application and options, registers an
 * ActivityTracker and starts background setup. fetchConfig and fetchAliTokenConfig pass their
 * optional succeed and failed callbacks straight to ApolloConfigManager and AliTokenManager.
 * Assigning options also pushes its secretKey and secretIv to CryptoUtils, so the codec follows
 * whichever options were set last. The background coroutine runs CacheStore.init, then initEnv,
 * then loads both managers, in that order. setDebug keeps the local flag and the Logger in step.
 */
package com.galdetix.confsdk

import android.app.Application
import android.content.Context

import androidx.annotation.Keep

import app.config2.AliTokenManager
import app.config2.ApolloConfigManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import com.google.gson.JsonObject

import com.galdetix.confsdk.remote.initEnv

import util.Logger

import app.util3.CacheStore
import app.util3.CryptoUtils

@Keep
object ConfigureSDK {

    internal var application: Application? = null
        private set

    internal var options = ConfigureOptions.createDefault()
        private set(value) {
            field = value
            // The codec works with the secrets of the current options.
            CryptoUtils.setKeys(value.secretKey, value.secretIv)
        }

    internal var debug = false

    var callback: ConfigureCallback? = null

    fun init(application: Application, options: ConfigureOptions) {
        this.application = application
        this.options = options
        application.registerActivityLifecycleCallbacks(ActivityTracker())
        // init returns before this setup finishes, so calls made right after init may run before
        // the managers have loaded.
        CoroutineScope(Dispatchers.IO).launch {
            CacheStore.init(application)
            initEnv(application)
            initManagers(application)
        }
    }

    internal fun initManagers(context: Context) {
        ApolloConfigManager.instance.load(context)
        AliTokenManager.instance.load(context)
    }

    fun fetchConfig(
        context: Context,
        succeed: ((result: JsonObject) -> Unit)? = null,
        failed: ((code: Int, error: String) -> Unit)? = null
    ) {
        ApolloConfigManager.instance.fetch(context, succeed, failed)
    }

    fun fetchAliTokenConfig(
        context: Context,
        succeed: ((result: JsonObject) -> Unit)? = null,
        failed: ((code: Int, error: String) -> Unit)? = null
    ) {
        AliTokenManager.instance.fetch(context, succeed, failed)
    }

    fun setDebug(debug: Boolean) {
        this.debug = debug
        Logger.setDebug(debug)
    }
}
