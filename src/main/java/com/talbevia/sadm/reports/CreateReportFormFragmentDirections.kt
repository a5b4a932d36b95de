/*
 * Supplies the only navigation action from the report form to the report screen; it carries no
 * arguments.
 */
package com.talbevia.sadm.reports

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talbevia.sadm.R

class CreateReportFormFragmentDirections private constructor() {
    companion object {
        fun actionCreateReportFormFragmentToMyReportFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_createReportFormFragment_to_myReportFragment)
        }
    }
}
