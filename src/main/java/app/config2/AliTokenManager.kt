/*
 * Fetches a token config with postConfig, caches the response and its expiresIn (seconds) in
 * ConfigStore, and keeps it current by scheduling the next fetch on the main looper three seconds
 * before expiry. load decides at start-up whether to fetch at once or only schedule, while fetch
 * makes the request and reschedules. The inherited flags gate both: started and loading stop a
 * second load, completed stops a second fetch while one is in flight, and each result callback
 * clears started and completed.
 */
package app.config2

import android.content.Context
import android.os.Handler
import android.os.Looper
import config.ConfigStore
import com.galdetix.confsdk.ConfigureSDK
import com.google.gson.JsonObject
import app.fetch.AsyncLoader
import com.galdetix.confsdk.remote.postConfig
import util.ConfigReader
import util.Logger
import kotlin.math.abs

class AliTokenManager private constructor() : AsyncLoader<JsonObject>() {
    private var fetchTime: Long = 0L
    private var expiresIn: Long = 0L
    /**
     * Main-looper handler holding at most one pending refresh, since every scheduling first clears
     * its queue.
     */
    private val handler = Handler(Looper.getMainLooper())

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AliTokenManager() }
    }

    override fun onLoaded() {
        ConfigureSDK.callback?.onAliTokenChanged()
    }

    override fun load(context: Context) {
        if (loading.get() || started.get()) {
            return
        }
        Logger.info("AliTokenManager", "init: ")
        started.set(true)
        super.load(context)
        if (isForceUpdateOnInit()) {
            fetch(context)
        } else if (isExpired(ConfigStore.getAliTokenLastExpiresIn(), ConfigStore.getAliTokenLastRequestTime())) {
            fetch(context)
        } else if (isAutoUpdateOnExpired()) {
            // Reached only when the stored token is not expired. Example: expiresIn 3600 s and a
            // request 600 s ago give (3597 - 600) * 1000 = 2,997,000 ms.
            val delay = ConfigStore.getAliTokenLastRequestTime() +
                (ConfigStore.getAliTokenLastExpiresIn() - 3) * 1000 - System.currentTimeMillis()
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({
                fetch(context)
            }, delay)
        }
    }

    override fun fetch(
        context: Context,
        onSuccess: ((JsonObject) -> Unit)?,
        onFailure: ((Int, String) -> Unit)?
    ) {
        if (completed.get()) {
            return
        }
        Logger.info("AliTokenManager", "fetch: ")
        completed.set(true)
        // The request time is stored before the call, so it is recorded even when the request then
        // fails.
        fetchTime = System.currentTimeMillis()
        ConfigStore.setAliTokenLastRequestTime(fetchTime)
        postConfig(context, JsonObject(), { data ->
            Logger.info("AliTokenManager", "fetch succeed: ")
            loading.set(true)
            started.set(false)
            completed.set(false)
            result = data
            ConfigStore.setAliTokenConfig(data)
            expiresIn = ConfigReader.optLong(data, "expiresIn", 0L)
            ConfigStore.setAliTokenLastExpiresIn(expiresIn)
            if (expiresIn > 0 && isAutoUpdateOnExpired()) {
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed({
                    // The refresh passes the same callbacks, so they run again after every
                    // automatic renewal.
                    fetch(context, onSuccess, onFailure)
                }, (expiresIn - 3) * 1000)
            }

            ConfigureSDK.callback?.onAliTokenChanged()
            onSuccess?.invoke(data)
        }, { code, message ->
            Logger.error("AliTokenManager", "fetch failed: $code, $message")
            started.set(false)
            completed.set(false)
            onFailure?.invoke(code, message)
        })
    }

    private fun isExpired(expiresIn: Long, fetchTime: Long): Boolean {
        // Compares expiresIn with elapsed seconds minus 3; abs lets a request time in the future
        // count like one in the past. Example: expiresIn 7200 with 7210 s elapsed gives 7200 <=
        // 7207, so expired; an expiresIn of 0 is expired once 3 s have passed.
        return expiresIn <= abs(System.currentTimeMillis() - fetchTime) / 1000 - 3
    }

    private fun isAutoUpdateOnExpired(): Boolean {
        return ConfigureSDK.options.aliTokenOptions.autoUpdateOnExpired
    }

    override fun createDefault(): JsonObject {
        return JsonObject()
    }

    /**
     * Returns the cached token config from ConfigStore rather than making a request.
     */
    override fun fetchRemote(): JsonObject? {
        Logger.info("AliTokenManager", "parseCache: ")
        return ConfigStore.getAliTokenConfig()
    }

    private fun isForceUpdateOnInit(): Boolean {
        return ConfigureSDK.options.aliTokenOptions.forceUpdateOnInit
    }
}
