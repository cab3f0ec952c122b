/*
 * Room data-access interface for the address history table. Every query scoped by passId also
 * matches rows whose passId is empty, NULL or '0', so those rows are listed, counted and deleted
 * for any account. Lists come newest first by updateTime, while deleteOldestHistory removes the
 * one row with the smallest updateTime, chosen by a subquery with LIMIT 1.
 */
package com.lorrerel.core.dao

import app.address.db.AddressHistoryEntity
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface AddressDao {

    /**
     * insert
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addAddressHistory(data: AddressHistoryEntity): Long

    /**
     * update
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateAddressHistory(data: AddressHistoryEntity)

    /**
     * query
     */
    @Query("SELECT * FROM ${DaoConst.TABLE_NAME_ADDRESS_HISTORY} WHERE (passId=(:passId) OR passId='' OR passId is NULL OR passId='0') ORDER BY updateTime DESC")
    fun queryAddressHistory(passId: String?): List<AddressHistoryEntity>?

    @Query("SELECT count(*) FROM ${DaoConst.TABLE_NAME_ADDRESS_HISTORY} WHERE (passId=(:passId) OR passId='' OR passId is NULL OR passId='0')")
    fun queryAddressHistoryCount(passId: String?): Int

    /**
     * delete one
     */
    @Query("DELETE FROM ${DaoConst.TABLE_NAME_ADDRESS_HISTORY} WHERE id IN (SELECT id FROM ${DaoConst.TABLE_NAME_ADDRESS_HISTORY} WHERE (passId=(:passId) OR passId='' OR passId is NULL OR passId='0') ORDER BY updateTime ASC LIMIT 1)")
    fun deleteOldestHistory(passId: String?)
    /**
     * Room deletes by the entity's primary key, so this ignores the passId filter the queries use.
     */
    @Delete
    fun deleteAddressHistory(data: AddressHistoryEntity)

    /**
     * delete all
     */
    @Query("DELETE FROM ${DaoConst.TABLE_NAME_ADDRESS_HISTORY} WHERE passId=(:passId) OR passId='' OR passId is NULL OR passId='0'")
    fun deleteAllAddressHistories(passId: String?)
    /**
     * Deletes each given entity by primary key in one call; an empty collection deletes nothing.
     */
    @Delete
    fun deleteAddressHistories(data: Collection<AddressHistoryEntity>)
    /**
     * Removes rows equal on id, name and address; a null argument matches no row, because SQL '='
     * with NULL is never true.
     */
    @Query("DELETE FROM ${DaoConst.TABLE_NAME_ADDRESS_HISTORY} WHERE (passId=(:passId) OR passId='' OR passId is NULL OR passId='0') AND (id=(:id))AND (name=(:name))  AND (address=(:address))")
    fun deleteRepeat(passId: String, id: String?, name: String?, address: String?)
}
