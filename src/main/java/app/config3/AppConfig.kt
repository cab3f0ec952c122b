/*
 * Supplies app-wide build constants plus resource-backed keys and identifiers, all read through
 * AppContextHolder.context. The const values are inlined at compile time, but the other vals are
 * filled once, when the object is first touched, so AppContextHolder.attach must have run before
 * then. The user-center getters instead choose between an online and a test resource on every
 * call, following whatever environment EnvSwitcher reports at that moment.
 */
package app.config3

import com.galdetix.env.EnvSwitcher
import com.lorrerel.R

object AppConfig {
    const val debug: Boolean = false
    const val channel: String = ""
    const val loggable: Boolean = true

    const val packageName: String = "com.rentenia.bus.ssgjdz"
    val appName: String = AppContextHolder.context.getString(R.string.app_name)

    const val versionCode: Int = 10101
    const val versionName: String = "1.1.1"

    private const val MATCHES_VERSION = ".2345"

    val umengKey = AppContextHolder.context.getString(R.string.umeng_key)

    val umengMessageSecret = AppContextHolder.context.getString(R.string.umeng_message_secret)

    /**
     * True only when versionName ends with MATCHES_VERSION; with versionName "1.1.1" the suffix is
     * absent, so this is false.
     */
    val versionMatched = versionName.endsWith(MATCHES_VERSION)

    val accountMid = AppContextHolder.context.getString(R.string.account_mid)
    val wxAppId = AppContextHolder.context.getString(R.string.wx_app_id)
    val upgradeAppKey = AppContextHolder.context.getString(R.string.upgrade_app_key)
    val gaodeKey = AppContextHolder.context.getString(R.string.gaode_key)
    val confAppCode = AppContextHolder.context.getString(R.string.conf_app_code)
    val confSignKey = AppContextHolder.context.getString(R.string.conf_sign_key)
    val confAesKey = AppContextHolder.context.getString(R.string.conf_aes_key)
    val confAesIv = AppContextHolder.context.getString(R.string.conf_aes_iv)

    // 环境相关
    const val userCenterSdkName = "用户中心SDK"
    const val userCenterSdkKey = "usercenterSDK"

    /**
     * The result is not cached: each call asks EnvSwitcher about the usercenterSDK environment, so
     * a runtime environment switch changes the returned value, and the two getters below work the
     * same way.
     */
    fun getUserCenterAesIv(): String {
        val isOnline = EnvSwitcher.isOnline(EnvSwitcher.getProjectEnv(userCenterSdkKey))
        return if (isOnline) {
            AppContextHolder.context.getString(R.string.account_uc_aes_iv)
        } else {
            AppContextHolder.context.getString(R.string.account_uc_aes_iv_test)
        }
    }

    fun getUserCenterKey(): String {
        val isOnline = EnvSwitcher.isOnline(EnvSwitcher.getProjectEnv(userCenterSdkKey))
        return if (isOnline) {
            AppContextHolder.context.getString(R.string.account_uc_key)
        } else {
            AppContextHolder.context.getString(R.string.account_uc_key_test)
        }
    }

    fun getUserCenterAes(): String {
        val isOnline = EnvSwitcher.isOnline(EnvSwitcher.getProjectEnv(userCenterSdkKey))
        return if (isOnline) {
            AppContextHolder.context.getString(R.string.account_uc_aes)
        } else {
            AppContextHolder.context.getString(R.string.account_uc_aes_test)
        }
    }
}
