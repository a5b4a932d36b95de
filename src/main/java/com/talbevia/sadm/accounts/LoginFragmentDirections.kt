/*
 * Builds the three argument-less navigation actions out of the login screen, each wrapping its
 * action id in ActionOnlyNavDirections. The private constructor leaves the companion functions as
 * the only entry points, and LoginFragment uses the register and reset-password ones as click
 * listeners.
 */
package com.talbevia.sadm.accounts

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talbevia.sadm.R

class LoginFragmentDirections private constructor() {
    companion object {
        fun actionLoginFragmentToHomeFragment() :
                NavDirections = ActionOnlyNavDirections(R.id.action_loginFragment_to_homeFragment)

        fun actionLoginFragmentToRegisterFragment() :
                NavDirections = ActionOnlyNavDirections(R.id.action_loginFragment_to_registerFragment)

        fun actionLoginFragmentToResetPasswordFragment() :
                NavDirections = ActionOnlyNavDirections(R.id.action_loginFragment_to_resetPasswordFragment)
    }
}
