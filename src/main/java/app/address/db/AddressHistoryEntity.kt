package app.address.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * Room table for saved addresses; column names here must match the hand-written DDL in
 * AddressHistoryTable, or Room's schema check fails when the database opens.
 */
@Entity(tableName = "address_history")
data class AddressHistoryEntity(@PrimaryKey(autoGenerate = true) @ColumnInfo(name = "addressId") var addressId: Long,
                                @ColumnInfo(name = "id")  var id: String?,
                                @ColumnInfo(name = "name") var name: String?,
                                @ColumnInfo(name = "address") var address: String?,
                                @ColumnInfo(name = "passId") var passId: String?,
                                @ColumnInfo(name = "createTime") var createTime: Long,
                                @ColumnInfo(name = "updateTime") var updateTime: Long) {

    /**
     * Hidden from Room, which uses the primary constructor. Passing addressId 0 lets autoGenerate
     * assign the key on insert.
     */
    @Ignore
    constructor(id: String?,
                name: String?,
                address: String?,
                passId: String?,
                createTime: Long,
                updateTime: Long) : this(0, id, name, address, passId, createTime, updateTime)
}
