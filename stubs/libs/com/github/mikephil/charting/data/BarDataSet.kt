// Stand-in for MPAndroidChart, which no registry here serves: the bars of one series and their
// colour.
package com.github.mikephil.charting.data

import android.graphics.Color

class BarDataSet(val entries: List<BarEntry>, val label: String) {
    var color: Int = Color.GRAY
}
