/*
 * Fetches token validation, orders, balances, municipalities and a report menu from the SadmApi
 * Retrofit service and publishes each result through LiveData for the UI. Each public method
 * launches a coroutine in one shared scope, awaits the deferred call, then writes the success
 * flag, message and data into private MutableLiveData that are exposed read-only. Exceptions are
 * caught per call and become a false status plus a message. The calls do not depend on each other,
 * and onCleared cancels the shared job so pending requests stop.
 */
package com.talbevia.sadm.reports

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.talbevia.sadm.network.Balances
import com.talbevia.sadm.network.MenuReporte
import com.talbevia.sadm.network.Municipios
import com.talbevia.sadm.network.ResponseOrdenes
import com.talbevia.sadm.network.SadmApi

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MyReportViewModel : ViewModel() {

    private val _statusResponse = MutableLiveData<Boolean>()
    private val _statusMessage = MutableLiveData<String>()
    private val _amount = MutableLiveData<List<ResponseOrdenes>>()

    /**
     * Two callers share these: getMenusReportes sets both on success, and getBalances writes
     * failure text into the message.
     */
    private val _statusResponseB = MutableLiveData<Boolean>()
    private val _statusMessageB = MutableLiveData<String>()

    private val _statusResponseDirNir = MutableLiveData<Boolean>()
    private val _ArrayDirNir = MutableLiveData<Array<Balances>>()
    private val _amountB = MutableLiveData<List<Balances>>()

    private val _statusResponseMpio = MutableLiveData<Boolean>()
    private val _ArrayMpio = MutableLiveData<Array<Municipios>>()
    /**
     * Both getMunicipios and getMenusReportes write their failure text here.
     */
    private val _status = MutableLiveData<String>()
    private val _ArrayMenu = MutableLiveData<Array<MenuReporte>>()

    //Response de consulta token
    private val _statusResponseValidateToken = MutableLiveData<Boolean>()
    private val _statusMessageValidateToken = MutableLiveData<String>()
    private val _updatedToken = MutableLiveData<String>()

    val statusResponseValidateToken: LiveData<Boolean> get() = _statusResponseValidateToken
    val statusMessageValidateToken: LiveData<String> get() = _statusMessageValidateToken
    val updatedToken: LiveData<String> get() = _updatedToken


    val arrayMenu: LiveData<Array<MenuReporte>> get() = _ArrayMenu
    val arrayMpio: LiveData<Array<Municipios>> get() = _ArrayMpio
    val arrayDirNir: LiveData<Array<Balances>> get() = _ArrayDirNir

    val statusResponseDirNir: LiveData<Boolean> get() = _statusResponseDirNir
    val statusMessageB: LiveData<String> get() = _statusMessageB
    val statusResponseB: LiveData<Boolean> get() = _statusResponseB
    val statusResponseMpio: LiveData<Boolean> get() = _statusResponseMpio
    val amountB: LiveData<List<Balances>> get() = _amountB
    val status: LiveData<String> get() = _status

    // Número de reportes consultados
    val countReports: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }
    // Número de balances consultados
    val countBalances: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    val amount: LiveData<List<ResponseOrdenes>>
        get() = _amount
    val statusMessage: LiveData<String>
        get() = _statusMessage
    val statusResponse: LiveData<Boolean>
        get() = _statusResponse

    private var viewModelJob = Job()
    /**
     * The Main dispatcher lets each coroutine assign LiveData.value directly once await resumes.
     * That setter must be called on the main thread.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main )

    /**
     * Valida el token del usuario
     */
    fun validateTokenUser(userEmail: String, userPass: String, userToken: String){
        // Locale.ROOT keeps lowercasing independent of the device language, so the same address is
        // sent whatever the locale.
        val email = userEmail.lowercase(Locale.ROOT)
        coroutineScope.launch {

            try {
                val validateTokenDeferred = SadmApi.retrofitService.postValidateToken(
                    userEmail = email,
                    userPass = userPass,
                    userToken = userToken
                )

                val listResult = validateTokenDeferred.await()
                _statusResponseValidateToken.value = listResult.success
                _statusMessageValidateToken.value = listResult.message
                // The token is published only on success. On failure the previous updatedToken
                // value stays in place.
                _updatedToken.value = listResult.response.data

            }
            catch (e: Exception){

                _statusMessageValidateToken.value = "Failure: ${e.message}"
                Log.i("FAILURE VALIDATE TOKEN:",e.message.toString())
                _statusResponseValidateToken.value = false
            }
        }
    }

    fun getOrdenes(email: String, token: String){

        val user = email.lowercase(Locale.ROOT)
        coroutineScope.launch {

            try{


                val getOrdenesDeferred = SadmApi.retrofitService.getOrdenesUsuario(user, token)

                val listResult = getOrdenesDeferred.await()
                _statusResponse.value = listResult.success
                // Response is read null-safely here, so amount may be set to null.
                _amount.value = listResult.response?.data
                _statusMessage.value = listResult.message

                // This gives 3 when the response holds three orders. It is null when the response
                // or its data is null.
                countReports.value = listResult.response?.data?.size

            }
            catch (e: Exception){

                // Unlike the other failure paths, the raw exception message is stored with no
                // "Failure:" prefix.
                _statusMessage.value = e.message.toString()
                Log.i("TAG FAILURE:",e.message.toString())
                _statusResponse.value = false
                // inicializando contador
                countReports.value = 0
            }

        }
    }

    fun getBalances(user:String, token: String){
        val email = user.lowercase(Locale.ROOT)
        coroutineScope.launch {
            try{

                val getBalancesDeferred = SadmApi.retrofitService.getBalances_Sap(email, token)

                val listResult = getBalancesDeferred.await()
                // The data is read first, so an exception while reading it skips every assignment
                // below and goes to the catch.
                val resultData = listResult.response.data
                _statusResponseDirNir.value = listResult.success
                // The list is copied into an array because arrayDirNir is typed as Array.
                _ArrayDirNir.value = resultData.toTypedArray()

                // Contador
                countBalances.value = resultData.size

            }
            catch (e: Exception){
                // On failure, arrayDirNir and countBalances keep whatever they held before.
                _statusResponseDirNir.value = false
                _statusMessageB.value = "Failure: ${e.message}"
                Log.i("TAG:",e.message.toString())

            }
        }
    }

    fun getMunicipios(){
        coroutineScope.launch {
            try {

                val getMunicipiosDeferred = SadmApi.retrofitService.getMunicipiosSap()

                val listResult = getMunicipiosDeferred.await()

                // This has the same shape as getBalances, but the result feeds the municipality
                // LiveData and no counter.
                val resultData = listResult.response.data

                _statusResponseMpio.value = listResult.success
                _ArrayMpio.value = resultData.toTypedArray()


            }catch (e :Exception){

                _statusResponseMpio.value = false
                Log.d("TAG",e.message.toString())
                // The failure message goes to status, not statusMessageB. This path never touches
                // arrayMpio.
                _status.value = "Failure: ${e.message}"

            }
        }
    }

    /**
     * The call takes only the token, with no email.
     */
    fun getMenusReportes(user_token: String) {

        coroutineScope.launch {
            try {


                val getReportesDeferred = SadmApi.retrofitService.getMenuReportes(user_token)

                val listResult = getReportesDeferred.await()

                val resultData = listResult.response.data

                // The message is published before the success flag and the array. Observers of
                // statusResponseB may fire while arrayMenu still holds the old value.
                _statusMessageB.value = listResult.message
                _statusResponseB.value = listResult.success
                _ArrayMenu.value = resultData.toTypedArray()


            }catch (e :Exception){

                _statusResponseB.value = false
                Log.d("TAG",e.message.toString())
                // Failure text goes to the shared status LiveData, not statusMessageB, where the
                // success message was written.
                _status.value = "Failure: ${e.message}"

            }
        }

    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the job cancels every coroutine launched from coroutineScope. After this, no
        // fetch method can launch new work.
        viewModelJob.cancel()
    }


}
