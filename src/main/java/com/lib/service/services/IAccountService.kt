/*
 * Declares the account contract a provider supplies: read-only profile, ticket and VIP values,
 * login and profile-editing entry points, a server refresh of user info, and sign-out. As an
 * IBaseService it inherits the no-op init hooks. Most actions take a nullable Activity or Context,
 * or optional ICallback parameters that default to null, so callers can trigger them without
 * waiting for a result.
 */
package com.lib.service.services

import android.app.Activity
import android.content.Context

import com.lib.base.callback.ICallback

import com.google.gson.JsonObject

/**
 * 关于账户的所有业务方法
 * */
public interface IAccountService : IBaseService {

    public val passId: Int

    public val userNo: String

    public val ticket: String

    public val nickName: String

    public val avatar: String

    public val phone: String

    public fun isAdult(): Boolean

    public val deviceUid: String

    public val isVip: Boolean

    public val vipStatus: Int

    public val vipStartDate: String

    public val vipEndDate: String

    public val isVipWithExpire: Boolean

    public val vipPlan: String

    public val upgradeVip: JsonObject?

    public val isLogin: Boolean

    /**
     * Takes an untyped value while upgradeVip exposes a nullable JsonObject, so how a saved value
     * becomes that property is left to the implementation.
     */
    public fun saveUpgradeVip(upgradeVip: Any?)

    public fun gotoAdminPage(context: Context?)

    /** 登录，没有回调 */
    public fun gotoLogin(userNo: String? = null)

    /** 登录，结果回调调用方 */
    public fun gotoLogin(userNo: String? = null, callback: ICallback<Boolean>? = null)

    /**
     * Login variant that reports through an ICallback<Any> instead of the Boolean callback of
     * gotoLogin; the callback defaults to null.
     */
    public fun gotoLogin2(callback: ICallback<Any>? = null)

    public fun gotoChangeAvatar(activity: Activity?)

    public fun gotoChangeNickname()

    public fun gotoChangePassword()

    public fun getUserInfoFromServer(userNo: String? = null, callback: ICallback<Boolean>? = null, clear: Boolean = true)

    public fun getUserInfoFromServer(callback: ICallback<Any>? = null)

    public fun signOut()

    public fun gotoBindPhone(activity: Activity?)

    public fun gotoBindEmail(activity: Activity?)

    public fun gotoAccountCancel()

    public fun setDarkMode(isDarkMode: Boolean)

}
