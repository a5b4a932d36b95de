/*
 * Lets a ViewModelProvider build PaymentCenterListViewModel with an office array, which the
 * default factory cannot pass to its constructor.
 */
package com.talbevia.sadm.paymentCenters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.talbevia.sadm.network.Oficina

@Suppress("UNCHECKED_CAST")
/**
 * Factory que permite crear un ViewModel con parametros (un array de oficinas)
 */
class PaymentCenterListViewModelFactory(
    private val listaOficina: Array<Oficina>) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This passes for the view model class or any of its supertypes; every other class reaches
        // the exception.
        if (modelClass.isAssignableFrom(PaymentCenterListViewModel::class.java)) {
            return PaymentCenterListViewModel(listaOficina) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
