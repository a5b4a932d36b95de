// Stand-in for MPAndroidChart, which no registry here serves: turns an axis value into its label.
package com.github.mikephil.charting.formatter

abstract class ValueFormatter {
    abstract fun getFormattedValue(value: Float): String
}
