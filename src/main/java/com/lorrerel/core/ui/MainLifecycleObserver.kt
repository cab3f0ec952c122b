/*
 * Adds launch-time and foreground behavior to the main screen's lifecycle. onCreate registers a
 * VisibleObserver listener, which onDestroy removes, and records the host intent. On the first
 * creation in the process only, it shows a trial dialog or schedules a cold-launch statistics
 * page, runs the upgrade auto-check unless that page was scheduled, and starts the bus remind
 * service when recent options exist. Whenever the app becomes visible again, the listener opens a
 * hot-launch statistics page for non-VIP users who have no trial available.
 */
package com.lorrerel.core.ui

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lorrerel.core.func.TrialProcessor
import com.lorrerel.core.func.remind.BusRemindChecker
import com.lorrerel.core.ui.activity.FlashActivity
import com.lorrerel.core.ui.dialog.TwoButtonDialog
import com.lorrerel.core.ui.test.TestHelperActivity
import com.lorrerel.core.upgrade.UpgradeSdkHelper
import com.lorrerel.os.VisibleObserver
import app.bus.helper.IntentNavigator
import app.bus.helper.RemindServiceHelper
import app.service.ServiceLocator

class MainLifecycleObserver(val mainView: IMainView): DefaultLifecycleObserver {
    private val handler = Handler(Looper.getMainLooper())
    private var currentIntent: Intent? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        VisibleObserver.getInstance().replaceListener(visibleListener)
        currentIntent = mainView.optIntent()
        // launched lives in the companion object, so it survives observer and activity re-creation
        // for the life of the process.
        if (!launched) {
            // 未安排冷启动上报时才自动检查更新
            if (!checkTrialStatus()) UpgradeSdkHelper.instance.autoCheck()
            // 开启公交到站提醒
            if (BusRemindChecker.hasRecentRemindOptions()) {
                RemindServiceHelper.startRemindService()
            }
        }
        launched = true
    }

    override fun onDestroy(owner: LifecycleOwner) {
        VisibleObserver.getInstance().removeListener(visibleListener)
        super.onDestroy(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        currentIntent = null
    }

    fun handleIntent(intent: Intent?) {
        // The intent is stored even when it is null.
        currentIntent = intent
        val action = intent?.getStringExtra("cmd")
        // TextUtils.isEmpty is true for both null and "", so a missing or empty "cmd" extra leaves
        // the tab unchanged.
        if (!TextUtils.isEmpty(action)) {
            mainView.changeTab(action)
        }
    }

    /**
     * Returns true only when a cold-launch report was scheduled. With a trial available, the
     * dialog is shown and it returns false. Without a trial, a non-VIP user gets the report posted
     * 500 ms later and it returns true. A VIP user gets false.
     */
    private fun checkTrialStatus(): Boolean {
        if (TrialProcessor.isTrialAvailable()) {
            showTrialDialog()
            return false
        }
        if (!ServiceLocator.getAccountService().isVip) {
            handler.postDelayed({ reportColdLaunch() }, 500)
            return true
        }
        return false
    }

    private fun showTrialDialog() {
        TrialProcessor.showTrialDialog(mainView.optActivity(), TrialDialogClickListener(), LoginDialogClickListener())
    }

    /**
     * Initialized at construction, so it already exists when onCreate registers it, even though it
     * is declared below onCreate.
     */
    private val visibleListener = object : VisibleObserver.Listener {
        override fun onVisible() {
            if (!ServiceLocator.getAccountService().isVip && !TrialProcessor.isTrialAvailable()) {
                IntentNavigator.openStatisticsPage(tabType = "hotlaunch")
            }
            currentIntent = null
        }

        override fun onInvisible() {}

        // Lists class names for VisibleObserver to ignore. With no H5 service, the list holds only
        // FlashActivity and TestHelperActivity; otherwise the two web activity names are added
        // between them.
        override fun ignoreActivities(): MutableList<String> {
            val activities = mutableListOf<String>()
            activities.add(FlashActivity::class.java.name)
            ServiceLocator.getH5Service()?.also {
                activities.add(it.getBridgeWebActivityName())
                activities.add(it.getDebugWebActivityName())
            }
            activities.add(TestHelperActivity::class.java.name)
            return activities
        }
    }

    /**
     * Routes to login only when the user is not already logged in.
     */
    class LoginDialogClickListener: TwoButtonDialog.ClickListener {
        override fun onButtonClicked(dialog: TwoButtonDialog?) {
            if (!ServiceLocator.getAccountService().isLogin) {
                ServiceLocator.getAccountService().gotoLogin(null)
            }
        }
    }

    /**
     * Opens the statistics page with its default arguments.
     */
    class TrialDialogClickListener: TwoButtonDialog.ClickListener {
        override fun onButtonClicked(dialog: TwoButtonDialog?) {
            IntentNavigator.openStatisticsPage()
        }
    }

    companion object {
        private var launched = false

        fun reportColdLaunch() {
            IntentNavigator.openStatisticsPage(tabType = "coldlaunch", pageFrom = "home")
        }
    }
}
