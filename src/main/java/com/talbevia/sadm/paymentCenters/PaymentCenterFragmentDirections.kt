/*
 * Builds the navigation action from the payment center screen to the payment center list. The
 * action packs an array of Oficina into its argument Bundle under the key listOficina.
 */
package com.talbevia.sadm.paymentCenters

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talbevia.sadm.R
import com.talbevia.sadm.network.Oficina

/**
 * The private constructor leaves the companion factory as the only way to obtain the action.
 */
class PaymentCenterFragmentDirections private constructor() {
    private data class ActionPaymentCenterFragmentToPaymentCenterListFragment(val listOficina: Array<Oficina>) : NavDirections {
        override fun getActionId(): Int = R.id.action_paymentCenterFragment_to_paymentCenterListFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Any reader of this Bundle must use the same key string, listOficina, to get the
            // array back.
            result.putParcelableArray("listOficina", this.listOficina as Array<out Parcelable>)
            return result
        }
    }

    companion object {
        /**
         * The private data class is returned typed as NavDirections, so callers see only the
         * action id and the arguments.
         */
        fun actionPaymentCenterFragmentToPaymentCenterListFragment(listOficina: Array<Oficina>): NavDirections = ActionPaymentCenterFragmentToPaymentCenterListFragment(listOficina)
    }
}
