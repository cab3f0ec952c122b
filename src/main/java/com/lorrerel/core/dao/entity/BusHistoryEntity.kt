/*
 * Room row for the bus_history table that can also be passed between Android components as a
 * Parcelable. The secondary constructor rebuilds an instance by reading fields in the order
 * writeToParcel writes them. CREATOR exposes that constructor to the Android framework.
 */
package com.lorrerel.core.dao.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "bus_history")
class BusHistoryEntity(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,    // autoId

    var cityId: String = "",
    var stationId: String = "",
    var stationName: String = "",
    var busLineId: String = "",
    var busLineNum: String = "",
    var busLineName: String = "",
    var busLineShowName: String = "",
    var busLineStart: String = "",
    var busLineEnd: String = "",
    var fromSearch: Int = 0,

    var passId: String = "",
    var createTime: Long = 0L, // unix timestamp ms
    var updateTime: Long = 0L  // unix timestamp ms
) : Parcelable {
    /**
     * Reads must keep the same order and types as writeToParcel. Adding or moving a field on only
     * one side shifts every later value. A null string read back becomes an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(cityId)
        parcel.writeString(stationId)
        parcel.writeString(stationName)
        parcel.writeString(busLineId)
        parcel.writeString(busLineNum)
        parcel.writeString(busLineName)
        parcel.writeString(busLineShowName)
        parcel.writeString(busLineStart)
        parcel.writeString(busLineEnd)
        parcel.writeInt(fromSearch)
        parcel.writeString(passId)
        parcel.writeLong(createTime)
        parcel.writeLong(updateTime)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this field by the name CREATOR to recreate instances. newArray returns an
     * array of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<BusHistoryEntity> {
        override fun createFromParcel(parcel: Parcel): BusHistoryEntity {
            return BusHistoryEntity(parcel)
        }

        override fun newArray(size: Int): Array<BusHistoryEntity?> {
            return arrayOfNulls(size)
        }
    }
}
