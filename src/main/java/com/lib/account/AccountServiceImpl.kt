/*
 * Implements IAccountService as a thin facade: login and account-settings screens go to
 * AccountManager.instance, server refreshes of user info go to AccountLoginHelper.login through
 * callback adapters, and every profile and VIP getter reads straight from AccountStorage, so
 * values reflect the last save. init records the Application and then lets AccountManager set
 * itself up.
 */
package com.lib.account

import android.app.Activity
import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.account.data.UpgradeVip
import com.lib.base.callback.ICallback
import com.lib.service.services.IAccountService
import com.google.gson.JsonObject
import account.login.AccountLoginHelper

/**
 * The path registers this class with ARouter, so lookups by this path resolve to it.
 */
@Route(path = "/account/service", name = "账号服务")
class AccountServiceImpl : IAccountService {

    override fun gotoLogin(fromPage: String?) {
        AccountManager.instance.loginForResult(fromPage)
    }

    override fun gotoLogin(fromPage: String?, callback: ICallback<Boolean>?) {
        AccountManager.instance.loginForResult(fromPage, callback)
    }

    override fun gotoLogin2(callback: ICallback<Any>?) {
        // The ICallback<Any> is wrapped so it can receive the UserInfoData result, and fromPage is
        // passed as null.
        AccountManager.instance.loginForUserInfo(null, UserInfoCallbackForwarder(callback))
    }

    override fun getUserInfoFromServer(fromPage: String?, callback: ICallback<Boolean>?, isForce: Boolean) {
        // A null callback stays null instead of being wrapped; otherwise the caller gets true from
        // UserInfoRefreshCallback when the request completes, never the user data itself.
        AccountLoginHelper.login(fromPage, if (callback == null) null else UserInfoRefreshCallback(callback), isForce)
    }

    override fun getUserInfoFromServer(callback: ICallback<Any>?) {
        // Only callback is named, so the other login arguments take their defaults; the wrapper
        // tolerates a null callback.
        AccountLoginHelper.login(callback = UserInfoForwardCallback(callback))
    }

    /**
     * Null when AccountStorage returns no UpgradeVip.
     */
    override val upgradeVip: JsonObject? get() {
        val vip = AccountStorage.getUpgradeVip()
        return vip?.toJsonObject()
    }

    override fun saveUpgradeVip(vip: Any?) {
        // Null clears the stored entry, any other type is ignored without error, and the type
        // check keeps the cast from failing.
        if (vip is UpgradeVip || vip == null) {
            AccountStorage.setUpgradeVip(vip as UpgradeVip?)
        }
    }

    override fun gotoBindPhone(activity: Activity?) {
        AccountManager.instance.openBindPhone(activity)
    }

    override fun gotoBindEmail(activity: Activity?) {
        AccountManager.instance.openBindEmail(activity)
    }

    override fun gotoChangeAvatar(activity: Activity?) {
        AccountManager.instance.openChangeAvatar(activity)
    }

    override fun gotoAccountCancel() {
        AccountManager.instance.openCancelAccount()
    }

    override fun gotoChangeNickname() {
        AccountManager.instance.openModifyNickname()
    }

    override fun gotoChangePassword() {
        AccountManager.instance.openChangePassword()
    }

    /**
     * These string getters return an empty string, never null, when the key is unset or was
     * cleared.
     */
    override val deviceUid: String get() = AccountStorage.getString(AccountStorage.KEY_DEVICE_UID)

    override val nickName: String get() = AccountStorage.getString(AccountStorage.KEY_NICKNAME)

    override val avatar: String get() = AccountStorage.getString(AccountStorage.KEY_AVATAR)

    override val userNo: String get() = AccountStorage.getString(AccountStorage.KEY_USER_NO)

    override val ticket: String get() = AccountStorage.getString(AccountStorage.KEY_TICKET)

    override val phone: String get() = AccountStorage.getString(AccountStorage.KEY_PHONE)

    /**
     * True only for status 1, while isVipWithExpire also accepts status 2.
     */
    override val isVip: Boolean get() = AccountStorage.isVip()

    override val isVipWithExpire: Boolean get() = AccountStorage.isVipWithExpire()

    /**
     * True with a non-empty ticket or a non-zero passid.
     */
    override val isLogin: Boolean get() = AccountStorage.isLogin()

    override val passId: Int get() = AccountStorage.getPassId()

    override val vipStatus: Int get() = AccountStorage.getVipStatus()

    override val vipPlan: String get() = AccountStorage.getString(AccountStorage.KEY_VIP_PLAN)

    override val vipEndDate: String get() = AccountStorage.getString(AccountStorage.KEY_VIP_END_DATE)

    override val vipStartDate: String get() = AccountStorage.getString(AccountStorage.KEY_VIP_START_DATE)

    override fun isAdult(): Boolean = AccountStorage.getBoolean(AccountStorage.KEY_IS_ADULT, false)

    override fun gotoAdminPage(context: Context?) {
        AccountManager.instance.openAdminPage(context)
    }

    override fun signOut() {
        AccountManager.instance.logout()
    }

    override fun setDarkMode(darkMode: Boolean) {
        AccountManager.instance.setDarkMode2(darkMode)
    }

    /**
     * sApp is set before ensureInitialized runs, so app is already available during that call.
     */
    override fun init(application: Application) {
        sApp = application
        AccountManager.instance.ensureInitialized()
    }

    companion object {
        private var sApp: Application? = null

        var app: Application?
            get() = sApp
            set(application) {
                sApp = application
            }
    }
}
