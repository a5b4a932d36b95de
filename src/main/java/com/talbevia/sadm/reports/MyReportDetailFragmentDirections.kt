/*
 * Provides the navigation action from the report detail screen back to the report list, with no
 * arguments.
 */
package com.talbevia.sadm.reports

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talbevia.sadm.R

class MyReportDetailFragmentDirections private constructor() {
  companion object {
    fun actionMyReportDetailFragmentToMyReportFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myReportDetailFragment_to_myReportFragment)
  }
}
