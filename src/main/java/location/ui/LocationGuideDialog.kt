/*
 * Shows a centered guide dialog with a close icon and a positive button. Only the positive button
 * runs the supplied action before dismissing. Every constructor sets up the window and layout
 * through initView, and show binds the click listeners. show2 builds the dialog, stores the action
 * and shows it in one call.
 */
package location.ui

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.dialog.BaseDialog
import app.util3.ClickGuard
import com.lib.base.util.ktx.dismissSafely
import com.lib.base.util.ktx.lazyFindViewInDialog
import com.lib.location.R

class LocationGuideDialog : BaseDialog, View.OnClickListener {

    private val ivClose: ImageView by lazyFindViewInDialog(R.id.iv_close)
    private val tvPositiveButton: TextView by lazyFindViewInDialog(R.id.tv_positive_button)
    private var onAction: (() -> Unit)? = null

    companion object {
        fun show2(context: Activity, onAction: () -> Unit): LocationGuideDialog =
            LocationGuideDialog(context).apply {
                this.onAction = onAction
            }.apply {
                show()
            }
    }

    /**
     * The single-context constructor applies the module's common location dialog style.
     */
    constructor(context: Context) : this(context, R.style.Location_Dialog_Common)
    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        initView()
    }

    constructor(context: Context, cancelable: Boolean) : this(context, cancelable, null)
    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener) {
        initView()
    }

    private fun initView() {
        // A transparent window background leaves only the inflated layout visible.
        window?.run {
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(
                ContextCompat.getDrawable(this@LocationGuideDialog.context, R.drawable.transparent)
            )
        }
        setContentView(
            LayoutInflater.from(context).inflate(R.layout.dialog_location_guide, null, false),
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        // Neither the back key nor an outside touch closes the dialog; only the two views wired in
        // onClick do.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    private fun bindClickListeners() {
        ivClose.setOnClickListener(this)
        tvPositiveButton.setOnClickListener(this)
    }

    override fun show() {
        // Binding here, after initView has set the content view, lets the lazy lookups find their
        // views.
        bindClickListeners()
        super.show()
    }

    override fun onClick(view: View?) {
        // Clicks that ClickGuard reports as too fast are ignored, which keeps repeated taps from
        // running the action twice.
        if (ClickGuard.isFastClick()) return
        when (view?.id) {
            R.id.iv_close -> {
                dismissSafely()
            }

            R.id.tv_positive_button -> {
                // The action runs before dismissal, and closing through the icon never runs it.
                onAction?.invoke()
                dismissSafely()
            }
        }
    }
}
