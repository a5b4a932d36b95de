/*
 * Holds the one argument-free navigation action from the list to the payment-center screen,
 * reached only through the companion.
 */
package com.talbevia.sadm.paymentCenters

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talbevia.sadm.R

class PaymentCenterListFragmentDirections private constructor() {
  companion object {
    fun actionPaymentCenterListFragmentToPaymentCenterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentCenterListFragment_to_paymentCenterFragment)
  }
}
