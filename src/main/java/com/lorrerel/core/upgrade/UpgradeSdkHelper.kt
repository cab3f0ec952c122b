/*
 * Runs the upgrade SDK's update checks only when an upgrade app key is configured and the network
 * is up, and sets up the SDK on first use if startup has not already done so. autoCheck and
 * manualCheck both go through isAppKeyEmpty and then checkNetworkReady before calling
 * UpgradeManager.checkUpdate. checkNetworkReady calls init while the shared initialized flag is
 * false. That flag lives in the companion object, so every instance sees the same state.
 */
package com.lorrerel.core.upgrade

import android.app.Application
import app.config3.AppConfig
import app.config3.AppContextHolder
import app.log3.AppLogger
import app.service.ServiceLocator
import app.interceptor.CommonParamsInterceptor
import com.jaltetor.upgradecore.config.UpgradeConfig
import com.jaltetor.upgradecore.manager.UpgradeManager
import com.lorrerel.R
import com.lorrerel.core.ui.activity.FlashActivity
import toast.ToastUtils

/**
 * 版本更新相关
 */
class UpgradeSdkHelper {

    fun autoCheck() {
        // A missing key ends the check silently; only the network branch shows the user a message.
        if (isAppKeyEmpty()) {
            return
        }
        if (!checkNetworkReady()) {
            return
        }
        AppLogger.logDebugFormat(TAG, "autoCheck")
        // This false is the only difference from manualCheck, which passes true.
        UpgradeManager.checkUpdate(AppContextHolder.context, false)
    }

    fun manualCheck() {
        if (isAppKeyEmpty()) {
            return
        }
        if (!checkNetworkReady()) {
            return
        }
        AppLogger.logDebugFormat(TAG, "manualCheck")
        UpgradeManager.checkUpdate(AppContextHolder.context, true)
    }

    /**
     * 检查网络，网络可用时确保已初始化
     */
    fun checkNetworkReady(): Boolean {
        val contextHolder = AppContextHolder
        // 网络未连接
        if (!CommonParamsInterceptor.isNetworkAvailable(contextHolder.context)) {
            // 提示连接网络
            ToastUtils.show(R.string.network_exception)
            // Both check paths, autoCheck included, show this toast before giving up.
            return false
        }

        if (!initialized) {
            init(contextHolder.app)
        }

        return true
    }

    fun init(application: Application) {
        if (isAppKeyEmpty()) {
            return
        }
        if (initialized) {
            return
        }
        try {
            UpgradeManager.init(
                application,
                false,
                UpgradeConfig.UpgradeConfigBuilder()
                    .setAppkey(AppConfig.upgradeAppKey)
                    .setPopBlackList(
                        listOf(
                            // 启动页
                            FlashActivity::class.java.name,
                            ServiceLocator.getH5Service().getBridgeWebActivityName()
                        )
                    )
                    .build()
            )
            // The flag is set only after UpgradeManager.init returns. If it throws, the flag stays
            // false and the next init or checkNetworkReady call tries again.
            initialized = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {

        const val TAG: String = "UpgradeHelper"

        @JvmStatic
        val instance: UpgradeSdkHelper
            get() = instanceLazy.value

        private var initialized: Boolean = false

        @JvmStatic
        fun isAppKeyEmpty(): Boolean {
            return AppConfig.upgradeAppKey.isNullOrEmpty()
        }

        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UpgradeSdkHelper() }
    }
}
