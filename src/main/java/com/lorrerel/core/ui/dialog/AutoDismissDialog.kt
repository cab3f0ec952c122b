/*
 * Shows a dialog whose button label counts down and which closes itself when the count runs out.
 * The builder-style setters only store values, and show() pushes them into the views through
 * updateViews. show() then starts a main-looper Handler that fires once a second, decrements
 * countdownSeconds, refreshes the label and reschedules itself until the count reaches zero. Both
 * the button tap and every dismiss() clear pending handler messages before closing, so no tick
 * runs after the dialog is gone.
 */
package com.lorrerel.core.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.config3.AppContextHolder
import app.dialog.BaseDialog
import app.util3.ClickGuard
import app.util3.DisplayUtils
import com.lib.base.util.ktx.dismissSafely
import com.lib.base.util.ktx.lazyFindViewInDialog
import com.lorrerel.R

class AutoDismissDialog : BaseDialog {

    companion object {
        fun create(activity: Activity): AutoDismissDialog = AutoDismissDialog(activity)
    }

    private var title: String? = null
    private var buttonText: String? = null
    private var content: String? = null
    private var centered: Boolean = false
    private var html: Boolean = false
    private var titleVisible: Boolean = true
    private var contentVisible: Boolean = true
    private var clickListener: ClickListener? = null

    val tvTitle: TextView by lazyFindViewInDialog(R.id.tv_title)
    val tvContent: TextView by lazyFindViewInDialog(R.id.tv_content)
    val tvButton: TextView by lazyFindViewInDialog(R.id.tv_button)

    /**
     * The handler decrements this field in place, so it always holds the seconds still left rather
     * than the configured value.
     */
    private var countdownSeconds = 5

    private val delayMillis: Long = 1000L
    /**
     * Marks countdown tick messages; handleMessage ignores messages with any other what.
     */
    private val DISMISS_WHAT = 102

    constructor(context: Context): this(context, R.style.Dialog_Common)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(context, cancelable, cancelListener)

    /**
     * The wider of the two candidates wins. For example, if screen width minus 50dp is 930px and
     * 325dp is 975px, the content view is 975px wide.
     */
    init {
        val cW = DisplayUtils.getScreenWidth() - DisplayUtils.dp2pxInt(50)
        val dW = DisplayUtils.dp2pxInt(325)
        val w = maxOf(cW, dW)
        // The layout must be set here, before setupListeners, because the lazily found tvButton is
        // read from the dialog's content view.
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_auto_dismiss, null), ViewGroup.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT))
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        setupListeners()
    }

    private fun setupListeners() {
        tvButton.setOnClickListener { v ->
            if (v == null || ClickGuard.isFastClick()) return@setOnClickListener
            // Dismissing before the callback means the listener receives a dialog that is already
            // closed and whose countdown has stopped.
            dismiss()
            val listener = clickListener ?: return@setOnClickListener
            listener.onClicked(this)
        }
    }

    fun setClickListener(clickListener: ClickListener?): AutoDismissDialog {
        this.clickListener = clickListener
        return this
    }

    fun setButtonText(buttonText: String?): AutoDismissDialog {
        this.buttonText = buttonText
        return this
    }

    fun setButtonText(buttonTextResId: Int): AutoDismissDialog {
        this.buttonText = context.getString(buttonTextResId)
        return this
    }

    fun setContent(contentResId: Int): AutoDismissDialog {
        content = context.getString(contentResId)
        return this
    }

    fun setContent(content: String?): AutoDismissDialog {
        this.content = content
        return this
    }

    fun setHtml(isHtml: Boolean): AutoDismissDialog {
        this.html = isHtml
        return this
    }

    fun setCentered(center: Boolean): AutoDismissDialog {
        centered = center
        return this
    }

    fun setContentVisible(show: Boolean): AutoDismissDialog {
        contentVisible = show
        return this
    }

    /**
     * Runs only from show(), so setter calls made while the dialog is visible take effect only on
     * the next show().
     */
    private fun updateViews() {
        tvTitle.visibility = if (titleVisible) {
            tvTitle.text = title
            View.VISIBLE
        } else {
            View.GONE
        }
        tvContent.visibility = if (contentVisible) {
            // With empty content the view is still made visible but keeps whatever text it already
            // had.
            if (!TextUtils.isEmpty(content)) {
                if (html) {
                    try {
                        tvContent.text = Html.fromHtml(content)
                    } catch (th: Exception) {
                        th.printStackTrace()
                    }
                } else {
                    tvContent.text = content
                }
            }
            View.VISIBLE
        } else {
            View.GONE
        }
        tvContent.gravity = if (centered) Gravity.CENTER else Gravity.START
        updateButtonText()
    }

    fun setTitle(title: String?): AutoDismissDialog {
        this.title = title
        return this
    }

    fun setTitleRes(titleResId: Int): AutoDismissDialog {
        this.title = context.getString(titleResId)
        return this
    }

    fun setTitleVisible(show: Boolean): AutoDismissDialog {
        titleVisible = show
        return this
    }

    fun setCountdownSeconds(showTimeSecond: Int): AutoDismissDialog {
        this.countdownSeconds = showTimeSecond
        return this
    }

    @SuppressLint("SetTextI18n")
    private fun updateButtonText() {
        if (TextUtils.isEmpty(buttonText)) {
            // Without custom button text the label uses the sure string; with 5 seconds left it
            // reads that string followed by "（5s）".
            tvButton.text = AppContextHolder.context.getString(R.string.sure) + "（" + countdownSeconds + "s）"
        } else {
            tvButton.text = buttonText + "（" + countdownSeconds + "s）"
        }
    }

    override fun dismiss() {
        // Stops the countdown so a pending tick cannot call dismissSafely on a dialog that is
        // already closed.
        handler.removeCallbacksAndMessages(null)
        super.dismiss()
    }

    override fun show() {
        updateViews()
        // Clearing first keeps a repeated show() from running two tick chains at once.
        handler.removeCallbacksAndMessages(null)
        handler.sendEmptyMessageDelayed(DISMISS_WHAT, delayMillis)
        super.show()
    }

    /**
     * This property is initialised after the init block, so init and setupListeners must not touch
     * handler.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == DISMISS_WHAT) {
                // Trace with countdownSeconds = 2: show labels 2s, the first tick sets 1, the
                // second sets 0, and the third dismisses, so the dialog closes about three seconds
                // after show.
                if (countdownSeconds <= 0) {
                    this@AutoDismissDialog.dismissSafely()
                    return
                }
                countdownSeconds--
                updateButtonText()
                sendEmptyMessageDelayed(DISMISS_WHAT, delayMillis)
            }
        }
    }

    /**
     * Being a fun interface lets callers pass a lambda.
     */
    fun interface ClickListener {

        fun onClicked(dialog: AutoDismissDialog?)
    }
}
