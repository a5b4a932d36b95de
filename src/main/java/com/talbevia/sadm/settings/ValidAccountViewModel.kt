/*
 * Runs three network requests through SadmApi.retrofitService and publishes their outcomes as
 * LiveData for the screen to observe. Each method launches a coroutine, awaits the deferred reply
 * and writes flags, messages or data on success. On any exception it writes false instead, plus a
 * "Failure:" message in two of the three methods. All coroutines share one Job that onCleared
 * cancels, and repeated calls overwrite the same LiveData.
 */
package com.talbevia.sadm.settings

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talbevia.sadm.network.SadmApi
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ValidAccountViewModel: ViewModel() {
    private val _statusResponse = MutableLiveData<Boolean>()
    /**
     * Parent of every coroutine launched here, so cancelling it stops all pending requests at
     * once.
     */
    private val viewModelJob = Job()
    /**
     * Dispatchers.Main lets each coroutine set LiveData.value directly, since setValue must run on
     * the main thread.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    private val _statusResponseValidateToken = MutableLiveData<Boolean>()
    private val _statusMessageValidateToken = MutableLiveData<String>()
    private val _updatedToken = MutableLiveData<String>()

    /**
     * Created on first access and exposed as mutable, so code outside the ViewModel can also set
     * it.
     */
    val email_recovery by lazy {
        MutableLiveData<String>()
    }

    val valid_account by lazy {
        MutableLiveData<Boolean>()
    }

    val valid_account_msj by lazy {
        MutableLiveData<String>()
    }

    val statusResponseValidateToken: LiveData<Boolean>
        get() = _statusResponseValidateToken

    val statusMessageValidateToken: LiveData<String>
        get() = _statusMessageValidateToken

    val updatedToken: LiveData<String>
        get() = _updatedToken

    val statusResponse: LiveData<Boolean>
        get() = _statusResponse


    fun validateTokenUser(userEmail: String, userPass: String, userToken: String) {
        // Locale.ROOT keeps lowercasing independent of the device language, so the same email is
        // always sent.
        val valueEmail = userEmail.lowercase(Locale.ROOT)
        coroutineScope.launch {
            try {
                val response =
                    SadmApi.retrofitService.postValidateToken(valueEmail, userPass, userToken)
                val valueResponse = response.await()

                // Each assignment notifies observers at once, in this order: success flag,
                // message, then token.
                _statusResponseValidateToken.value = valueResponse.success
                _statusMessageValidateToken.value = valueResponse.message
                _updatedToken.value = valueResponse.response.data

            } catch (e: Exception) {
                // Any exception thrown while requesting or awaiting lands here, so observers
                // always get a result.
                _statusMessageValidateToken.value = "Failure: ${e.message}"
                Log.i("FAILURE VALIDATE TOKEN:", e.message.toString())
                _statusResponseValidateToken.value = false
            }
        }
    }


    fun getEmail(token: String) {
        coroutineScope.launch {
            try {
                var getDeferredProperties =
                    SadmApi.retrofitService.RestPassTokenPermissions(token)
                var response = getDeferredProperties.await()
                    // Reached only when await returns without throwing.
                    _statusResponse.value = true
                    email_recovery.value = response.email
            } catch (e: Exception) {
                Log.i("TAG FAILURE HOME:", e.message.toString())
                // Only the flag changes here; email_recovery keeps its previous value.
                _statusResponse.value = false
            }

        }
    }

    fun validAccount(token: String) {
        coroutineScope.launch {
            try {
                var getDeferredProperties =
                    SadmApi.retrofitService.getValidAccount(token)
                var response = getDeferredProperties.await()
                valid_account.value = response.success
                valid_account_msj.value = response.message
            } catch (e: Exception) {
                Log.i("TAG FAILURE HOME:", e.message.toString())
                valid_account_msj.value = "Failure: ${e.message}"
                valid_account.value = false
            }

        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels every request still running from this ViewModel.
        viewModelJob.cancel()
    }
}
