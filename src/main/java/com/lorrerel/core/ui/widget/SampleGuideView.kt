/*
 * Inflates a swipeable pager of FlashGuide pages with an enter button. setData installs a new
 * GuidePagerAdapter on each call, and setClickListener wires the enter button to the callback,
 * replacing any earlier one.
 */
package com.lorrerel.core.ui.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.guide.FlashGuide
import app.ui.busline.GuidePagerAdapter
import com.lorrerel.R

/**
 * 启动页引导：可左右滑动的引导页，点击"进入"后交给 setClickListener 的回调
 */
class SampleGuideView(context: Context) : FrameLayout(context) {

    private val viewPager: ViewPager
    private val enterView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_sample_guide, this, true)
        // The !! makes construction fail at once if the layout lacks either id.
        viewPager = findViewById<ViewPager>(R.id.viewpager)!!
        enterView = findViewById<TextView>(R.id.tv_enter)!!
    }

    fun setData(data: List<FlashGuide>) {
        viewPager.adapter = GuidePagerAdapter(context, data)
    }

    fun setClickListener(listener: () -> Unit) {
        enterView.setOnClickListener { listener() }
    }
}
