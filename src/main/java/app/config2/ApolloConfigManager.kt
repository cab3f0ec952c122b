/*
 * Fetches config with getConfig, stores the whole response in ConfigStore and exposes only its
 * "application" field, parsed from a JSON string, as result. load always fetches after super.load,
 * and the started, loading and completed flags keep load and fetch from running twice at once.
 * Both result callbacks reset started and completed, so a later load or fetch can run again.
 */
package app.config2

import android.content.Context
import com.galdetix.confsdk.ConfigureSDK
import config.ConfigStore
import com.google.gson.JsonObject
import app.fetch.AsyncLoader
import com.galdetix.confsdk.remote.getConfig
import util.ConfigReader
import util.Logger

class ApolloConfigManager private constructor() : AsyncLoader<JsonObject>() {

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ApolloConfigManager() }
    }

    /**
     * In this class the config-changed callback is raised only here; a successful fetch does not
     * call it.
     */
    override fun onLoaded() {
        ConfigureSDK.callback?.onConfigChanged()
    }

    override fun load(context: Context) {
        if (loading.get() || started.get()) {
            return
        }
        Logger.info("ApolloConfigManager", "init: ")
        started.set(true)
        super.load(context)
        fetch(context)
    }

    override fun fetch(
        context: Context,
        onSuccess: ((JsonObject) -> Unit)?,
        onFailure: ((Int, String) -> Unit)?
    ) {
        if (completed.get()) {
            return
        }
        Logger.info("ApolloConfigManager", "fetch: ")
        completed.set(true)
        getConfig(context, JsonObject(), { data ->
            Logger.info("ApolloConfigManager", "fetch succeed: $data")
            loading.set(true)
            started.set(false)
            completed.set(false)
            // result receives only the parsed "application" object, while ConfigStore keeps the
            // full response.
            parseData(data)
            ConfigStore.setApolloConfig(data)
            onSuccess?.invoke(data)
        }, { code, message ->
            Logger.error("ApolloConfigManager", "fetch failed: $code, $message")
            started.set(false)
            completed.set(false)
            onFailure?.invoke(code, message)
        })
    }

    private fun parseData(data: JsonObject) {
        Logger.info("ApolloConfigManager", "parseData: ")
        // A missing "application" key yields an empty string, which is handed to parseJson as is.
        val apolloConfig = ConfigReader.optString(data, "application", "")
        val json = ConfigReader.parseJson(apolloConfig)
        result = json
    }

    override fun createDefault(): JsonObject {
        return JsonObject()
    }

    override fun fetchRemote(): JsonObject? {
        Logger.info("ApolloConfigManager", "parseCache: ")
        // The cache stores the full response, so its "application" is unwrapped as parseData does.
        return ConfigReader.parseJson(ConfigReader.optString(ConfigStore.getApolloConfig(), "application", ""))
    }
}
