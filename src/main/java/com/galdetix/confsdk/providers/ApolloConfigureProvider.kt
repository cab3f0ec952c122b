/*
 * Reads the Ali log store, endpoint and project names from the JSON that ApolloConfigManager
 * returns, using the inherited string lookup.
 */
package com.galdetix.confsdk.providers

import androidx.annotation.Keep
import app.config2.ApolloConfigManager
import com.google.gson.JsonObject

@Keep
object ApolloConfigureProvider : JsonConfigureProvider() {

    /**
     * aliLogstore
     */
    fun optAliLogstore(): String = optStringValueByName("aliLogstore", "") ?: ""

    /**
     * endpoint
     */
    fun optAliLogEndpoint(): String = optStringValueByName("aliLogEndpoint", "") ?: ""

    /**
     * aliLogProject
     */
    fun optAliLogProject(): String = optStringValueByName("aliLogProject", "") ?: ""

    /**
     * Runs again on each getter call, so every lookup goes through getOrLoad.
     */
    override fun optConfig(): JsonObject = ApolloConfigManager.instance.getOrLoad()
}
