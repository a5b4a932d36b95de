/*
 * Supplies MyInvoiceDetailViewModel with ten strings that are fixed when the factory is built,
 * since the ViewModel needs constructor arguments.
 */
package com.talbevia.sadm.invoices

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MyInvoiceDetailViewModelFactory(
    private val nis_rad: String,
    private val street: String,
    private val numExtra: String,
    private val colony: String,
    private val saldo: String,
    private val v_fecsec: String,
    private val v_fecvto: String,
    private val v_facant: String,
    private val v_secnis: String,
    private val dataGraphic: String,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This passes when modelClass is MyInvoiceDetailViewModel or a supertype of it, which
        // makes the unchecked cast to T valid. Any other class falls through to the exception.
        if (modelClass.isAssignableFrom(MyInvoiceDetailViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MyInvoiceDetailViewModel(nis_rad, street, numExtra, colony,
                                            saldo, v_fecsec, v_fecvto, v_facant,
                                            v_secnis, dataGraphic) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
