/*
 * Gives ViewModelProvider new PaymentCenterViewModel instances: create returns one whenever the
 * requested class is assignable from it and throws IllegalArgumentException for any other class.
 */
package com.talbevia.sadm.paymentCenters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
/**
 * Factory que permite crear el PaymentCenterViewModel
 */
class PaymentCenterViewModelFactory() : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PaymentCenterViewModel::class.java)) {
            return PaymentCenterViewModel() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
