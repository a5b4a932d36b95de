/*
 * Builds PaymentSuccesViewModel with the six payment values it needs, so ViewModelProvider can
 * create a model that takes constructor arguments.
 */
package com.talbevia.sadm.paymentCenters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PaymentSuccesViewModelFactory( private val nis_rad: String,
                            private val ReferenciaPago: String,
                            private val montopay: String,
                            private val AutorizadoId: String,
                            private val EstatusPago: String,
                            private val EstatusMensaje : String): ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only this view model class or a supertype of it passes the check; any other requested
        // class reaches the exception below.
        if (modelClass.isAssignableFrom(PaymentSuccesViewModel::class.java))
            return PaymentSuccesViewModel(nis_rad, ReferenciaPago, montopay, AutorizadoId, EstatusPago,EstatusMensaje, ) as T
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
