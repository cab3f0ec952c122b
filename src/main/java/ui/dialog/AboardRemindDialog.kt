/*
 * Bottom dialog where the user picks a station count between 1 and a maximum supplied by the
 * caller, and the chosen count goes to a callback. showDialog sets stationName, the maximum and
 * the callback before calling show. show binds the views from those fields, so they must be set
 * first. The add and subtract icons move currentCount within minCount..maxCount, and updateButtons
 * keeps their enabled state in step. Confirming calls the callback and dismisses the dialog;
 * closing only dismisses it.
 */
package ui.dialog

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
import app.util3.DisplayUtils
import com.lib.base.util.ktx.dismissSafely
import com.lib.base.util.ktx.lazyFindViewInDialog
import com.lib.base.util.ktx.setEnabledWithAlpha
import com.lorrerel.R
import kotlin.math.max

class AboardRemindDialog : BaseDialog, View.OnClickListener {
    private var stationName: String = ""
    private val minCount = 1
    /**
     * Never below minCount because it is only assigned through setMaxCount.
     */
    private var maxCount = 1
    private var currentCount = 1
    private val closeIcon by lazyFindViewInDialog<ImageView>(R.id.iv_close)
    private val waitingStationText by lazyFindViewInDialog<TextView>(R.id.tv_waiting_station)
    private val stationNumText by lazyFindViewInDialog<TextView>(R.id.tv_station_num)
    private val subtractIcon by lazyFindViewInDialog<ImageView>(R.id.iv_subtract)
    private val addIcon by lazyFindViewInDialog<ImageView>(R.id.iv_add)
    private val openRemindText by lazyFindViewInDialog<TextView>(R.id.tv_open_remind)

    private var onCountSelected: ((Int) -> Unit)? = null

    constructor(context: Context) : this(context, R.style.Dialog_Common)

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        // The content view is set during construction, so the lazily found views exist by the time
        // bindViews runs.
        initWindow()
    }

    constructor(context: Context, cancelable: Boolean) : this(context, cancelable, null)

    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(
        context, cancelable, cancelListener
    ) {
        initWindow()
    }

    override fun show() {
        // Binding before super.show() makes the first visible frame show the station name and
        // count that showDialog assigned.
        bindViews()
        super.show()
    }

    private fun initWindow() {
        val dialogWindow = window
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM)
            dialogWindow.setWindowAnimations(R.style.Dialog_Anim_Bottom)
            dialogWindow.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.shape_white_bg_top_r12
                )
            )
        }
        // The width is forced to the full screen width, and the height wraps the layout.
        setContentView(
            LayoutInflater.from(context)
                .inflate(R.layout.dialog_aboard_remind, null, false),
            ViewGroup.LayoutParams(DisplayUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    private fun bindViews() {
        waitingStationText.text = stationName
        stationNumText.text = currentCount.toString()
        updateButtons()
        subtractIcon.setOnClickListener(this)
        addIcon.setOnClickListener(this)
        openRemindText.setOnClickListener(this)
        closeIcon.setOnClickListener(this)
    }

    private fun setMaxCount(value: Int) {
        // Example: a value of 0 gives maxCount 1, and with currentCount at 1 both the add and
        // subtract icons are disabled.
        maxCount = max(minCount, value)
    }

    private fun decrementCount() {
        // Both step methods stop at the bounds, so the count never leaves minCount..maxCount even
        // if a disabled icon still reports a click.
        if (currentCount <= minCount) {
            return
        }
        currentCount--
        stationNumText.text = currentCount.toString()
        updateButtons()
    }

    private fun incrementCount() {
        if (currentCount >= maxCount) {
            return
        }
        currentCount++
        stationNumText.text = currentCount.toString()
        updateButtons()
    }

    private fun updateButtons() {
        // Add is enabled only below maxCount and subtract only above minCount; with maxCount 3 and
        // currentCount 3, only subtract is enabled.
        addIcon.setEnabledWithAlpha(currentCount < maxCount, 1.0f, 1.0f)
        subtractIcon.setEnabledWithAlpha(currentCount > minCount, 1.0f, 1.0f)
    }

    override fun onClick(view: View?) {
        // Rapid repeated taps are dropped before the view id is dispatched.
        if (ClickGuard.isFastClick()) {
            return
        }
        when (view?.id) {
            R.id.iv_close -> {
                dismissSafely()
            }

            R.id.iv_subtract -> {
                decrementCount()
            }

            R.id.iv_add -> {
                incrementCount()
            }

            R.id.tv_open_remind -> {
                // The callback receives the count shown when confirm is tapped; closing,
                // cancelling or tapping outside never calls it.
                onCountSelected?.invoke(currentCount)
                dismissSafely()
            }
        }
    }

    companion object {
        fun showDialog(
            context: Activity,
            stationName: String,
            maxStationNum: Int,
            onComplete: (Int) -> Unit
        ): AboardRemindDialog {
            return AboardRemindDialog(context).apply {
                this.stationName = stationName
                // Goes through setMaxCount so the lower clamp applies, while currentCount keeps
                // its starting value of 1.
                setMaxCount(maxStationNum)
                this.onCountSelected = onComplete
                show()
            }
        }
    }
}
