/*
 * Builds a modal loading dialog from the dialog_loading layout, sized to wrap its content. Every
 * constructor path runs initView after the BaseDialog super call. initView then turns off
 * cancelling by back press and by outside touch, so even the cancelable constructors end up
 * non-cancelable. The companion functions create and show one on an activity unless that activity
 * is destroyed.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup

import com.lib.base.R

class LoadingDialog : BaseDialog {

    // ---- constructors ----

    constructor(context: Context) : this(context, R.style.Dialog_Loading)

    constructor(context: Context, themeId: Int) : super(context, themeId) {
        initView()
    }

    constructor(context: Context, cancelable: Boolean) : this(context, cancelable, null)

    constructor(
        context: Context,
        cancelable: Boolean,
        listener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, listener) {
        initView()
    }

    fun initView() {
        // The view is inflated without a parent, so the explicit WRAP_CONTENT params passed to
        // setContentView supply its size.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null)
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setContentView(view, params)

        // This runs after the super constructor, so it overrides any cancelable value passed
        // through the two- or three-argument constructors.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    companion object {
        @JvmStatic
        fun showLoading(activity: Activity): LoadingDialog? {
            // This is a plain alias of createAndShow, kept callable as a static method from Java.
            return createAndShow(activity)
        }

        /**
         * Create and show a LoadingDialog. Returns null if the activity is destroyed.
         */
        @JvmStatic
        fun createAndShow(activity: Activity): LoadingDialog? {
            // The guard stops show() running against a destroyed activity, so callers must handle
            // the null result.
            if (activity.isDestroyed) return null
            return LoadingDialog(activity).apply { show() }
        }
    }
}
