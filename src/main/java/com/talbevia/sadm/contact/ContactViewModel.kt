/*
 * Runs two network requests for the contact screen and publishes their results as LiveData that
 * the view observes. Each public method launches a coroutine on the main dispatcher, awaits a
 * SadmApi call, then writes the matching status, message and data fields. If the call throws, the
 * method instead writes a "Failure:" message and a false status. Token validation and the office
 * lookup keep separate status streams, so neither call overwrites the other's flags. onCleared
 * cancels the shared job, ending any request still pending.
 */
package com.talbevia.sadm.contact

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

class ContactViewModel : ViewModel() {

    private val _statusResponse = MutableLiveData<Boolean>()
    private val _statusMessage = MutableLiveData<String>()
    private val _oficces = MutableLiveData<Oficina>()
    private val _statusResponseOffice = MutableLiveData<Boolean>()
    private var viewModelJob = Job()
    /**
     * Dispatchers.Main lets the coroutines set LiveData.value directly, which must happen on the
     * main thread. Tying the scope to viewModelJob lets onCleared cancel them all at once.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    private val _statusResponseValidateToken = MutableLiveData<Boolean>()
    private val _statusMessageValidateToken = MutableLiveData<String>()
    private val _updatedToken = MutableLiveData<String>()

    val statusResponseValidateToken: LiveData<Boolean>
        get() = _statusResponseValidateToken

    val statusMessageValidateToken: LiveData<String>
        get() = _statusMessageValidateToken

    val updatedToken: LiveData<String>
        get() = _updatedToken


    val oficces: LiveData<Oficina>
        get() = _oficces


    val statusMessage: LiveData<String>
        get() = _statusMessage

    val statusResponse: LiveData<Boolean>
        get() = _statusResponse

    fun validateTokenUser(userEmail: String, userPass: String, userToken: String) {
        // Only the email is lowercased before sending; the password and token go as given.
        val valueEmail = userEmail.lowercase()
        coroutineScope.launch {
            try {

                // API Call
                var valueResponseToken = SadmApi.retrofitService.postValidateToken(
                    valueEmail, userPass, userToken
                ).await()
                // These fields are written only when await returns. On an exception, updatedToken
                // keeps its previous value.
                _statusResponseValidateToken.value = valueResponseToken.success
                _statusMessageValidateToken.value = valueResponseToken.message
                _updatedToken.value = valueResponseToken.response.data


            } catch (e: Exception) {
                _statusMessageValidateToken.value = "Failure: ${e.message}"
                Log.i("FAILURE VALIDATE TOKEN:", "${e.message}")
                _statusResponseValidateToken.value = false
            }
        }
    }


    fun getPaymentCenter() {
        coroutineScope.launch {
            try {
                var valueResponse = SadmApi.retrofitService.getOficinas().await()
                // Only the first office in the list is published. An empty list throws here, so
                // the catch block runs and the status becomes false.
                _oficces.value = valueResponse.response.data[0]
                _statusMessage.value = valueResponse.message
                _statusResponse.value = true

            } catch (e: Exception) {
                _statusMessage.value = "Failure: ${e.message}"
                Log.i("TAG FAILURE INFO USER:", "${e.message}")
                _statusResponse.value = false
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()       // cancela las corrutinas
    }


}
