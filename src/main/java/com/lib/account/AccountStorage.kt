/*
 * Persists the signed-in account's profile, ticket, phone and VIP data in one CacheStore
 * namespace, with every read and write going through the typed helpers at the bottom.
 * saveLoginInfo calls saveUserInfo, which overwrites the profile fields and drops the previous
 * account's ticket and phone when the passid changes, and clearAll removes every key. Readers such
 * as isLogin and the VIP checks derive state from the stored values, which default to 0 or an
 * empty string.
 */
package com.lib.account

import android.text.TextUtils
import app.util3.CacheStore
import app.util3.JsonUtils
import com.lib.account.data.UpgradeVip
import com.lib.account.data.UserInfoData
import com.usercenter2345.library1.model.User

class AccountStorage {
    companion object {

        /**
         * Namespace passed to every CacheStore call below.
         */
        const val MMKV_ACCOUNT = "account"

        const val KEY_NICKNAME = "nickname"
        const val KEY_TICKET = "ticket"
        const val KEY_AVATAR = "avatar"
        const val KEY_VIP_STATUS = "vipStatus"
        const val KEY_PASS_ID = "passid"
        const val KEY_DEVICE_UID = "deviceUid"
        const val KEY_VIP_START_DATE = "vipStartDate"
        const val KEY_VIP_END_DATE = "vipEndDate"
        const val KEY_IS_ADULT = "isAdult"
        const val KEY_USER_NO = "userNo"
        const val KEY_PHONE = "phone"
        const val KEY_IS_NEW = "isNew"
        const val KEY_VIP_PLAN = "vipPlan"
        const val KEY_IS_NEW_DEVICE = "isNewDevice"
        const val KEY_UPGRADE_VIP = "upgradeVip"

        /**
         * Order matters: saveUserInfo may remove the ticket and phone, which are then rewritten.
         * Example: stored passid 5, user and userData passid 7, so saveUserInfo removes the old
         * ticket and phone and both are stored anew; if user.passid were 8, they would stay
         * removed.
         */
        fun saveLoginInfo(user: User?, ticket: String?, userData: UserInfoData?) {
            saveUserInfo(userData)
            // 票据和手机号只在登录用户与用户信息一致时保存
            if (user != null && userData != null) {
                if (user.passid == userData.passid) {
                    // A null ticket is skipped by putString, leaving whatever ticket is already
                    // stored.
                    putString(KEY_TICKET, ticket)
                    savePhone(user.phone)
                }
            }
        }

        fun saveUserInfo(userData: UserInfoData?) {
            // A null profile wipes every account key, including the ticket.
            if (userData == null) {
                clearAll()
                return
            }

            // The stored passid defaults to 0, so the first save for any non-zero passid also
            // takes this branch and removes keys that are not there.
            if (getPassId() != userData.passid) {
                remove(KEY_TICKET)
                remove(KEY_PHONE)
            }

            // putString skips null values, so a null string field keeps the older stored value,
            // while the int and boolean fields below are always overwritten.
            putString(KEY_DEVICE_UID, userData.uid)
            putString(KEY_USER_NO, userData.userNo)
            putInt(KEY_PASS_ID, userData.passid)
            putString(KEY_NICKNAME, userData.nickname)
            putString(KEY_AVATAR, userData.avatar)
            putInt(KEY_VIP_STATUS, userData.vipStatus)
            putString(KEY_VIP_START_DATE, userData.vipStartDate)
            putString(KEY_VIP_END_DATE, userData.vipEndDate)
            putString(KEY_VIP_PLAN, userData.vipPlan)

            putBoolean(KEY_IS_NEW, userData.isNew)
            putBoolean(KEY_IS_NEW_DEVICE, userData.isNewDevice)
            putBoolean(KEY_IS_ADULT, userData.isAdult)

            // A null upgradeVip removes the stored entry.
            setUpgradeVip(userData.upgradeVip)
        }

        fun setUpgradeVip(vip: UpgradeVip?) {
            if (vip == null) {
                remove(KEY_UPGRADE_VIP)
            } else {
                putString(KEY_UPGRADE_VIP, JsonUtils.toJson(vip))
            }
        }

        fun getUpgradeVip(): UpgradeVip? {
            return JsonUtils.fromJson(getString(KEY_UPGRADE_VIP), UpgradeVip::class.java)
        }

        fun savePhone(phone: String?) {
            // Empty, null or "0" counts as no phone, so hasPhone then returns false.
            if (TextUtils.isEmpty(phone) || "0" == phone) {
                remove(KEY_PHONE)
            } else {
                putString(KEY_PHONE, phone)
            }
        }

        /**
         * Status 0 is the default when nothing is stored, so none of the three VIP checks passes
         * before a profile is saved.
         */
        fun isPermanentVip(): Boolean {
            return getVipStatus() == 2
        }

        fun isVipWithExpire(): Boolean {
            val status = getVipStatus()
            return status == 1 || status == 2
        }

        fun isVip(): Boolean {
            return getVipStatus() == 1
        }

        /**
         * Either a non-empty ticket or a non-zero passid counts, so a profile saved without a
         * ticket still reads as logged in.
         */
        fun isLogin(): Boolean {
            return !TextUtils.isEmpty(getString(KEY_TICKET)) || getInt(
                KEY_PASS_ID, 0
            ) != 0
        }

        fun hasPhone(): Boolean {
            return !TextUtils.isEmpty(getString(KEY_PHONE))
        }

        fun getVipStatus(): Int {
            return getInt(KEY_VIP_STATUS, 0)
        }

        fun getPassId(): Int {
            return getInt(KEY_PASS_ID, 0)
        }

        /**
         * Removes all fifteen KEY_ constants, matching everything saveUserInfo and saveLoginInfo
         * write.
         */
        fun clearAll() {
            remove(KEY_TICKET)
            remove(KEY_DEVICE_UID)
            remove(KEY_USER_NO)
            remove(KEY_PHONE)
            remove(KEY_PASS_ID)
            remove(KEY_NICKNAME)
            remove(KEY_AVATAR)
            remove(KEY_VIP_STATUS)
            remove(KEY_VIP_START_DATE)
            remove(KEY_VIP_END_DATE)
            remove(KEY_VIP_PLAN)

            remove(KEY_IS_NEW)
            remove(KEY_IS_NEW_DEVICE)
            remove(KEY_UPGRADE_VIP)
            remove(KEY_IS_ADULT)
        }

        fun remove(localKey: String?) {
            CacheStore.remove(MMKV_ACCOUNT, localKey)
        }

        fun putString(localKey: String?, s: String?) {
            // Null is ignored rather than clearing the key; use remove to delete.
            if (s == null) {
                return
            }
            CacheStore.putString(MMKV_ACCOUNT, localKey, s)
        }

        fun getString(localKey: String?): String {
            // Missing keys read as an empty string.
            return CacheStore.get(MMKV_ACCOUNT, localKey, "")
        }

        fun putInt(localKey: String?, s: Int) {
            CacheStore.putInt(MMKV_ACCOUNT, localKey, s)
        }

        fun getInt(localKey: String?, defaultValue: Int): Int {
            return CacheStore.getInt(MMKV_ACCOUNT, localKey, defaultValue)
        }

        fun putLong(localKey: String?, s: Long) {
            CacheStore.putLong(MMKV_ACCOUNT, localKey, s)
        }

        fun getLong(localKey: String?, def: Long): Long {
            return CacheStore.getLong(MMKV_ACCOUNT, localKey, def)
        }

        fun putBoolean(localKey: String?, value: Boolean) {
            CacheStore.putBoolean(MMKV_ACCOUNT, localKey, value)
        }

        fun getBoolean(localKey: String?, def: Boolean): Boolean {
            return CacheStore.getBoolean(MMKV_ACCOUNT, localKey, def)
        }

        fun hasKey(localKey: String): Boolean {
            return CacheStore.containsKey(MMKV_ACCOUNT, localKey)
        }
    }

}
