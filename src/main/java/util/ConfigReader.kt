/*
 * Reads configuration JSON with Gson without throwing. The parse helpers return null on failure.
 * Each opt reader goes through opt, which returns the caller's default when the object is null,
 * the key is absent or JSON null, or the conversion throws.
 */
package util

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

/**
 * 配置JSON读取：opt* 在键缺失、为 null 或类型不符时返回默认值
 */
object ConfigReader {

    private val gson = Gson()

    fun toBytes(text: String): ByteArray = text.toByteArray(Charsets.UTF_8)

    /**
     * Null for empty text, text that is not JSON, or JSON that is not an object.
     */
    fun parseJson(text: String?): JsonObject? {
        if (text.isNullOrEmpty()) return null
        return try {
            // takeIf turns a JSON array or primitive into null.
            JsonParser.parseString(text).takeIf { it.isJsonObject }?.asJsonObject
        } catch (e: Exception) {
            null
        }
    }

    fun <T> parseList(json: String, clz: Class<T>): List<T>? = try {
        // The parameterized type makes Gson build clz elements rather than generic maps.
        gson.fromJson<List<T>>(json, TypeToken.getParameterized(List::class.java, clz).type)
    } catch (e: Exception) {
        null
    }

    fun <T> parseObject(json: String, clz: Class<T>): T? = try {
        gson.fromJson(json, clz)
    } catch (e: Exception) {
        null
    }

    /**
     * Gson's asString also returns numbers and booleans as text.
     */
    fun optString(obj: JsonObject?, name: String, def: String): String = opt(obj, name, def) { it.asString }

    fun optLong(obj: JsonObject?, name: String, def: Long): Long = opt(obj, name, def) { it.asLong }

    fun optInt(obj: JsonObject?, name: String, def: Int): Int = opt(obj, name, def) { it.asInt }

    fun optShort(obj: JsonObject?, name: String, def: Short): Short = opt(obj, name, def) { it.asShort }

    fun optFloat(obj: JsonObject?, name: String, def: Float): Float = opt(obj, name, def) { it.asFloat }

    fun optDouble(obj: JsonObject?, name: String, def: Double): Double = opt(obj, name, def) { it.asDouble }

    fun optBoolean(obj: JsonObject?, name: String, def: Boolean): Boolean = opt(obj, name, def) { it.asBoolean }

    fun optByte(obj: JsonObject?, name: String, def: Byte): Byte = opt(obj, name, def) { it.asByte }

    /**
     * An empty string falls back to def; a longer string gives its first character.
     */
    fun optChar(obj: JsonObject?, name: String, def: Char): Char = opt(obj, name, def) { it.asString.firstOrNull() ?: def }

    fun optJsonArray(obj: JsonObject?, name: String, def: JsonArray): JsonArray = opt(obj, name, def) { it.asJsonArray }

    fun optJsonObject(obj: JsonObject?, name: String, def: JsonObject): JsonObject = opt(obj, name, def) { it.asJsonObject }

    /**
     * Example: for {"n":"12"}, optInt gives 12, since Gson converts numeric strings. For {"n":"x"}
     * or {"n":[1,2]}, asInt throws and the result is def.
     */
    private inline fun <T> opt(obj: JsonObject?, name: String, def: T, read: (JsonElement) -> T): T {
        val element = obj?.get(name)
        if (element == null || element.isJsonNull) return def
        return try {
            read(element)
        } catch (e: Exception) {
            def
        }
    }
}
