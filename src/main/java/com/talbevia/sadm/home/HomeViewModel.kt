/*
 * Holds the state of a home screen as LiveData and fills it from calls to SadmApi.retrofitService.
 * Each fetch method launches a coroutine in coroutineScope, awaits the Deferred response, and
 * writes the results into private MutableLiveData fields. Observers read those fields through the
 * read-only LiveData getters declared below. When a request throws, the catch block writes a
 * "Failure: ..." message and a false status flag for that call, except in registerTokenFCM, which
 * only logs. onCleared cancels viewModelJob, and with it every request still pending in
 * coroutineScope.
 */
package com.talbevia.sadm.home

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.talbevia.sadm.network.Balances
import com.talbevia.sadm.network.RegisterTokenFCM
import com.talbevia.sadm.network.ResponseRegisterTokenFCM
import com.talbevia.sadm.network.SadmApi
import com.talbevia.sadm.network.SadmTodoProperty

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HomeViewModel() : ViewModel() {
    private val _isSendRequestBalance = MutableLiveData<Boolean>()
    private val _statusResponse = MutableLiveData<Boolean>()
    private val _statusMessage = MutableLiveData<String>()
    private val _statusResponseMnsj = MutableLiveData<Boolean>()
    private val _statusMessageMnsj = MutableLiveData<String>()
    private val _statusResponseBalance = MutableLiveData<Boolean>()
    private val _statusMessageBalance = MutableLiveData<String>()
    private val _nameComplete = MutableLiveData<String>()
    private val _nameCompleteUser = MutableLiveData<String>()

    private val _token = MutableLiveData<String>()
    private val _amount = MutableLiveData<List<Balances>>()
    private val btnIsEnable = MutableLiveData<String>()
    private val btnColor = MutableLiveData<String>()


    /**
     * viewModelJob is the parent of every coroutine launched through coroutineScope, so a single
     * cancel in onCleared stops them all.
     */
    private var viewModelJob = Job()
    /**
     * Dispatchers.Main runs the code after each await on the main thread, which LiveData requires
     * when a value is set through .value.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)
    private val _statusResponseValidateToken = MutableLiveData<Boolean>()
    private val _statusMessageValidateToken = MutableLiveData<String>()

    private val _updatedToken = MutableLiveData<String>()

    private val _status = MutableLiveData<String>()
    private val _property = MutableLiveData<SadmTodoProperty>()
    /**
     * These lazily created fields are public MutableLiveData, so callers can write them as well as
     * read them; each instance is created on first access.
     */
    val currentName: MutableLiveData<String> by lazy{
        MutableLiveData<String>()
    }
    val edtSample: MutableLiveData<String> by lazy{
        MutableLiveData<String>()
    }
    val countReports : MutableLiveData<Int> by lazy{
        MutableLiveData<Int>()
    }
    val name: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val mnsjTitle : MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val mnsjBody : MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val mnsjActive: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val mnsjType: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val hide_bar: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    private val _isEnableNotifications = MutableLiveData<Boolean>()

    /**
     * Before any request completes, observers see isSendRequestBalance as false and
     * statusResponseMnsj as true; the other fields hold no value until a request sets them.
     */
    init {
        _isSendRequestBalance.value = false
        _statusResponseMnsj.value = true
    }
    val isSendRequestBalance: LiveData<Boolean>
        get() = _isSendRequestBalance

    val amount: LiveData<List<Balances>>
        get() = _amount

    val BTNIsEnable: LiveData<String>
        get() = btnIsEnable

    val BTNColor: LiveData<String>
        get() = btnColor

    /**
     * balanceStatus and statusMessageBalance both return the same _statusMessageBalance field.
     */
    val balanceStatus: LiveData<String>
        get() = _statusMessageBalance

    val nameCompleteUser: LiveData<String>
        get() = _nameCompleteUser

    val nameComplete: LiveData<String>
        get() = _nameComplete

    val status: LiveData<String>
        get() = _status

    val property: LiveData<SadmTodoProperty>
        get() = _property

    /**
     * edtSample2 gives read-only access to the public edtSample field.
     */
    val edtSample2: LiveData<String>
        get() = edtSample

    val statusMessageMnsj: LiveData<String>
        get() = _statusMessageMnsj

    val statusResponseMnsj: LiveData<Boolean>
        get() = _statusResponseMnsj

    val statusMessage: LiveData<String>
        get() = _statusMessage

    val statusResponse: LiveData<Boolean>
        get() = _statusResponse

    val statusMessageBalance: LiveData<String>
        get() = _statusMessageBalance

    val statusResponseBalance: LiveData<Boolean>
        get() = _statusResponseBalance

    val token: LiveData<String>
        get() = _token


    val statusResponseValidateToken: LiveData<Boolean>
        get() = _statusResponseValidateToken

    val statusMessageValidateToken: LiveData<String>
        get() = _statusMessageValidateToken

    val updatedToken: LiveData<String>
        get() = _updatedToken

    val isEnableNotifications: LiveData<Boolean>
        get() = _isEnableNotifications


    fun getStatusMnsj(authorization: String) {
        Log.i("alex-dev-sadm", "entro a mensaje service")

        coroutineScope.launch {
            // The Deferred is obtained outside the try block, and only the await inside it is
            // guarded.
            val infoMnsj = SadmApi.retrofitService.GetEstatusMnsj(authorization)

            try {
                var mnsj = infoMnsj.await()

                Log.i("alex-dev-sadm", "SUCCESSFUL")
                Log.i("alex-dev-sadm", mnsj.toString())
                _statusMessageMnsj.value = mnsj.message
                _statusResponseMnsj.value = true
                // The four message fields are copied from response.data before hide_bar is derived
                // from mnsjType.
                mnsjActive.value = mnsj.response.data.mnsjActive
                mnsjType.value = mnsj.response.data.mnsjType
                mnsjTitle.value = mnsj.response.data.mnsjTittle
                mnsjBody.value = mnsj.response.data.mnsjBody
                // hide_bar becomes true only when mnsjType is exactly true; a false or null
                // mnsjType gives false.
                if(mnsjType.value == true){
                    hide_bar.value = true
                }else{
                    hide_bar.value = false
                }


                Log.i("sadm-mnsj", "******MENSAJE DE " + mnsj)
            } catch (e: Exception) {
                _statusMessageMnsj.value = "Failure: ${e.message}"
                Log.i("sadm-mnsj", "Error " + e.message)
                _statusResponseMnsj.value = false
            }

        }
    }


    // The request finishes asynchronously, so the returned value is still the initial empty string.
    fun getInfoUser(user: String, authorization: String): String {
        // data is assigned only inside the coroutine, after this function has already returned.
        var data = ""
        Log.i("alex-dev", "USERNAME IS: " + user)
        val username_lower = user.lowercase()

        coroutineScope.launch {
            val infoUser = SadmApi.retrofitService.getInfoUser(username_lower, authorization)

            try {
                var x = infoUser.await()

                Log.i("alex-dev", "SUCCESSFUL")
                Log.i("alex-dev", x.toString())
                data = x.message
                _statusMessage.value = x.message
                _statusResponse.value = true
                // With name "N", lastnameP "P" and lastnameM "M", nameComplete becomes "N P M" and
                // nameCompleteUser becomes "N P".
                _nameComplete.value =
                    x.response.data.name + " " + x.response.data.lastnameP + " " + x.response.data.lastnameM
                _nameCompleteUser.value =
                    x.response.data.name + " " + x.response.data.lastnameP

            } catch (e: Exception) {
                _statusMessage.value = "Failure: ${e.message}"
                Log.i("TAG FAILURE HOME:", e.message.toString())
                // _statusResponse is set to false here; a successful response sets it to true.
                _statusResponse.value = false
            }

        }
        return data
    }


    fun getBalances_Sap(user: String, token: String) {

        var data = ""
        // The user name is lowercased before it goes into the request, so any mix of upper and
        // lower case sends the same value.
        val username_lower = user.lowercase()

        coroutineScope.launch {
            val balances = SadmApi.retrofitService.getBalances_Sap(username_lower, token)

            try {
                val infoBalances = balances.await()

                data = infoBalances.message

                // isSendRequestBalance turns true once any response arrives, even when its success
                // flag is false, and this method never sets it back to false.
                _isSendRequestBalance.value = true
                // statusResponseBalance follows the server's success flag, so it can be false even
                // when no exception is thrown.
                _statusResponseBalance.value = infoBalances.success
                _amount.value = infoBalances.response.data
                // countReports is the length of the returned list; for example, three balances
                // give 3 and an empty list gives 0.
                countReports.value = infoBalances.response.data.size
                _statusMessageBalance.value = data

            } catch (e: Exception) {
                // On failure, amount and countReports keep their previous values, and only the
                // status message and flag change.
                _statusMessageBalance.value = "Failure: ${e.message}"
                Log.i("TAG FAILURE INFO USER:", e.message.toString())
                _statusResponseBalance.value = false
                _statusMessageBalance.value = e.message
            }
        }


    }


    fun validateTokenUser(userEmail: String, userPass: String, userToken: String) {

        // Only the email is lowercased; the password and token are sent as given.
        val username_lower = userEmail.lowercase()
        Log.i("alex-devW", "*****entro a validar token******" + userEmail)

        coroutineScope.launch {
            val infoUser = SadmApi.retrofitService.postValidateToken(username_lower, userPass, userToken)

            try {
                var x = infoUser.await()
                // The success flag and message come from the server, while updatedToken takes
                // response.data as the new token string.
                _statusResponseValidateToken.value = x.success
                _statusMessageValidateToken.value = x.message
                _updatedToken.value = x.response.data

            } catch (e: Exception) {
                // On failure, updatedToken keeps its previous value.
                _statusMessageValidateToken.value = "Failure: ${e.message}"
                Log.i("FAILURE VALIDATE TOKEN:", e.message.toString())
                _statusResponseValidateToken.value = false
            }

        }
    }

    fun registerTokenFCM(tokenFCM: String, username: String, userToken: String) {
        Log.i("alex-dev-dev", "--------- registerTokenFCM " + username + "-------")
        // The device type is always "android" and is sent inside the RegisterTokenFCM body along
        // with the user name and FCM token.
        val device = "android"
        val registerTokenFCM = RegisterTokenFCM(username, tokenFCM, device)

        coroutineScope.launch {
            // Here userToken is passed separately from the body, as the second argument to
            // postRegisterTokenFCM.
            val getRegisterTokenFCM: Deferred<ResponseRegisterTokenFCM> = SadmApi.retrofitService.postRegisterTokenFCM(registerTokenFCM, userToken)
            try {
                Log.i("sam-dev", "TRY registerTokenFCM")
                val getRegister = getRegisterTokenFCM.await()
                Log.i("alex-dev-dev", getRegister.toString())
                // isEnableNotifications is the only field this request updates; on failure nothing
                // changes, so observers keep the last value.
                _isEnableNotifications.value =  getRegister.response.data.isEnableNotifications
            } catch (e: Exception) {
                Log.i("sam-dev", "CATCH registerTokenFCM")
                Log.i("alex-dev-dev", e.message.toString())
            }
        }
        // This log line runs right after launch returns, usually before the request has finished.
        Log.i("sam-dev", "--------- END registerTokenFCM -------")
    }

    override fun onCleared() {
        super.onCleared()
        // Calling cancel here makes any pending await throw a cancellation exception, and the
        // LiveData fields stop receiving updates.
        viewModelJob.cancel()
    }
}
