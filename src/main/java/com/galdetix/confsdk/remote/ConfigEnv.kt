package com.galdetix.confsdk.remote

import android.app.Application
import com.galdetix.env.EnvSwitcher

private const val projectName = "ConfigureSDK"

fun initEnv(application: Application) {
    // Failures during switcher setup are only printed, so the SDK still starts without environment
    // switching.
    try {
        // 环境切换
        EnvSwitcher.init(application)
        EnvSwitcher.register("配置中心SDK", projectName)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun getProjectEnv(): String? {
    return EnvSwitcher.getProjectEnv(projectName)
}

fun getBaseUrl(https: Boolean = true): String {
    // System property "api.base.url" (e.g. http://127.0.0.1:8089) points the config centre at a local stand-in server
    System.getProperty("api.base.url")?.takeIf { it.isNotEmpty() }?.let { return it }
    // Any environment the switcher does not report as online falls back to the staging host.
    val host = if (EnvSwitcher.isOnline(getProjectEnv())) {
        "api.online.example" // 线上
    } else {
        "api.staging.example" // 测试
    }
    return "${if (https) "https://" else "http://"}$host"
}
