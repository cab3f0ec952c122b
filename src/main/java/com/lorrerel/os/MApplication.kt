/*
 * The application class sets up shared app state in attachBaseContext and starts SDKs in onCreate.
 * attachBaseContext installs MultiDex, attaches AppContextHolder, and fills AppInfo and LogConfig.
 * onCreate runs initSdks only in the main process, so other processes get the early state but none
 * of the SDKs. initSdks calls the helpers in a fixed order, while EnvSwitcher is set up on a
 * background thread at the same time.
 */
package com.lorrerel.os

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import app.config3.AppConfig
import app.config3.AppContextHolder
import app.process.ProcessUtils
import app.util3.AppInfo
import app.util3.LogUtils2
import com.lorrerel.R
import com.lorrerel.core.dao.DbHelper
import com.lorrerel.core.route.ARouterUtils
import com.lorrerel.os.crash.CrashInterceptor
import config.LogConfig

class MApplication : Application() {

    private fun placeholder() {
    }

    private fun initSdkConfig() {
        LogConfig.tag = AppConfig.appName
        LogConfig.debug = false
    }

    /**
     * 初始化SDK信息
     */
    private fun initSdkInfo() {
        AppInfo.init(this)
        AppInfo.setProductKey("ssgjdz")
        // getString works this early because super.attachBaseContext has already supplied the base
        // context.
        AppInfo.setAppName(getString(R.string.app_name))
        AppInfo.setPackageName("com.example.bus.ssgjdz")
        AppInfo.setVersionCode(10101)
        AppInfo.setVersionName("1.1.1")
        AppInfo.setChannel("gf_default")
    }

    /**
     * 初始化SDK
     */
    private fun initSdks() {
        // 注册 Crash 拦截
        CrashInterceptor.postLoop()
        // 剪贴板管理器
        invokeClipboardHook()

        // 预留
        placeholder()

        // 初始化基本配置
        AppInitializer.initBaseLibs(this)
        // 初始化权限SDK
        AppInitializer.initPermissions(this)
        // 预留
        AppInitializer.placeholder()

        // 异步启动
        AsyncLauncher.launchAsync()

        // 友盟预初始化
        AppInitializer.preInitUmeng()

        // 路由
        ARouterUtils.init(this)

        // 初始化各种其它SDK
        AppInitializer.init6(this)

        // 预留
        AsyncLauncher.placeholder()

        // 数据库初始化
        DbHelper.instance.init(this)

        // 日志
        LogUtils2.setForceLogging(false, AppConfig.versionMatched)

        VisibleObserver.init()
    }

    /**
     * 通过反射提前获取 ClipboardUIManager 实例，失败时忽略
     */
    @SuppressLint("PrivateApi")
    private fun invokeClipboardHook() {
        try {
            // This calls the static getInstance(Context) with this application. Where the class
            // does not exist, Class.forName throws and the exception is ignored.
            Class.forName("android.sec.clipboard.ClipboardUIManager").getDeclaredMethod("getInstance", Context::class.java)
                    .invoke(null, this)
        } catch (ignored: Exception) {
        }
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // MultiDex is installed right after super so classes in secondary dex files can load
        // before the setup calls that follow.
        MultiDex.install(base)
        AppContextHolder.attach(this)
        initSdkInfo()
        initSdkConfig()
    }

    override fun onCreate() {
        super.onCreate()
        // 仅在主进程初始化
        if (ProcessUtils.isMainProcess()) {
            // 初始化 SDK
            initSdks()
        }
    }
}
