/*
 * Controls the status-bar icon shade and keeps each activity's choice in a weak map, so
 * applyLightStatusBar can restore it. It also offsets views by the system status-bar height for
 * layouts drawn under a transparent bar.
 */
package util

import android.app.Activity
import android.content.res.Resources
import android.view.View
import java.util.WeakHashMap

object StatusBarHelper {

    /**
     * Weak keys let a destroyed activity be collected without being removed here.
     */
    private val darkFontChoices = WeakHashMap<Activity, Boolean>()

    /**
     * [darkFont] true sets dark status-bar icons/text (light status bar), false sets light ones.
     * The choice is kept for applyLightStatusBar.
     */
    @JvmStatic
    fun setLightStatusBar(activity: Activity, darkFont: Boolean) {
        darkFontChoices[activity] = darkFont
        val decorView = activity.window.decorView
        val flags = decorView.systemUiVisibility
        decorView.systemUiVisibility = if (darkFont) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // Clears only the light-status-bar bit, so other flags such as the fullscreen ones
            // stay set.
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    /**
     * Re-applies the choice last made with setLightStatusBar for [activity] (dark font if none),
     * e.g. after the decor view's flags were overwritten.
     */
    @JvmStatic
    fun applyLightStatusBar(activity: Activity) {
        setLightStatusBar(activity, darkFontChoices[activity] ?: true)
    }

    /**
     * Height of the system status bar in px, 0 when the platform does not define it.
     */
    @JvmStatic
    fun getStatusBarHeight(): Int {
        val res = Resources.getSystem()
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the dimension does not exist.
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    /**
     * Pushes the view's content below a transparent status bar: top padding grows by the bar
     * height, and so does a fixed layout height.
     */
    @JvmStatic
    fun fitStatusBar(view: View) {
        val height = getStatusBarHeight()
        val lp = view.layoutParams
        // Only a fixed height grows; MATCH_PARENT and WRAP_CONTENT are negative and stay as they
        // are. With a 24 px bar, 48 px becomes 72 px, and each call adds the height again.
        if (lp != null && lp.height > 0) {
            lp.height += height
            view.layoutParams = lp
        }
        view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
    }
}
