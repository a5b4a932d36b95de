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

class PaymentCenterViewModel: ViewModel() {

    private val viewModelJob = Job()
    /**
     * The Main dispatcher lets coroutines set LiveData values directly, and cancelling
     * viewModelJob stops them all.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    // status auth credentials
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

    // Status de la respuesta de oficina
    private val _statusResponseOficina = MutableLiveData<Boolean>()
    // LiveData Status de la respuesta de oficina
    val statusResponseOficina: LiveData<Boolean>
        get() {
            return _statusResponseOficina
        }

    // List de las oficinas recibidas
    private val _oficinas = MutableLiveData<List<Oficina>>()
    // LiveData List Oficinas
    val listOficinas: LiveData<List<Oficina>>
        get() {
            return _oficinas
        }
    // Llamada a getOficinas
    fun GetOficinas(){
        this.getOficinas()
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

                // Each assignment notifies observers at once, so a status observer still sees the
                // previous message and token.
                _statusResponseValidateToken.value = validateToken.success
                _statusMessageValidateToken.value = validateToken.message
                _updatedToken.value = validateToken.response.data

            } catch (e: Exception) {

                // The message is set before the status, so a status observer reads the failure
                // text. The token keeps its last value.
                _statusMessageValidateToken.setValue("Failure: " + e.message)
                Log.i("FAILURE VALIDATE TOKEN:", e.message.toString())

                _statusResponseValidateToken.value = false
            }

        }
    }

    // Obtencion de la lista de las oficinas
    private fun getOficinas(){

        coroutineScope.launch {
            //	Se obtienen las oficinas
            val oficinasDediferred = SadmApi.retrofitService.getOficinas()

            try {
                val oficinasD = oficinasDediferred.await()
                // The status is published before the list, so its observers still see the previous
                // list.
                _statusResponseOficina.value = oficinasD.success

                _oficinas.value = oficinasD.response.data

                val oficinaToJSON = _oficinas.value
                println(oficinaToJSON)

            } catch (e: Exception) {
                // On failure the status becomes false and the list keeps its last value.
                Log.i("GetOficina FAILURE:", e.message.toString())
                _statusResponseOficina.value = false
            }

        }

    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling stops pending requests, so no LiveData is written after the view model is
        // cleared.
        viewModelJob.cancel()
    }

}
