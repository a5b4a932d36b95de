/*
 * Holds one payment result as LiveData strings for the success screen, each set once in init from
 * the constructor values, so observers see them from the first read.
 */
package com.talbevia.sadm.paymentCenters

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PaymentSuccesViewModel(
    nis_rad: String,
    ReferenciaPago: String,
    montopay: String,
    AutorizadoId: String,
    EstatusPago: String,
    EstatusMensaje: String) : ViewModel() {
    val text_Nispay by lazy { MutableLiveData<String>() }
    val text_ReferenciaPago by lazy { MutableLiveData<String>() }
    val text_montopay by lazy { MutableLiveData<String>() }
    val text_AutorizadoId by lazy { MutableLiveData<String>() }
    val text_EstatusPago by lazy { MutableLiveData<String>() }
    val text_EstatusPagoCode by lazy { MutableLiveData<String>() }

    init{
        text_Nispay.value= nis_rad
        text_ReferenciaPago.value= ReferenciaPago
        text_montopay.value= montopay
        // Example: an id of "0" shows the fixed label, while any other value, such as "123456",
        // passes through unchanged.
        text_AutorizadoId.value= if(AutorizadoId=="0")"Sin Autorización" else AutorizadoId
        text_EstatusPagoCode.value= EstatusPago
        text_EstatusPago.value= EstatusMensaje
    }

}
