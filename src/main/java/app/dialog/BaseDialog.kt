/*
 * Open Dialog base that forwards two Dialog constructors, one themed and one with a cancelable
 * flag and cancel listener, adding nothing else.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface

open class BaseDialog : Dialog {

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener)
}
