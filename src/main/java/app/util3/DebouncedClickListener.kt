/*
 * Wraps a click action so it runs only when ClickGuard.isFastClick reports false.
 */
package app.util3

import android.view.View

class DebouncedClickListener(doSth:()->Unit) : View.OnClickListener {

    @JvmField
    val action = doSth

    override fun onClick(view: View?) {
        if (ClickGuard.isFastClick()) return
        action()
    }

}
