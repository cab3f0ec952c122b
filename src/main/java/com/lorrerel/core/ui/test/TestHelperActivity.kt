/*
 * A debug screen that gathers developer tools behind clickable rows: switching environments,
 * opening the account, payment and web debug pages through Router, toggling response encryption,
 * showing remote, device and app data, and clearing the trial start time. initViews sets one
 * shared click listener on every row and fills the two status labels. onClick dispatches on the
 * view id. After a toggle or a clear, the matching label is rebuilt from the newly stored value,
 * so the text stays in step with the state.
 */
package com.lorrerel.core.ui.test

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.util3.ClickGuard
import app.util3.DateFormatter
import app.config3.AppConfig
import com.lib.base.actiivty.ImmersiveActivity
import com.lib.base.util.ktx.lazyFindViewInActivity
import com.galdetix.env.EnvSwitcher
import com.lorrerel.R
import com.lorrerel.core.func.TrialProcessor
import com.lorrerel.core.route.Router
import app.preference.ResponseEncryption.EncryptionToggle

class TestHelperActivity : ImmersiveActivity(), View.OnClickListener {

    /**
     * Looked up through the delegate; both are read only after setContentView has installed the
     * layout.
     */
    private val tvResponseEncrypt by lazyFindViewInActivity<TextView>(R.id.tv_use_aes_status)
    private val tvTrialInfo by lazyFindViewInActivity<TextView>(R.id.tv_trial_info)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initViews, because every findViewById and view delegate
        // below depends on it.
        setContentView(R.layout.activity_test_helper)
        initViews()
    }

    private fun initViews() {
        // The same expression is repeated in onClick, so the label reads the same whether it was
        // set at start or after a toggle.
        tvResponseEncrypt.text = if (EncryptionToggle.isResponseEncrypt) "返回数据加密（点击切换）" else "返回数据不加密（点击切换）"
        // All nine rows share this activity as their listener, and the non-null assertion throws
        // if the layout lacks the id.
        findViewById<View>(R.id.ll_env_switch)!!.setOnClickListener(this)
        findViewById<View>(R.id.ll_account_debug)!!.setOnClickListener(this)
        findViewById<View>(R.id.ll_alipay_debug)!!.setOnClickListener(this)
        findViewById<View>(R.id.ll_web_debug)!!.setOnClickListener(this)
        findViewById<View>(R.id.ll_use_aes)!!.setOnClickListener(this)
        findViewById<View>(R.id.ll_remote_data)!!.setOnClickListener(this)
        findViewById<View>(R.id.ll_device_data)!!.setOnClickListener(this)
        findViewById<View>(R.id.ll_app_info)!!.setOnClickListener(this)
        findViewById<View>(R.id.vg_trial_info)!!.setOnClickListener(this)
        refreshTrialInfo()
    }

    /**刷新试用信息显示 */
    private fun refreshTrialInfo() {
        val time = TrialProcessor.getTrialStartTime()
        // A stored time of zero or less means no trial is recorded and is shown as not started; a
        // positive value is formatted as a date.
        val dateText = if (time <= 0) "未开始" else DateFormatter.formatDate(time)
        tvTrialInfo.text = String.format("试用开始时间：%s（点击清除）", dateText)
    }

    override fun onClick(v: View?) {
        // Repeated taps inside the guard window are dropped before dispatch, so a double tap
        // cannot flip encryption twice or open two screens.
        if (ClickGuard.isFastClick()) return
        when (v?.id) {
            R.id.ll_env_switch -> {
                //环境切换
                EnvSwitcher.register(AppConfig.appName, "scan")
                EnvSwitcher.register(AppConfig.userCenterSdkName, AppConfig.userCenterSdkKey)
                EnvSwitcher.openEnvSettings()
            }

            R.id.ll_account_debug -> {
                Router.navigateWithParams("/account/activity/debug")
            }

            R.id.ll_alipay_debug -> {
                Router.navigateWithParams("/alipay/activity/debug")
            }

            R.id.ll_web_debug -> {
                Router.navigateWithParams("/web/activity/debug")
            }

            R.id.ll_use_aes -> {
                //加密开关切换
                EncryptionToggle.setResponseEncrypt(!EncryptionToggle.isResponseEncrypt)
                tvResponseEncrypt.text =
                    if (EncryptionToggle.isResponseEncrypt) "返回数据加密（点击切换）" else "返回数据不加密（点击切换）"
            }

            R.id.ll_remote_data -> {
                val i = Intent(this, DataShowActivity::class.java)
                startActivity(i)
            }

            R.id.ll_device_data -> {
                val i = Intent(this, DeviceDataActivity::class.java)
                // Both this row and the app info row open DeviceDataActivity, and the showType
                // extra ("deviceInfo" or "appInfo") is the only difference.
                i.putExtra("showType", "deviceInfo")
                startActivity(i)
            }

            R.id.ll_app_info -> {
                val i = Intent(this, DeviceDataActivity::class.java)
                i.putExtra("showType", "appInfo")
                startActivity(i)
            }

            R.id.vg_trial_info -> {
                // The label is refreshed right after clearing, so it re-reads the stored time and
                // switches to the not-started text.
                TrialProcessor.clearTrialStartTime()
                refreshTrialInfo()
            }
        }
    }
}
