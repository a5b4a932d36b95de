// Stand-in for MPAndroidChart, which no registry here serves: labels the value i with the i-th
// string, and values outside the list with nothing.
package com.github.mikephil.charting.formatter

import kotlin.math.roundToInt

class IndexAxisValueFormatter(values: Collection<String>) : ValueFormatter() {
    private val values = values.toList()

    override fun getFormattedValue(value: Float): String = values.getOrElse(value.roundToInt()) { "" }
}
