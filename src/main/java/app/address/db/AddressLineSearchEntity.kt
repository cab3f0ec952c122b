/*
 * Maps a row of address_line_search to a Room entity. A row holds a start place and an end place,
 * each stored as id, name, city id and address text, plus passId and two timestamps.
 */
package app.address.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "address_line_search")
data class AddressLineSearchEntity(@PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var id: Long,
                                   @ColumnInfo(name = "startId") var startId: String?,
                                   @ColumnInfo(name = "startName") var startName: String?,
                                   @ColumnInfo(name = "startCityId") var startCityId: String?,
                                   @ColumnInfo(name = "startAddress") var startAddress: String?,
                                   @ColumnInfo(name = "endId") var endId: String?,
                                   @ColumnInfo(name = "endName") var endName: String?,
                                   @ColumnInfo(name = "endCityId") var endCityId: String?,
                                   @ColumnInfo(name = "endAddress") var endAddress: String?,
                                   @ColumnInfo(name = "passId") var passId: String?,
                                   @ColumnInfo(name = "createTime") var createTime: Long,
                                   @ColumnInfo(name = "updateTime") var updateTime: Long) {
    /**
     * Builds an empty record with id 0, every text column null and both timestamps 0, so callers
     * can set fields one by one. Because the key stays 0, Room's insert assigns a new id.
     */
    constructor() : this(0, null, null, null, null, null, null, null, null, null, 0, 0)
}
