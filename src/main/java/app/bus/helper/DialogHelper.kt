/*
 * Builds the bus reminder dialogs from string resources and shows each one at once on the given
 * activity. One-button dialogs only inform and take no callback. Two-button dialogs run their
 * callback or action only from the positive button. Auto-dismiss dialogs run the callback from
 * their click listener. Formatted texts are resolved through the application context from
 * AppContextHolder, not through the activity.
 */
package app.bus.helper

import android.app.Activity
import com.lorrerel.R
import com.lorrerel.core.ui.dialog.AutoDismissDialog
import com.lorrerel.core.ui.dialog.OneButtonDialog2
import com.lorrerel.core.ui.dialog.TwoButtonDialog2
import app.config3.AppContextHolder

object DialogHelper {

    /**
     * Shows content under the bus-will-arrive title with a single known button; no click handling
     * is attached here.
     */
    fun showBusArrivingDialog(activity: Activity, content: String) {
        OneButtonDialog2.create(activity)
            .setTitleVisible(true)
            .setDialogTitle(R.string.bus_will_arrive_title)
            .setContentVisible(true)
            .setCenter(true)
            .setContentText(content)
            .setButtonText(R.string.known)
            .show()
    }

    /**
     * count is formatted into the opened-reminder description, and callback is invoked from the
     * dialog's click listener.
     */
    fun showAboardRemindOpened(activity: Activity, count: Int, callback: () -> Unit) {
        AutoDismissDialog.create(activity)
            .setTitleVisible(true)
            .setTitleRes(R.string.aboard_remind_opened)
            .setContentVisible(true)
            .setCentered(true)
            .setContent(AppContextHolder.context.getString(R.string.aboard_remind_opened_desc, count))
            .setButtonText(R.string.known)
            .setClickListener(object : AutoDismissDialog.ClickListener {
                override fun onClicked(dialog: AutoDismissDialog?) {
                    callback.invoke()
                }
            })
            .show()
    }

    /**
     * Title-only confirmation; callback runs on confirm, and no listener is set for cancel.
     */
    fun showCancelRemindDialog(activity: Activity, callback: () -> Unit) {
        TwoButtonDialog2.create(activity)
            .setShowTitle(true)
            .setTitleText(R.string.cancel_remind_title)
            .setShowContent(false)
            .setNegativeButtonText(R.string.cancel)
            .setPositiveButtonText(R.string.confirm)
            .setPositiveListener(object : TwoButtonDialog2.ClickListener {
                override fun onButtonClicked(dialog: TwoButtonDialog2?) {
                    callback.invoke()
                }
            })
            .show()
    }

    /**
     * Same layout as showBusArrivingDialog, but with the target-station title.
     */
    fun showBusArriveTargetDialog(activity: Activity, content: String) {
        OneButtonDialog2.create(activity)
            .setTitleVisible(true)
            .setDialogTitle(R.string.bus_will_arrive_target_station_title)
            .setContentVisible(true)
            .setCenter(true)
            .setContentText(content)
            .setButtonText(R.string.known)
            .show()
    }

    /**
     * Go-now opens the app's notification settings through IntentNavigator, which ignores any
     * failure to open them.
     */
    fun showOpenNotificationDialog(activity: Activity) {
        TwoButtonDialog2.create(activity)
            .setShowTitle(true)
            .setTitleText(R.string.open_notification_title)
            .setShowContent(false)
            .setNegativeButtonText(R.string.cancel)
            .setPositiveButtonText(R.string.go_now)
            .setPositiveListener(object : TwoButtonDialog2.ClickListener {
                override fun onButtonClicked(dialog: TwoButtonDialog2?) {
                    IntentNavigator.openNotificationSettings()
                }
            })
            .show()
    }

    /**
     * Like showAboardRemindOpened, except that its description takes no format arguments.
     */
    fun showGetOffRemindOpened(activity: Activity, callback: () -> Unit) {
        AutoDismissDialog.create(activity)
            .setTitleVisible(true)
            .setTitleRes(R.string.get_off_remind_opened)
            .setContentVisible(true)
            .setCentered(true)
            .setContent(AppContextHolder.context.getString(R.string.get_off_remind_opened_desc))
            .setButtonText(R.string.known)
            .setClickListener(object : AutoDismissDialog.ClickListener {
                override fun onClicked(dialog: AutoDismissDialog?) {
                    callback.invoke()
                }
            })
            .show()
    }

    /**
     * tag is formatted into both the title and the description; callback runs only on confirm.
     */
    fun showRemindConflictDialog(activity: Activity, tag: String, callback: () -> Unit) {
        TwoButtonDialog2.create(activity)
            .setShowTitle(true)
            .setTitleText(AppContextHolder.context.getString(R.string.remind_conflict_title, tag))
            .setShowContent(true)
            .setCenter(true)
            .setContent(AppContextHolder.context.getString(R.string.remind_conflict_desc, tag))
            .setNegativeButtonText(R.string.cancel)
            .setPositiveButtonText(R.string.confirm)
            .setPositiveListener(object : TwoButtonDialog2.ClickListener {
                override fun onButtonClicked(dialog: TwoButtonDialog2?) {
                    callback.invoke()
                }
            })
            .show()
    }
}
