/*
 * Exposes the access key id, secret and token held in the JSON that AliTokenManager returns. Each
 * getter calls optConfig on every read and turns a null result into an empty string.
 */
package com.galdetix.confsdk.providers

import androidx.annotation.Keep
import app.config2.AliTokenManager
import com.google.gson.JsonObject

@Keep
object AliTokenConfigureProvider : JsonConfigureProvider() {
    /**
     * accessKeyId
     */
    fun optAccessKeyId(): String = optStringValueByName("accessKeyId", "") ?: ""

    /**
     * accessKeySecret
     */
    fun optAccessKeySecret(): String = optStringValueByName("accessKeySecret", "") ?: ""

    /**
     * token
     */
    fun optToken(): String = optStringValueByName("token", "") ?: ""

    override fun optConfig(): JsonObject = AliTokenManager.instance.getOrLoad()
}
