/*
 * Collects sign-up form input in public MutableLiveData fields that the UI writes, sends it as a
 * registration request on a coroutine tied to the ViewModel's lifetime, and publishes the outcome
 * through read-only LiveData. registrationUser starts the request. If the server replies with
 * success for a new user, it chains a second request asking the server to send a validation email,
 * and that reply lands in statusSendEmail.
 */
package com.talbevia.sadm.accounts

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talbevia.sadm.network.SadmApi
import com.talbevia.sadm.network.UserRegistration
import com.talbevia.sadm.support.HashString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RegisterViewModel:ViewModel() {

    /**
     * Written on both the success and the exception path, so observers always get an answer, with
     * false when the request throws.
     */
    private val _statusResponse = MutableLiveData<Boolean>()
    val statusResponse: LiveData<Boolean>
        get()=_statusResponse

    private val _statusMessage = MutableLiveData<String>()
    val statusMessage: LiveData<String>
        get()=_statusMessage

    /**
     * Nullable and written only by getValidationUser. It stays unset when registration fails or
     * the user already existed, and a failed validation request leaves it unchanged.
     */
    private val _statusSendEmail = MutableLiveData<Boolean?>()
    val statusSendEmail:LiveData<Boolean?>
        get()=_statusSendEmail


    /**
     * The form fields are read only when the request is built, and each one creates its LiveData
     * lazily on first access.
     */
    val name: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val lastnameP: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val lastnameM: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val email: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val password: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val passwordConfirm: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    private var viewModelJob = Job()
    /**
     * Dispatchers.Main keeps the LiveData value assignments on the main thread, as setValue
     * requires, and the shared job lets onCleared cancel both launched requests.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    fun registrationUser(){
        postRegistrationUser()
    }

    private fun postRegistrationUser() {
        coroutineScope.launch {
            // email must hold a value before registrationUser is called, because the !! on the
            // next line throws otherwise.
            val pass =  HashString.sha256(password.value.toString())
            val email =  email.value!!.lowercase()
            val registrationParam = UserRegistration(name.value.toString(),lastnameP.value.toString(),lastnameM.value.toString(),email,pass)
            Log.i("alex-dev-register","*******PARAMS******"+email)
            var getPostRegistrationUser = SadmApi.retrofitService.postRegistration(registrationParam)
            try {
                // await suspends until the reply arrives, and any exception it throws is handled
                // by the catch below.
                var result = getPostRegistrationUser.await()
                // The message is set before the response, so an observer reacting to
                // statusResponse can already read the matching message.
                _statusMessage.value = result.message
                _statusResponse.value =result.success
                Log.i("alex-dev",result.toString())
                // The validation email is only sent when the user did not exist yet
                if(result.success == true && result.message != "El usuario que intenta registrar ya existe") {
                    // Passes the lowercased address from the request, so the validation email
                    // targets exactly what was registered.
                    getValidationUser(registrationParam.email)
                }else{
                    Log.i("alex-dev","no send email")
                }
            } catch (e: Exception) {
                // For example, a timeout shows as "Failure: " followed by the exception text, with
                // statusResponse false.
                _statusMessage.value = "Failure: ${e.message}"
                Log.i("RegistrationUser FAIL:",e.message.toString())
                _statusResponse.value =false
            }
        }

    }


    private fun getValidationUser(email:String){
        Log.i("alex-dev","mandar email"+email)
        coroutineScope.launch {
            val validationUser = SadmApi.retrofitService.getValidationUser(email)
            try {
                var result = validationUser.await()
                _statusSendEmail.value = result.success
                Log.i("alex-dev","response "+result)
            }catch (e: Exception){
                Log.i("alex-dev error " ,e.message.toString())
            }
        }
    }

}
