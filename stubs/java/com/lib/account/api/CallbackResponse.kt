// Stand-in for the account server API (its endpoints are not in the tree): it answers from the app's ticket and the user-centre stand-in's stored session; the user is never a member.
package com.lib.account.api

import app.config3.AppContextHolder
import com.lib.account.AccountStorage
import com.lib.account.data.UserInfoData
import com.lib.remote.RequestCallback
import com.usercenter2345.library1.util.DataUtil

object CallbackResponse {

    fun requestLogin(callback: RequestCallback<UserInfoData>, showResult: Boolean) = answer(callback, signedInUser())

    fun requestUserLogin(callback: RequestCallback<UserInfoData>) = answer(callback, signedInUser())

    fun requestLogout(callback: RequestCallback<Any?>) = answer(callback, Unit)

    /**
     * The user the user centre handed over, when the app's ticket is the one of its stored session. Only
     * the passid is known; every VIP field keeps its unpaid default.
     */
    private fun signedInUser(): UserInfoData? {
        val context = AppContextHolder.context
        val ticket = AccountStorage.getString(AccountStorage.KEY_TICKET)
        val passid = DataUtil.getSharePreData<Int>(context, "passid")
        if (ticket.isEmpty() || ticket != DataUtil.getSharePreData<String>(context, "ticketV4") || passid == null) {
            return null
        }
        return UserInfoData(passid = passid, userNo = passid.toString(), nickname = "用户$passid")
    }

    private fun <T> answer(callback: RequestCallback<T>, data: T?) {
        if (data == null) callback.onFail(401, "not signed in") else callback.onSuccess(data)
        callback.onCompleted()
    }
}
