/*
 * Calls the SADM Retrofit service from coroutines on the main dispatcher and publishes each
 * outcome through read-only LiveData for the UI to observe. Token validation and the balance fetch
 * both lowercase the email, await the deferred reply, then set a success flag, a message and the
 * returned data. Any exception instead sets the flag to false and stores a "Failure: " message.
 * Every coroutine is a child of viewModelJob, which onCleared cancels.
 */
package com.talbevia.sadm.invoices

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.talbevia.sadm.network.Balances
import com.talbevia.sadm.network.SadmApi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MyInvoiceViewModel : ViewModel() {

   private val _statusResponse = MutableLiveData<Boolean>()
    private val _statusMessage = MutableLiveData<String>()
    private val _amount = MutableLiveData<List<Balances>>()
    private val _id_amount= MutableLiveData<String>()
    private val _statusResponseBalance = MutableLiveData<Boolean>()
    private val _statusResponseValidateToken =MutableLiveData<Boolean>()
    private val _statusMessageValidateToken =MutableLiveData<String>()
    private val _updatedToken =MutableLiveData<String>()
    private val _statusMessageBalance = MutableLiveData<String>()


    /**
     * Parent job of every launched request, so cancelling it stops any reply from reaching the
     * LiveData.
     */
    private var viewModelJob = Job()

    // the Coroutine runs using the Main (UI) dispatcher
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    val statusResponseValidateToken: LiveData<Boolean>
        get() = _statusResponseValidateToken

    val statusMessageValidateToken: LiveData<String>
        get() = _statusMessageValidateToken

    val updatedToken: LiveData<String>
        get() = _updatedToken


    val amount: LiveData<List<Balances>>
        get() = _amount


    val statusMessage: LiveData<String>
        get() = _statusMessage

    val statusResponseBalance: LiveData<Boolean>
        get() = _statusResponseBalance

    val balanceStatus: LiveData<String>
        get() = _statusMessageBalance

    /**
     * The outcome arrives through statusResponseValidateToken, statusMessageValidateToken and, on
     * success, updatedToken.
     */
    fun validateTokenUser(email: String, password:String, token:String) {

        val edtEmail = email.lowercase()

        coroutineScope.launch {

            var getPropertiesDeferred = SadmApi.retrofitService.postValidateToken(edtEmail, password, token)

            try {
                // await suspends without blocking the main thread, so the LiveData writes below
                // can use value rather than postValue.
                val listResult = getPropertiesDeferred.await()
                _statusResponseValidateToken.value = listResult.success
                _statusMessageValidateToken.value = listResult.message
                // The reply's data is published as the refreshed token.
                _updatedToken.value=listResult.response.data
            } catch (e: Exception) {
                _statusMessageValidateToken.value = "Failure: " + e.message
                Log.i("FAILURE VALIDATE TOKEN:", e.message.toString())
                _statusResponseValidateToken.value = false
            }
        }

    }

    /**
     * On success, amount, statusResponseBalance, countInvoice and balanceStatus are updated; on
     * failure, the message goes to statusMessage instead.
     */
    fun getBalances_Sap(email: String, token: String) {
        // Declared outside the try so the catch block republishes whatever server message was read
        // before the failure.
        var errorS = ""
        val userEmail = email.lowercase()
        coroutineScope.launch {
            var getPropertiesDeferred = SadmApi.retrofitService.getBalances_Sap(userEmail, token)
            try {
                var listResult = getPropertiesDeferred.await()
                _amount.value = listResult.response.data
                errorS = listResult.message
                _statusResponseBalance.value = listResult.success
                // The count equals the number of balance entries, so a reply with 4 entries posts
                // 4.
                countInvoice.value=listResult.response.data.size
                _statusMessageBalance.value = errorS
            } catch (e: Exception) {
                _statusMessage.value = "Failure: " + e.message
                Log.i("TAG FAILURE INFO USER:", e.message.toString())
                _statusResponseBalance.value = false
                _statusMessageBalance.value = errorS
            }
        }

    }


    /**
     * Cancelling here also cancels requests still in flight when the screen goes away.
     */
    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    /**
     * Created on first access and exposed as mutable, so observers can also write to it.
     */
    val countInvoice: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

}
