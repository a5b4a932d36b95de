// Stand-in for MPAndroidChart, which no registry here serves: the axis under the bars and how its
// labels are written.
package com.github.mikephil.charting.components

import com.github.mikephil.charting.formatter.ValueFormatter

class XAxis : AxisBase() {
    enum class XAxisPosition { BOTTOM }

    var position = XAxisPosition.BOTTOM
    var labelCount = 6
    var valueFormatter: ValueFormatter? = null
}
