/*
 * Signs a user in: loginUser lowercases the email, passes the password through HashString.sha256,
 * and awaits SadmApi.retrofitService.getUserLogin on a coroutine that runs on the main dispatcher.
 * The reply fills LiveData for observers to read. The message, status and token are exposed
 * through read-only getters, and _bandera and the mnsj fields carry the notice the server sends.
 * An exception inside the try block only sets the status to false. All of this work shares
 * viewModelJob, which onCleared cancels.
 */
package com.talbevia.sadm.accounts

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talbevia.sadm.network.SadmApi
import com.talbevia.sadm.support.HashString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoginViewModel : ViewModel() {
    private val _statusResponse = MutableLiveData<Boolean>()
    private val _statusMessage = MutableLiveData<String>()
    private val _token = MutableLiveData<String>()

    val email by lazy { MutableLiveData<String>() }
    val mnsjTitle by lazy { MutableLiveData<String>() }
    val mnsjBody by lazy { MutableLiveData<String>() }
    val mnsjActive by lazy { MutableLiveData<Boolean>() }
    val mnsjType by lazy { MutableLiveData<Boolean>() }

    val password by lazy { MutableLiveData<String>() }

    /**
     * Parent of every coroutine launched here, so cancelling it stops any pending login.
     */
    private var viewModelJob = Job()

    val _bandera by lazy { MutableLiveData<Boolean>() }

    /**
     * The main dispatcher lets the launched block assign LiveData.value directly, which is only
     * allowed on the main thread.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    fun getToken(): LiveData<String> {
        return _token
    }

    fun getStatusMessage(): LiveData<String> {
        return _statusMessage
    }

    fun getStatusResponse(): LiveData<Boolean> {
        return _statusResponse
    }

    fun loginUser(email: String?, password: String?, idSystem: String = "null") {
        getLoginUser(email, password, idSystem)
    }

    private fun getLoginUser(email: String?, password: String?, idSystem: String = "null") {
        val hashed = HashString.sha256(password.toString())

        val emailString: String? = email?.lowercase()

        coroutineScope.launch {
            // With a null email no request is made: the deferred stays null, the await yields
            // null, so every field below is set to null and _bandera to false.
            val getPropertiesDeferred = emailString?.let { it1 ->
                SadmApi.retrofitService.getUserLogin(
                    it1,
                    hashed,
                    "2.2")
            }

            Log.i("devuser-dev2", "Params" + email)

            try {

                val listResult = getPropertiesDeferred?.await()

                _statusMessage.value = listResult?.message

                // Success is recognised only by an exact match on the server's message text; any
                // other message, or none at all, sets _bandera false.
                if (listResult?.message == "Bienvenido") {
                    Log.i("devuser-dev2", "Si es bienvenido")
                    _bandera.value = true
                } else {
                    _bandera.value = false
                }
                // The safe calls keep a partial response from throwing; any missing level leaves
                // the value null.
                _statusResponse.value = listResult?.response?.data?.status
                _token.value = listResult?.response?.data?.token
                Log.i("devuser-sa--", "********token recibido:: ${listResult?.response?.data?.token != null}")
                Log.i(
                    "devuser-dev-response", "************" + listResult?.message + "**************"
                )
                mnsjActive.value = listResult?.response?.data?.mensajeActivo
                mnsjType.value = listResult?.response?.data?.bloqueoActivo
                mnsjBody.value = listResult?.response?.data?.mensajeBlk
                mnsjTitle.value = listResult?.response?.data?.tituloMsg
            } catch (e: Exception) {
                Log.i("GetLoginResult FAILURE:", "${e.message}")
                // Only the status is reset here; message, token, _bandera and the mnsj fields keep
                // whatever they held before.
                _statusResponse.value = false
            }
        }
    }


    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }
}
