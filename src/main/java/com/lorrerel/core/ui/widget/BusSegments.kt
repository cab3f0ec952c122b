/*
 * setData stores the two lists and asks for a new layout and a redraw. onMeasure, onDraw and the
 * touch code then share one geometry: stationX gives each station's centre at a fixed itemWidth
 * step, and lineY gives the line's height below the bus strip. indexAt inverts stationX for
 * touches, and downIndex carries the pressed station from ACTION_DOWN to ACTION_UP. All sizes are
 * dp values scaled by density.
 */
package com.lorrerel.core.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.lorrerel.R
import com.lorrerel.core.bean.BusSampleData
import com.lorrerel.core.bean.BusStationData

/**
 * 线路站点条：按站序横向画出各站（站名竖排）及线路上的车辆，当前站高亮；点击站点回调 onItemClickedListener。
 * 宽度随站点数增长，放在 HorizontalScrollView 中使用。
 */
class BusSegments @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Fires with the station's index and data only when press and release land on the same
     * station.
     */
    var onItemClickedListener: ((Int, BusStationData) -> Unit)? = null

    private var stations: List<BusStationData> = emptyList()
    private var buses: List<BusSampleData> = emptyList()

    private val density = resources.displayMetrics.density
    private val itemWidth = 48 * density
    private val busAreaHeight = 28 * density
    private val dotRadius = 5 * density
    private val nameTop = 12 * density
    private val highlightColor = ContextCompat.getColor(context, R.color.positive_text_color)
    /**
     * getDrawable can return null, and onDraw then draws no buses.
     */
    private val busIcon = ContextCompat.getDrawable(context, R.drawable.ic_bus)

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = highlightColor
        strokeWidth = 4 * density
    }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 13 * density
        textAlign = Paint.Align.CENTER
    }
    private var downIndex = -1

    fun setData(stations: List<BusStationData>?, buses: List<BusSampleData>?) {
        this.stations = stations.orEmpty()
        this.buses = buses.orEmpty()
        // A new layout is needed because width and height depend on the data; invalidate then
        // redraws.
        requestLayout()
        invalidate()
    }

    /** x of the current (`now`) station's centre, 0 when none is current. */
    fun getCurrentStationX(): Int {
        // If several stations are marked now, the first one wins.
        val index = stations.indexOfFirst { it.now }
        return if (index < 0) 0 else stationX(index).toInt()
    }

    /**
     * E.g. at density 3 with paddingLeft 0, itemWidth is 144, so index 2 centres at 288 + 72 =
     * 360.
     */
    private fun stationX(index: Int) = paddingLeft + itemWidth * index + itemWidth / 2

    private fun lineY() = paddingTop + busAreaHeight

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // E.g. 10 stations at density 3 give 1440 px plus padding.
        val width = paddingLeft + paddingRight + (itemWidth * stations.size).toInt()
        // Names are written one character per row, so the tallest name sets the height.
        val maxChars = stations.maxOfOrNull { it.name.length } ?: 0
        val textHeight = textPaint.fontSpacing * maxChars
        val height = (lineY() + nameTop + textHeight).toInt() + paddingBottom
        // In a HorizontalScrollView the width spec is unspecified, so resolveSize keeps the full
        // width.
        setMeasuredDimension(
            resolveSize(width, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Also guards stationX(stations.size - 1), which would be stationX(-1) on an empty list.
        if (stations.isEmpty()) return
        val lineY = lineY()
        canvas.drawLine(stationX(0), lineY, stationX(stations.size - 1), lineY, linePaint)
        stations.forEachIndexed { index, station ->
            val x = stationX(index)
            // Current station: filled dot and highlighted name; others: white dot with a coloured ring.
            dotPaint.style = Paint.Style.FILL
            dotPaint.color = if (station.now) highlightColor else Color.WHITE
            canvas.drawCircle(x, lineY, dotRadius, dotPaint)
            dotPaint.style = Paint.Style.STROKE
            dotPaint.strokeWidth = 2 * density
            dotPaint.color = highlightColor
            canvas.drawCircle(x, lineY, dotRadius, dotPaint)

            textPaint.color = if (station.now) highlightColor else Color.parseColor("#222222")
            // ascent is negative, so subtracting it puts the top of the first character at lineY +
            // nameTop.
            var baseline = lineY + nameTop - textPaint.ascent()
            station.name.forEach { ch ->
                canvas.drawText(ch.toString(), x, baseline, textPaint)
                baseline += textPaint.fontSpacing
            }
        }
        // Buses are drawn above the station with their station number (站序).
        val icon = busIcon ?: return
        // E.g. at density 3 this gives 84 - 18 = 66 px for a square icon.
        val size = (busAreaHeight - 6 * density).toInt()
        buses.forEach { bus ->
            val index = stations.indexOfFirst { it.no == bus.stationNo }
            // Buses whose stationNo matches no station are skipped; buses at the same station are
            // drawn over each other.
            if (index < 0) return@forEach
            val left = (stationX(index) - size / 2).toInt()
            val top = (lineY - dotRadius - 2 * density - size).toInt()
            icon.setBounds(left, top, left + size, top + size)
            icon.draw(canvas)
        }
    }

    private fun indexAt(x: Float): Int {
        val index = ((x - paddingLeft) / itemWidth).toInt()
        // The x check matters because toInt truncates toward zero: x = -50 with itemWidth 144
        // gives -0.35 and so index 0, yet that point lies left of every station.
        return if (x >= paddingLeft && index in stations.indices) index else -1
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downIndex = indexAt(event.x)
                // Returning false on a miss means the view gets no further events for this
                // gesture.
                return downIndex >= 0
            }
            MotionEvent.ACTION_UP -> {
                val index = indexAt(event.x)
                // A press that is dragged onto another station is dropped.
                if (index >= 0 && index == downIndex) {
                    onItemClickedListener?.invoke(index, stations[index])
                }
                downIndex = -1
            }
            MotionEvent.ACTION_CANCEL -> downIndex = -1
        }
        return true
    }
}
