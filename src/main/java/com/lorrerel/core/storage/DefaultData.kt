/*
 * Loads bundled default cities and home data from app assets through one lazily created shared
 * instance; each loader picks an asset path and whether decryption is needed, then delegates to
 * loadAsset.
 */
package com.lorrerel.core.storage

import app.config3.AppContextHolder
import app.util3.CryptoUtils
import app.util3.JsonUtils
import com.lib.base.util.FileUtils
import com.lorrerel.core.bean.CitiesInfo
import com.lorrerel.core.bean.HomeInfoData

class DefaultData {
    companion object {
        private val instance: Lazy<DefaultData> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                DefaultData()
            }

        @JvmStatic
        val instanceInternal: DefaultData
            get() = instance.value
    }

    fun loadCities(): CitiesInfo? {
        // The cities asset is decrypted before parsing, so decrypt is true; the home asset below
        // is parsed as plain JSON.
        return loadAsset("data/def_cities", CitiesInfo::class.java, true)
    }

    fun loadHome(): HomeInfoData? {
        return loadAsset("data/def_home.json", HomeInfoData::class.java, false)
    }

    // Reads an asset file as text, optionally decrypts it, and parses it as JSON into tClass
    fun <T> loadAsset(assetsPath: String, tClass: Class<T>?, decrypt: Boolean = false): T? {
        val srcStr = FileUtils.readAssetString(AppContextHolder.context, assetsPath)
        val jsonStr = if (decrypt)
            CryptoUtils.decryptBase64Default(srcStr)
        else
            srcStr
        return JsonUtils.fromJson(jsonStr, tClass)
    }
}
