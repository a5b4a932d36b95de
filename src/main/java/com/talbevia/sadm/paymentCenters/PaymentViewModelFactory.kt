/*
 * Gives PaymentViewModel ten string values fixed when the factory is built, which the provider's
 * default no-argument creation cannot pass. create builds the view model from the stored fields,
 * and a request for any other class throws.
 */
package com.talbevia.sadm.paymentCenters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PaymentViewModelFactory(
    private val name: String,
    private val street: String,
    private val partner: String,
    private val vkont: String,
    private val nis: String,
    private val vencimiento: String,
    private val nir: String,
    private val vFecvto: String,
    private val saldo: String,
    private val dataGraphic: String
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes of PaymentViewModel, and this check is what
        // makes the unchecked cast to T hold.
        if (modelClass.isAssignableFrom(PaymentViewModel::class.java)) {
            return PaymentViewModel(name, street, partner, vkont, nis, vencimiento, nir, vFecvto, saldo, dataGraphic) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
