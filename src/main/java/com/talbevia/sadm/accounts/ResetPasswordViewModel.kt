/*
 * Sends a password-recovery request for an email address and reports the server's reply through
 * read-only LiveData. recoveryPass lowercases the address and launches the request on a
 * main-thread coroutine owned by the ViewModel. onCleared cancels that job, so no reply is applied
 * after the ViewModel is cleared.
 */
package com.talbevia.sadm.accounts

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talbevia.sadm.network.SadmApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ResetPasswordViewModel : ViewModel(){

    private val _statusResponse = MutableLiveData<Boolean>()
    val statusResponse: LiveData<Boolean>
        get()=_statusResponse

    private val _statusMessage = MutableLiveData<String>()
    val statusMessage: LiveData<String>
        get()=_statusMessage

    private val _statusSendEmail = MutableLiveData<Boolean?>()
    val statusSendEmail:LiveData<Boolean?>
        get()=_statusSendEmail


    private var viewModelJob = Job()
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    val email: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * Takes the address as an argument rather than reading the email field.
     */
    fun recoveryPass(email:String){
        sendEmailRecoveryPass(email)
    }

    private fun sendEmailRecoveryPass(email: String) {
        val email = email.lowercase()
        coroutineScope.launch {
            val sendRecoveryPass = SadmApi.retrofitService.getRecoveryPass(email)
            try {
                var result = sendRecoveryPass.await()
                // The message is set before the response, so observers of statusResponse see the
                // matching text.
                _statusMessage.value = result.message
                _statusResponse.value =result.success
                Log.i("RecoveryPass", result.success.toString())
                Log.i("RecoveryPass", result.toString())
            } catch (e: Exception) {
                // Any exception from await becomes false plus the exception text, so the UI
                // receives one outcome either way.
                _statusMessage.value = "Failure: ${e.message}"
                _statusResponse.value =false
                Log.i("RecoveryPass FAILURE:",e.message.toString())
            }
        }
    }
}
