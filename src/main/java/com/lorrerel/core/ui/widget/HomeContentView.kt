/*
 * Keeps the ViewPager from reacting to touch: it neither intercepts nor consumes events, so
 * touches reach the pages' own views and the page changes only through setCurrentItem.
 */
package com.lorrerel.core.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * Pager of the main screen's tab pages. Pages change only through the bottom tabs, so swiping is
 * turned off.
 */
class HomeContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean = false
}
