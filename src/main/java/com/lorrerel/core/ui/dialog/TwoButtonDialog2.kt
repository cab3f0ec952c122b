/*
 * Shows a confirmation dialog with a title, a message and two buttons, inflated from
 * dialog_two_button_2 and sized wider than the first variant. Each setter records a value in a
 * field and returns the dialog for chaining. show() pushes those fields onto the views through
 * updateViews before displaying, so changes made while the dialog is open wait for the next
 * show(). Button taps reach onClick, which closes the dialog and then notifies the positive or
 * negative listener.
 */
package com.lorrerel.core.ui.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.dialog.BaseDialog
import app.util3.ClickGuard
import app.util3.DisplayUtils
import com.lib.base.util.ktx.lazyFindViewInDialog
import com.lorrerel.R

class TwoButtonDialog2 : BaseDialog, View.OnClickListener {
    /**
     * Listener for one button, invoked after dismissal with this dialog passed in.
     */
    interface ClickListener {
        fun onButtonClicked(dialog: TwoButtonDialog2?)
    }

    val titleView: TextView by lazyFindViewInDialog<TextView>(R.id.tv_title)
    val contentView: TextView by lazyFindViewInDialog<TextView>(R.id.tv_content)
    val negativeButtonView: TextView by lazyFindViewInDialog<TextView>(R.id.tv_negative_button)
    val positiveButtonView: TextView by lazyFindViewInDialog<TextView>(R.id.tv_positive_button)

    private var title: String? = null
    private var content: String? = null
    private var negativeButtonText: String? = null
    private var positiveButtonText: String? = null

    private var showTitle = true
    private var showContent = true
    private var center = false

    private var negativeListener: ClickListener? = null
    private var positiveListener: ClickListener? = null

    /**
     * Runs after the super call of either secondary constructor, so the context exists here, and
     * setCancelable(false) overrides the cancelable argument of the three-argument constructor.
     */
    init {
        val contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_two_button_2, null)
        // Width is the screen width minus 50dp, floored at 325dp: at density 1 a 360px screen
        // gives 310, raised to 325, and a 411px screen gives 361.
        val width = DisplayUtils.getScreenWidth() - DisplayUtils.dp2pxInt(50)
        setContentView(
            contentView,
            ViewGroup.LayoutParams(
                Math.max(width, DisplayUtils.dp2pxInt(325)),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // Must follow setContentView, because this is where the button views are first looked up
        // in the dialog's layout.
        bindClickListeners()
    }

    /**
     * JvmOverloads lets Java callers pass only a context and get the Dialog_Common theme.
     */
    @JvmOverloads
    constructor(
        context: Context,
        themeResId: Int = R.style.Dialog_Common
    ) : super(context, themeResId)

    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener)

    fun bindClickListeners() {
        negativeButtonView.setOnClickListener(this)
        positiveButtonView.setOnClickListener(this)
    }

    fun setNegativeButtonText(buttonText: String?): TwoButtonDialog2 {
        negativeButtonText = buttonText
        return this
    }

    /**
     * The id is resolved with context.getString right away; a later call to either overload
     * replaces it.
     */
    fun setNegativeButtonText(buttonTextResId: Int): TwoButtonDialog2 {
        negativeButtonText = context.getString(buttonTextResId)
        return this
    }

    fun setPositiveButtonText(buttonText: String?): TwoButtonDialog2 {
        positiveButtonText = buttonText
        return this
    }

    fun setPositiveButtonText(buttonTextResId: Int): TwoButtonDialog2 {
        positiveButtonText = context.getString(buttonTextResId)
        return this
    }

    fun setCenter(center: Boolean): TwoButtonDialog2 {
        this.center = center
        return this
    }

    fun setTitleText(title: String?): TwoButtonDialog2 {
        this.title = title
        return this
    }

    fun setTitleText(titleResId: Int): TwoButtonDialog2 {
        title = context.getString(titleResId)
        return this
    }

    fun setContent(content: String?): TwoButtonDialog2 {
        this.content = content
        return this
    }

    fun setContent(contentResId: Int): TwoButtonDialog2 {
        content = context.getString(contentResId)
        return this
    }

    fun setShowTitle(showTitle: Boolean): TwoButtonDialog2 {
        this.showTitle = showTitle
        return this
    }

    fun setShowContent(showContent: Boolean): TwoButtonDialog2 {
        this.showContent = showContent
        return this
    }

    fun setPositiveListener(clickListener: ClickListener?): TwoButtonDialog2 {
        positiveListener = clickListener
        return this
    }

    fun setNegativeListener(clickListener: ClickListener?): TwoButtonDialog2 {
        negativeListener = clickListener
        return this
    }

    /**
     * Applies the stored settings to the views and is called only from show().
     */
    private fun updateViews() {
        titleView.visibility = if (showTitle) {
            // A null or empty title is replaced by R.string.hint whenever the title is shown.
            if (TextUtils.isEmpty(title)) {
                titleView.setText(R.string.hint)
            } else {
                titleView.text = title
            }
            View.VISIBLE
        } else {
            View.GONE
        }
        contentView.visibility = if (showContent) {
            // When content is null or empty, the view keeps whatever text it already held, but it
            // is still made visible.
            if (!TextUtils.isEmpty(content)) {
                contentView.text = content
            }
            View.VISIBLE
        } else {
            View.GONE
        }
        contentView.gravity = if (center) Gravity.CENTER else Gravity.LEFT
        // Missing labels default to the cancel and sure strings.
        if (TextUtils.isEmpty(negativeButtonText)) {
            negativeButtonView.setText(R.string.cancel)
        } else {
            negativeButtonView.text = negativeButtonText
        }
        if (TextUtils.isEmpty(positiveButtonText)) {
            positiveButtonView.setText(R.string.sure)
        } else {
            positiveButtonView.text = positiveButtonText
        }
    }

    override fun onClick(v: View?) {
        v ?: return
        // Rapid repeat taps, as ClickGuard decides, are ignored to avoid firing a callback twice.
        if (ClickGuard.isFastClick()) {
            return
        }
        when (v.id) {
            R.id.tv_positive_button -> {
                // The dialog closes before the callback, which may show it again or change its
                // settings.
                dismiss()
                positiveListener?.onButtonClicked(this)
            }
            R.id.tv_negative_button -> {
                dismiss()
                negativeListener?.onButtonClicked(this)
            }
        }
    }

    override fun show() {
        updateViews()
        super.show()
    }

    companion object {
        /**
         * Creates the dialog with the default Dialog_Common theme.
         */
        fun create(activity: Activity): TwoButtonDialog2 {
            return TwoButtonDialog2(activity)
        }
    }

}
