/*
 * Room database holding three tables, one per listed entity, with JsonTypeConverters converting
 * field types Room cannot store directly.
 */
package com.lorrerel.core.dao

import app.address.db.AddressHistoryEntity
import app.address.db.AddressLineSearchEntity
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.lorrerel.core.dao.entity.BusHistoryEntity
import app.address.dao.JsonTypeConverters

/**
 * Raising version needs a matching Migration in DbHelper, or its destructive fallback wipes stored
 * data.
 */
@Database(entities = arrayOf(BusHistoryEntity::class, AddressHistoryEntity::class, AddressLineSearchEntity::class), version = 2)
@TypeConverters(value = [JsonTypeConverters::class])
abstract class AppDatabase : RoomDatabase() {

    abstract fun getBusDao(): BusDao
    abstract fun getAddressDao(): AddressDao
    abstract fun getAddressLineSearchDao(): AddressLineSearchDao
}
