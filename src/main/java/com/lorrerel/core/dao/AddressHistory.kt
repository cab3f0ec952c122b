/*
 * Top-level helpers wrap the address DAO for the current account, fetching the DAO from
 * DbHelper.instance and the account key from ServiceLocator on each call. When DbHelper has no
 * open database the DAO is null, so writes do nothing and reads give 0 or an empty list.
 * saveAddressHistory trims, drops duplicates, then inserts, keeping the stored list near
 * MAX_HISTORY_COUNT.
 */
package com.lorrerel.core.dao

import app.address.db.AddressHistoryEntity
import app.service.ServiceLocator

/**
 * Trimming deletes one row only when the count exceeds this, so saves settle at 11 rows: at 10
 * nothing is trimmed and the insert makes 11, then the next save trims to 10 and inserts back to
 * 11.
 */
const val MAX_HISTORY_COUNT: Int = 10

fun getAddressHistoryCount(): Int {
    val addressDao = DbHelper.instance.getAddressDao()
    return addressDao?.queryAddressHistoryCount(
        ServiceLocator.getAccountService().passId.toString()
    ) ?: 0
}

fun trimAddressHistory() {
    val count = getAddressHistoryCount()
    if (count > MAX_HISTORY_COUNT) {
        val addressDao = DbHelper.instance.getAddressDao()
        addressDao?.deleteOldestHistory(ServiceLocator.getAccountService().passId.toString())
    }
}

/**
 * Removes stored entries with the same id, name and address as the given one.
 */
fun deleteRepeatAddressHistory(entity: AddressHistoryEntity) {
    val addressDao = DbHelper.instance.getAddressDao()
    addressDao?.deleteRepeat(ServiceLocator.getAccountService().passId.toString(), entity.id, entity.name, entity.address)
}

fun saveAddressHistory(entity: AddressHistoryEntity) {
    // Trim runs before the duplicate removal and insert, so the count it checks excludes the new
    // entry.
    trimAddressHistory()
    deleteRepeatAddressHistory(entity)

    val addressDao = DbHelper.instance.getAddressDao()
    if (addressDao != null) {
        entity.apply {
            createTime = System.currentTimeMillis()
            // Matching createTime puts a new entry first in queries ordered by updateTime DESC.
            updateTime = createTime
            passId = ServiceLocator.getAccountService().passId.toString()
            // addressId receives the row id Room returns for the insert.
            addressId = addressDao.addAddressHistory(this)
        }
    }
}

fun getAddressHistories(): List<AddressHistoryEntity> {
    val addressDao = DbHelper.instance.getAddressDao()
    return addressDao?.queryAddressHistory(
        ServiceLocator.getAccountService().passId.toString()
    ) ?: emptyList()
}

fun updateAddressHistory(data: AddressHistoryEntity) {
    val addressDao = DbHelper.instance.getAddressDao()
    if (addressDao != null) {
        // A fresh updateTime moves the entry to the top of getAddressHistories.
        data.updateTime = System.currentTimeMillis()
        addressDao.updateAddressHistory(data)
    }
}

fun deleteAddressHistory(data: AddressHistoryEntity) {
    val addressDao = DbHelper.instance.getAddressDao()
    addressDao?.deleteAddressHistory(data)
}

fun deleteAllAddressHistories() {
    val addressDao = DbHelper.instance.getAddressDao()
    addressDao?.deleteAllAddressHistories(
        ServiceLocator.getAccountService().passId.toString()
    )
}
