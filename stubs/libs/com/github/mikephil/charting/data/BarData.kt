// Stand-in for MPAndroidChart, which no registry here serves: the series a bar chart shows.
package com.github.mikephil.charting.data

class BarData(vararg dataSets: BarDataSet) {
    val dataSets: List<BarDataSet> = dataSets.toList()
}
