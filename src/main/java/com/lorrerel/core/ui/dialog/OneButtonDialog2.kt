/*
 * Builds and shows a single-button dialog that a back press can close but an outside touch cannot,
 * configured through chainable setters. The setters only store fields, and show() copies them into
 * the views through refreshViews(). Apart from that, the flow matches a button dialog with a
 * guarded click handler: the init block inflates the layout, sets the width and binds the button.
 * A non-fast click dismisses the dialog and then calls ClickListener.onClicked with it. Closing
 * the dialog with the back button never reaches the listener.
 */
package com.lorrerel.core.ui.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import app.config3.AppContextHolder
import app.dialog.BaseDialog
import app.util3.ClickGuard
import app.util3.DisplayUtils
import com.lib.base.util.ktx.lazyFindViewInDialog
import com.lorrerel.R

class OneButtonDialog2 : BaseDialog {

    companion object {

        fun create(activity: Activity): OneButtonDialog2 {
            return OneButtonDialog2(activity)
        }

        // Ignores rapid repeated clicks; dismisses before notifying the listener.
        private fun OneButtonDialog2.handleButtonClick(view: View?) {
            if (view != null && !ClickGuard.isFastClick()) {
                this.dismiss()
                clickListener?.onClicked(this)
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

    private val tvTitle by lazyFindViewInDialog<TextView>(R.id.tv_title)
    private val tvContent by lazyFindViewInDialog<TextView>(R.id.tv_content)
    private val tvButton by lazyFindViewInDialog<TextView>(R.id.tv_button)

    private var titleVisible = true
    private var contentVisible = true
    private var title: String? = null
    private var content: String? = null
    private var buttonText: String? = null

    private var clickListener: ClickListener? = null

    private var center = false
    private var html = false

    /**
     * -1 marks the margin as unset. refreshViews applies it only when it is positive, so passing 0
     * cannot clear a margin applied on an earlier show().
     */
    private var margin = -1

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_one_button_2, null)
        // The width is the screen width minus 25dp on each side, with a floor of 325dp. For
        // example, a 400dp screen gives 350dp, while a 360dp screen gives 310dp, which is raised
        // to 325dp.
        val width = kotlin.math.max(
            DisplayUtils.getScreenWidth() - DisplayUtils.dp2pxInt(25 * 2),
            DisplayUtils.dp2pxInt(325),
        )
        val params = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        setContentView(
            view, params
        )
        // A back press cancels the dialog without going through handleButtonClick, so the listener
        // is not told.
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        bindClickListener()
    }

    private fun bindClickListener() {
        tvButton.setOnClickListener {
            handleButtonClick(it)
        }
    }

    fun setClickListener(clickListener: ClickListener?): OneButtonDialog2 {
        this.clickListener = clickListener
        return this
    }

    fun setButtonText(buttonText: String?): OneButtonDialog2 {
        this.buttonText = buttonText
        return this
    }

    fun setButtonText(@StringRes buttonText: Int): OneButtonDialog2 {
        this.buttonText = context.getString(buttonText)
        return this
    }

    fun setContentText(content: String?): OneButtonDialog2 {
        this.content = content
        return this
    }

    fun setContentText(@StringRes content: Int): OneButtonDialog2 {
        this.content = context.getString(content)
        return this
    }

    fun setCenter(center: Boolean): OneButtonDialog2 {
        this.center = center
        return this
    }

    fun setHtml(html: Boolean): OneButtonDialog2 {
        this.html = html
        return this
    }

    fun setMargin(value: Int): OneButtonDialog2 {
        this.margin = value
        return this
    }

    fun setContentVisible(contentVisible: Boolean): OneButtonDialog2 {
        this.contentVisible = contentVisible
        return this
    }

    fun setDialogTitle(title: String?): OneButtonDialog2 {
        this.title = title
        return this
    }

    fun setDialogTitle(@StringRes title: Int): OneButtonDialog2 {
        this.title = context.getString(title)
        return this
    }

    fun setTitleVisible(titleVisible: Boolean): OneButtonDialog2 {
        this.titleVisible = titleVisible
        return this
    }

    private fun refreshViews() {
        tvTitle.visibility = if (titleVisible) View.VISIBLE else View.GONE
        if (titleVisible) {
            // There is no fallback text here: a null title is assigned as is and shows an empty
            // title.
            tvTitle.text = title
        }
        tvContent.visibility = if (contentVisible) View.VISIBLE else View.GONE
        // Empty content leaves the previous text in place. A failure in Html.fromHtml is only
        // printed, and the old text stays.
        if (contentVisible && (!TextUtils.isEmpty(content))) {
            if (html) {
                try {
                    tvContent.text = Html.fromHtml(content)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                tvContent.text = content
            }
        }
        tvContent.gravity = if (center) Gravity.CENTER else Gravity.START
        // The cast requires tv_content's layout params to be LinearLayout.LayoutParams, otherwise
        // it throws ClassCastException. Setting layoutParams back on the view is what makes the
        // new margins take effect in layout.
        if (margin > 0) {
            val lp = tvContent.layoutParams
            lp as LinearLayout.LayoutParams

            lp.leftMargin = margin
            lp.rightMargin = margin
            tvContent.layoutParams = lp
        }
        // A null or empty button text falls back to R.string.sure, read through
        // AppContextHolder.app rather than the dialog's context.
        if (TextUtils.isEmpty(buttonText)) {
            tvButton.text = AppContextHolder.app.getString(R.string.sure)
        } else {
            tvButton.text = buttonText
        }
    }

    /**
     * The views are refreshed before super.show(), so every show reflects the current field
     * values.
     */
    override fun show() {
        refreshViews()
        super.show()
    }

    interface ClickListener {
        fun onClicked(dialog: OneButtonDialog2?)
    }
}
