/*
 * Builds navigation actions that leave the register screen, one to password reset and one to
 * login; the private constructor leaves only the companion functions for use.
 */
package com.talbevia.sadm.accounts

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.talbevia.sadm.R

class RegisterFragmentDirections private constructor() {
    companion object {
        fun actionRegisterFragmentToResetPasswordFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_registerFragment_to_resetPasswordFragment)

        fun actionRegisterFragmentToLoginFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_registerFragment_to_loginFragment)
    }
}
