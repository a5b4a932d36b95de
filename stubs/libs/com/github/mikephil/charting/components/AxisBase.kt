// Stand-in for MPAndroidChart, which no registry here serves: the settings shared by the parts of
// a chart (whether they show) and by its axes (line and text).
package com.github.mikephil.charting.components

import android.graphics.Color

open class ComponentBase {
    var isEnabled = true
}

open class AxisBase : ComponentBase() {
    /** In dp. */
    var textSize = 10f
    var textColor = Color.BLACK
    internal var axisLine = true

    fun setDrawAxisLine(enabled: Boolean) {
        axisLine = enabled
    }

    /** The stand-in chart draws no grid lines. */
    fun setDrawGridLines(enabled: Boolean) {}
}

/** The chart's description text; the stand-in chart shows none. */
class Description : ComponentBase()
