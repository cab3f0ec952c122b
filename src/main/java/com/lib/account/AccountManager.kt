/*
 * Wraps a user-center SDK in a lazily created singleton that the rest of the app uses for login,
 * logout and account screens. The first call to ensureInitialized builds the SDK config from
 * IConfigService and stored V4 credentials. The SDK's init callback then starts auto-login and
 * registers the profile-change and image-loader callbacks. The login entry points open the SDK
 * login screen, save the returned ticket, push the credentials back into the SDK and hand off to
 * AccountLoginHelper. Logout clears local state, posts a LoginEvent with an empty type and then
 * signs out of the SDK.
 */
package com.lib.account

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import account.login.AccountLoginHelper
import app.event.AccountChangeEvent
import app.event.LoginEvent
import app.image.ImageLoadHelper
import app.log3.AppLogger
import app.service.postEvent
import toast.ToastUtils
import app.config3.AppContextHolder
import app.util3.AppInfo
import com.lib.account.data.UserInfoData
import com.lib.base.callback.ICallback
import com.lib.main_service.IConfigService
import com.lib.main_service.IMainService
import com.usercenter2345.AutoLoginCallback
import com.usercenter2345.UcInitCallBack
import com.usercenter2345.UserCenterSDK
import com.usercenter2345.UserInfoChangedCallback
import com.usercenter2345.callback.ILoginCallBack
import com.usercenter2345.callback.UserLoginOutRequestCallBack
import com.usercenter2345.config.UcDefaultConfig
import com.usercenter2345.library1.model.UcLoginType
import com.usercenter2345.library1.model.User
import com.usercenter2345.library1.util.DataUtil

