/*
 * Ignores the returned user data and reports true to the wrapped callback from onCompleted, while
 * onFail only defers to the RequestCallback default.
 */
package com.lib.account

import com.lib.account.data.UserInfoData
import com.lib.base.callback.ICallback
import com.lib.remote.RequestCallback

internal class UserInfoRefreshCallback(private val callback: ICallback<Boolean>) :
    RequestCallback<UserInfoData?> {

    override fun onFail(code: Int, msg: String?) {
        super.onFail(code, msg)
    }

    override fun onSuccess(data: UserInfoData?) {
        // 结果只在 onCompleted 中回调
    }

    override fun onCompleted() {
        callback.onResult(true)
    }
}
