/*
 * Keeps SDK settings in the shared CacheStore under the "ConfigureSDK" group: two JSON objects and
 * two Long values, each under its own key. Each JSON object is saved as its toString() text and
 * read back through ConfigReader.parseJson. The object holds no state of its own.
 */
package config

import com.google.gson.JsonObject
import util.ConfigReader
import app.util3.CacheStore

/**
 * 配置存储数据访问层，负责配置的存取
 */
object ConfigStore {

    /**
     * 获取阿里Token配置
     */
    fun getAliTokenConfig(): JsonObject? {
        // The key must match the one in setAliTokenConfig; an absent entry is read as an empty
        // string before parsing.
        return ConfigReader.parseJson(CacheStore.getString("ConfigureSDK", "aliTokenConfig", ""))
    }

    /**
     * 设置阿里Token配置
     * @param[value] 阿里Token对象
     */
    fun setAliTokenConfig(value: JsonObject) {
        CacheStore.putString("ConfigureSDK", "aliTokenConfig", value.toString())
    }

    /**
     * 获取Apollo配置
     */
    fun getApolloConfig(): JsonObject? {
        return ConfigReader.parseJson(CacheStore.getString("ConfigureSDK", "apolloConfig", ""))
    }

    /**
     * 获取阿里token上次到期时间
     */
    fun getAliTokenLastExpiresIn(): Long {
        // Reads 0L when no value has been stored yet.
        return CacheStore.getLong("ConfigureSDK", "aliTokenLastExpiresIn",0L)
    }
    /**
     * 设置阿里token上次到期时间
     * @param[expiresIn] 上次到期时间
     */
    fun setAliTokenLastExpiresIn(expiresIn: Long) {
        CacheStore.putLong("ConfigureSDK", "aliTokenLastExpiresIn",expiresIn)
    }

    /**
     * 设置Apollo配置
     */
    fun setApolloConfig(value: JsonObject) {
        CacheStore.putString("ConfigureSDK", "apolloConfig",value.toString())
    }


    /**
     * 获取阿里请求上次请求时间
     */
    fun getAliTokenLastRequestTime(): Long {
        // Reads 0L until setAliTokenLastRequestTime has been called.
        return CacheStore.getLong("ConfigureSDK", "aliTokenLastRequestTime",0L)
    }
    /**
     * 设置阿里上次请求时间
     * @param[requestTime] 上次请求时间
     */
    fun setAliTokenLastRequestTime(requestTime: Long) {
        CacheStore.putLong("ConfigureSDK", "aliTokenLastRequestTime",requestTime)
    }
}
