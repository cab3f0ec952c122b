/*
 * Records, lists, counts and prunes the current account's bus history through the DAO from
 * DbHelper, keyed by the account's passId as a string. saveHistory trims first and then inserts,
 * with no duplicate removal step. With no DAO, writes are skipped, list and count reads return an
 * empty list or 0, and findByBusLineId returns null.
 */
package com.lorrerel.core.dao

import com.lorrerel.core.dao.entity.BusHistoryEntity
import app.service.ServiceLocator

object BusHistoryManager {

    const val MAX_HISTORY_COUNT = 10

    fun updateHistory(entity: BusHistoryEntity) {
        DbHelper.instance.getBusDao()?.run {
            val currentTimeMillis = System.currentTimeMillis()
            entity.updateTime = currentTimeMillis
            updateBusHistory(entity)
        }
    }

    fun trimHistory() {
        // Only a count above 10 triggers a single deleteOldestHistory call, and it runs before the
        // insert, so the table can reach 11 rows for an account.
        if (getHistoryCount() > MAX_HISTORY_COUNT) {
            DbHelper.instance.getBusDao()?.run {
                val userId = ServiceLocator.getAccountService().passId.toString()
                deleteOldestHistory(userId)
            }
        }
    }

    fun clearHistory() {
        DbHelper.instance.getBusDao()?.run {
            val userId = ServiceLocator.getAccountService().passId.toString()
            deleteAllBusHistories(userId)
        }
    }

    fun deleteHistory(entity: BusHistoryEntity) {
        DbHelper.instance.getBusDao()
            ?.deleteBusHistory(entity)
    }

    fun saveHistory(entity: BusHistoryEntity) {
        trimHistory()
        DbHelper.instance.getBusDao()?.run {
            val currentTimeMillis = System.currentTimeMillis()
            entity.apply {
                createTime = currentTimeMillis
                updateTime = currentTimeMillis
                passId = ServiceLocator.getAccountService().passId.toString()
            }
            // The id is not reset before the insert. The value the DAO returns replaces it.
            entity.id = addBusHistory(entity)
        }
    }

    /**
     * Has no fallback value, so the result is null when the DAO is unavailable.
     */
    fun findByBusLineId(busLineId: String) =
        DbHelper.instance.getBusDao()?.queryBusHistoryByBusLineId(
            busLineId,
            ServiceLocator.getAccountService().passId.toString()
        )

    fun getHistories(limit: Int) =
        DbHelper.instance.getBusDao()?.queryBusHistory(
            ServiceLocator.getAccountService().passId.toString(),
            limit
        ) ?: emptyList()

    fun getHistoryCount() =
        DbHelper.instance.getBusDao()?.queryBusHistoryCount(
            ServiceLocator.getAccountService().passId.toString()
        ) ?: 0

    fun getSearchHistories() =
        DbHelper.instance.getBusDao()?.queryBusSearchHistory(
            ServiceLocator.getAccountService().passId.toString()
        ) ?: emptyList()

}
