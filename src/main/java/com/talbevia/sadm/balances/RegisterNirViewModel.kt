/*
 * Holds the NIR registration screen's state as LiveData and runs two network calls on a
 * main-thread coroutine scope owned by viewModelJob. saveNirSap sends the current text_nir value
 * with an email and publishes estatus_sql, dataResponse, statusMessage and statusResponse.
 * validateTokenUser publishes the three ValidateToken fields. Because every assignment runs on
 * Dispatchers.Main, observers receive the results on the UI thread. onCleared cancels the job,
 * which stops any call still pending.
 */
package com.talbevia.sadm.balances

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talbevia.sadm.network.SadmApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Locale

class RegisterNirViewModel(preview_home: String) : ViewModel() {
        private var viewModelJob = Job()

        /**
         * Dispatchers.Main is required because the coroutines assign LiveData.value directly, and
         * that is only allowed on the main thread.
         */
        private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

        val text_nir: MutableLiveData<String> by lazy { MutableLiveData<String>() }
        val prev_leyaut: MutableLiveData<String> by lazy { MutableLiveData<String>() }
        var preview_layout_home: Boolean = false

        val estatus_sql: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

        init {
                // Seeds prev_leyaut from the navigation argument passed in through the factory.
                this.prev_leyaut.value = preview_home
        }

        private val _statusResponse = MutableLiveData<Boolean>()
        val statusResponse: LiveData<Boolean>
                get() = _statusResponse

        private val _statusMessage = MutableLiveData<String>()
        val statusMessage: LiveData<String>
                get() = _statusMessage

        private val _dataResponse = MutableLiveData<String>()
        val dataResponse: LiveData<String>
                get() = _dataResponse

        private val _dataInitial = MutableLiveData<Boolean>()

        private val _layout = MutableLiveData<Boolean>()
        val layout: LiveData<Boolean>
                get() = _layout

        private val _statusResponseValidateToken = MutableLiveData<Boolean>()
        val statusResponseValidateToken: LiveData<Boolean>
                get() = _statusResponseValidateToken

        private val _statusMessageValidateToken = MutableLiveData<String>()
        val statusMessageValidateToken: LiveData<String>
                get() = _statusMessageValidateToken

        private val _updatedToken = MutableLiveData<String>()
        val updatedToken: LiveData<String>
                get() = _updatedToken

        fun saveNirSap(email: String, token: String): Unit {
                Log.i("app-dev-nir", "COMPLETE " + text_nir.value)
                // text_nir must already hold a value, because it is force-unwrapped when the
                // request is built, and that step is outside the try.
                val nir = text_nir.value
                coroutineScope.launch {
                        var ResNir = SadmApi.retrofitService.registerContrato(nir!!, email)
                        Log.i("app-dev-nir", "PARAMS " + nir + email)
                        // Only awaiting the call is guarded. A failure there sets both codes to
                        // null, statusMessage to "Failure: …" and statusResponse to false.
                        try {
                                var resoponse = ResNir.await()

                                Log.i("app-dev-nir", "RESPONSE  " + resoponse)
                                // The codes and message are set before statusResponse, so an
                                // observer triggered by statusResponse can already read them.
                                estatus_sql.value =
                                        resoponse.response.data.estatusSQL
                                _dataResponse.value = resoponse.response.data.codRetorno
                                _statusMessage.value = resoponse.message
                                _statusResponse.value = true

                        } catch (e: Exception) {
                                // With both codes published, the status observer's chain reaches
                                // its error dialog.
                                estatus_sql.value = null
                                _dataResponse.value = null
                                _statusMessage.value =
                                        "Failure: " + e.message
                                Log.i("app-dev-nir:error:", e.message.toString())
                                _statusResponse.value = false
                        }
                }
        }

        fun validateTokenUser(userEmail: String, userPass: String, userToken: String): Unit {
                // Locale.ROOT keeps the lowercasing independent of the device locale. For example,
                // "I" always becomes "i".
                val userLogin = userEmail.toLowerCase(Locale.ROOT)
                coroutineScope.launch {
                        var login = SadmApi.retrofitService.postValidateToken(userLogin, userPass, userToken)
                        try {
                                var userResponse = login.await()

                                // The status is taken from the server's success flag, so it can be
                                // false even when the call itself succeeded.
                                _statusResponseValidateToken.value = userResponse.success
                                _statusMessageValidateToken.value = userResponse.message
                                _updatedToken.value = userResponse.response.data

                        } catch (e: Exception) {
                                // On failure, updatedToken keeps whatever value it held before.
                                _statusMessageValidateToken.value = "Failure: ${e.message}"
                                Log.i("FAILURE VALIDATE TOKEN:", e.message.toString())
                                _statusResponseValidateToken.value = false
                        }
                }
        }

        override fun onCleared() {
                super.onCleared()
                // Cancelling the parent job cancels every coroutine launched in coroutineScope.
                viewModelJob.cancel()
        }
}
