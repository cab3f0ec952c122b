package app.util4

import android.view.Window
import android.view.WindowManager

/**
 * Keeps the screen on while this window is shown. A null window is ignored.
 */
fun Window?.keepScreenOn() {
    // 屏幕常亮
    this?.let { window ->
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
