/*
 * Creates the address_line_search table with raw SQL matching AddressLineSearchEntity's columns.
 */
package app.address.db

import androidx.sqlite.db.SupportSQLiteDatabase

object AddressLineSearchTable {
    @JvmStatic
    fun createTable(database: SupportSQLiteDatabase) {
        var sql = "CREATE TABLE address_line_search (\"id\" INTEGER NOT NULL PRIMARY "
        // The statement is joined from pieces. The leading space here keeps PRIMARY and KEY apart,
        // which SQLite needs to parse the clause.
        sql += " KEY AUTOINCREMENT UNIQUE ,\"startId\" TEXT,\"startName\" TEXT,\"startCityId\" TEXT,"
        sql += "\"startAddress\" TEXT,\"endId\" TEXT,\"endName\" TEXT,\"endCityId\" TEXT,\"endAddress\" TEXT,"
        sql += "\"passId\" TEXT,\"createTime\" INTEGER NOT NULL ,\"updateTime\" INTEGER NOT NULL);"
        database.execSQL(sql)
    }
}
