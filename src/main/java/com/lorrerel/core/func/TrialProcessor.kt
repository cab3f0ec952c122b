/*
 * Tracks a time-limited free trial entirely in the "main" CacheStore section, using three keys: an
 * on/off switch, a trial length in seconds, and a start timestamp in milliseconds. setTrialConfig
 * writes the switch and length. showTrialDialog stamps the start time the first time the dialog
 * appears, and every later check measures elapsed wall-clock time from that stamp.
 * isTrialAvailable combines the switch, the account's VIP status and expiry, and checkTrial uses
 * it to decide whether to show the dialog and pass the user's choice back to the caller.
 */
package com.lorrerel.core.func

import android.app.Activity
import app.bus.helper.EventReporter
import app.bus.helper.IntentNavigator
import app.service.ServiceLocator
import app.util3.CacheStore
import app.util3.TimeFormatter
import com.lib.service.data.WlbEvent
import com.lorrerel.core.ui.dialog.TwoButtonDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 限时体验处理器
 */
class TrialProcessor {

    companion object {

        /**
         * 开始计算限时体验时间
         */
        fun recordTrialStartTime() {
            // Writes only when no start time exists, so showing the dialog again never restarts
            // the clock; clearTrialStartTime removes the key so the next call stamps a new start.
            if (!CacheStore.contains("main", "key_trial_start_time")) CacheStore.putLong("main", "key_trial_start_time", System.currentTimeMillis())
        }

        /**
         * 是否可提供限时体验
         */
        fun isTrialAvailable(): Boolean {
            val trialVideoSwitch = CacheStore.getBoolean("main", "key_trial_switch", false)
            // False whenever the switch is off, the account is a VIP, or the trial has expired;
            // with no configured length, isTrialExpired reports true, so the trial is unavailable.
            return trialVideoSwitch && !ServiceLocator.getAccountService().isVipWithExpire && !TrialProcessor.isTrialExpired()
        }

        /**
         * 是否处于限时体验中: 体验已开始且仍可用
         */
        fun isTrialMode(): Boolean = CacheStore.contains("main", "key_trial_start_time") && isTrialAvailable()

        /**
         * 检查限时体验
         * @param activity 活动Activity
         * @param callback 回调
         * @param statisticsType 统计类型
         * @param tabType tab类型
         * @return 返回false表示无需进入限时体验,true则表示可以进入限时体验
         */
        fun checkTrial(activity: Activity, callback: () -> Unit, statisticsType: String? = null, tabType: String? = null): Boolean {
            // Returns true as soon as the trial is available, before the dialog is actually shown;
            // the dialog is built later on the main dispatcher, and callback runs only if the user
            // taps the free-trial button.
            return if (TrialProcessor.isTrialAvailable()) {
                CoroutineScope(Dispatchers.Main).launch {
                    showTrialDialog(activity = activity, object : TwoButtonDialog.ClickListener {
                        override fun onButtonClicked(dialog: TwoButtonDialog?) {
                            // This first listener is wired to the negative button in
                            // showTrialDialog.
                            IntentNavigator.openStatisticsPage(statisticsType, tabType, null)
                        }
                    }, object : TwoButtonDialog.ClickListener {
                        override fun onButtonClicked(dialog: TwoButtonDialog?) {
                            callback()
                        }
                    })
                }
                true
            } else {
                false
            }
        }

        /**
         * 清除开始体验计时
         */
        fun clearTrialStartTime() {
            CacheStore.remove("main", "key_trial_start_time")
        }

        /**
         * 获取限时体验获取时间
         */
        fun getTrialTimeMs() = if (CacheStore.contains("main", "key_trial_time")) CacheStore.getLong("main", "key_trial_time", 0L) * 1000 else 0L

        /**
         * 获取限时体验开始时间
         */
        fun getTrialStartTime() = CacheStore.getLong("main", "key_trial_start_time", 0L)

        /**
         * 获取已经使用的限时体验时长
         */
        fun getElapsedTrialTimeMs(): Long {
            // 没有记录过开始体验时间，即还没有体验
            if (!CacheStore.contains("main", "key_trial_start_time"))
                return 0
            // A stored start of 0 or less also yields 0; otherwise elapsed is now minus start,
            // e.g. start 1,000,000 and now 1,120,000 gives 120,000 ms.
            return getTrialStartTime()
                .takeIf { it > 0 }
                ?.let { System.currentTimeMillis() - it } ?: 0
        }

        /**
         * 限时体验是否过期
         */
        fun isTrialExpired(): Boolean {
            // The stored length is in seconds and converted here, e.g. 600 becomes 600,000 ms; a
            // missing key gives 0.
            val trialTimeMs = getTrialTimeMs()
            // A zero or negative length counts as expired rather than unlimited.
            if (trialTimeMs <= 0) return true
            // Strictly greater, so at exactly the configured length the trial is still live;
            // before a start time is stamped, elapsed is 0 and this is false for any positive
            // length.
            return getElapsedTrialTimeMs() > trialTimeMs
        }

        /**
         * 修改限时体验配置
         */
        fun setTrialConfig(trialSwitch: Boolean, trialTimeSecs: Long) {
            CacheStore.putBoolean("main", "key_trial_switch", trialSwitch)
            // Stored in seconds; getTrialTimeMs multiplies by 1000 on read.
            CacheStore.putLong("main", "key_trial_time", trialTimeSecs)
        }

        /**
         * 展示限时体验
         */
        fun showTrialDialog(
            activity: Activity?,
            listener: TwoButtonDialog.ClickListener?,
            listener1: TwoButtonDialog.ClickListener?
        ) {
            activity ?: return
            // Stamped before the remaining time is computed, so on first display elapsed is about
            // 0 and the full length is shown as remaining.
            recordTrialStartTime()
            val trialTimeMs = getTrialTimeMs()
            val showTrialTime = TimeFormatter.toChineseDuration(trialTimeMs)
            // Remaining time is the total minus elapsed, e.g. 600,000 ms total minus 120,000
            // elapsed gives 480,000 ms to format.
            val needShowTrialTime = TimeFormatter.toChineseDuration(trialTimeMs - getElapsedTrialTimeMs())
            TwoButtonDialog.create(activity)
                .setTitleText("试用福利")
                .setContent("您有${showTrialTime}的免费试用机会\n也可开通终身会员使用\n" + "试用时间剩余${needShowTrialTime}")
                .setCenter(true)
                .setNegativeButtonText("开通会员")
                .setNegativeListener(object : TwoButtonDialog.ClickListener {
                    override fun onButtonClicked(dialog: TwoButtonDialog?) {
                        // The caller's listener runs before the click event is reported.
                        listener?.onButtonClicked(dialog)
                        EventReporter.reportEvent(WlbEvent(eoa = "click", label = "vip", key = "try"))
                    }
                })
                .setPositiveButtonText("免费试用")
                .setPositiveListener(object : TwoButtonDialog.ClickListener {
                    override fun onButtonClicked(dialog: TwoButtonDialog?) {
                        listener1?.onButtonClicked(dialog)
                        EventReporter.reportEvent(WlbEvent(eoa = "click", label = "yes", key = "try"))
                    }
                })
                .show()

            // Reported right after show() is called, once for each display.
            EventReporter.reportEvent(WlbEvent(eoa = "show", label = "window", key = "try"))
        }
    }

}
