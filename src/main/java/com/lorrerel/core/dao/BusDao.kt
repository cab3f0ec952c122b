/*
 * Room data-access interface for the bus history table. passId filters also accept rows whose
 * passId is empty, NULL or '0'. queryBusHistory returns at most limit rows, newest first by
 * updateTime, and a negative limit means no limit in SQLite; queryBusSearchHistory keeps only rows
 * with fromSearch=1. queryBusHistoryByBusLineId returns one entity, so when several rows match
 * Room hands back the most recently updated one, and null when none match. deleteOldestHistory
 * removes the single oldest row through a subquery.
 */
package com.lorrerel.core.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lorrerel.core.dao.entity.BusHistoryEntity

@Dao
interface BusDao {

    /**
     * insert
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addBusHistory(data: BusHistoryEntity): Long

    /**
     * update
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateBusHistory(data: BusHistoryEntity)

    /**
     * query
     */
    @Query("SELECT * FROM ${DaoConst.TABLE_NAME_BUS_HISTORY} WHERE (passId=(:passId) OR passId='' OR passId is NULL OR passId='0') ORDER BY updateTime DESC LIMIT :limit")
    fun queryBusHistory(passId: String?, limit: Int): List<BusHistoryEntity>?

    @Query("SELECT * FROM ${DaoConst.TABLE_NAME_BUS_HISTORY} WHERE fromSearch=1 AND (passId=(:passId) OR passId='' OR passId is NULL OR passId='0') ORDER BY updateTime DESC")
    fun queryBusSearchHistory(passId: String?): List<BusHistoryEntity>?

    @Query("SELECT * FROM ${DaoConst.TABLE_NAME_BUS_HISTORY} WHERE busLineId=(:busLineId) AND (passId=(:passId) OR passId='' OR passId is NULL OR passId='0') ORDER BY updateTime DESC")
    fun queryBusHistoryByBusLineId(busLineId: String?, passId: String?): BusHistoryEntity?

    @Query("SELECT count(*) FROM ${DaoConst.TABLE_NAME_BUS_HISTORY} WHERE (passId=(:passId) OR passId='' OR passId is NULL OR passId='0')")
    fun queryBusHistoryCount(passId: String?): Int

    /**
     * delete one
     */
    @Query("DELETE FROM ${DaoConst.TABLE_NAME_BUS_HISTORY} WHERE id IN (SELECT id FROM ${DaoConst.TABLE_NAME_BUS_HISTORY} WHERE (passId=(:passId) OR passId='' OR passId is NULL OR passId='0') ORDER BY updateTime ASC LIMIT 1)")
    fun deleteOldestHistory(passId: String?)
    /**
     * Deletes by the entity's primary key, ignoring passId.
     */
    @Delete
    fun deleteBusHistory(data: BusHistoryEntity)

    /**
     * delete all
     */
    @Query("DELETE FROM ${DaoConst.TABLE_NAME_BUS_HISTORY} WHERE passId=(:passId) OR passId='' OR passId is NULL OR passId='0'")
    fun deleteAllBusHistories(passId: String?)
    /**
     * Deletes each given entity by primary key; an empty collection deletes nothing.
     */
    @Delete
    fun deleteBusHistories(data: Collection<BusHistoryEntity>)

}
