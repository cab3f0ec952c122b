/*
 * Declares the main app service contract, which other modules reach through opt() at
 * "/ar/service". It covers environment and query parameters, protocol pages, deeplinks, VIP
 * checks, permissions, sharing and pay events. Members with empty default bodies do nothing unless
 * overridden, while the bodiless ones must be implemented.
 */
package com.lib.main_service

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import com.lib.service.services.IBaseService
import com.google.gson.JsonObject
import app.service.ServiceLocator

interface IMainService : IBaseService {
    companion object {
        @JvmStatic
        fun opt(): IMainService {
            return ServiceLocator.navigate("/ar/service") as IMainService
        }
    }

    /**
     * Both overrides only forward to IBaseService.
     */
    override fun init(application: Application) {
        super.init(application)
    }

    override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
    }

    /**
     * 获取环境参数
     */
    fun optEnv(): String?

    fun getApplication(): Application

    /**
     * Returns a mutable map whose values may be null.
     */
    fun getCommonQueryParams(): MutableMap<String, String?>


    fun getFirstLaunchTime(): Long

    fun trialMode(): Boolean

    fun responseEncrypt(): Boolean

    fun openUserProtocol()

    fun openPrivacy()

    fun openPrivacySummary()

    fun openTeenagerProtocol()

    fun optRemoteConfig(): Any

    fun goVip(params: MutableMap<String, String>) {
    }

    fun isFuncUsed(): Int

    fun showArMeasurePromptDialog(bool: Boolean) {
    }

    fun onShareClicked(channel: String?) {
    }

    fun onShareShown(channel: String?) {
    }

    fun requestAppUpgrade(isClick: Boolean = false)

    /**
     * Reports false unless an implementation overrides it.
     */
    fun isParentMode(): Boolean {
        return false
    }

    fun onArMeasureScreenShot(activity: FragmentActivity, bitmap: Bitmap?, toastString: String?) {
    }

    fun checkReport()

    fun isInnerDeeplink(link: String?): Boolean

    fun deeplink(url: String?)

    /**
     * A call with only a url resolves to the single-parameter overload, so this one runs only when
     * params is passed explicitly.
     */
    fun deeplink(url: String?, params: Map<String, String>? = null)

    /**
     * The default body never invokes callback, so callers wait forever unless an implementation
     * overrides it.
     */
    fun checkVipAndGo(
        id: String?,
        eventId: String?,
        url: String? = null,
        token: String? = null,
        callback: () -> Unit,
    ) {
    }

    fun openH5Link(link: String?, clickId: Map<String, String>?) {
    }

    /**
     * Has no default body, unlike requestStoragePermission, so every implementation must handle
     * it.
     */
    fun requestStorageCameraPermission(activity: FragmentActivity?, callback: (() -> Unit)?)

    fun requestStoragePermission(activity: FragmentActivity?, callback: (() -> Unit)?) {
    }

    fun sendWxPayEvent(jsonObject: JsonObject?)

    fun shareWebToWx(jsonObject: JsonObject?) {
    }

    fun shareWebToWxCircle(jsonObject: JsonObject?) {
    }

    fun shareImageToWx(jsonObject: JsonObject?) {
    }

    fun shareImageToWxCircle(jsonObject: JsonObject?) {
    }

}
