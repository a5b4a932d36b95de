/*
 * Keeps a list of offices passed in at construction and exposes it read-only. It also validates a
 * user's token against the server and publishes the result through three LiveData fields.
 * validateTokenUser launches a coroutine bound to viewModelJob, awaits the deferred request, and
 * writes the success flag, the message and the refreshed token. On an exception only the message
 * and the flag change, so updatedToken keeps its previous value. onCleared cancels the job, which
 * stops any request still pending.
 */
package com.talbevia.sadm.paymentCenters

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.talbevia.sadm.network.Oficina
import com.talbevia.sadm.network.SadmApi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Suppress("LocalVariableName")
class PaymentCenterListViewModel(listaOficina: Array<Oficina>): ViewModel() {

    // List de las oficinas recibidas desde la vista (sin petición)
    private val _oficinas = MutableLiveData<List<Oficina>>()

    private val viewModelJob = Job()
    /**
     * Dispatchers.Main runs the LiveData writes in launched coroutines on the main thread, which
     * setValue requires.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    // Status auth credentials
    // Status de validacion del token
    private val _statusResponseValidateToken = MutableLiveData<Boolean>()
    // Status Message de validacion del token
    private val _statusMessageValidateToken = MutableLiveData<String>()
    // Updated Token
    private val _updatedToken = MutableLiveData<String>()

    // LiveData Status RESPONSE validate token
    val statusResponseValidateToken: LiveData<Boolean>
        get() {
            return _statusResponseValidateToken
        }
    // LiveData Status MESSAGE validate token
    val statusMessageValidateToken: LiveData<String>
        get() {
            return _statusMessageValidateToken
        }
    // LiveData Nuevo token
    val updatedToken: LiveData<String>
        get() {
                return _updatedToken
        }

    init {
        // The array is copied into a new list, so later changes to the caller's array do not reach
        // the LiveData.
        _oficinas.value = listaOficina.toMutableList()
    }

    // LiveData List Oficinas
    val parameterListOficina: LiveData<List<Oficina>>
        get() {
            return _oficinas
        }

    // Funcion para peticion validacion del token y email
    fun validateTokenUser(userEmail: String, userPass: String, userToken: String) {

        val valueEmail = userEmail.lowercase()

        coroutineScope.launch {

            val postValidateTokenDeferred = SadmApi.retrofitService.postValidateToken(
                valueEmail,
                userPass,
                userToken
            )

            try {

                val validateToken = postValidateTokenDeferred.await()

                // setValue notifies active observers at once, so an observer of this flag still
                // sees the message and token from before this response.
                _statusResponseValidateToken.value = validateToken.success
                _statusMessageValidateToken.value = validateToken.message
                _updatedToken.value = validateToken.response.data

            } catch (e: Exception) {

                _statusMessageValidateToken.setValue("Failure: " + e.message)
                Log.i("FAILURE VALIDATE TOKEN:", e.message.toString())

                // Here the message is written before the flag, so an observer of the flag already
                // sees the failure text.
                _statusResponseValidateToken.value = false
            }

        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

}
