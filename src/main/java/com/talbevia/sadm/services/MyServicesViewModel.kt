/*
 * Runs four network requests through SadmApi.retrofitService on a coroutine scope tied to the main
 * dispatcher, and publishes each outcome through LiveData that a screen observes. Each request
 * method builds a Deferred call and awaits it inside try. On success it copies the response's
 * flag, message and data into the matching private holders. On any exception it sets the matching
 * status to false, and three of the four also post a "Failure:" message. Read-only getters expose
 * the private holders, while the lazy MutableLiveData fields are written directly by callers.
 * onCleared cancels the one Job that every launched coroutine shares.
 */
package com.talbevia.sadm.services

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talbevia.sadm.network.Balances
import com.talbevia.sadm.network.RequestdeleteC
import com.talbevia.sadm.network.SadmApi
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MyServicesViewModel : ViewModel() {

    /**
     * Each private holder is paired with a read-only getter below, so only this class can post
     * request results.
     */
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

    val statusResponseSenEmail : LiveData<Boolean>
        get() = _statusResponseSenEmail

    val statusResponseValidateToken : LiveData<Boolean>
        get() = _statusResponseValidateToken

    val statusMessageValidateToken : LiveData<String>
        get() = _statusMessageValidateToken

    val updatedToken : LiveData<String>
        get() = _updatedToken

    val amount : LiveData<List<Balances>>
        get() = _amount

    val statusMessageBalance : LiveData<String>
        get() = _statusMessageBalance

    val statusMessage : LiveData<String>
        get() = _statusMessage

    val statusResponseBalance : LiveData<Boolean>
        get() = _statusResponseBalance

    val dataResponse : LiveData<String>
        get() = _dataResponse

    val statusResponse : LiveData<Boolean>
        get() = _statusResponse

    // Define a Job to use Coroutines
    private var viewModelJob = Job()
    // Define the coroutine scope on the Main thread
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    /**
     * Each lazy holder is created on first access and has a null value until something writes to
     * it. The exceptions are change_value_check and select_value, which init sets.
     */
    val amount_Id: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val checked_value: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val countReports: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    val carta_no_adeudo_link: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val nis_value: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val token_value: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val change_value_check: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val select_value: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val option_select: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val statusMessageSendEmail: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val executeLetterService: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Touching these two lazy properties here creates them early, so observers see false rather
     * than null on first read.
     */
    init {
        change_value_check.value = false
        select_value.value = false
    }

    /**
     * The send flag and its message both come from the response. On an exception only the flag
     * becomes false, and statusMessageSendEmail keeps whatever it held before.
     */
    fun sendCartaNoAdeudo(nir : String, email: String, token : String){
        Log.i("jdoe-dev", "Send carta::: $nir, $email")
        coroutineScope.launch {
            val getSendEmailDeffered = SadmApi.retrofitService.sendEmailCarta(nir, email,token)

            try {
                val getSendEmail = getSendEmailDeffered.await()
                _statusResponseSenEmail.value = getSendEmail.success
                statusMessageSendEmail.value = getSendEmail.message
                Log.i("jdoe-dev-carta :",getSendEmail.message.toString())

            } catch (e: Exception) {
                Log.i("jdoe-dev-carta:" ,e.message.toString())
                _statusResponseSenEmail.value = false
            }
        }
    }

    fun validateTokenUser(userEmail : String, userPass : String, userToken : String ){

        val _user = userEmail.toLowerCase(Locale.ROOT)

        coroutineScope.launch {
            // Get the Deferred object for our Retrofit request
            val getTokenValidationDeffered =
                SadmApi.retrofitService.postValidateToken(_user, userPass, userToken)
            try {
                val getTokenValidation = getTokenValidationDeffered.await()
                _statusResponseValidateToken.value = getTokenValidation.success
                _statusMessageValidateToken.value = getTokenValidation.message
                // The token returned in response.data is posted only on success. After a failure,
                // updatedToken keeps its previous value.
                _updatedToken.value = getTokenValidation.response.data
            } catch (e: Exception) {
                _statusMessageValidateToken.value = "Failure: ${e.message}"
                Log.i("FAILURE VALIDATE TOKEN:",e.message.toString())
                _statusResponseValidateToken.value = false
            }
        }
    }

    /**
     * Kotlin's lowercase() is locale-independent, so the email is normalised the same way as in
     * validateTokenUser.
     */
    fun getBalances_Sap(user: String, token: String) {
        val email_user = user.lowercase()
        coroutineScope.launch {
            // Get the Deferred object for our Retrofit request
            var getAmountsDeferred =
               SadmApi.retrofitService.getBalances_Sap(email_user, token)
            try {
                val listResult = getAmountsDeferred.await()
                // The list is posted before the success flag. setValue on the main thread notifies
                // observers at once, so an observer reacting to the flag can already read the new
                // list.
                _amount.value = listResult.response.data
                _statusResponseBalance.value = listResult.success

                //COUNT LIST BALANCES
                countReports.value = listResult.response.data.size

                Log.i("Jdoe-dev", listResult.response.data.toString())

            } catch (e: Exception) {
                _statusMessageBalance.value = "Failure: ${e.message}"
                Log.i("TAG FAILURE INFO USER:",e.message.toString())
                // On failure, amount and countReports are left unchanged, so they still show the
                // last successful result.
                _statusResponseBalance.value = false

            }
        }
    }

    /**
     * The contract id and the lowercased email go into a RequestdeleteC body, and the token is
     * passed as a separate argument.
     */
    fun deleteContrato(Contrato :String,Email : String, token : String ) {
        coroutineScope.launch {
            // Get the Deferred object for our Retrofit request
            val _email = Email.lowercase()
            Log.i("jdoe-dev-delete", "Entro a delte $_email,$Contrato" )
            var RequestdeleteC =
                RequestdeleteC(Contrato,_email)

            val getDeleteDeferred =
                SadmApi.retrofitService.deleteContrato(RequestdeleteC, token)
            try {
                val listResult = getDeleteDeferred.await()
                _statusMessage.value = listResult.message
                // Any response that arrives without an exception is treated as a success here. The
                // flag is not read from the response body.
                _statusResponse.value = true
                // The server's mensaje text is posted separately from the top-level message above.
                _dataResponse.value = listResult.response.data.mensaje

            } catch (e: Exception) {
                _statusMessage.value = "Failure: ${e.message}"
                Log.i("TAG FAILURE INFO USER:",e.message.toString())
                _statusResponse.value = false
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling viewModelJob cancels every coroutine launched on coroutineScope, including
        // any request still waiting at await.
        viewModelJob.cancel()
    }
}
