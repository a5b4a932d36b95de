// Stand-in for MPAndroidChart, which no registry here serves: a value axis beside the bars.
package com.github.mikephil.charting.components

class YAxis : AxisBase() {
    internal var zeroLine = false

    /** The stand-in chart writes no values beside the bars. */
    fun setDrawLabels(enabled: Boolean) {}

    fun setDrawZeroLine(enabled: Boolean) {
        zeroLine = enabled
    }
}
