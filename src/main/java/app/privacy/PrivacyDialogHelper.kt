/*
 * Shows the first-run privacy consent dialog through the EPermission SDK and reports the outcome
 * to a PermissionCallback. showPrivacyDialog guards the entry, and showPrivacyDialogIfNeeded skips
 * the dialog when consent is already stored. Otherwise it builds a PolicyInfo from string
 * resources and copies its texts into a main and a warning PrivacyUiConfig inside one
 * PrivacyConfig. The SDK callbacks then store consent and start post-consent initialization, open
 * policy pages through IntentNavigator, or finish the activity on refusal.
 */
package app.privacy

import android.text.Html
import androidx.fragment.app.FragmentActivity
import app.bus.helper.IntentNavigator
import app.bus.helper.LaunchStats
import app.config3.AppConfig
import app.config3.AppContextHolder
import app.preference.ResponseEncryption
import app.data.PrivacyUiConfig
import app.links.LinkConfig
import app.permission.PermissionCallback
import app.model.PrivacyPermissionItem
import app.util.ActivityUtil
import com.galdetix.epermission.EPermission
import com.galdetix.permissionsdk.bean.PrivacyConfig
import com.galdetix.permissionsdk.listener.OnPrivacyCallback
import com.lorrerel.R
import com.lorrerel.os.AppInitializer
import com.lorrerel.permisson.PolicyInfo
import kotlin.jvm.JvmStatic

/**
 * 隐私权限弹窗
 */
object PrivacyDialogHelper {

