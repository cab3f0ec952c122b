/*
 * Gives every ViewPager.OnPageChangeListener callback an empty default, so implementers override
 * only the ones they need.
 */
package com.lorrerel.core.utils

import androidx.viewpager.widget.ViewPager

interface SimpleOnPageChangeListener: ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageSelected(position: Int) {}
}
