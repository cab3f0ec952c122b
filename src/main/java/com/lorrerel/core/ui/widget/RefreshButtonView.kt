/*
 * Spins the image view while a refresh runs: a click starts an 800 ms linear rotation that repeats
 * without end, and the owner stops it with stopRefreshAnimation.
 */
package com.lorrerel.core.ui.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import com.lorrerel.R

/**
 * 刷新按钮：点击后开始旋转，加载结束时由页面调用 stopRefreshAnimation 停止。
 */
class RefreshButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val rotateAnimator = ObjectAnimator.ofFloat(this, View.ROTATION, 0f, 360f).apply {
        duration = 800
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
    }

    init {
        // The layout may give its own icon; otherwise the refresh icon is shown.
        if (drawable == null) setImageResource(R.drawable.ic_refresh_dark)
    }

    override fun performClick(): Boolean {
        // The running check keeps a second click from restarting the turn at 0 degrees.
        if (!rotateAnimator.isRunning) rotateAnimator.start()
        return super.performClick()
    }

    fun stopRefreshAnimation() {
        rotateAnimator.cancel()
        // Cancel leaves the view at whatever angle it had reached, so the angle is reset here.
        rotation = 0f
    }

    override fun onDetachedFromWindow() {
        // An infinite animator never ends by itself; cancelling here stops it once the view leaves
        // the window.
        rotateAnimator.cancel()
        super.onDetachedFromWindow()
    }
}
