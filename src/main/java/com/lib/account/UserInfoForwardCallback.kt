/*
 * Adapts a RequestCallback to an ICallback<Any>: only onSuccess passes the data to the wrapped
 * callback, while onFail and onCompleted just defer to the RequestCallback defaults.
 */
package com.lib.account

import com.lib.account.data.UserInfoData
import com.lib.base.callback.ICallback
import com.lib.remote.RequestCallback

internal class UserInfoForwardCallback(private val callback: ICallback<Any>?) :
    RequestCallback<UserInfoData?> {

    override fun onSuccess(data: UserInfoData?) {
        callback?.onResult(data)
    }

    override fun onCompleted() {
        super.onCompleted()
    }

    override fun onFail(code: Int, msg: String?) {
        super.onFail(code, msg)
    }
}
