/*
 * Typed readers over a Gson JsonObject that fall back to a default on a null or empty object, an
 * empty key, a missing key or a value that cannot be converted, printing the conversion error.
 * Each getter starts v at the default and overwrites it only after a successful read, so a thrown
 * exception leaves the default in place. A string-map writer and a parser from text via JsonUtils
 * complete the set.
 */
package app.util4

import android.text.TextUtils
import app.util3.JsonUtils
import com.google.gson.JsonObject as JsonParams

fun JsonParams?.getInt(key: String, defValue: Int = 0): Int {
	var v: Int = defValue
	if (this == null || this.isEmpty() || this.isJsonNull || TextUtils.isEmpty(key)) {
		return defValue
	}
	try {
		if (this.has(key)) {
			// Gson's asInt throws on a JSON null or a non-numeric value, and the catch turns that
			// into the default, e.g. {"n":"x"} yields defValue.
			v = this[key].asInt
		}
	} catch (e: Throwable) {
		e.printStackTrace()
	}
	return v
}

fun JsonParams?.getLong(key: String, defValue: Long = 0L): Long {
	var v: Long = defValue
	if (this == null || this.isEmpty() || this.isJsonNull || TextUtils.isEmpty(key)) {
		return defValue
	}
	try {
		if (this.has(key)) {
			v = this[key].asLong
		}
	} catch (e: Throwable) {
		e.printStackTrace()
	}
	return v
}

fun JsonParams?.getBoolean(key: String, defValue: Boolean = false): Boolean {
	var v: Boolean = defValue
	if (this == null || this.isEmpty() || this.isJsonNull || TextUtils.isEmpty(key)) {
		return defValue
	}
	try {
		if (this.has(key)) {
			v = this[key].asBoolean
		}
	} catch (e: Throwable) {
		e.printStackTrace()
	}
	return v
}

fun JsonParams?.getFloat(key: String, defValue: Float = 0F): Float {
	var v: Float = defValue
	if (this == null || this.isEmpty() || this.isJsonNull || TextUtils.isEmpty(key)) {
		return defValue
	}
	try {
		if (this.has(key)) {
			v = this[key].asFloat
		}
	} catch (e: Throwable) {
		e.printStackTrace()
	}
	return v
}

fun JsonParams?.getDouble(key: String, defValue: Double = 0.0): Double {
	var v: Double = defValue
	if (this == null || this.isEmpty() || this.isJsonNull || TextUtils.isEmpty(key)) {
		return defValue
	}
	try {
		if (this.has(key)) {
			v = this[key].asDouble
		}
	} catch (e: Throwable) {
		e.printStackTrace()
	}
	return v
}

fun JsonParams?.getString(key: String, defValue: String? = ""): String? {
	var v: String? = defValue
	if (this == null || this.isEmpty() || this.isJsonNull || TextUtils.isEmpty(key)) {
		return defValue
	}
	try {
		if (this.has(key)) {
			// asString on a number returns its text, so {"id":7} gives "7"; a nested object throws
			// and keeps defValue.
			v = this[key].asString
		}
	} catch (e: Throwable) {
		e.printStackTrace()
	}
	return v
}

fun JsonParams?.hasKey(key: String): Boolean {
	if (this == null || this.isEmpty() || this.isJsonNull || TextUtils.isEmpty(key)) {
		return false
	}
	return this.has(key)
}

fun JsonParams?.getJsonStore(key: String, defValue: JsonParams? = null): JsonParams? {
	var v: JsonParams? = defValue
	if (this == null || this.isEmpty() || this.isJsonNull || TextUtils.isEmpty(key)) {
		return defValue
	}
	try {
		if (this.has(key)) {
			val s = this[key]
			// A JSON null for the key yields defValue; a non-object value throws in asJsonObject
			// and is caught the same way.
			if (s != null && !s.isJsonNull) {
				v = s.asJsonObject
			}
		}
	} catch (e: Throwable) {
		e.printStackTrace()
	}
	return v
}

fun JsonParams?.getStringArray(key: String, defValue: Array<String>? = null): Array<String>? {
	var v: Array<String>? = defValue
	if (this == null || this.isEmpty() || TextUtils.isEmpty(key)) {
		return defValue
	}
	try {
		if (this.has(key)) {
			val list = ArrayList<String>()
			val array = this[key].asJsonArray
			// Null entries are dropped and non-primitive entries are kept as their JSON text, e.g.
			// ["a",null,{"b":1}] becomes [a, {"b":1}].
			array.forEach { je ->
				if (!je.isJsonNull) list.add(if (je.isJsonPrimitive) je.asString else je.toString())
			}
			v = list.toTypedArray()
		}
	} catch (e: Throwable) {
		e.printStackTrace()
	}
	return v
}

fun JsonParams.putAllStrings(map: Map<String, String>?) {
	try {
		// addProperty replaces any existing value stored under the same key.
		map?.forEach { (t, u) ->
			this.addProperty(t, u)
		}
	} catch (e: Throwable) {
		e.printStackTrace()
	}
}

fun String?.parseJsonStore(): JsonParams? {
	return JsonUtils.fromJson(
		this,
		JsonParams::class.java
	)
}
