/*
 * Holds the state for a settings screen and runs three server calls: turning notifications off,
 * validating a user token and changing the password. Each call is launched on a main-thread
 * coroutine scope, awaits a deferred from SadmApi.retrofitService, and writes the success flag,
 * message and payload into private MutableLiveData that is exposed as read-only LiveData. When the
 * await throws, the call instead stores a "Failure: ..." message and sets its status to false. The
 * form fields are public MutableLiveData that callers write directly.
 */
package com.talbevia.sadm.settings

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talbevia.sadm.network.ResponseOrdenes
import com.talbevia.sadm.network.SadmApi
import com.talbevia.sadm.network.tokenFCM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ConfigViewModel(): ViewModel(){

    private val _statusResponse = MutableLiveData<Boolean>()
    private val _statusMessage = MutableLiveData<String>()
    private val _amount = MutableLiveData<List<ResponseOrdenes>>()
    /**
     * Every coroutine launched through coroutineScope is a child of this Job, so cancelling it in
     * onCleared stops pending awaits before they can write to LiveData.
     */
    private var viewModelJob = Job()
    /**
     * Dispatchers.Main lets the coroutines assign .value directly, since setValue must run on the
     * main thread.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)
    private val _statusResponseValidateToken = MutableLiveData<Boolean>()
    private val _statusMessageValidateToken = MutableLiveData<String>()
    private val _updatedToken = MutableLiveData<String> ()
    private  val _statusDisabledNotify = MutableLiveData<Boolean>()
    private val _statusMessageDisabledNotify = MutableLiveData<String>()
    /**
     * Holds the notification state the server reports after disabledNotify, and may be null.
     */
    private val _DisabledNotifyValue = MutableLiveData<Boolean>()



    /**
     * The lazy input fields (pass, new_pass, new_pass_confirm) are only created here and are never
     * read by this class.
     */
    val pass:MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val new_pass: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val new_pass_confirm: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    /**
     * Gets the server's mensaje on success and the exception message on failure, so observers see
     * either kind of text.
     */
    val mnsj_error_pass: MutableLiveData<String> by lazy{
        MutableLiveData<String>()
    }

    val switch_notify: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val value_switch: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val statusResponseValidateToken:LiveData<Boolean>
        get() = _statusResponseValidateToken

    val statusMessageValidateToken: LiveData<String>
        get() = _statusMessageValidateToken

    val updatedToken: LiveData<String>
        get() = _updatedToken

    val statusDisabledNotify : LiveData<Boolean>
        get() = _statusDisabledNotify

    val statusMessageDisabledNotify : LiveData<String>
        get() = _statusMessageDisabledNotify
    val disabledNotifyValue: LiveData<Boolean>
        get() = _DisabledNotifyValue

    val amount: LiveData<List<ResponseOrdenes>>
        get() = _amount

    val statusMessage:LiveData<String>
        get() = _statusMessage

    /**
     * Forces the lazy value_switch to be created and sets it to true, and no other code here
     * changes it.
     */
    init{
        value_switch.value = true
    }
    //obtine el valor de status al consumir el servicio
    val statusResponse: LiveData<Boolean>
        get() = _statusResponse

    /**
     * The FCM token string is wrapped in tokenFCM before it is sent, and the session token is
     * passed unchanged.
     */
    fun disabledNotify(tokenFCM: String, token: String){
        coroutineScope.launch {
            val getPropertiesDeferred = SadmApi.retrofitService.disableNotify(tokenFCM(tokenFCM),token)
            try {
                val notify = getPropertiesDeferred.await()
                _statusDisabledNotify.value = notify.success
                _statusMessageDisabledNotify.value= notify.message
                // This is null when the response or its data is absent.
                _DisabledNotifyValue.value = notify.response?.data?.notificacionesActivadas
                Log.i("tester-dev", notify.toString())

            }catch (e: Exception) {
                // On failure the message is set before the status, so a status observer that reads
                // statusMessageDisabledNotify already sees the failure text.
                _statusMessageDisabledNotify.value = "Failure: ${e.message}"
                Log.i("TAG FAILURE:",e.message.toString())
                _statusDisabledNotify.value = false
            }
        }
    }

    fun validateTokenUser(userEmail: String, userPass: String, userToken: String){
          var valueEmail = userEmail.lowercase()
        coroutineScope.launch {
            val getTokentDeferred = SadmApi.retrofitService.postValidateToken(valueEmail, userPass, userToken)
            try {
                val token = getTokentDeferred.await()
                _statusResponseValidateToken.value = token.success
                _statusMessageValidateToken.value = token.message
                // On success the refreshed token from the response replaces whatever updatedToken
                // held before.
                _updatedToken.value = token.response.data
            } catch (e: Exception) {
                _statusMessageValidateToken.value = "Failure: ${e.message}"
                Log.i("FAILURE VALIDATE TOKEN:",e.message.toString())
                _statusResponseValidateToken.value = false
            }
        }

    }

    /**
     * The parameters pass and new_pass shadow the class properties, and inside launch the local
     * pass declared after the await shadows the parameter as well.
     */
    fun updatePass(user: String, pass: String, new_pass: String, token: String){
        var valueEmail = user.lowercase()
        coroutineScope.launch {
            val getPropertiesDeferred = SadmApi.retrofitService.updatePass(valueEmail, pass, new_pass, token)
            try {
                val pass = getPropertiesDeferred.await()
                mnsj_error_pass.value = pass.response.data.mensaje
                _statusResponse.value = pass.success
                _statusMessage.value= pass.message
            }catch (e: Exception) {
                 _statusResponse.value = false
                 _statusMessage.value = "Failure: ${e.message}"
                 mnsj_error_pass.value = e.message
                 Log.i("TAG FAILURE HOME:",e.message.toString())
            }
        }
    }

    /**
     * Cancelling the job here ends every request still in flight.
     */
    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }
}
