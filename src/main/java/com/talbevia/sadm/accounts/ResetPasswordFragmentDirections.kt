/*
 * Supplies the navigation action from the reset-password screen back to login, and the private
 * constructor leaves the companion factory as the only entry point.
 */
package com.talbevia.sadm.accounts

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talbevia.sadm.R

class ResetPasswordFragmentDirections private constructor() {
    companion object {
        fun actionResetPasswordFragmentToLoginFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_resetPasswordFragment_to_loginFragment)
    }
}
