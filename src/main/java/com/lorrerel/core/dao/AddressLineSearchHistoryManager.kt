/*
 * Saves, lists, counts and prunes the current account's address-line search history through the
 * DAO from DbHelper. Queries and bulk deletes are scoped by the account's passId as a string.
 * saveHistory runs trimHistory, then removeDuplicates, then the insert, so a re-saved line
 * replaces its earlier entry. When the DAO is unavailable, writes do nothing and reads fall back
 * to an empty list, 0 or null.
 */
package com.lorrerel.core.dao

import app.address.db.AddressLineSearchEntity
import app.service.ServiceLocator

object AddressLineSearchHistoryManager {

    const val MAX_HISTORY_COUNT = 10

    fun updateHistory(entity: AddressLineSearchEntity) {
        DbHelper.instance.getAddressLineSearchDao()?.run {
            val currentTimeMillis = System.currentTimeMillis()
            entity.updateTime = currentTimeMillis
            updateAddressLineSearchHistory(entity)
        }
    }

    fun trimHistory() {
        // This check runs before the insert. With exactly 10 entries stored, no trim happens and
        // the save leaves 11. The next save then calls deleteOldestHistory.
        if (getHistoryCount() > MAX_HISTORY_COUNT) {
            DbHelper.instance.getAddressLineSearchDao()?.run {
                val userId = ServiceLocator.getAccountService().passId.toString()
                deleteOldestHistory(userId)
            }
        }
    }

    fun deleteHistory(entity: AddressLineSearchEntity) {
        DbHelper.instance.getAddressLineSearchDao()
            ?.deleteAddressLineSearchHistory(entity)
    }

    fun clearHistory() {
        DbHelper.instance.getAddressLineSearchDao()?.run {
            val userId = ServiceLocator.getAccountService().passId.toString()
            deleteAllAddressLineSearchHistories(userId)
        }
    }

    fun removeDuplicates(entity: AddressLineSearchEntity) {
        DbHelper.instance.getAddressLineSearchDao()?.run {
            val userId = ServiceLocator.getAccountService().passId.toString()
            // Passes the start and end id, name and address so deleteRepeat can remove this
            // account's earlier entries for the same line before the new one is inserted.
            deleteRepeat(userId, entity.startId, entity.startName, entity.startAddress, entity.endId, entity.endName, entity.endAddress)
        }
    }

    fun findHistoryById(id: Long) = DbHelper.instance.getAddressLineSearchDao()?.run {
        val userId = ServiceLocator.getAccountService().passId.toString()
        queryAddressLineSearchEntity(userId, id)
    }?.run { if (isEmpty()) null else this[0] }

    fun saveHistory(entity: AddressLineSearchEntity) {
        trimHistory()
        removeDuplicates(entity)
        DbHelper.instance.getAddressLineSearchDao()?.run {
            val currentTimeMillis = System.currentTimeMillis()
            entity.apply {
                createTime = currentTimeMillis
                updateTime = currentTimeMillis
                passId = ServiceLocator.getAccountService().passId.toString()
                // Cleared so the entity is inserted as a new row. The id the DAO returns is then
                // written back to the entity.
                id = 0
            }
            addAddressLineSearchHistory(entity).also {
                entity.id = it
            }
        }
    }

    fun getHistories() =
        DbHelper.instance.getAddressLineSearchDao()?.queryAddressLineSearchHistory(
            ServiceLocator.getAccountService().passId.toString()
        ) ?: emptyList()

    fun getHistoryCount() =
        DbHelper.instance.getAddressLineSearchDao()?.queryAddressLineSearchHistoryCount(
            ServiceLocator.getAccountService().passId.toString()
        ) ?: 0

}
