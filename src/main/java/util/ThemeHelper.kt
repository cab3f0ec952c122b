/*
 * Sets the status bar's colour from the theme and chooses its icon shade through StatusBarHelper.
 */
package util

import android.app.Activity
import android.view.WindowManager

/**
 * Window look of the screens on BaseActivity2: status bar in the page colour, icons by dark mode.
 */
object ThemeHelper {

    /**
     * Paints the status bar with the theme's android:colorBackground so it matches the page.
     */
    @JvmStatic
    fun applyWindowStyle(activity: Activity) {
        val a = activity.obtainStyledAttributes(intArrayOf(android.R.attr.colorBackground))
        // The current status-bar colour is the fallback when the theme lacks the attribute;
        // recycle releases the TypedArray.
        val color = a.getColor(0, activity.window.statusBarColor)
        a.recycle()
        // Without this flag the window does not draw the status-bar colour.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = color
    }

    /**
     * Dark mode gets light status-bar icons, light mode dark ones.
     */
    @JvmStatic
    fun setDarkMode(activity: Activity, darkMode: Boolean) {
        StatusBarHelper.setLightStatusBar(activity, !darkMode)
    }
}
