// Stand-in for MPAndroidChart, which no registry here serves: one bar, at x with height y.
package com.github.mikephil.charting.data

class BarEntry(val x: Float, val y: Float) {
    override fun toString() = "BarEntry(x=$x, y=$y)"
}
