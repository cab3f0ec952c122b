/*
 * Kotlin extension helpers for Android screens. They fetch ViewModels scoped to an activity or
 * fragment, either at once or through a lazy property. They switch visibility and enabled state
 * (dimming with alpha), and they finish activities and show or dismiss dialogs without letting
 * exceptions escape. Other helpers scroll a ScrollView to its bottom, look views up by id cast to
 * a caller-chosen type, and run zoom-and-fade animations. The lazy variants look up nothing until
 * first read, and then keep that first result. zoomFadeOut ends by setting GONE, which is what
 * lets zoomFadeIn reset alpha and scale on the next call.
 */
package com.lib.base.util.ktx

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.EditText
import android.widget.ScrollView
import androidx.activity.ComponentActivity
import androidx.annotation.FloatRange
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lib.base.ui.fragment.IRootView
import com.lorrerel.core.ui.viewmodel.BaseViewModel

/**
 * 有时候需要
 * 1 Activity.find -> Activity.id
 * 2 View.find -> View.id
 * 3 Dialog.find -> Dialog.id
 * 4 IRootView.findViewInRoot -> IRootView.id
 * 使用懒加载的版本
 */
fun <T : BaseViewModel> ComponentActivity.viewModel(clazz: Class<T>): Lazy<T> {
    // The provider runs on first read of the property, not at declaration; asking again with the
    // same class on the same owner returns the same stored instance.
    return lazy {
        ViewModelProvider(this).get(clazz)
    }
}

fun <T : BaseViewModel> Fragment.activityViewModel(clazz: Class<T>): Lazy<T> {
    return lazy {
        // requireActivity throws if the fragment is not attached at first read; the result is
        // shared with everything else that asks the same activity for the same class.
        val activity = requireActivity()
        ViewModelProvider(activity).get(clazz)
    }
}

fun <T : BaseViewModel> Fragment.viewModel(clazz: Class<T>): Lazy<T> {
    return lazy {
        ViewModelProvider(this).get(clazz)
    }
}

fun Activity?.isActivityAlive(): Boolean {
    // A null receiver, a finishing activity and a destroyed activity all give false.
    return (null != this) && (!isFinishing) && (!isDestroyed)
}

/**
 * View Gone
 */
fun View.setGone() {
    visibility = View.GONE
}

fun View.isGone(): Boolean {
    return visibility == View.GONE
}

/**
 * View Invisible
 */
fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun View.isInvisible(): Boolean {
    return visibility == View.INVISIBLE
}

/**
 * View Visible
 */
fun View.isVisible(): Boolean {
    return visibility == View.VISIBLE
}

fun View.setShown() {
    visibility = View.VISIBLE
}

