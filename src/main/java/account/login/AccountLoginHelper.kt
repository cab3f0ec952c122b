/*
 * Wraps the account login and logout requests so that each login outcome updates local storage and
 * AccountManager before the caller hears about it. On success the returned UserInfoData is saved,
 * the result is reported and listeners are notified with it. On failure stored account data is
 * cleared and listeners are notified with the account alone. loginByUser also saves the user and
 * access token, calls finishLogin on both paths and can show a toast itself.
 */
package account.login

import toast.ToastUtils
import app.service.ServiceLocator
import app.service.postEvent
import app.event.AccountChangeEvent
import app.config3.AppContextHolder
import com.lib.account.AccountManager
import com.lib.account.AccountStorage
import com.lib.account.R
import com.lib.account.api.CallbackResponse
import com.lib.account.data.UserInfoData
import com.lib.base.callback.ICallback
import com.lib.remote.RequestCallback
import com.lib.service.data.WlbEvent
import com.usercenter2345.library1.model.User

object AccountLoginHelper {
    /**
     * account defaults to an empty string and is only passed to notifyLogin; showResult goes
     * unchanged to requestLogin, while loginByUser uses it for its own toasts.
     */
    fun login(account:String?="",callback: RequestCallback<UserInfoData?>? = null,showResult: Boolean = true) {
        CallbackResponse.requestLogin(object :RequestCallback<UserInfoData>{
            override fun onSuccess(result: UserInfoData?) {
                // Saving comes before notifyLogin and the callback, so anything they trigger runs
                // after storage already holds the new user data.
                AccountStorage.saveUserInfo(result)
                AccountManager.instance.reportBusinessLoginResult(true, true)
                AccountManager.instance.notifyLogin(account, result)
                callback?.onSuccess(result)
            }

            override fun onFail(code: Int, msg: String?) {
                // Clearing on failure means a failed login also leaves no earlier account data in
                // storage.
                AccountStorage.clearAll()
                AccountManager.instance.reportBusinessLoginResult(true, false)
                AccountManager.instance.notifyLogin(account)
                // The server's code and msg are not passed on; the caller always receives -1 and
                // "failed".
                callback?.onFail(-1, "failed")
            }

            override fun onCompleted() {
                callback?.onCompleted()
            }
        },showResult)
    }

    fun logout() {
        CallbackResponse.requestLogout(object : RequestCallback<Any?> {
            override fun onSuccess(result: Any?) {

            }
        })
    }

    fun loginByUser(
        account:String?,
        user: User?,
        accessToken: String?,
        showResult: Boolean,
        callback: ICallback<UserInfoData>?=null
    ) {
        CallbackResponse.requestUserLogin(object : RequestCallback<UserInfoData> {
            override fun onSuccess(result: UserInfoData?) {
                if (showResult) {
                    ToastUtils.show(AppContextHolder.context.getString(R.string.login_success))
                }
                AccountStorage.saveLoginInfo(user, accessToken, result)
                AccountManager.instance.finishLogin()
                // The first argument here is the inverse of showResult, whereas login always
                // passes true.
                AccountManager.instance.reportBusinessLoginResult(!showResult, true)
                AccountManager.instance.notifyLogin(account, result)
                callback?.onResult(result)
                // The statistics event is sent only when isNewDevice is true, so a null result or
                // a null flag skips it.
                if (result?.isNewDevice==true){
                    ServiceLocator.getStatisticsService()
                        .sendEvent(
                            WlbEvent(
                                eoa = "success",
                                eop2 = "newlogin",
                                realTime = true
                            )
                        )
                }
                // AccountChangeEvent is posted last, only on success, after storage,
                // AccountManager and the caller's callback have all run.
                postEvent(AccountChangeEvent())
            }

            override fun onFail(code: Int, msg: String?) {
                if (showResult) {
                    ToastUtils.show(AppContextHolder.context.getString(R.string.network_exception))
                }
                AccountStorage.clearAll()
                AccountManager.instance.finishLogin()
                AccountManager.instance.reportBusinessLoginResult(!showResult, false)
                AccountManager.instance.notifyLogin(account)
                // Failure reaches the caller as null, so onResult must treat a null result as a
                // failed login.
                callback?.onResult(null)
            }
        })
    }
}
