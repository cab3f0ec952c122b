/*
 * Exposes app configuration to other modules through an ARouter-registered service. Each getter
 * reads directly from AppConfig, except isDev.
 */
package com.lorrerel.core.route.service

import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.main_service.IConfigService

import app.config3.AppConfig

@Route(path = "/config/service", name = "配置服务")
class ConfigServiceImpl : IConfigService {
    override fun getWxAppId(): String = AppConfig.wxAppId

    /**
     * Always returns a fixed false and does not consult AppConfig.
     */
    override fun isDev(): Boolean = false

    override fun getUCMid(): String = AppConfig.accountMid

    override fun getUCAesIv(): String = AppConfig.getUserCenterAesIv()

    override fun getUCAesKey(): String = AppConfig.getUserCenterAes()

    override fun getUCSignKey(): String = AppConfig.getUserCenterKey()
}
