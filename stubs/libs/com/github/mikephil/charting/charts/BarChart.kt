// Stand-in for MPAndroidChart, which no registry here serves and which is a renderer: this view
// keeps the data it is given and draws it as plain bars, one label under each from the x axis.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData

class BarChart(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    val xAxis = XAxis()
    val axisLeft = YAxis()
    val axisRight = YAxis()
    val description = Description()

    var data: BarData? = null
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** The stand-in chart takes no touches and highlights nothing. */
    fun setTouchEnabled(enabled: Boolean) {}

    fun setHighlightPerTapEnabled(enabled: Boolean) {}

    /** The stand-in draws the bars at once. */
    fun animateY(durationMillis: Int) {
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val entries = data?.dataSets?.flatMap { it.entries }.orEmpty()
        if (entries.isEmpty()) return
        val density = resources.displayMetrics.density
        paint.textSize = xAxis.textSize * density
        val labelHeight = if (xAxis.isEnabled) paint.textSize * 1.5f else 0f
        val base = height - labelHeight
        val maxY = entries.maxOf { it.y }.takeIf { it > 0f } ?: 1f
        val minX = entries.minOf { it.x } - 0.5f
        val slot = width / (entries.maxOf { it.x } + 0.5f - minX)
        for (set in data!!.dataSets) {
            for (entry in set.entries) {
                val centre = (entry.x - minX) * slot
                paint.color = set.color
                val top = base - base * entry.y.coerceAtLeast(0f) / maxY
                canvas.drawRect(centre - slot * 0.35f, top, centre + slot * 0.35f, base, paint)
                if (xAxis.isEnabled) {
                    val label = xAxis.valueFormatter?.getFormattedValue(entry.x) ?: entry.x.toString()
                    paint.color = xAxis.textColor
                    canvas.drawText(label, centre - paint.measureText(label) / 2, height - paint.textSize * 0.25f, paint)
                }
            }
        }
        if (xAxis.axisLine || axisLeft.zeroLine) {
            paint.color = xAxis.textColor
            canvas.drawLine(0f, base, width.toFloat(), base, paint)
        }
    }
}
