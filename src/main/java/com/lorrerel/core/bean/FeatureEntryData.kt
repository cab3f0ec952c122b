/*
 * Describes a feature entry with six nullable string fields, each defaulting to an empty string,
 * and converts it between forms: a Parcel round trip through writeToParcel and the Parcel
 * constructor used by CREATOR, a Gson JsonObject through toJson, and a string map through toMap.
 * The Parcel reads and writes must keep the same field order.
 */
package com.lorrerel.core.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonObject

data class FeatureEntryData(
    var groupType: String? = "",
    var groupName: String? = "",
    var featureName: String? = "",
    var type: String? = "",
    var statisticsType: String? = "",
    var tabType: String? = ""
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering either side
     * would put values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupType)
        parcel.writeString(groupName)
        parcel.writeString(featureName)
        parcel.writeString(type)
        parcel.writeString(statisticsType)
        parcel.writeString(tabType)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FeatureEntryData> {
        override fun createFromParcel(parcel: Parcel) = FeatureEntryData(parcel)
        override fun newArray(size: Int) = arrayOfNulls<FeatureEntryData?>(size)
    }

    /**
     * True only when type is non-null and non-empty; the default empty string gives false.
     */
    fun hasType() = this.type.isNullOrEmpty().not()

    fun toJson(): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty("groupType", groupType)
        jsonObject.addProperty("groupName", groupName)
        jsonObject.addProperty("featureName", featureName)
        jsonObject.addProperty("type", type)
        jsonObject.addProperty("statisticsType", statisticsType)
        jsonObject.addProperty("tabType", tabType)
        return jsonObject
    }

    /**
     * Null fields map to empty strings, so all six keys always hold non-null values.
     */
    fun toMap(): Map<String, String> {
        val map = hashMapOf<String, String>()
        map["key_group"] = this.groupType ?: ""
        map["key_group_name"] = this.groupName ?: ""
        map["key_feature_name"] = this.featureName ?: ""
        map["key_type"] = this.type ?: ""
        map["key_statistics_type"] = this.statisticsType ?: ""
        map["tabType"] = this.tabType ?: ""
        return map
    }
}
