/*
 * Builds argument-free navigation actions that leave the NIR registration screen, one for each
 * destination, each wrapping only a resource action id.
 */
package com.talbevia.sadm.balances

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talbevia.sadm.R

class RegisterNirFragmentDirections private constructor() {
        companion object {
                fun actionRegisterNirFragmentToMyBalanceFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_registerNirFragment_to_myBalanceFragment)

                fun actionRegisterNirFragmentToMyServicesFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_registerNirFragment_to_myServicesFragment)
        }
}
