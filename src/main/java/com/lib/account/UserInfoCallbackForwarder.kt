/*
 * Passes a UserInfoData result on to an ICallback<Any>, doing nothing when that callback is null.
 */
package com.lib.account

import com.lib.account.data.UserInfoData
import com.lib.base.callback.ICallback

internal class UserInfoCallbackForwarder(private val callback: ICallback<Any>?) :
    ICallback<UserInfoData> {
    override fun onResult(data: UserInfoData?) {
        callback?.onResult(data)
    }
}