class AccountManager private constructor() {
    companion object {
        const val TAG = "AccountManager"
        /**
         * SYNCHRONIZED lazy creation ensures that only one AccountManager is built, even when
         * several threads ask for it at once.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AccountManager() }
    }

    /**
     * Set only after initSdk returns without throwing, so a failed attempt is retried on the next
     * ensureInitialized call.
     */
    private var initialized = false
    /**
     * Read once, when the singleton is constructed; while it is null, initSdk returns without
     * configuring the SDK.
     */
    private var configService: IConfigService? = IConfigService.opt()


    /**
     * Idempotent guard that the other entry points call before touching the SDK. Exceptions from
     * initSdk are caught and printed instead of propagating to the caller.
     */
    fun ensureInitialized() {
        if (initialized) {
            return
        }
        runCatching {
            initSdk()
            initialized = true
        }.onFailure { it.printStackTrace() }
    }


    /**
     * Returns early when either the application or the config service is missing. The protocol
     * status is set before init, and the failure and account callbacks are attached right after
     * the init call.
     */
    fun initSdk() {
        val application = AccountServiceImpl.app ?: return
        val config = configService ?: return
        val uiOption = UcDefaultConfig.UiOption().setButtonTextColor(Color.WHITE)
                .setNeedLoginBackIcon(true)
                .setTitleAlignLeft(false)
        // The phone number comes from AccountStorage, while the sync code, fp and ticket below are
        // read from shared preferences through DataUtil.
        val phoneV4 = AccountStorage.getString("phone")
        val loginTypeList = ArrayList<UcLoginType>().apply {
            add(UcLoginType.PHONE)
            add(UcLoginType.WX)
        }
        val syncCodeV4 = DataUtil.getSharePreData<String>(AppContextHolder.context, "syncCodeV4")
        val fpV4 = DataUtil.getSharePreData<String>(AppContextHolder.context, "fpV4")
        val ticketV4 = DataUtil.getSharePreData<String>(AppContextHolder.context, "ticketV4")
        val configNew = UcDefaultConfig().setUserCenterInfo(config.getUCMid(), config.getUCAesKey(), config.getUCAesIv(), config.getUCSignKey())
                .setUserInfoV4(phoneV4, syncCodeV4, fpV4, ticketV4)
                .setUiOptions(uiOption)
                .setAppChannel(AppInfo.getChannel())
                .setLogEnable(config.isDev())
                .setFastVerifyEnable(false)
                .setNeedRequestPermission(false)
                .setLoginType(loginTypeList)
                .setWeChatId(config.getWxAppId())
                .setAutoRequest(true)
        // Called before init so that the setting is already in place when the SDK starts.
        UserCenterSDK.getInstance().setSaveUserProtocolStatus(false, false)
        UserCenterSDK.getInstance().init(application, configNew, object : UcInitCallBack {
            override fun permissionRefused() {
            }

            // This runs for every result code, success or not, so auto-login and callback
            // registration are attempted regardless of code.
            override fun initResult(code: Int, message: String) {
                AppLogger.logDebugWithTag(TAG, "UserCenterSDK initResult code:$code ,message:$message")
                autoLogin2()
                registerSdkCallbacks()
            }
        })
        // On a login-status failure, local data is cleared and listeners are told the user is
        // logged out. Unlike logout(), it does not call the SDK's own logout methods.
        UserCenterSDK.getInstance().setLoginStatusFailureCallBack { code, message ->
            AccountStorage.clearAll()
            notifyLogin("")
        }

        // Log out locally, then broadcast the account change
        UserCenterSDK.getInstance().setAccountCallback {
            // logout() already posts a LoginEvent, so listeners receive that event before the
            // AccountChangeEvent.
            this.logout()
            postEvent(AccountChangeEvent())
        }
    }

    /**
     * Of these callbacks, only a phone change is persisted (into AccountStorage); the other
     * changes are ignored.
     */
    private fun registerSdkCallbacks() {
        UserCenterSDK.getInstance().setUserInfoChangedCallback(object : UserInfoChangedCallback {

            override fun onAvatarChanged() {

            }

            override fun onNicknameChanged(nickname: String?) {

            }

            override fun onPasswordChanged() {

            }

            override fun onPhoneChanged(phone: String?) {
                AccountStorage.savePhone(phone)
            }

            override fun onEmailChanged(email: String?) {

            }
        })
        // Lets the SDK's screens load images through the app's own image helper.
        UserCenterSDK.getInstance().setImageLoaderListener { view, url -> ImageLoadHelper.loadStringWithOptions(AppContextHolder.context, view, url, null, false) }

    }

    /**
     * Does nothing unless AccountStorage reports a logged-in user. The callback is registered
     * before autoLogin is called so the result can be delivered.
     */
    fun autoLogin2() {
        ensureInitialized()
        AppLogger.logDebugWithTag(TAG, "autoLogin: ")
        val login = AccountStorage.isLogin()
        if (login) {
            UserCenterSDK.getInstance().setAutoLoginCallback(object : AutoLoginCallback {
                override fun autoLoginFailResult(code: Int, message: String?) {
                    logout()
                }

                override fun autoLoginResultSuccess(code: Int, pass: String?, syncCos: String?, fp: String?, ticket: String?, user: User?) {
                    // Code 0 stores the new ticket, refreshes the SDK's V4 credentials and
                    // completes the app-side login. Code 1 logs out, and any other code is left
                    // unhandled.
                    if (code == 0) {
                        AccountStorage.putString("ticket", ticket)
                        UserCenterSDK.getInstance().updateAccountV4(AppContextHolder.context, syncCos, fp, ticket, pass)
                        AccountLoginHelper.login()
                    } else if (1 == code) {
                        logout()
                    }

                }


            })
            // These are the same stored values that initSdk reads, plus the saved cookie.
            val cookies = DataUtil.getSharePreData<String>(AppContextHolder.context, "Cookie")
            val syncCodeV4 = DataUtil.getSharePreData<String>(AppContextHolder.context, "syncCodeV4")
            val fpV4 = DataUtil.getSharePreData<String>(AppContextHolder.context, "fpV4")
            val ticketV4 = DataUtil.getSharePreData<String>(AppContextHolder.context, "ticketV4")
            UserCenterSDK.getInstance().autoLogin(AppContextHolder.context, cookies, syncCodeV4, fpV4, ticketV4)
        }
    }

    /**
     * Turns the UserInfoData result into a Boolean: true when the data is non-null. The callback
     * is invoked only from onLoginSuccessV4.
     */
    fun loginForResult(loginType: String? = "", callback: ICallback<Boolean>? = null) {
        ensureInitialized()

        UserCenterSDK.getInstance().toLoginActivity(AppContextHolder.context, false, false,
                object : ILoginCallBack() {
                    override fun onPromotionCommitmentLetterClick(url: String?) {

                    }

                    override fun onOperatorProtocolClick(name: String?, url: String?) {
                    }

                    override fun onProtocolClick(url: String?) {
                        IMainService.opt().openUserProtocol()
                    }

                    override fun onPrivacyClick(url: String?) {
                        IMainService.opt().openPrivacy()
                    }

                    // The ticket is saved and the SDK credentials are updated before the app-side
                    // login, so AccountLoginHelper runs with the new credentials in place.
                    override fun onLoginSuccessV4(pass: String?, syncCos: String?, fp: String?, ticket: String?, user: User?, code: Int) {
                        AccountStorage.putString("ticket", ticket)
                        UserCenterSDK.getInstance().updateAccountV4(AppContextHolder.context, syncCos, fp, ticket, pass)
                        AccountLoginHelper.loginByUser(loginType, user, ticket, true, object : ICallback<UserInfoData> {
                            override fun onResult(data: UserInfoData?) {
                                callback?.onResult(data != null)
                            }
                        })
                    }


                })
    }

    /**
     * Follows the same flow as loginForResult, except that the caller's UserInfoData callback is
     * passed straight to AccountLoginHelper.
     */
    fun loginForUserInfo(loginType: String? = "", callback: ICallback<UserInfoData>? = null) {
        ensureInitialized()

        UserCenterSDK.getInstance().toLoginActivity(AppContextHolder.context, false, false,
                object : ILoginCallBack() {
                    override fun onPromotionCommitmentLetterClick(url: String?) {

                    }

                    override fun onOperatorProtocolClick(name: String?, url: String?) {
                    }

                    override fun onProtocolClick(url: String?) {
                        IMainService.opt().openUserProtocol()
                    }

                    override fun onPrivacyClick(url: String?) {
                        IMainService.opt().openPrivacy()
                    }

                    override fun onLoginSuccessV4(pass: String?, syncCos: String?, fp: String?, ticket: String?, user: User?, code: Int) {
                        AccountStorage.putString("ticket", ticket)
                        UserCenterSDK.getInstance().updateAccountV4(AppContextHolder.context, syncCos, fp, ticket, pass)
                        AccountLoginHelper.loginByUser(loginType, user, ticket, true, callback)
                    }


                })
    }


    /**
     * Starts a login with an empty login type and no result callback.
     */
    fun login() {
        loginForResult("")
    }


    /**
     * Forwards the app's own login outcome to the SDK.
     */
    fun reportBusinessLoginResult(success: Boolean, fromPage: Boolean) {
        ensureInitialized()
        UserCenterSDK.getInstance().onBusinessLoginResult(success, fromPage)
    }

    /**
     * Local teardown comes first: toast, helper logout, storage clear and event. The SDK is told
     * last. Results of the SDK loginOut call are ignored. This method is called from the
     * auto-login failure path, from auto-login code 1 and from the SDK account callback.
     */
    fun logout() {
        ToastUtils.show("已退出登录")
        AccountLoginHelper.logout()
        AccountStorage.clearAll()
        notifyLogin("")
        UserCenterSDK.getInstance().loginOut(object : UserLoginOutRequestCallBack {
            override fun onResult(isSuccess: Boolean) {
            }

            override fun onFail(errorCode: Int, errorMsg: String?) {
            }
        })
        UserCenterSDK.getInstance().signOut()
    }

    /**
     * Does not call ensureInitialized, so it is forwarded to the SDK even before initialization.
     */
    fun setDarkMode2(isDarkMode: Boolean) {
        UserCenterSDK.getInstance().setDarkMode(isDarkMode)
    }

    fun finishLogin() {
        UserCenterSDK.getInstance().finishLoginActivity()
    }

    /**
     * Within this class it is called with an empty type and no data, to signal a logout or a
     * login-status failure.
     */
    fun notifyLogin(loginType: String?, userInfoData: UserInfoData? =null) {
        AppLogger.logDebugWithTag(TAG, "notifyLogin: $loginType")
        postEvent(LoginEvent(loginType, userInfoData))
    }

    fun openChangeAvatar(activity: Activity?) {

        // Initialization runs before the null check, so the SDK is set up even when no activity is
        // given.
        ensureInitialized()
        activity ?: return
        UserCenterSDK.getInstance().toChangeAvatar(activity, "")

    }

    fun openModifyNickname() {
        ensureInitialized()
        UserCenterSDK.getInstance().toModifyNicknameActivity()
    }

    fun openChangePassword() {
        ensureInitialized()
        UserCenterSDK.getInstance().toChangePasswordActivity()
    }

    fun openBindEmail(activity: Activity?) {
        ensureInitialized()
        activity ?: return
        UserCenterSDK.getInstance().toBindEmailActivity(activity)
    }

    fun openBindPhone(activity: Activity?) {
        ensureInitialized()
        activity ?: return
        UserCenterSDK.getInstance().toBindPhoneActivity(activity)
    }

    /**
     * Skips ensureInitialized and opens the screen only while AccountStorage reports a logged-in
     * user.
     */
    fun openCancelAccount() {
        val login = AccountStorage.isLogin()
        if (login) {
            UserCenterSDK.getInstance().toCancelAccountActivity()
        }
    }

    /**
     * As with the other screen openers, initialization happens before a null context makes the
     * method return.
     */
    fun openAdminPage(context: Context?) {
        ensureInitialized()
        context ?: return
        UserCenterSDK.getInstance().toAdminPageActivity(context)
    }
}
