/*
 * Builds and shows a single-button dialog that back presses and outside touches cannot close,
 * configured through chainable setters. Each setter only stores a value in a field. Nothing
 * reaches the views until show() calls refreshViews(), so a setter called while the dialog is
 * showing takes effect at the next show(). The init block inflates the layout, fixes the width and
 * binds the button click once. A button click that ClickGuard does not flag as fast dismisses the
 * dialog and then passes this dialog to the ClickListener.
 */
package com.lorrerel.core.ui.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import app.config3.AppContextHolder
import app.dialog.BaseDialog
import app.util3.ClickGuard
import app.util3.DisplayUtils
import com.lib.base.util.ktx.lazyFindViewInDialog
import com.lorrerel.R

class OneButtonDialog : BaseDialog {

    companion object {

        /**
         * Values for setStyle. refreshViews tests only for STYLE_NEGATIVE, so any other int,
         * including an unknown one, gets the positive look.
         */
        const val STYLE_POSITIVE = 0
        const val STYLE_NEGATIVE = 1

        fun create(activity: Activity): OneButtonDialog {
            return OneButtonDialog(activity)
        }

        // Ignores rapid repeated clicks; dismisses before notifying the listener.
        private fun OneButtonDialog.handleButtonClick(view: View?) {
            if (view != null && !ClickGuard.isFastClick()) {
                this.dismiss()
                // The safe call means a click with no listener set still dismisses the dialog.
                clickListener?.onButtonClicked(this)
            }
        }
    }

    @JvmOverloads
    constructor(
        context: Context,
        themeResId: Int = R.style.Dialog_Common,
    ) : super(context, themeResId)

    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?,
    ) : super(context, cancelable, cancelListener)

    /**
     * These are delegated, so the view lookup happens when a property is first read rather than at
     * declaration. The first read is in bindClickListener, which runs after setContentView in
     * init.
     */
    private val mTvTitle by lazyFindViewInDialog<TextView>(R.id.tv_title)
    private val mTvContent by lazyFindViewInDialog<TextView>(R.id.tv_content)
    private val mTvButton by lazyFindViewInDialog<TextView>(R.id.tv_button)

    private var titleVisible = true
    private var contentVisible = true
    private var title: String? = null
    private var content: String? = null
    private var buttonText: String? = null

    private var clickListener: ClickListener? = null

    private var style: Int = STYLE_POSITIVE

    private var center = false
    private var html = false

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_one_button, null)
        // The width is the screen width minus 59dp on each side, but never below 257dp. For
        // example, a 360dp screen gives 360 - 118 = 242dp, so 257dp is used instead.
        val width = Math.max(
            DisplayUtils.getScreenWidth() - DisplayUtils.dp2pxInt(59 * 2),
            DisplayUtils.dp2pxInt(257),
        )
        setContentView(
            view, ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        // With both flags off, only the button click or an explicit dismiss() closes the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        bindClickListener()
    }

    private fun bindClickListener() {
        mTvButton.setOnClickListener {
            handleButtonClick(it)
        }
    }

    fun setClickListener(clickListener: ClickListener?): OneButtonDialog {
        this.clickListener = clickListener
        return this
    }

    fun setStyle(style: Int): OneButtonDialog {
        this.style = style
        return this
    }

    fun setButtonText(buttonText: String?): OneButtonDialog {
        this.buttonText = buttonText
        return this
    }

    fun setButtonText(@StringRes buttonText: Int): OneButtonDialog {
        this.buttonText = context.getString(buttonText)
        return this
    }

    fun setContentText(content: String?): OneButtonDialog {
        this.content = content
        return this
    }

    fun setContentText(@StringRes content: Int): OneButtonDialog {
        this.content = context.getString(content)
        return this
    }

    fun setHtml(html: Boolean): OneButtonDialog {
        this.html = html
        return this
    }

    fun setCenter(center: Boolean): OneButtonDialog {
        this.center = center
        return this
    }

    fun setContentVisible(contentVisible: Boolean): OneButtonDialog {
        this.contentVisible = contentVisible
        return this
    }

    fun setDialogTitle(title: String?): OneButtonDialog {
        this.title = title
        return this
    }

    fun setDialogTitle(@StringRes title: Int): OneButtonDialog {
        this.title = context.getString(title)
        return this
    }

    fun setTitleVisible(titleVisible: Boolean): OneButtonDialog {
        this.titleVisible = titleVisible
        return this
    }

    /**
     * Copies the stored fields into the views. A hidden title or content view keeps whatever text
     * it had. A null or empty title falls back to R.string.hint.
     */
    private fun refreshViews() {
        mTvTitle.visibility = if (titleVisible) View.VISIBLE else View.GONE
        if (titleVisible) {
            if (TextUtils.isEmpty(title)) {
                mTvTitle.setText(R.string.hint)
            } else {
                mTvTitle.text = title
            }
        }
        mTvContent.visibility = if (contentVisible) View.VISIBLE else View.GONE
        // Empty content skips the assignment, so the view keeps its previous text. If
        // Html.fromHtml throws, the trace is printed and the old text also stays.
        if (contentVisible && (!TextUtils.isEmpty(content))) {
            if (html) {
                try {
                    mTvContent.text = Html.fromHtml(content)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                mTvContent.text = content
            }
        }
        mTvContent.gravity = if (center) Gravity.CENTER else Gravity.LEFT
        // A null or empty button text falls back to R.string.sure.
        if (TextUtils.isEmpty(buttonText)) {
            mTvButton.setText(R.string.sure)
        } else {
            mTvButton.text = buttonText
        }
        // Both branches set the background and the text colour together, so switching style
        // between shows fully replaces the previous look.
        if (style == STYLE_NEGATIVE) {
            mTvButton.setBackgroundResource(R.drawable.selector_btn_negative_bg_24)
            mTvButton.setTextColor(AppContextHolder.app.getColor(R.color.positive_text_color))
        } else {
            mTvButton.setBackgroundResource(R.drawable.selector_btn_positive_bg_24)
            mTvButton.setTextColor(Color.WHITE)
        }
    }

    /**
     * Refreshing before super.show() means the dialog appears with the configured text and style
     * already applied.
     */
    override fun show() {
        refreshViews()
        super.show()
    }

    interface ClickListener {
        fun onButtonClicked(dialog: OneButtonDialog?)
    }
}
