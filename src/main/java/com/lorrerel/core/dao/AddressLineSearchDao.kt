/*
 * Room data-access interface for the address line search table. Each passId filter also accepts
 * rows with an empty, NULL or '0' passId, so those rows are listed, counted and deleted for any
 * account. Lists come newest first by updateTime; deleteOldestHistory removes the single row with
 * the smallest updateTime, picked by a subquery with LIMIT 1. Trimming and duplicate checks are
 * left to callers of these methods.
 */
package com.lorrerel.core.dao

import app.address.db.AddressLineSearchEntity
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface AddressLineSearchDao {

    /**
     * insert
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addAddressLineSearchHistory(data: AddressLineSearchEntity): Long

    /**
     * update
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateAddressLineSearchHistory(data: AddressLineSearchEntity)

    /**
     * query
     */
    @Query("SELECT * FROM ${DaoConst.TABLE_NAME_ADDRESS_LINE_SEARCH} WHERE (passId=(:passId) OR passId='' OR passId is NULL OR passId='0') ORDER BY updateTime DESC")
    fun queryAddressLineSearchHistory(passId: String?): List<AddressLineSearchEntity>?
    @Query("SELECT * FROM ${DaoConst.TABLE_NAME_ADDRESS_LINE_SEARCH} WHERE (passId=(:passId) OR passId='' OR passId is NULL OR passId='0') AND (id=(:id)) ORDER BY updateTime DESC")
    fun queryAddressLineSearchEntity(passId: String, id: Long): List<AddressLineSearchEntity>?

    @Query("SELECT count(*) FROM ${DaoConst.TABLE_NAME_ADDRESS_LINE_SEARCH} WHERE (passId=(:passId) OR passId='' OR passId is NULL OR passId='0')")
    fun queryAddressLineSearchHistoryCount(passId: String?): Int

    /**
     * delete one
     */
    @Query("DELETE FROM ${DaoConst.TABLE_NAME_ADDRESS_LINE_SEARCH} WHERE id IN (SELECT id FROM ${DaoConst.TABLE_NAME_ADDRESS_LINE_SEARCH} WHERE (passId=(:passId) OR passId='' OR passId is NULL OR passId='0') ORDER BY updateTime ASC LIMIT 1)")
    fun deleteOldestHistory(passId: String?)
    /**
     * Deletes by the entity's primary key, without the passId filter the queries apply.
     */
    @Delete
    fun deleteAddressLineSearchHistory(data: AddressLineSearchEntity)

    /**
     * delete all
     */
    @Query("DELETE FROM ${DaoConst.TABLE_NAME_ADDRESS_LINE_SEARCH} WHERE passId=(:passId) OR passId='' OR passId is NULL OR passId='0'")
    fun deleteAllAddressLineSearchHistories(passId: String?)
    /**
     * Deletes each given entity by primary key in one call; an empty collection deletes nothing.
     */
    @Delete
    fun deleteAddressLineSearchHistories(data: Collection<AddressLineSearchEntity>)

    /**
     * Removes rows whose six start and end fields all equal the arguments; any null field argument
     * makes the match fail, since SQL '=' with NULL is never true. A null passId still matches
     * rows whose passId is empty, NULL or '0'.
     */
    @Query("DELETE FROM ${DaoConst.TABLE_NAME_ADDRESS_LINE_SEARCH} WHERE (passId=(:passId) OR passId='' OR passId is NULL OR passId='0') AND (startId=(:startId))AND (startName=(:startName))  AND (startAddress=(:startAddress)) AND (endId=(:endId)) AND (endName=(:endName)) AND (endAddress=(:endAddress))")
    fun deleteRepeat(passId: String?, startId: String?, startName: String?, startAddress: String?, endId: String?, endName: String?, endAddress: String?)

}
