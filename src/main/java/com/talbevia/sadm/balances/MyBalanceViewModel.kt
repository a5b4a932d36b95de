/*
 * Holds the state for a balances screen and runs its network calls: loading balances, validating a
 * user token, emailing a no-debt letter and deleting a contract. Each public call launches a
 * coroutine in one main-thread scope, awaits the Deferred from SadmApi.retrofitService and writes
 * the outcome into private MutableLiveData, which is exposed as read-only LiveData. The UI
 * therefore observes results instead of receiving return values. Exceptions raised while awaiting
 * are caught per call and become a false status flag, sometimes with a message. The public
 * MutableLiveData fields carry screen selections that the UI both reads and writes.
 */
package com.talbevia.sadm.balances

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talbevia.sadm.network.Balances
import com.talbevia.sadm.network.RequestdeleteC
import com.talbevia.sadm.network.SadmApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MyBalanceViewModel: ViewModel() {
    private val _statusResponse = MutableLiveData<Boolean>()
    private val _statusMessage = MutableLiveData<String>()
    private val _statusResponseBalance = MutableLiveData<Boolean>()
    private val _statusResponseValidateToken = MutableLiveData<Boolean>()
    private val _statusMessageValidateToken = MutableLiveData<String>()
    private val _updatedToken = MutableLiveData<String>()
    private val _amount = MutableLiveData<List<Balances>>()
    private val _dataResponse = MutableLiveData<String>()
    private val _statusResponseSenEmail = MutableLiveData<Boolean>()
    private val _statusMessageBalance = MutableLiveData<String>()

    /**
     * Shared parent of every coroutine started here, so cancelling it in onCleared stops all of
     * them at once. Dispatchers.Main keeps each LiveData assignment on the main thread, where
     * setting value directly is allowed.
     */
    private var viewModelJob = Job()
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    /**
     * These fields are read and written by the UI and start with no value, except the two set in
     * init.
     */
    val amount_Id: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val checked_value: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val countReports: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val carta_no_adeudo_link: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val nis_value: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val token_value: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val change_value_check: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val select_value: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val option_select: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val statusMessageSendEmail: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val executeLetterService: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * Gives the two flags a defined false, so observers get a value before any user action.
     */
    init {
        change_value_check.value = false
        select_value.value = false
    }

    val statusResponseSenEmail: LiveData<Boolean>
        get() = _statusResponseSenEmail
    /**
     * balanceStatus and statusMessageBalance read the same backing field, so observers of either
     * receive every balance message.
     */
    val balanceStatus: LiveData<String>
        get() = _statusMessageBalance
    val statusResponseValidateToken: LiveData<Boolean>
        get() = _statusResponseValidateToken
    val statusMessageValidateToken: LiveData<String>
        get() = _statusMessageValidateToken
    val updatedToken: LiveData<String>
        get() = _updatedToken
    val amount: LiveData<List<Balances>>
        get() = _amount
    val statusMessageBalance: LiveData<String>
        get() = _statusMessageBalance
    val statusMessage: LiveData<String>
        get() = _statusMessage
    val statusResponseBalance: LiveData<Boolean>
        get() = _statusResponseBalance
    val dataResponse: LiveData<String>
        get() = _dataResponse
    val statusResponse: LiveData<Boolean>
        get() = _statusResponse



    /**
     * Asks the server to email the letter for the given nir to the address. Unlike the other
     * calls, the email is sent as given, not lowercased.
     */
    fun sendCartaNoAdeudo(
        nir: String,
        email: String,
        token: String
    ) {
        Log.i("app-dev", "Send carta::: $nir, $email")
        coroutineScope.launch {
            val deferred = SadmApi.retrofitService.sendEmailCarta(nir, email,token)
            try {
                val responseSendEmail = deferred.await()
                _statusResponseSenEmail.value = responseSendEmail.success
                statusMessageSendEmail.value = responseSendEmail.message
                Log.i("app-dev-carta :", responseSendEmail.message.toString())
            } catch (e: Exception) {
                Log.i("app-dev-carta:",e.message.toString())
                // Only the flag changes here, so statusMessageSendEmail keeps whatever message an
                // earlier call left.
                _statusResponseSenEmail.value = false
            }
        }
    }
    /**
     * Checks the credentials and token, with the email lowercased first. On success the token
     * returned by the server appears in updatedToken.
     */
    fun validateTokenUser(userEmail: String, userPass: String, userToken: String) {
        coroutineScope.launch {
            val validateToken = SadmApi.retrofitService.postValidateToken(
                userEmail.lowercase(),
                userPass, userToken
            )
            try {
                val responseInfo = validateToken.await()
                _statusResponseValidateToken.value = responseInfo.success
                _statusMessageValidateToken.value = responseInfo.message
                _updatedToken.value = responseInfo.response.data
            } catch (e: Exception) {
                // The Failure: prefix lets the UI show the exception text as a status message.
                _statusMessageValidateToken.value = "Failure: " + e.message
                Log.i("FAILURE VALIDATE TOKEN:",e.message.toString())
                _statusResponseValidateToken.value=false
            }
        }
    }

    /**
     * Loads the user's balances. The list is published before the success flag, so an observer of
     * statusResponseBalance can already read amount.
     */
    fun getBalances_Sap(user: String,token: String){
        var balanceError = ""
        coroutineScope.launch {
                // The request sends the lowercased user, as the other calls do
                val getBalances = SadmApi.retrofitService.getBalances_Sap(user.lowercase(),token)
                try {
                    val listResult = getBalances.await()
                    _amount.value = listResult.response.data
                    balanceError = listResult.message
                    _statusResponseBalance.value = listResult.success
                    // countReports mirrors the list length: for example, 3 balances give 3. It
                    // keeps its last value when a request fails.
                    countReports.value = listResult.response.data.size
                    _statusMessageBalance.value = balanceError
                    Log.i("App-dev", listResult.response.data.toString())
                } catch (e: Exception) {
                    Log.i("TAG FAILURE INFO USER:",e.message.toString())
                    _statusResponseBalance.value = false
                    // amount and countReports are left unchanged here, so a failed refresh still
                    // shows the previous list.
                    _statusMessageBalance.value = e.message
                }

        }

    }




    fun deleteContrato(contrato: String, email: String,token: String) {
        coroutineScope.launch {
            Log.i("app-dev-delete", "Entro a DELETE " + email.lowercase() + "," + contrato)
            // The request body pairs the contract with the lowercased email, while the token
            // travels as a separate argument.
            val requestDelete = RequestdeleteC(contrato,email.lowercase())
            val getPostDelete = SadmApi.retrofitService.deleteContrato(requestDelete, token)
            try {
                val listResult = getPostDelete.await()
                _statusMessage.value = listResult.message
                // This follows listResult.success when await returns; it is also false when an
                // exception is caught.
                _statusResponse.value = listResult.success
                // dataResponse takes the mensaje field from the response data.
                _dataResponse.value = listResult.response.data.mensaje

            } catch (e: Exception) {
                _statusMessage.value = "Failure: " + e.message
                Log.i("TAG FAILURE INFO USER:",e.message.toString())
                _statusResponse.value = false
            }
        }
    }

    /**
     * Cancelling here stops late results from writing to the LiveData of a cleared model.
     */
    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }
}
