/*
 * Creates the address_history table with raw SQL whose columns match AddressHistoryEntity.
 */
package app.address.db

import androidx.sqlite.db.SupportSQLiteDatabase

object AddressHistoryTable {
    @JvmStatic
    fun createTable(database: SupportSQLiteDatabase) {
        // Column names, types and NOT NULL flags must stay in step with the entity's annotations.
        // execSQL throws if the table already exists.
        val dropSQL = "CREATE TABLE address_history (\"addressId\" INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT UNIQUE ,\"id\" TEXT,\"name\" TEXT,\"address\" TEXT,\"passId\" TEXT,\"createTime\" INTEGER  NOT NULL ,\"updateTime\" INTEGER  NOT NULL);"
        database.execSQL(dropSQL)
    }
}
