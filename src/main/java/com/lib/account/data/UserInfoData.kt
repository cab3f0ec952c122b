package com.lib.account.data

/**
 * User info returned by the account server (Gson bean); stored field by field in AccountStorage.
 */
data class UserInfoData(
    var passid: Int = 0,
    var uid: String? = null,
    var userNo: String? = null,
    var nickname: String? = null,
    var avatar: String? = null,
    var vipStatus: Int = 0,
    var vipStartDate: String? = null,
    var vipEndDate: String? = null,
    var vipPlan: String? = null,
    var isNew: Boolean = false,
    var isNewDevice: Boolean = false,
    var isAdult: Boolean = false,
    var upgradeVip: UpgradeVip? = null
)
