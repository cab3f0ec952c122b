/*
 * Process-wide holder of the Room database: init must run before any DAO getter, which otherwise
 * returns null, and close resets it to that state.
 */
package com.lorrerel.core.dao

import app.address.db.AddressHistoryTable
import app.address.db.AddressLineSearchTable
import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DbHelper {

    var database: AppDatabase? = null
    val migration: DbMigration = DbMigration()

    companion object {
        // SYNCHRONIZED lazy creates a single DbHelper even when first reached from several
        // threads.
        val instance: DbHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DbHelper()
        }
    }

    fun close() {
        database?.close()
        database = null
    }

    fun getAddressDao(): AddressDao? {
        return database?.getAddressDao()
    }

    fun getAddressLineSearchDao(): AddressLineSearchDao? {
        return database?.getAddressLineSearchDao()
    }

    fun getBusDao(): BusDao? {
        return database?.getBusDao()
    }

    fun init(context: Context) {
        // Upgrading from version 1 to 2 runs the migration; any other version step without one
        // rebuilds the database and drops its data.
        database = Room
            .databaseBuilder(context.applicationContext, AppDatabase::class.java, DaoConst.DB_NAME)
            .addMigrations(migration)
            .fallbackToDestructiveMigration()
            .build()
    }

    /**
     * Upgrades from version 1 to 2 by creating the two address tables, leaving bus history rows
     * untouched.
     */
    class DbMigration : Migration(1, 2) {

        override fun migrate(database: SupportSQLiteDatabase) {
            //new table
            AddressHistoryTable.createTable(database)
            AddressLineSearchTable.createTable(database)

        }
    }

}
