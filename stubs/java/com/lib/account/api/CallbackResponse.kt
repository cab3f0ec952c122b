// Stand-in for the account server API (its endpoints are not in the tree): there is no session, so every request reports failure.
package com.lib.account.api

import com.lib.account.data.UserInfoData
import com.lib.remote.RequestCallback

object CallbackResponse {

    fun requestLogin(callback: RequestCallback<UserInfoData>, showResult: Boolean) = fail(callback)

    fun requestUserLogin(callback: RequestCallback<UserInfoData>) = fail(callback)

    fun requestLogout(callback: RequestCallback<Any?>) = fail(callback)

    private fun fail(callback: RequestCallback<*>) {
        callback.onFail(-1, "account server not available")
        callback.onCompleted()
    }
}
