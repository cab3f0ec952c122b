/*
 * Typed accessors over a JSON config object. A subclass supplies the object through optConfig, and
 * each accessor passes that object, a key and a default to ConfigReader. Since optConfig is called
 * on every accessor call, the subclass decides whether the object is cached or reloaded. For list
 * and object values, an empty JsonArray or JsonObject is passed as the default. The found or
 * default value is then serialized back to a JSON string and parsed into the requested class.
 */
package com.galdetix.confsdk.providers

import androidx.annotation.Keep
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import util.ConfigReader

/**
 * Keep stops code shrinking from removing or renaming this class and its accessors.
 */
@Keep
abstract class JsonConfigureProvider {

    /**
     * Called once per accessor call, with no caching at this level; it must return the object that
     * holds the named keys.
     */
    abstract fun optConfig(): JsonObject

    //===============
    // string
    //===============
    /**
     * Get string value
     * name: 属性名
     * def: 默认值
     */
    fun optStringValueByName(name: String, def: String = ""): String? = ConfigReader.optString(optConfig() ,name ,def)

    //===============
    // long
    //===============
    fun optLongValueByName(name: String, def: Long = 0L): Long = ConfigReader.optLong(optConfig(), name, def)

    //===============
    // int
    //===============
    fun optIntValueByName(name: String, def: Int = 0): Int = ConfigReader.optInt(optConfig(), name, def)

    //===============
    // s h o r t
    //===============
    fun optShortValueByName(name: String, def: Short = 0): Short = ConfigReader.optShort(optConfig(), name, def)

    //===============
    // f l o a t
    //===============
    fun optFloatValueByName(name: String, def: Float = 0f): Float = ConfigReader.optFloat(optConfig(), name, def)

    //===============
    // d o u b l e
    //===============
    fun optDoubleValueByName(name: String, def: Double = 0.0): Double = ConfigReader.optDouble(optConfig(), name, def)

    //===============
    // boolean
    //===============
    fun optBoolValueByName(name: String, def: Boolean = false): Boolean = ConfigReader.optBoolean(optConfig(), name, def)

    //===============
    // b y t e
    //===============
    fun optByteValueByName(name: String, def: Byte = 0): Byte = ConfigReader.optByte(optConfig(), name, def)

    //===============
    // c h a r
    //===============
    fun optCharValueByName(name: String, def: Char = '0'): Char = ConfigReader.optChar(optConfig(), name, def)


    //===============
    // List
    //===============
    fun <T> optListValueByName(name: String, clz: Class<T>): List<T>? = ConfigReader.parseList(
        ConfigReader.optJsonArray(
            optConfig(),
            name,
            JsonArray()
        ).toString(), clz)

    //===============
    // Object
    //===============
    fun <T> optObjectValueByName(name: String, clz: Class<T>): T ? = ConfigReader.parseObject(
        ConfigReader.optJsonObject(
            optConfig(),
            name,
            JsonObject()
        ).toString(), clz)
}
