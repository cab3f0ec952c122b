/*
 * Shows one line of a route as an inflated row of an arrow and the line name, with the name tinted
 * by the line's colour string. LineVpView creates one row per line and hides the arrow on the
 * first.
 */
package com.lorrerel.core.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lorrerel.R
import com.lorrerel.core.bean.LineElement

/**
 * 路线列表中的一段线路：前置箭头 + 线路名（线路颜色）。
 */
class LineGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Nullable because findViewById returns null when the inflated layout lacks the id; every use
     * goes through ?.
     */
    private val arrowView: ImageView?
    private val nameView: TextView?

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_line_guide_view, this, true)
        arrowView = findViewById(R.id.iv_arrow)
        nameView = findViewById(R.id.tv_line_name)
    }

    fun setLineData(line: LineElement) {
        nameView?.text = line.name
        // An unparsable colour keeps the layout's own text colour.
        try {
            nameView?.setTextColor(Color.parseColor(line.color))
        } catch (e: Exception) {
        }
    }

    fun hideArrow() {
        arrowView?.visibility = View.GONE
    }
}
