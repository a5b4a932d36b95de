/*
 * Holds the state of the invoice consult screen and re-validates the user's session token against
 * the remote API. Construction seeds the invoice link and invoice character LiveData.
 * validateTokenUser launches a coroutine that posts the success flag, message and refreshed token
 * into private MutableLiveData, which the screen sees only through read-only LiveData getters.
 * Every coroutine runs in one scope tied to viewModelJob, which onCleared cancels.
 */
package com.talbevia.sadm.invoices

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talbevia.sadm.network.SadmApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MyInvoiceConsultViewModel(id_invoice_link : String, nis_rad: String,
                                street: String,
                                numExtra: String,
                                colony: String,
                                saldo : String,
                                vFecsec: String,
                                vFecvto: String,
                                vFacant: String,
                                vSecnis: String,
                                dataGraphic: String,
                                char_invoice: String ) : ViewModel(){

    // The internal MutableLiveData that stores the status of the most recent request
    private val _statusResponse = MutableLiveData<Boolean>()
    private val _statusMessage = MutableLiveData<String>()
    private val _invoiceLink = MutableLiveData<String>()
    private val _statusResponseValidateToken = MutableLiveData<Boolean>()
    private val _statusMessageValidateToken = MutableLiveData<String>()
    private val _updatedToken = MutableLiveData<String>()

    private var viewModelJob = Job()

    /**
     * Dispatchers.Main lets the coroutine assign LiveData.value directly, which is only allowed on
     * the main thread; the shared job lets onCleared stop every request at once.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)


    /**
     * This is lazy, but the init block reads it, so it is created during construction with the
     * char_invoice argument as its first value.
     */
    val char_invoice_val : MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }


    val link_invoice: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val statusResponseValidateToken : LiveData<Boolean>
        get() = _statusResponseValidateToken

    val statusMessageValidateToken : LiveData<String>
        get() = _statusMessageValidateToken

    val updatedToken : LiveData<String>
        get() = _updatedToken

    val statusMessage : LiveData<String>
        get() = _statusMessage

    val statusResponse : LiveData<Boolean>
        get() = _statusResponse

    val invoiceLink : LiveData<String>
        get() = _invoiceLink


    /**
     * This block stores id_invoice_link and char_invoice; observers attached later receive them as
     * the current values.
     */
    init {
        _invoiceLink.value = id_invoice_link
        char_invoice_val.value = char_invoice
        Log.i("devuser-dev-facturas","****44**"+char_invoice+"**************")



    }

    fun validateTokenUser(userEmail: String, userPass: String, userToken : String) {
        // The email is lowercased before sending, so the request does not depend on the letter
        // case the user typed.
        val value_email = userEmail.lowercase()
        coroutineScope.launch {
            var  postValidateTokenDeferred = SadmApi.retrofitService
                    .postValidateToken(value_email, userPass, userToken)
            try {

                // await suspends on the main dispatcher without blocking it; a failure thrown here
                // lands in the catch below.
                var getValidateTokenResponse = postValidateTokenDeferred.await()

                //verificar si la respuesta es correcta
                _statusResponseValidateToken.value = getValidateTokenResponse.success

                //obtener los mensajes de respuesta del API
                _statusMessageValidateToken.value  = getValidateTokenResponse.message

                //Actualizar el token de la sesión
                _updatedToken.value  = getValidateTokenResponse.response.data

            } catch (e : Exception) {

                // The message is set before the false flag, so an observer reacting to the flag
                // can already read the failure text; the updated token keeps its previous value on
                // failure.
                _statusMessageValidateToken.value = "Failure: ${e.message}"
                Log.i("FAILURE VALIDATE TOKEN:", e.message.toString())
                _statusResponseValidateToken.value = false
            }
        }

    }

    // To cancel all coroutines
    override fun onCleared() {
        super.onCleared()
        // Cancelling the job stops any pending validation, so no result is posted to LiveData
        // after the ViewModel is gone.
        viewModelJob.cancel()
    }
}
