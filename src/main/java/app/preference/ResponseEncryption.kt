/*
 * Persists user-adjustable settings and a debug switch in CacheStore, all through the
 * EncryptionToggle companion, so callers never create an instance. The response-encryption flag
 * lives in the "debug" group and every other value in the "main" group. Each getter reads
 * CacheStore afresh on every access, and each setter writes straight through. Object settings such
 * as cities and remind options are stored as JSON strings via JsonUtils and parsed back on each
 * read, which is why their getters are nullable.
 */
package app.preference

import app.util3.CacheStore
import app.util3.JsonUtils
import com.lorrerel.core.bean.BusAboardRemindOptionsData
import com.lorrerel.core.bean.BusGetOffRemindOptionsData
import com.lorrerel.core.bean.City
import com.lorrerel.core.ui.viewmodel.ThirdCity

/**
 * 保存用户可更改的基础设置
 */
class ResponseEncryption private constructor() {

    companion object EncryptionToggle {
        /**
         * Falls back to true when the key was never written, so encryption is on until
         * initResponseEncrypt or setResponseEncrypt stores a value.
         */
        val isResponseEncrypt: Boolean
            get() = CacheStore.getBoolean(
                "debug", "key_response_encrypt", true
            )

        /**
         * 尚未保存过时，初始化是否加密接口返回数据
         */
        fun initResponseEncrypt(isDebug: Boolean) {
            // Only the first call writes, so once the key exists a value chosen later with
            // setResponseEncrypt is kept; debug builds start with encryption off and others with
            // it on.
            if (!CacheStore.contains("debug", "key_response_encrypt")) {
                setResponseEncrypt(!isDebug)
            }
        }

        /**
         * 设置是否加密接口返回数据
         */
        fun setResponseEncrypt(encrypt: Boolean) {
            CacheStore.putBoolean("debug", "key_response_encrypt", encrypt)
        }

        /**
         * Parsed from the JSON under key_city on every read, with no cached copy, so callers must
         * handle a null result.
         */
        val city: City?
            get() = JsonUtils.fromJson(
                CacheStore.getString("main", "key_city", ""),
                City::class.java
            )

        /**
         * Writes three separate keys in order: the city JSON, the ThirdCity JSON, then the
         * auto-locate flag, each as its own CacheStore write.
         */
        fun saveCity(city: City, thirdCity: ThirdCity, isAutoLocate: Boolean) {
            CacheStore.putString("main", "key_city", JsonUtils.toJson(city))
            saveThirdCity(thirdCity)
            setAutoLocateCity(isAutoLocate)
        }

        val thirdCity: ThirdCity?
            get() = JsonUtils.fromJson(
                CacheStore.getString("main", "key_third_city", ""),
                ThirdCity::class.java
            )

        fun saveThirdCity(thirdCity: ThirdCity) {
            CacheStore.putString("main", "key_third_city", JsonUtils.toJson(thirdCity))
        }

        /**
         * Defaults to true until setFirstSelectCity stores a value.
         */
        val isFirstSelectCity: Boolean
            get() = CacheStore.getBoolean("main", "key_first_select_city", true)

        fun setFirstSelectCity(isFirstUse: Boolean) {
            CacheStore.putBoolean("main", "key_first_select_city", isFirstUse)
        }

        val aboardRemindOptions: BusAboardRemindOptionsData?
            get() = JsonUtils.fromJson(
                CacheStore.getString("main", "key_aboard_remind_options", ""),
                BusAboardRemindOptionsData::class.java
            )

        fun saveAboardRemindOptions(options: BusAboardRemindOptionsData) {
            CacheStore.putString(
                "main",
                "key_aboard_remind_options", JsonUtils.toJson(options)
            )
        }

        /**
         * Removing the key, rather than writing a value, returns aboardRemindOptions to the same
         * state as never having saved.
         */
        fun clearAboardRemindOptions() {
            CacheStore.remove("main", "key_aboard_remind_options")
        }

        val getOffRemindOptions: BusGetOffRemindOptionsData?
            get() = JsonUtils.fromJson(
                CacheStore.getString("main", "key_get_off_remind_options", ""),
                BusGetOffRemindOptionsData::class.java
            )

        fun saveGetOffRemindOptions(options: BusGetOffRemindOptionsData) {
            CacheStore.putString(
                "main",
                "key_get_off_remind_options", JsonUtils.toJson(options)
            )
        }

        fun clearGetOffRemindOptions() {
            CacheStore.remove("main", "key_get_off_remind_options")
        }

        /**
         * Defaults to true when unset; saveCity also overwrites it.
         */
        val isAutoLocateCity: Boolean
            get() = CacheStore.getBoolean("main", "key_auto_locate_city", true)

        fun setAutoLocateCity(isAutoLocateCity: Boolean) {
            CacheStore.putBoolean("main", "key_auto_locate_city", isAutoLocateCity)
        }

        /**
         * Set when the home screen asks for the device location.
         */
        fun setLocationRequested(requested: Boolean) {
            CacheStore.putBoolean("main", "key_location_requested", requested)
        }

        /**
         * Defaults to false, so an absent key reads the same as a stored false.
         */
        fun isPrivacyPermissionSuccess(): Boolean {
            return CacheStore.getBoolean(
                "main",
                "permission_privacy_success", false
            )
        }

        fun setPrivacyPermissionSuccess(granted: Boolean) {
            CacheStore.putBoolean("main", "permission_privacy_success", granted)
        }

        val isSelectCityOnLaunch: Boolean
            get() = CacheStore.getBoolean("main", "key_select_city_on_launch", true)

        fun setSelectCityOnLaunch(selectCityOnLaunch: Boolean) {
            CacheStore.putBoolean(
                "main",
                "key_select_city_on_launch",
                selectCityOnLaunch
            )
        }

        /**
         * Reads 1 when the key was never written, while resetFuncUsed stores 0, so the two states
         * differ: never set gives 1 and after a reset gives 0.
         */
        val funcUsed: Int
            get() = CacheStore.getInt(
                "main", "key_func_used",
                1
            )

        fun resetFuncUsed() {
            CacheStore.putInt("main", "key_func_used", 0)
        }
    }
}
