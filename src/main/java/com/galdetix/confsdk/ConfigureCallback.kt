package com.galdetix.confsdk

/**
 * 配置变化回调，由 ConfigureSDK.callback 接收
 */
interface ConfigureCallback {

    /**
     * The Aliyun token was loaded from the cache or fetched anew.
     */
    fun onAliTokenChanged()

    /**
     * The Apollo config was loaded from the cache or fetched anew.
     */
    fun onConfigChanged()
}