fun View.setVisibleIf(condition: Boolean) {
    visibility = if (condition) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

fun View.setVisibleOrInvisible(condition: Boolean) {
    visibility = if (condition) {
        View.VISIBLE
    } else {
        View.INVISIBLE
    }
}

fun View?.disableWithAlpha(@FloatRange(from = 0.0, to = 1.0) alpha: Float = 0.5f) {
    // A null receiver returns without changing anything, so callers can pass views that may be
    // absent.
    if (this == null) {
        return
    }
    isEnabled = false
    this.alpha = alpha
}

fun View?.enableWithAlpha(@FloatRange(from = 0.0, to = 1.0) alpha: Float = 1.0f) {
    if (this == null) {
        return
    }
    isEnabled = true
    this.alpha = alpha
}

fun View?.setEnabledWithAlpha(
    isEnable: Boolean,
    @FloatRange(from = 0.0, to = 1.0) alphaEnable: Float = 1.0f,
    @FloatRange(from = 0.0, to = 1.0) alphaDisable: Float = 0.5f
) {
    // Null receivers pass through, since both helpers return early on null.
    if (isEnable) {
        enableWithAlpha(alphaEnable)
    } else {
        disableWithAlpha(alphaDisable)
    }
}

fun Activity?.finishSafely() {
    // For a null receiver `this?.isFinishing == false` is false, so isDestroyed is only read on a
    // non-null activity.
    if (this?.isFinishing == false && this.isDestroyed.not()) {
        try {
            this.finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

fun Dialog.dismissSafely(): Boolean {
    // Any Throwable from dismiss is printed and reported as false instead of propagating to the
    // caller.
    try {
        this.dismiss()
        return true
    } catch (t: Throwable) {
        t.printStackTrace()
        return false
    }
}

fun Dialog.showSafely(): Boolean {
    try {
        this.show()
        return true
    } catch (t: Throwable) {
        t.printStackTrace()
        return false
    }
}

/**
 * 滚动到scrollview底部
 * [smooth] 是否平滑
 */
fun ScrollView?.scrollToEnd(smooth: Boolean = false) {
    if (this == null) return
    if (this.childCount <= 0) {
        return
    }
    if (smooth) {
        // Example: a child measured at 1500 inside a 600-high view gives an offset of 900; when
        // the child fits, the offset is 0 or less and nothing scrolls.
        val offset = this.getChildAt(0).measuredHeight - this.height
        if (offset > 0) {
            this.smoothScrollTo(0, offset)
        }
    } else {
        this.fullScroll(ScrollView.FOCUS_DOWN)
    }
}

fun <T : View> Activity.find(@IdRes id: Int): T {
    // The cast is unchecked because T is erased, so a wrong type or a missing id is not caught
    // here but where the caller uses the result.
    return findViewById<View>(id) as T
}

fun <T : View> Dialog.find(@IdRes id: Int): T {
    return findViewById<View>(id) as T
}

fun <T : View> View.find(@IdRes id: Int): T {
    return findViewById<View>(id) as T
}

fun <T : View> Activity.id(@IdRes id: Int): Lazy<T> {
    // The lookup runs on first read, and whatever it finds then, null included, is kept for every
    // later read.
    return lazy { findViewById<View>(id) as T }
}

fun <T : View> View.id(@IdRes id: Int): Lazy<T> {
    return lazy { findViewById<View>(id) as T }
}

fun <T : View> Dialog.id(@IdRes id: Int): Lazy<T> {
    return lazy { findViewById<View>(id) as T }
}


fun EditText?.getTextString(): String {
    return this?.text?.toString() ?: ""
}

fun View.zoomFadeIn(durationInMillis: Long = 100, initScale: Float = 0.5f) {
    // An already visible view is not reset to alpha 0, so a repeated call continues from its current
    // alpha and scale; any running animation and its end action are cancelled first.
    animate().cancel()
    if (isVisible().not()) {
        alpha = 0f
        scaleX = initScale
        scaleY = initScale
        visibility = View.VISIBLE
    }

    animate()
        .alpha(1f)
        .scaleX(1f)
        .scaleY(1f)
        .setInterpolator(AccelerateDecelerateInterpolator())
        .setDuration(durationInMillis)
        .start()
}


fun View.zoomFadeOut(durationInMillis: Long = 100, targetScale: Float = 0.5f) {
    // A view that is already GONE or INVISIBLE is left as it is and no animation starts.
    if (isVisible().not()) return

    animate()
        .alpha(0f)
        .scaleX(targetScale) // 中间状态仍有缩放动画
        .scaleY(targetScale)
        .setInterpolator(AccelerateDecelerateInterpolator())
        .setDuration(durationInMillis)
        .withEndAction {
            // 动画结束后隐藏View
            setGone()
        }
        .start()
}

fun <T : View> IRootView.findViewInRoot(@IdRes id: Int): T? {
    // Gives null when rootView() returns null or no view has this id.
    return rootView()?.findViewById(id)
}

fun <T : View> IRootView.id(@IdRes id: Int): Lazy<T?> {
    // If rootView() is still null at first read, that null is cached for good.
    return lazy { rootView()?.findViewById(id) }
}

fun <T : BaseViewModel> ComponentActivity.getViewModel(clazz: Class<T>): T {
    // This is not lazy: each call queries the provider, which returns the stored instance for this
    // class.
    return ViewModelProvider(this)[clazz]
}
