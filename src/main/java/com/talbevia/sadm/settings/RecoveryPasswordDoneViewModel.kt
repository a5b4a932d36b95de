package com.talbevia.sadm.settings

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talbevia.sadm.network.ResponseOrdenes
import com.talbevia.sadm.network.SadmApi
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Holds the password recovery state; requests run in the main-thread scope below, so LiveData can
 * be set through value directly.
 */
class RecoveryPasswordDoneViewModel : ViewModel() {

    //Variable response
    private val _statusResponse = MutableLiveData<Boolean>()
    val statusResponse: LiveData<Boolean>
        get() = _statusResponse
    private val _statusMessage = MutableLiveData<String>()
    val statusMessage: LiveData<String>
        get() = _statusMessage
        //Nueva Contraseña
    val new_pass: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    //Nueva Contraseña de Confirmacion
    val new_pass_confirm: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    //Email de recuperación
    val email_recovery: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    //Respuesta valida de usar el token
    private val _statusUseToken = MutableLiveData<Boolean>()
    val statusUseToken: LiveData<Boolean>
        get() = _statusUseToken
    //Respuesta permisos token
    private val _statusResponsePermission = MutableLiveData<Boolean>()
    val statusResponsePermission: LiveData<Boolean>
        get() = _statusResponsePermission

    private val _statusMessagePermission = MutableLiveData<String>()

    //Orden List
    private val _amount                 = MutableLiveData<List<ResponseOrdenes>>()
    val amount: LiveData<List<ResponseOrdenes>>
        get() = _amount

    /*** Co-routines variables to manage the status***/
    private var viewModelJob = Job()
    // the Main thread means the thread used to present information to the user
    //and respond to user interaction.

    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    /***
     * When the [ViewModel] is finished, we cancel our coroutine [viewModelJob].
     */
    override fun onCleared() {
        super.onCleared()
        // Cancelling the job stops pending requests, so no LiveData is updated after the ViewModel
        // is cleared.
        viewModelJob.cancel()
    }

    /**ResetPass
     * Enviar peticion de recuperacion de contraseña
     * @param user user email
     * @param pass new password
     */
    fun ResetPass(user: String, pass: String) {
        // Locale.ROOT keeps lowercasing independent of the device language, so the same email text
        // is always sent.
        val valueEmail = user.toLowerCase(Locale.ROOT)
        coroutineScope.launch {
            //Get the Deferred object for our Retrofit request
            try {
                //Perform the network request
                val response = SadmApi.retrofitService.ResetPass(valueEmail,pass).await()
                _statusMessage.value = response.message
                _statusResponse.value = response.success
            } catch (e: Exception) {
                // The message is set before the status, so an observer of the status can already
                // read the failure text.
                _statusMessage.value   = "Failure: ${e.message}"
                Log.i("TAG FAILURE HOME:", e.message.toString())
                _statusResponse.value = false

            }
        }
    }
    /**RecoveyPassToken
     * Validar permiso de recuperacion de contraseña
     * @param token user token
     */
    fun RecoveyPassToken(token: String) {
        coroutineScope.launch {
            //Get the Deferred object for our Retrofit request
            try {
                //Perform the network request
                val response = SadmApi.retrofitService.RestPassTokenPermissions(token).await()
                _statusMessagePermission.value = response.respuesta?.message
                // True only means the request returned; whether the token may be used is carried
                // by statusUseToken.
                _statusResponsePermission.value = true
                //Email de recuperación
                email_recovery.value = response.email
                // Exact, case-sensitive match; a missing respuesta or message gives false here, so
                // the token is not used.
                if (response.respuesta?.message.equals("Permiso otorgado")){
                    _statusUseToken.value = true
                    Log.i("TAG mensaje ",response.respuesta?.message.toString() )
                }else{
                    _statusUseToken.value = false
                    Log.i("TAG mensaje",response.respuesta?.message.toString())
                }

            } catch (e: Exception) {
                // Any exception, including a network failure, reports the permission check as
                // failed.
                _statusMessagePermission.value = "Failure: ${e.message}"
                Log.i("TAG FAILURE HOME:", e.message.toString())
                _statusResponsePermission.value = false
            }
        }
    }


    //Variable response
    private val _statusResponseValidateToken = MutableLiveData<Boolean>()
    val statusResponseValidateToken: LiveData<Boolean>
        get() = _statusResponseValidateToken
    //Variable response
    private val _statusMessageValidateToken = MutableLiveData<String>()
    val statusMessageValidateToken: LiveData<String>
        get() = _statusMessageValidateToken
    //Variable verificacion de token validado
    private val _updatedToken = MutableLiveData<String>()
    val updatedToken: LiveData<String>
        get() = _updatedToken

    /***
     * validateTokenUser()
     * Validar Token de Usuario
     */
    fun validateTokenUser(userEmail: String, userPass: String, userToken: String) {
        val valueEmail = userEmail.toLowerCase(Locale.ROOT)
        coroutineScope.launch {
            //Get the Deferred object for our Retrofit request
            try {
                //Perform the network request
                val token = SadmApi.retrofitService.postValidateToken(valueEmail,userPass,userToken).await()
                _statusResponseValidateToken.value = token.success
                _statusMessageValidateToken.value = token.message
                _updatedToken.value = token.response.data
            } catch (e: Exception) {
                // A failed request sets the failure text and false; updatedToken keeps its
                // previous value.
                _statusMessageValidateToken.value   = "Failure: ${e.message}"
                Log.i("FAILURE VALIDATE TOKEN:", e.message.toString())
                //Setear variable a false
                _statusResponseValidateToken.value = false
            }
        }
    }

}