    @JvmStatic
    fun showPrivacyDialog(activity: FragmentActivity?, callback: PermissionCallback?) {
        // With no activity to host the dialog, the caller is told permission was granted instead
        // of being left waiting.
        if (activity == null) {
            invokeCallback(callback)
            return
        }
        // Any exception from building or showing the dialog is only printed, and the callback is
        // not invoked in that case.
        try {
            showPrivacyDialogIfNeeded(activity, callback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The content string takes the app name for both of its format arguments. It is then passed
     * through Html.fromHtml, so only plain text without markup is stored.
     */
    fun buildPolicyInfo(): PolicyInfo {
        val policyInfo = PolicyInfo()
        policyInfo.title = AppContextHolder.context.getString(R.string.policy_title)
        policyInfo.text = AppContextHolder.context.getString(
            R.string.policy_content_new,
            AppConfig.appName,
            AppConfig.appName
        ).let {
            Html.fromHtml(it)
        }.toString()
        policyInfo.replaceHolder = AppContextHolder.context.getString(R.string.policy_replace_holder)
        policyInfo.privacyPolicyText = AppContextHolder.context.getString(R.string.policy_privacy_text)
        policyInfo.userAgreementText = AppContextHolder.context.getString(R.string.policy_user_agreement_text)
        policyInfo.teenagerText = AppContextHolder.context.getString(R.string.policy_youth_privacy_text)
        policyInfo.privacySummaryText = AppContextHolder.context.getString(R.string.policy_summary_text)
        policyInfo.privacyPolicyLink = null
        policyInfo.userAgreementLink = null
        policyInfo.retentionText = AppContextHolder.context.getString(R.string.policy_retention_text)
        policyInfo.appNameHolder = AppContextHolder.context.getString(R.string.policy_appname_holder)
        policyInfo.supplementText = AppContextHolder.context.getString(R.string.policy_request_permission)
        return policyInfo
    }

    /**
     * 打开隐私政策页面
     */
    fun showUserSecret() {
        IntentNavigator.openUrlWithTitle(LinkConfig.userSecretUrl(), R.string.str_user_secret)
    }

    /**
     * 打开隐私协议摘要页面
     */
    fun showSummarySecret() {
        IntentNavigator.openUrlWithTitle(LinkConfig.summarySecretUrl(), R.string.str_summary_secret)
    }

    /**
     * 打开未成年人隐私协议页面
     */
    fun showTeenagerSecret() {
        IntentNavigator.openUrlWithTitle(LinkConfig.teenagerSecretUrl(), R.string.str_youth_user_secret)
    }

    /**
     * 打开用户协议页面
     */
    fun showUserAgreement() {
        IntentNavigator.openUrlWithTitle(LinkConfig.userAgreementUrl(), R.string.str_user_agree)
    }

    /**
     * Success is reported as onGranted with null, both when consent already exists and right after
     * the user agrees.
     */
    private fun invokeCallback(callback: PermissionCallback?) {
        callback?.onGranted(null)
    }

    /**
     * 判断是否已经同意过，未同意则弹出隐私弹窗
     */
    private fun showPrivacyDialogIfNeeded(
        activity: FragmentActivity,
        callback: PermissionCallback?) {
        // If the activity is already gone, this returns without calling the callback at all.
        if (ActivityUtil.isActivityGone(activity)) return
        // Stored consent short-circuits the dialog, so it appears only until the user first
        // agrees.
        if (ResponseEncryption.isPrivacyPermissionSuccess()) {
            invokeCallback(callback)
            return
        }

        val policyInfo = buildPolicyInfo()
        val privacyConfig = PrivacyConfig()
        // uiConfig1 configures the main consent dialog. uiConfig2, further down, configures the
        // warning dialog, which reuses the same title and link texts but shows retentionText as
        // its body.
        val uiConfig1 = PrivacyUiConfig()
        uiConfig1.titleText = policyInfo.title
        uiConfig1.supplementText = policyInfo.text
        uiConfig1.permissionSubtitle = policyInfo.replaceHolder
        uiConfig1.permissionTitle = policyInfo.privacyPolicyText
        uiConfig1.permissionIconText = policyInfo.userAgreementText

        uiConfig1.summaryText = policyInfo.supplementText
        uiConfig1.pageTitle = policyInfo.teenagerText
        uiConfig1.privacyLinkText = policyInfo.privacySummaryText

        // This fragment gets the sentence to render in bold and uiConfig1 to rebuild its content,
        // and is then handed to the SDK config as closeIconStyle.
        val textView = PrivacyTextView()
        textView.highlightText = "请您阅读并同意《隐私政策》、《用户协议》与《青少年个人信息保护协议》,我们也向您提供《隐私协议摘要》"
        textView.uiConfig2 = uiConfig1

        uiConfig1.closeIconStyle = textView
        uiConfig1.showNegativeButton = true

        // This runs only when resources are available. Only a location item is listed, and top and
        // bottom padding come from the same dimension, truncated to whole pixels by toInt.
        activity.resources?.let {
            val privacyPermissionItems = ArrayList<PrivacyPermissionItem>(3)
            val item = PrivacyPermissionItem()
            item.description = it.getString(R.string.policy_location_des)
            item.name = it.getString(R.string.policy_location_name)
            item.icon = it.getDrawable(com.lib.account.R.drawable.pms_icon_location)
            privacyPermissionItems.add(item)
            uiConfig1.permissionItems = privacyPermissionItems

            uiConfig1.negativeText = it.getString(R.string.policy_disagree)
            uiConfig1.positiveText = it.getString(R.string.policy_agree)

            uiConfig1.paddingTop =
                it.getDimension(com.lib.base.R.dimen.default_fivedp).toInt()
            uiConfig1.paddingBottom =
                it.getDimension(com.lib.base.R.dimen.default_fivedp).toInt()
        }
        val uiConfig2 = PrivacyUiConfig()
        uiConfig2.titleText = policyInfo.title
        uiConfig2.supplementText = policyInfo.retentionText
        uiConfig2.permissionSubtitle = policyInfo.replaceHolder
        uiConfig2.permissionTitle = policyInfo.privacyPolicyText
        uiConfig2.permissionIconText = policyInfo.userAgreementText
        uiConfig2.privacyLinkText = policyInfo.privacySummaryText
        privacyConfig.privacyUIConfig = uiConfig1
        privacyConfig.privacyWarningUIConfig = uiConfig2
        privacyConfig.userFromUpdateShow = false
        privacyConfig.forceShow = true
        textView.setPrivacyConfig(privacyConfig)

        EPermission.checkAndShowPrivacyDialogIfNeed(
            activity, privacyConfig, object : OnPrivacyCallback {
                override fun onPrivacyAndProtocolAgreed() {
                    // 同意隐私 用户协议
                    ResponseEncryption.setPrivacyPermissionSuccess(true)
                    // Consent is saved first, so any later showPrivacyDialog call returns early.
                    // Then the first launch time is recorded and the deferred initialization runs
                    // on the application before the caller is told permission is granted.
                    LaunchStats.recordFirstLaunchTime()
                    AppInitializer.initAfterPrivacy(AppContextHolder.app)
                    invokeCallback(callback)
                }

                // Each link click opens its page only while the activity is still alive, so no
                // page is started from a destroyed host.
                override fun onUserProtocolClick() {
                    if (!ActivityUtil.isActivityGone(activity)) {
                        showUserAgreement()
                    }
                }

                override fun onPrivacySummaryClick() {
                    if (!ActivityUtil.isActivityGone(activity)) {
                        showSummarySecret()
                    }
                }

                override fun onTeenagerProtocolClick() {
                    if (!ActivityUtil.isActivityGone(activity)) {
                        showTeenagerSecret()
                    }
                }

                override fun onPrivacyPolicyClick() {
                    if (!ActivityUtil.isActivityGone(activity)) {
                        showUserSecret()
                    }
                }

                // Refusal always reaches the caller as onDenied with null arguments, and the
                // hosting activity is finished only if it is not already gone.
                override fun onDisagreeClick() {
                    // 不同意隐私 关闭当前页面
                    callback?.onDenied(null, null)
                    if (ActivityUtil.isActivityGone(activity)) return
                    activity.finish()
                }

                // SDK errors are reported to the caller as a denial.
                override fun onError() {
                    callback?.onDenied(null, null)
                }

                // Nothing happens here; the agreement work is done in onPrivacyAndProtocolAgreed.
                override fun onAgreeClick() {
                }
            })
    }
}
