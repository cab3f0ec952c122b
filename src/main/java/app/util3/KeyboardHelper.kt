/*
 * Hides the soft keyboard for the view that currently has focus in an activity or a dialog. Both
 * entry points pass that view to hideKeyboardFromView, which clears its focus and asks the
 * InputMethodManager to hide input for the view's window. Each step returns silently when the
 * activity, dialog, focused view, service or window token is missing.
 */
package app.util3

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class KeyboardHelper {

    companion object {

        @JvmStatic
        fun hideKeyboard(activity: Activity?) {
            if (activity == null)
                return
            var view = activity.currentFocus
            if (view == null) {
                return
            }
            hideKeyboardFromView(activity, view)
        }

        fun hideKeyboardFromView(activity: Activity?, view: View) {
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager? ?: return
            // Focus is cleared before the isActive check, so the view loses focus even when no
            // input method is active.
            view.clearFocus()
            if (imm.isActive) {
                try {
                    val binder = view.windowToken ?: return
                    imm.hideSoftInputFromWindow(binder, 0)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }

        @JvmStatic
        fun hideKeyboardFromDialog(dialog: Dialog?, activity: Activity?) {
            if (dialog == null)
                return
            val view = dialog.currentFocus
            view?.let { hideKeyboardFromView(activity, it) }
        }

    }

}
