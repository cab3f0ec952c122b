/*
 * Holds the startup steps that configure each SDK, which MApplication calls in a fixed order.
 * init6 does nothing unless ResponseEncryption reports the privacy permission as granted.
 * initAfterPrivacy runs that same path again once the user agrees. Umeng is set up in two stages:
 * MApplication calls preInitUmeng first, and init6 later calls initUmeng. AppConfig keys and the
 * channel from AppInfo feed both Umeng and the remote configuration SDK.
 */
package com.lorrerel.os

import android.app.Application
import android.content.Context
import app.config3.AppConfig
import app.config3.AppContextHolder
import app.permission.util.Logger
import app.preference.ResponseEncryption
import app.service.ServiceLocator
import app.util3.AppInfo
import app.util3.ArchUtil
import app.util3.CacheStore
import com.lib.location.Location
import com.lib.service.data.WlbEvent
import com.lib.service_alipay.IAliPayService
import com.galdetix.env.EnvSwitcher
import com.galdetix.epermission.EPermission
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.lorrerel.core.upgrade.UpgradeSdkHelper
import com.lorrerel.core.utils.ConfigureSDKUtils

class AppInitializer {
    companion object {

        fun reportArch() {
            // 上报CPU架构信息
            ServiceLocator.getStatisticsService()?.sendEvent(WlbEvent(
                "open",
                "arch",
                if (ArchUtil.is64Bit()) "64" else "32"
            ))
        }

        fun initConfigure(application: Application) {
            // confAesKey and confAesIv go in as the secret key and IV. The channel is read from
            // AppInfo, which MApplication fills in attachBaseContext.
            ConfigureSDKUtils.instance.init(
                application,
                AppConfig.confAppCode,
                AppInfo.getChannel(),
                AppConfig.confSignKey,
                AppConfig.confAesKey,
                AppConfig.confAesIv
            )
        }

        /**
         * 初始化环境切换SDK
         */
        @JvmStatic
        fun initEnvSwitcher() {
            EnvSwitcher.init(AppContextHolder.context)
        }

        /**
         * 初始化基本配置
         */
        fun initBaseLibs(application: Application) {
            CacheStore.init(application)
        }

        /**
         * 初始化权限SDK
         */
        fun initPermissions(context: Application) {
            // The debug, statistics and Logger switches are set before EPermission.init so they
            // already apply when it starts.
            EPermission.setDebug(false)
            EPermission.setStatistic(false)
            Logger.debugEnabled = false
            EPermission.init(context)
        }

        /**
         * 预留
         */
        fun placeholder() {

        }

        /**
         * 初始化各种SDK，仅在开关开启时执行
         */
        @JvmStatic
        fun init6(application: Application) {
            // Without privacy consent, none of the SDKs below start. initAfterPrivacy calls this
            // method again after consent is given.
            if (!ResponseEncryption.isPrivacyPermissionSuccess()) {
                return
            }
            // 统计
            ServiceLocator.getStatisticsService().init(application)
            ServiceLocator.getStatisticsService().setFirstGetUidIsEmpty()
            ServiceLocator.getStatisticsService().wlbUidLoop()
            // 友盟
            initUmeng(application)
            ServiceLocator.getAccountService().init(application)
            // UpgradeSdkHelper returns early once its initialized flag is set, so a second pass
            // through here does not initialize it again.
            UpgradeSdkHelper.instance.init(application)
            ServiceLocator.getDownloadService()?.init(application)
            Location.instance.init(application)
            // 上报CPU架构信息
            reportArch()
            val aliPayService = IAliPayService.opt()
            aliPayService.init(application)
            initConfigure(application)
        }

        /**
         * 同意隐私协议后调用，初始化需要用户同意的SDK
         */
        @JvmStatic
        fun initAfterPrivacy(application: Application) {
            init6(application)
        }

        /**
         * 初始化友盟
         */
        fun initUmeng(context: Context) {
            val channel = AppInfo.getChannel()
            UMConfigure.init(
                context,
                AppConfig.umengKey,
                channel,
                UMConfigure.DEVICE_TYPE_PHONE,
                AppConfig.umengMessageSecret)
            // The channel passed to init matches the one given to preInitUmeng, because both read
            // AppInfo.getChannel.
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_AUTO)
            UMConfigure.setLogEnabled(false)
        }

        /**
         * 预初始化友盟
         */
        fun preInitUmeng() {
            // App启动时尽早调用此方法
            val channel = AppInfo.getChannel()
            // This reads AppContextHolder.context, so AppContextHolder.attach must already have
            // run.
            UMConfigure.preInit(AppContextHolder.context, AppConfig.umengKey, channel)
        }
    }
}
