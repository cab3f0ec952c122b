/*
 * Starts the remote configuration SDK and keeps LogProducer in step with what it delivers. init
 * builds ConfigureOptions from the caller's code, channel and keys, registers a
 * ConfigureCallbackImpl, and then initializes ConfigureSDK. The callback swaps LogProducer's
 * access keys when the token changes and rebuilds LogProducer when the configuration changes. The
 * single instance comes from a synchronized lazy.
 */
package com.lorrerel.core.utils

import android.app.Application
import app.log2.LogProducer
import app.log2.LogProducerOptions
import app.log3.AppLogger
import com.galdetix.confsdk.ConfigureCallback
import com.galdetix.confsdk.ConfigureOptions
import com.galdetix.confsdk.ConfigureSDK
import com.galdetix.confsdk.providers.AliTokenConfigureProvider
import com.galdetix.confsdk.providers.ApolloConfigureProvider
import app.text.StringUtil

/**
 * 远程配置SDK
 */
class ConfigureSDKUtils private constructor() {

    fun init(
        application: Application,
        appCode: String,
        appChannel: String,
        signKey: String,
        secretKey: String,
        secretIv: String
    ) {
        // An empty app code leaves ConfigureSDK uninitialized and registers no callback, so
        // LogProducer is never set up through this path.
        if (StringUtil.isEmpty(appCode)) {
            return
        }
        AppLogger.logDebugFormat(TAG, "init: $appCode")
        val configureOptions = ConfigureOptions.Builder()
            .appCode(appCode)
            .appChannel(appChannel)
            .signKey(signKey)
            .secretKey(secretKey)
            .secretIv(secretIv)
            .build()
        // The callback is assigned before ConfigureSDK.init so it is in place when the SDK starts.
        // Another init call would replace it with a new instance.
        ConfigureSDK.callback = ConfigureCallbackImpl(application)
        ConfigureSDK.setDebug(false)
        ConfigureSDK.init(application, configureOptions)
    }

    private class ConfigureCallbackImpl(private val application: Application): ConfigureCallback {

        override fun onAliTokenChanged() {
            LogProducer.updateAccessKey(
                AliTokenConfigureProvider.optAccessKeyId(),
                AliTokenConfigureProvider.optAccessKeySecret(),
                AliTokenConfigureProvider.optToken()
            )
        }

        override fun onConfigChanged() {
            // Each configuration change calls LogProducer.init again. Endpoint, project and
            // logstore come from the Apollo provider, and the credentials come from the token
            // provider's current values.
            LogProducer.init(
                application,
                LogProducerOptions.Builder()
                    .endpoint(ApolloConfigureProvider.optAliLogEndpoint())
                    .project(ApolloConfigureProvider.optAliLogProject())
                    .logstore(ApolloConfigureProvider.optAliLogstore())
                    .accessKeyId(AliTokenConfigureProvider.optAccessKeyId())
                    .accessKeySecret(AliTokenConfigureProvider.optAccessKeySecret())
                    .securityToken(AliTokenConfigureProvider.optToken())
                    .build()
            )
        }

    }

    companion object {

        private const val TAG: String = "ConfigureSDKUtils"

        val instance: ConfigureSDKUtils
            get() = instanceLazy.value

        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ConfigureSDKUtils() }
    }

}
