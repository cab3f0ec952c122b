/*
 * Holds the page options as plain mutable fields, which are filled in four ways: constructor
 * defaults, a string map, a JSON object and a Parcel. The map and JSON constructors both go
 * through set, so one key table decides which fields string input can reach and how booleans
 * parse. The chaining setters change this instance and return it. Extras are kept as JSON text,
 * and extrasJson parses them again on every read or add, with no caching. writeToParcel and
 * CREATOR must keep the same field order.
 */
package com.lib.service.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import app.config3.AppContextHolder
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * H5 page config, passed to the web module as a Parcelable and also parsed (Gson) from the
 * "config" JSON that pages send. header and extras are JSON object strings; extras are sent to
 * the page as headers.
 */
class WebConfig(
    var title: String? = null,
    var showTitleBar: Boolean = false,
    var statusBarColor: String? = null,
    var statusBarFontDark: Boolean = true,
    var immersiveStatusBar: Boolean = true,
    var bgTransparent: Boolean = true,
    var autoTitle: Boolean = false,
    var forbidSysLongClick: Boolean = true,
    var appendCommonParams: Boolean = true,
    var header: String? = null,
    var extras: String? = null,
) : Parcelable {

    /** Config from string values (e.g. url query); booleans are "1" or "true". */
    constructor(params: Map<String, String>?) : this() {
        // A null map keeps every default, and set drops unknown keys.
        params?.forEach { (k, v) -> set(k, v) }
    }

    /** Config from a JSON object of the same keys; null values are skipped. */
    constructor(json: JsonObject?) : this() {
        // Objects and arrays arrive as their JSON text, e.g. {"extras":{"a":1}} sets extras to
        // {"a":1}, while a JSON true becomes "true" and so sets a flag.
        json?.entrySet()?.forEach { (k, v) ->
            if (!v.isJsonNull) {
                set(k, if (v.isJsonPrimitive) v.asString else v.toString())
            }
        }
    }

    private fun set(key: String, value: String) {
        // Worked out for every key but read only by the boolean ones: "1", "true" and "TRUE" give
        // true, while "0", "yes" and "" give false, which overrides a default of true.
        val flag = value == "1" || value.equals("true", true)
        when (key) {
            "title" -> title = value
            "showTitleBar" -> showTitleBar = flag
            "statusBarColor" -> statusBarColor = value
            "statusBarFontDark" -> statusBarFontDark = flag
            "immersiveStatusBar" -> immersiveStatusBar = flag
            "bgTransparent" -> bgTransparent = flag
            "autoTitle" -> autoTitle = flag
            "forbidSysLongClick" -> forbidSysLongClick = flag
            "appendCommonParams" -> appendCommonParams = flag
            "header" -> header = value
            "extras" -> extras = value
        }
    }

    /**
     * Each setter changes this object and returns it, so the calls chain.
     */
    fun showTitleBar(show: Boolean): WebConfig = apply { showTitleBar = show }

    fun statusBarFontDark(dark: Boolean): WebConfig = apply { statusBarFontDark = dark }

    fun immersiveStatusBar(immersive: Boolean): WebConfig = apply { immersiveStatusBar = immersive }

    fun bgTransparent(transparent: Boolean): WebConfig = apply { bgTransparent = transparent }

    fun autoTitle(auto: Boolean): WebConfig = apply { autoTitle = auto }

    fun appendCommonParams(append: Boolean): WebConfig = apply { appendCommonParams = append }

    /**
     * Resolves the string at call time through AppContextHolder.context; an unknown resId throws
     * Resources.NotFoundException.
     */
    fun title(@StringRes resId: Int): WebConfig = apply { title = AppContextHolder.context.getString(resId) }

    fun extras(json: JsonObject?): WebConfig = apply { extras = json?.toString() }

    /** Adds one entry to the extras object. */
    fun extras(key: String, value: String?): WebConfig = apply {
        // Empty or unparsable extras start a fresh object, so unparsable text is replaced rather
        // than merged.
        val json = extrasJson() ?: JsonObject()
        // A null value is stored as JSON null, which getExtra reads back as null.
        json.addProperty(key, value)
        extras = json.toString()
    }

    /** One extras value as a string, null if absent. */
    fun getExtra(key: String): String? {
        val v = extrasJson()?.get(key)
        // E.g. extras {"a":"x","b":2,"c":{"d":1}} give "x" for a, "2" for b and the text {"d":1}
        // for c.
        return if (v == null || v.isJsonNull) null else if (v.isJsonPrimitive) v.asString else v.toString()
    }

    private fun extrasJson(): JsonObject? {
        val s = extras
        if (s.isNullOrEmpty()) {
            return null
        }
        return try {
            // Valid JSON that is not an object, such as [1], makes asJsonObject throw, and that
            // also ends as null.
            JsonParser.parseString(s).asJsonObject
        } catch (e: Exception) {
            null
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Booleans are written as 1 or 0, in the same order that createFromParcel reads them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(if (showTitleBar) 1 else 0)
        dest.writeString(statusBarColor)
        dest.writeInt(if (statusBarFontDark) 1 else 0)
        dest.writeInt(if (immersiveStatusBar) 1 else 0)
        dest.writeInt(if (bgTransparent) 1 else 0)
        dest.writeInt(if (autoTitle) 1 else 0)
        dest.writeInt(if (forbidSysLongClick) 1 else 0)
        dest.writeInt(if (appendCommonParams) 1 else 0)
        dest.writeString(header)
        dest.writeString(extras)
    }

    companion object {

        @JvmStatic
        fun create(): WebConfig = WebConfig()

        // A null config behaves like the defaults.
        @JvmStatic
        fun isImmersiveStatusBar(config: WebConfig?): Boolean = (config ?: WebConfig()).immersiveStatusBar

        @JvmStatic
        fun isStatusBarFontDark(config: WebConfig?): Boolean = (config ?: WebConfig()).statusBarFontDark

        @JvmStatic
        fun isBgTransparent(config: WebConfig?): Boolean = (config ?: WebConfig()).bgTransparent

        @JvmField
        val CREATOR: Parcelable.Creator<WebConfig> = object : Parcelable.Creator<WebConfig> {
            // Kotlin evaluates named arguments in the order they are written, so these lines must
            // stay in writeToParcel's order; reordering them would silently swap values.
            override fun createFromParcel(source: Parcel): WebConfig = WebConfig(
                title = source.readString(),
                showTitleBar = source.readInt() == 1,
                statusBarColor = source.readString(),
                statusBarFontDark = source.readInt() == 1,
                immersiveStatusBar = source.readInt() == 1,
                bgTransparent = source.readInt() == 1,
                autoTitle = source.readInt() == 1,
                forbidSysLongClick = source.readInt() == 1,
                appendCommonParams = source.readInt() == 1,
                header = source.readString(),
                extras = source.readString(),
            )

            override fun newArray(size: Int): Array<WebConfig?> = arrayOfNulls(size)
        }
    }
}
