/*
 * Room type converters that store string arrays, string lists and RoomJsonObj values as JSON text
 * columns, with JsonUtils doing both directions. Only the string collections are read back from
 * text; RoomJsonObj values and their lists are only written.
 */
package app.address.dao

import androidx.room.TypeConverter
import app.util3.JsonUtils
import com.lorrerel.core.dao.RoomJsonObj

class JsonTypeConverters {
    @TypeConverter
    fun toStringArray(jsonString: String?): Array<String>? {
        // Reuses the list parse and copies the result into an array, so a null parse result stays
        // null.
        return JsonUtils.fromJsonToList(jsonString, String::class.java)?.toTypedArray()
    }

    @TypeConverter
    fun toStringList(jsonString: String?): List<String>? {
        return JsonUtils.fromJsonToList(jsonString, String::class.java)
    }

    @TypeConverter
    fun fromStringList(list: List<String>?): String {
        return JsonUtils.toJson(list)
    }

    @TypeConverter
    fun fromStringArray(array: Array<String>?): String {
        return JsonUtils.toJson(array)
    }

    @TypeConverter
    fun fromJsonObj(obj: RoomJsonObj?): String {
        return JsonUtils.toJson(obj)
    }

    @TypeConverter
    fun fromJsonObjList(list: List<RoomJsonObj?>?): String {
        return JsonUtils.toJson(list)
    }
}
