/*
 * Shows short toasts with the application context, sending off-thread calls through one
 * main-looper handler.
 */
package toast

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes
import app.config3.AppContextHolder

/**
 * Short toasts with the application context; calls off the main thread are posted to it.
 */
object ToastUtils {

    /**
     * Bound to the main looper, so posted toasts run on the thread where Toast can show them.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun show(msg: String?) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(AppContextHolder.context, msg, Toast.LENGTH_SHORT).show()
        } else {
            mainHandler.post { Toast.makeText(AppContextHolder.context, msg, Toast.LENGTH_SHORT).show() }
        }
    }

    @JvmStatic
    fun show(@StringRes resId: Int) {
        // The string is resolved on the calling thread and then shown through show(String).
        show(AppContextHolder.context.getString(resId))
    }
}
