/*
 * Registers an ARouter service that gives other modules access to app-level features: web pages,
 * deeplinks, payment, event reporting, privacy dialogs, upgrades and permissions. Each method
 * passes its arguments to a helper object and adds little logic of its own, so callers need only
 * the IMainService interface. The two share callbacks parse the same JSON fields and differ only
 * in the event name they report. Permission requests wrap the caller's callback, and only the
 * storage-only request checks whether access was granted before running it.
 */
package com.lorrerel.core.route.service

import android.app.Application

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.main_service.IMainService
import com.lib.permission.PermissionUtil
import com.lib.service.data.WebConfig
import com.lib.service.data.WlbEvent
import com.lorrerel.core.api.ApiClient
import com.lorrerel.core.api.ApiDomain
import com.lorrerel.core.func.TrialProcessor
import com.lorrerel.core.route.Router
import com.lorrerel.core.route.RouteHelper
import com.lorrerel.core.upgrade.UpgradeSdkHelper
import com.lorrerel.os.VisibleObserver

import com.google.gson.JsonObject

import toast.ToastUtils

import app.util3.UrlUtils
import app.util3.JsonUtils.fromJson
import app.util3.JsonUtils.getString
import app.util3.JsonUtils.toJsonObject

import app.report2.ReportHandler

import app.bus.helper.EventReporter
import app.bus.helper.IntentNavigator
import app.bus.helper.LaunchStats

import app.config3.AppContextHolder

import app.preference.ResponseEncryption

import app.privacy.PrivacyDialogHelper

import app.wxpay.WxApiHelper

/**
 * 主服务实现
 */
@Route(path = "/ar/service", name = "主服务")
class MainServiceImpl : IMainService {
    override fun openH5Link(url: String?, titleMap: Map<String, String>?) {
        // The optional title map becomes the JSON object that WebConfig is built from. The page is
        // opened with an opaque background on every call.
        val jobj = toJsonObject(titleMap)
        val cfg = WebConfig(jobj).apply {
            bgTransparent = false
        }
        IntentNavigator.openH5Page(url, cfg)
    }

    override fun sendWxPayEvent(payload: JsonObject?) {
        WxApiHelper.pay(payload)
    }

    override fun getFirstLaunchTime(): Long = LaunchStats.getFirstLaunchTime()

    override fun optRemoteConfig(): Any = ApiClient.getRemoteConfig()

    override fun optEnv(): String? = ApiDomain.getCustomEnv()

    override fun isFuncUsed(): Int = ResponseEncryption.funcUsed

    /**
     * Copies the remote config's common query params into a new HashMap, so callers can change the
     * result without altering the map the config returned.
     */
    override fun getCommonQueryParams(): MutableMap<String, String?> = HashMap(ApiClient.getRemoteConfig().provideCommonQueryParams())

    /**
     * An app deeplink is checked first; the internal-URL check runs only when that returns false.
     */
    override fun isInnerDeeplink(link: String?): Boolean = RouteHelper.isAppDeeplink(link) || UrlUtils.isInternalUrl(link)

    override fun deeplink(url: String?) {
        // Uses a null extra map for the two-argument overload.
        deeplink(url, null)
    }

    override fun deeplink(url: String?, extraMap: Map<String, String>?) {
        Router.handleDeeplink(url)
    }

    override fun onShareClicked(params: String?) {
        // params must be a JSON string. A missing statisticsType or tabType falls back to an empty
        // string, so '{"tabType":"a"}' reports statisticsType "" and tabType "a".
        val jsonObject = fromJson(params, JsonObject::class.java)
        EventReporter.reportEvent(WlbEvent.Builder("click")
            .target("share")
            .setElement("button")
            .setStatisticsType(getString(jsonObject, "statisticsType", ""))
            .setTabType(getString(jsonObject, "tabType", ""))
            .build()
        )
    }

    override fun onShareShown(params: String?) {
        // Builds the same event as onShareClicked, with "show" in place of "click".
        val jsonObject = fromJson(params, JsonObject::class.java)
        EventReporter.reportEvent(WlbEvent.Builder("show")
            .target("share")
            .setElement("button")
            .setStatisticsType(getString(jsonObject, "statisticsType", ""))
            .setTabType(getString(jsonObject, "tabType", ""))
            .build()
        )
    }

    override fun trialMode(): Boolean = TrialProcessor.isTrialMode()

    override fun checkVipAndGo(statisticsType: String?, tabType: String?, source: String?, extra: String?, callback: Function0<Unit>) {
        // Takes the activity from the one VisibleObserver reports as current, not from the caller,
        // and passes it with the callback to the router's trial check.
        Router.runAfterTrialCheck(VisibleObserver.getInstance().getCurrentActivity(), callback)
    }

    override fun checkReport() {
        ReportHandler.requestReportData()
    }

    override fun requestAppUpgrade(isManual: Boolean) {
        // isManual chooses between the manual and automatic check on the shared UpgradeSdkHelper
        // instance.
        if (isManual) {
            UpgradeSdkHelper.instance.manualCheck()
        } else {
            UpgradeSdkHelper.instance.autoCheck()
        }
    }

    override fun responseEncrypt(): Boolean = ResponseEncryption.isResponseEncrypt

    override fun openPrivacy() {
        PrivacyDialogHelper.showUserSecret()
    }

    override fun openPrivacySummary() {
        PrivacyDialogHelper.showSummarySecret()
    }

    override fun openTeenagerProtocol() {
        PrivacyDialogHelper.showTeenagerSecret()
    }

    override fun openUserProtocol() {
        PrivacyDialogHelper.showUserAgreement()
    }

    override fun goVip(params: MutableMap<String, String>) {
        // Both values are looked up by key, so a missing key is passed on as null.
        IntentNavigator.openStatisticsPage(params["statisticsType"], params["tabType"])
    }

    override fun getApplication(): Application {
        return AppContextHolder.app
    }

    override fun requestStoragePermission(activity: FragmentActivity?, callback: Function0<Unit>?) {
        PermissionUtil.requestStoragePermission(activity) { granted ->
            if (granted) {
                callback?.invoke()
            } else {
                ToastUtils.show("使用该功能需要存储权限")
            }
        }
    }

    override fun requestStorageCameraPermission(activity: FragmentActivity?, callback: Function0<Unit>?) {
        // Unlike the storage-only request, this lambda ignores any result and invokes the callback
        // whenever the helper calls back, without showing a toast.
        PermissionUtil.requestStorageAndCamera(activity) { callback?.invoke() }
    }
}
