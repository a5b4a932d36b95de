/*
 * Lets ViewModelProvider build MyInvoiceConsultViewModel from twelve string values, since that
 * view model needs constructor arguments. create passes the fields in their declared order, so the
 * view model's constructor must take them in that same order. A requested class that is neither
 * MyInvoiceConsultViewModel nor one of its supertypes throws IllegalArgumentException, which makes
 * the unchecked cast hold whenever it runs.
 */
package com.talbevia.sadm.invoices

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MyInvoiceConsultViewModelFactory(
    private val            id_invoice_link:String ,
    private val            nis_rad:String ,
    private val            street:String ,
    private val            numExtra:String ,
    private val            colony:String ,
    private val            saldo:String ,
    private val            vFecsec:String ,
    private val            vFecvto:String ,
    private val            vFacant:String ,
    private val            vSecnis:String ,
    private val            dataGraphic:String ,
    private val            char_invoice:String ) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(MyInvoiceConsultViewModel::class.java)) {
            return MyInvoiceConsultViewModel(
                id_invoice_link ,nis_rad ,street ,numExtra ,colony ,saldo ,
                vFecsec ,vFecvto ,vFacant ,vSecnis ,dataGraphic ,char_invoice
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
