/*
 * Thin static wrapper over SharedPreferences. Each id names its own private preferences file, and
 * the overloads without an id use mmkv.default. Every call reopens its file by name through store,
 * and Android caches that instance per name. Writes use apply, so reads see them at once and they
 * reach disk later. Objects are kept as Gson JSON strings.
 */
package app.util3

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.config3.AppContextHolder
import com.google.gson.Gson

/**
 * 按名称分开的键值存储（MMKVName 中的 main、home、debug、launch、cities 等），每个名称对应一个
 * SharedPreferences 文件；不带名称的方法使用默认存储。
 */
object CacheStore {

    private const val DEFAULT_ID = "mmkv.default"

    private var appContext: Context? = null

    private val gson = Gson()

    /**
     * Until this runs, the stores are opened through AppContextHolder.context.
     */
    @JvmStatic
    fun init(app: Application) {
        // Stores the Application itself, which lives as long as the process.
        appContext = app
    }

    private fun store(id: String): SharedPreferences =
        (appContext ?: AppContextHolder.context).getSharedPreferences(id, Context.MODE_PRIVATE)

    @JvmStatic
    fun getBoolean(id: String, key: String?, def: Boolean): Boolean = store(id).getBoolean(key, def)

    @JvmStatic
    fun getBoolean(key: String?, def: Boolean): Boolean = getBoolean(DEFAULT_ID, key, def)

    @JvmStatic
    fun putBoolean(id: String, key: String?, value: Boolean) {
        store(id).edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun putBoolean(key: String?, value: Boolean) = putBoolean(DEFAULT_ID, key, value)

    /**
     * The elvis keeps the return non-null, since def is non-null.
     */
    @JvmStatic
    fun getString(id: String, key: String?, def: String): String = store(id).getString(key, def) ?: def

    @JvmStatic
    fun getString(key: String?, def: String): String = getString(DEFAULT_ID, key, def)

    @JvmStatic
    fun putString(id: String, key: String?, value: String?) {
        // The value may be null here; read it back with getString, which turns a missing value
        // into def.
        store(id).edit().putString(key, value).apply()
    }

    @JvmStatic
    fun get(id: String, key: String?, def: String): String = getString(id, key, def)

    @JvmStatic
    fun put(key: String?, value: String?) = putString(DEFAULT_ID, key, value)

    /**
     * Stores value as JSON; read it back with getObject.
     */
    @JvmStatic
    fun put(id: String, key: String?, value: Any) = putString(id, key, gson.toJson(value))

    @JvmStatic
    fun <T> getObject(id: String, key: String?, clazz: Class<T>): T? {
        // A missing key returns null without parsing; malformed JSON makes Gson throw.
        val json = store(id).getString(key, null) ?: return null
        return gson.fromJson(json, clazz)
    }

    @JvmStatic
    fun getInt(id: String, key: String?, def: Int): Int = store(id).getInt(key, def)

    @JvmStatic
    fun putInt(id: String, key: String?, value: Int) {
        store(id).edit().putInt(key, value).apply()
    }

    @JvmStatic
    fun getLong(id: String, key: String?, def: Long): Long = store(id).getLong(key, def)

    @JvmStatic
    fun putLong(id: String, key: String?, value: Long) {
        store(id).edit().putLong(key, value).apply()
    }

    @JvmStatic
    fun contains(id: String, key: String?): Boolean = store(id).contains(key)

    @JvmStatic
    fun containsKey(id: String, key: String?): Boolean = contains(id, key)

    @JvmStatic
    fun remove(id: String, key: String?) {
        // Removing a key that is not there does nothing.
        store(id).edit().remove(key).apply()
    }
}
