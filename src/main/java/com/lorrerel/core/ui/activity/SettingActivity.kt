/*
 * Builds the settings screen: it fills in the app name, a fixed version label and the filing rows
 * from data cached in HomeInfoCache, then shows the logout and account-center rows only while the
 * account service reports a login. The activity is registered in onCreate and unregistered in
 * onDestroy, and onLoginEvent runs on the main thread so those two rows follow login changes while
 * the screen is open. Row taps go through onClick, and ClickGuard drops rapid repeats. Ten title
 * taps within two seconds open TestHelperActivity.
 */
package com.lorrerel.core.ui.activity

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import app.bus.helper.IntentNavigator
import app.config3.AppConfig
import app.privacy.PrivacyDialogHelper
import app.service.ServiceLocator
import app.service.register
import app.service.unregister
import app.util3.ClickGuard
import util.StatusBarHelper
import com.lib.base.actiivty.ImmersiveActivity
import com.lib.base.ui.widget.TitleBar
import com.lib.base.util.ktx.lazyFindViewInActivity
import com.lib.base.util.ktx.setGone
import com.lib.base.util.ktx.setShown
import com.lib.service.data.WebConfig
import com.lorrerel.R
import com.lorrerel.core.bean.AlgoFilingData
import com.lorrerel.core.bean.FilingData
import com.lorrerel.core.storage.HomeInfoCache
import com.lorrerel.core.ui.test.TestHelperActivity
import app.event.LoginEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SettingActivity : ImmersiveActivity(), View.OnClickListener {
    private val titleBar: TitleBar by lazyFindViewInActivity(R.id.title_bar)
    private val tvAppName: TextView by lazyFindViewInActivity(R.id.tv_app_name)
    private val tvVersionName: TextView by lazyFindViewInActivity(R.id.tv_version_name)
    private val rlAgreement: View by lazyFindViewInActivity(R.id.rl_agreement)
    private val rlPrivacy: View by lazyFindViewInActivity(R.id.rl_privacy)
    private val rlTeenager: View by lazyFindViewInActivity(R.id.rl_teenager)
    private val llLoginOut: View by lazyFindViewInActivity(R.id.ll_login_out)
    private val rlAccountCenter: View by lazyFindViewInActivity(R.id.rl_account_center)
    private val rlFiling: View by lazyFindViewInActivity(R.id.rl_filing)
    private val tvFiling: TextView by lazyFindViewInActivity(R.id.tv_filing)
    private val rlTextAlgoFiling: View by lazyFindViewInActivity(R.id.rl_text_algorithm_filing)
    private val rlImageAlgoFiling: View by lazyFindViewInActivity(R.id.rl_image_algorithm_filing)
    private val tvTextAlgoFiling: TextView by lazyFindViewInActivity(R.id.tv_text_algorithm_filing)
    private val tvImageAlgoFiling: TextView by lazyFindViewInActivity(R.id.tv_image_algorithm_filing)

    /**
     * Holds the times of the last ten title taps, oldest at index 0. A var so it can be swapped
     * for a zeroed array after a trigger.
     */
    private var clickTimes = LongArray(10)
    /**
     * Both filing values are read once, when the activity is constructed, so later cache changes
     * are not seen by this screen.
     */
    private val filingData: FilingData = HomeInfoCache.getBeianInfo()
    private val algoFilingData: AlgoFilingData? = HomeInfoCache.getAlgoFiling()

    override fun onCreate(savedInstanceState: Bundle?) {
        immersiveEnabled = false
        super.onCreate(savedInstanceState)
        setTransparentStatusBar()
        StatusBarHelper.setLightStatusBar(this, false)
        setContentView(R.layout.activity_setting)
        fillViews()
        register(this)
    }

    override fun onDestroy() {
        unregister(this)
        super.onDestroy()
    }

    /**
     * Filing rows are only ever shown here, never hidden, and each one is shown only when its text
     * is non-null and non-empty.
     */
    private fun fillViews() {
        tvAppName.text = AppConfig.appName
        tvVersionName.text = "v1.1.1"
        refreshLoginViews()

        val no = filingData.no
        if (!no.isNullOrEmpty()) {
            tvFiling.text = no
            rlFiling.setShown()
        }

        // A null algoFilingData makes both text and image null, so neither algorithm row is shown.
        val text = algoFilingData?.text
        if (!text.isNullOrEmpty()) {
            tvTextAlgoFiling.text = text
            rlTextAlgoFiling.setShown()
        }
        val image = algoFilingData?.image
        if (!image.isNullOrEmpty()) {
            tvImageAlgoFiling.text = image
            rlImageAlgoFiling.setShown()
        }
        // Listeners are attached after the rows are filled, so the filing row is clickable even
        // when it stays hidden.
        bindClickListeners()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent?) {
        refreshLoginViews()
    }

    private fun bindClickListeners() {
        llLoginOut.setOnClickListener(this)
        rlAccountCenter.setOnClickListener(this)
        rlFiling.setOnClickListener(this)
        titleBar.setOnTitleClickListener {
            // Shifts the window left by one, dropping the oldest tap so the newest can go in the
            // last slot.
            System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.size - 1)
            clickTimes[clickTimes.size - 1] = SystemClock.uptimeMillis() //数组末尾的值总是开机以来的总的毫秒数
            // ten clicks within two seconds
            if (clickTimes[0] >= SystemClock.uptimeMillis() - 2_000) {
                IntentNavigator.startActivityClass(TestHelperActivity::class.java)
                // Zeroing the array means the next tap cannot trigger again until ten fresh taps
                // land inside the window.
                clickTimes = LongArray(10)
            }
        }

        rlAgreement.setOnClickListener(this)
        rlPrivacy.setOnClickListener(this)
        rlTeenager.setOnClickListener(this)
    }

    /**
     * The logout and account-center rows are always shown or hidden together.
     */
    private fun refreshLoginViews() {
        if (ServiceLocator.getAccountService().isLogin) {
            llLoginOut.setShown()
            rlAccountCenter.setShown()
        } else {
            llLoginOut.setGone()
            rlAccountCenter.setGone()
        }
    }

    override fun onClick(v: View?) {
        if (ClickGuard.isFastClick()) return
        when (v?.id) {
            R.id.ll_login_out -> {
                // The screen closes right after sign-out instead of waiting for a login event to
                // hide the rows.
                ServiceLocator.getAccountService().signOut()
                finish()
            }
            R.id.rl_account_center -> {
                IntentNavigator.startActivityClass(AccountCenterActivity::class.java)
            }
            R.id.rl_filing -> {
                val link = filingData.link
                // Without a cached link, tapping the filing row does nothing.
                if (link.isNullOrEmpty()) {
                    return
                }
                IntentNavigator.openH5Page(
                    link,
                    WebConfig.create()
                        .showTitleBar(true)
                        .bgTransparent(false)
                        .statusBarFontDark(true)
                        .autoTitle(true)
                        .appendCommonParams(false)
                )
            }
            R.id.rl_agreement -> {
                PrivacyDialogHelper.showUserAgreement()
            }
            R.id.rl_privacy -> {
                PrivacyDialogHelper.showUserSecret()
            }
            R.id.rl_teenager -> {
                PrivacyDialogHelper.showTeenagerSecret()
            }
        }
    }

}
