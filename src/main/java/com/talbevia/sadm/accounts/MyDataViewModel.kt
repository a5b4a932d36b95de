/*
 * Backs a user profile form: it loads municipalities, colonies and streets from the remote
 * service, loads an existing user's record into the form fields, validates a session token and
 * posts the edited data back. Each request runs in a coroutine on one scope tied to viewModelJob,
 * and each result is pushed out through a private MutableLiveData behind a read-only LiveData
 * getter. The form fields are the lazily created delegate MutableLiveData objects, exposed as
 * mutable so the view can write them. getInfoUser fills those fields from the server, and
 * registrationUserData later reads them back. That read needs borndate in yyyy-MM-dd form.
 */
package com.talbevia.sadm.accounts

import android.icu.text.SimpleDateFormat
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.talbevia.sadm.network.Calles
import com.talbevia.sadm.network.Colonias
import com.talbevia.sadm.network.Municipios
import com.talbevia.sadm.network.PostalCodeInfoDetailColonias
import com.talbevia.sadm.network.SadmApi
import com.talbevia.sadm.network.UserRegistrationAllData

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MyDataViewModel: ViewModel() {

    /**
     * Parent job for every request launched here; onCleared cancels it, and that cancels all
     * in-flight requests with it.
     */
    private var viewModelJob = Job()
    /**
     * The Main dispatcher lets each coroutine assign LiveData.value directly, which must happen on
     * the main thread; awaiting the response suspends instead of blocking it.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    private val _status = MutableLiveData<String>()
    private val _statusResponse = MutableLiveData<Boolean>()
    private val _statusMessage = MutableLiveData<String>()
    private val _statusMessageUserData = MutableLiveData<String>()
    private val _statusResponseUserData = MutableLiveData<Boolean>()
    private val _statusResponseMpio = MutableLiveData<Boolean>()
    private val _statusResponseCalle = MutableLiveData<Boolean>()
    private val _statusResponseColony = MutableLiveData<Boolean>()
    private val _statusResponseColonyMsj = MutableLiveData<String>()

    private val _name = MutableLiveData<String>()
    private val _last_nameP = MutableLiveData<String>()
    private val _last_nameM = MutableLiveData<String>()
    private val _street = MutableLiveData<String>()
    private val _cel = MutableLiveData<String>()

    private val _colonias = MutableLiveData<PostalCodeInfoDetailColonias>()
    private val _ArrayMpio = MutableLiveData<Array<Municipios>>()
    private val _ArrayCalle = MutableLiveData<List<Calles>>()
    private val _ArrayColony = MutableLiveData<List<Colonias>>()
    /**
     * Selection indexes are public and mutable so the view can write them; state, city and colony
     * read them back.
     */
    val itemPosition_state = MutableLiveData<Int>()
    val itemPosition_city = MutableLiveData<Int>()
    val itemPosition_colony = MutableLiveData<Int>()

    private val _statusResponseValidateToken = MutableLiveData<Boolean>()
    private val _statusMessageValidateToken = MutableLiveData<String>()
    private val _updatedToken = MutableLiveData<String>()

    val statusResponseValidateToken: LiveData<Boolean>
        get() = _statusResponseValidateToken
    val statusMessageValidateToken: LiveData<String>
        get() = _statusMessageValidateToken
    val updatedToken: LiveData<String>
        get() = _updatedToken

    val statusResponseColony: LiveData<Boolean>
        get() = _statusResponseColony
    val statusResponseColonyMsj: LiveData<String>
        get() = _statusResponseColonyMsj

    val arrayCalle: LiveData<List<Calles>>
        get() = _ArrayCalle
    val arrayMpio: LiveData<Array<Municipios>>
        get() = _ArrayMpio
    val statusResponseMpio: LiveData<Boolean>
        get() = _statusResponseMpio
    val arrayColony: LiveData<List<Colonias>>
        get() = _ArrayColony

    val nombre: LiveData<String>
        get() = _name
    val lastNameP: LiveData<String>
        get() = _last_nameP
    val lastNameM: LiveData<String>
        get() = _last_nameM
    val street: LiveData<String>
        get() = _street
    val celPhone: LiveData<String>
        get() = _cel

    val statusMessage: LiveData<String>
        get() = _statusMessage
    val statusMessageUserData: LiveData<String>
        get() = _statusMessageUserData
    val statusResponse: LiveData<Boolean>
        get() = _statusResponse
    val statusResponseUserData: LiveData<Boolean>
        get() = _statusResponseUserData

    /**
     * Adds 1 to the selected position, so position 0 reads as 1; null while nothing is selected.
     */
    val state: Int?
        get() = itemPosition_state.value?.plus(1)
    val city: Int?
        get() = itemPosition_city.value
    val colony: Int?
        get() = itemPosition_colony.value

    val colonias: LiveData<PostalCodeInfoDetailColonias>
        get() = _colonias
    val status: LiveData<String>
        get() = _status


    /**
     * getInfoUser writes the loaded exterior and interior numbers here (through numE_ and numI_),
     * while saveUserData reads numE and numI, which are separate holders.
     */
    private val numE_Delegate by lazy {
        MutableLiveData<String>()
    }

    private val numI_Delegate by lazy {
        MutableLiveData<String>()
    }

    private val nameDelegate by lazy {
        MutableLiveData<String>()
    }
    private val lastnamePDelegate by lazy {
        MutableLiveData<String>()
    }
    private val lastnameMDelegate by lazy {
        MutableLiveData<String>()
    }
    private val emailDelegate by lazy {
        MutableLiveData<String>()
    }
    private val postalCodeDelegate by lazy {
        MutableLiveData<String>()
    }
    private val cityDelegate by lazy {
        MutableLiveData<String>()
    }
    private val checkDelegate by lazy {
        MutableLiveData<Boolean>()
    }
    private val colDelegate by lazy {
        MutableLiveData<String>()
    }
    private val addressDelegate by lazy {
        MutableLiveData<String>()
    }
    private val numEDelegate by lazy {
        MutableLiveData<String>()
    }

    private val numIDelegate by lazy {
        MutableLiveData<String>()
    }

    private val celDelegate by lazy {
        MutableLiveData<String>()
    }
    private val borndateDelegate by lazy {
        MutableLiveData<String>()
    }
    private val generDelegate by lazy {
        MutableLiveData<String>()
    }
    private val termsValidDelegate by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Mutable form field read by saveUserData; nombre is a separate read-only value that
     * getInfoUser fills from the server.
     */
    val name get() = nameDelegate
    /**
     * Upper-cases the first character and lower-cases the rest, e.g. "mARIA" becomes "Maria"; an
     * empty string throws at substring(0, 1), and in saveUserData that lands in the catch as a
     * failure.
     */
    fun capitaliza(value: String): String {
        val primeraLetra = value.substring(0, 1).uppercase()
        val restoPalabra = value.substring(1).lowercase()
        return primeraLetra + restoPalabra
    }
    val lastnameP get() = lastnamePDelegate
    val lastnameM get() = lastnameMDelegate
    val email get() = emailDelegate


    val postal_code get() = postalCodeDelegate
    val city_2 get() = cityDelegate
    val col get() = colDelegate
    val address get() = addressDelegate

    val numE get() = numEDelegate
    val numI get() = numIDelegate
    val cel get() = celDelegate
    val borndate get() = borndateDelegate
    val gener get() = generDelegate
    val check get() = checkDelegate
    val termsValid get() = termsValidDelegate

    val numE_ get() = numE_Delegate
    val numI_ get() = numI_Delegate

    init {

        // Starts city at -1, so it reads -1 until the view or getInfoUser sets a value.
        itemPosition_city.value = -1
    }

    /**
     * Fetches the colonies of a municipality id; the success flag goes to statusResponseColony and
     * the list to arrayColony. On an exception the flag is false and the message is prefixed
     * "Failure:", while arrayColony keeps its previous list.
     */
    fun getColoniasSap(mpio: Int){
        coroutineScope.launch {
            try {
                val colonias = SadmApi.retrofitService.getColoniasSap(mpio).await()
                val coloniasArray: List<Colonias> = colonias.response.data
                _statusResponseColony.value = colonias.success
                _ArrayColony.value = coloniasArray
                Log.d("TAG", "Colonia "+ coloniasArray)
            }catch (e:Exception){
                _statusResponseColony.value = false
                Log.d("TAG", e.message.toString())
                _statusResponseColonyMsj.value ="Failure: ${e.message}"
            }
        }
    }

    /**
     * Fetches the streets for a colony and municipality pair into arrayCalle; on an exception only
     * the street flag is set to false, so the previous list stays and no message is posted.
     */
    fun getCallesSap(colonia: Int, municipio: Int){
        coroutineScope.launch {
            try {
                val calles = SadmApi.retrofitService.getCallesSap(colonia, municipio).await()
                _statusResponseCalle.value = calles.success
                _ArrayCalle.value = calles.response.data
                Log.d("TAG", "Calles "+ calles.response.data)
            }catch (e:Exception){
                _statusResponseCalle.value = false
                Log.d("TAG", e.message.toString())
            }
        }
    }

    /**
     * Loads all municipalities and converts the list to an array for arrayMpio; a failure message
     * goes to the general status LiveData, not a municipality-specific one.
     */
    fun getMunicipiosSap(){
        coroutineScope.launch {
            try {
                val mp = SadmApi.retrofitService.getMunicipiosSap().await()
                Log.i("TAG:", "SUCCESS Municipios "+ mp.response.data )
                val municipios: List<Municipios> = mp.response.data
                _statusResponseMpio.value = mp.success
                _ArrayMpio.value = municipios.toTypedArray()

            }catch (e: Exception){
                _statusResponseMpio.value = false
                Log.d("TAG", e.message.toString())
                _status.value = "Failure: ${e.message}"
            }
        }
    }


    /**
     * Entry point for saving the form; the fields must already be filled, for instance by
     * getInfoUser and the view.
     */
    fun registrationUserData(userToken: String){
        saveUserData(userToken)
    }

    /**
     * The returned String is read as soon as the coroutine is launched, before its body runs, so
     * callers get the initial empty string; the server message arrives through
     * statusMessageUserData instead.
     */
    fun getInfoUser(user: String, authorization: String):String{

        // The user id is lower-cased before the lookup, as validateTokenUser does with the email.
        val user_lower = user.lowercase()
        var msj = ""

        coroutineScope.launch {
            try {
                val userResponse =
                    SadmApi.retrofitService.getInfoUser(user_lower, authorization).await()
                msj = userResponse.message
                _statusMessageUserData.value = userResponse.message
                _statusResponseUserData.value = (userResponse.success)
                _name.value = (userResponse.response.data.name)
                _last_nameP.value = (userResponse.response.data.lastnameP)
                _last_nameM.value = (userResponse.response.data.lastnameM)
                email.value = userResponse.response.data.email

                Log.i("tester-devS", userResponse.response.data.toString())
                Log.i("tester-devS", userResponse.response.data.street)

                // The address and personal fields are copied only when all nine response fields
                // are non-null; otherwise the else branch puts blank defaults in their place.
                if (userResponse.response.data.postalCode != null && userResponse.response.data.city != null && userResponse.response.data.colony != null
                    && userResponse.response.data.street != null && userResponse.response.data.numExt != null && userResponse.response.data.numInt != null
                    && userResponse.response.data.phone != null && userResponse.response.data.gener != null && userResponse.response.data.borndate != null ) {

                    // A postal code of "0" is shown as an empty field.
                    if (userResponse.response.data.postalCode == "0") {
                        postal_code.value = ""
                    } else {
                        postal_code.value = userResponse.response.data.postalCode
                    }

                    // Formato de birthdate
                    if(userResponse.response.data.borndate == "0001-01-01T00:00:00"){
                        // The sentinel date "0001-01-01T00:00:00" is shown as an empty birth date.
                        borndate.value = ""
                    } else{
                        // Trims the time part, e.g. "1990-05-17T00:00:00" becomes "1990-05-17"; a
                        // string in any other shape makes parse throw, which ends in the outer
                        // catch as a failure.
                        val fechaOriginal = userResponse.response.data.borndate
                        val formatoOriginal = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        val fecha = formatoOriginal.parse(fechaOriginal)
                        val nuevoFormato = SimpleDateFormat("yyyy-MM-dd")
                        val fechaConNuevoFormato = nuevoFormato.format(fecha)
                        borndate.value = fechaConNuevoFormato

                    }

                    if (userResponse.response.data.gener == "") {
                        gener.value = ""
                    } else {
                        gener.value = userResponse.response.data.gener
                    }

                    // The city id from the response goes into itemPosition_city, so city then
                    // returns that id rather than a list position.
                    itemPosition_city.value = userResponse.response.data.city

                    _street.value = userResponse.response.data.street
                    numE_.value = userResponse.response.data.numExt
                    numI_.value = userResponse.response.data.numInt
                    _cel.value = userResponse.response.data.phone

                    // The ids are turned into strings so that their lengths can be checked below.
                    val col = userResponse.response.data.colony.toString()
                    val cit =userResponse.response.data.city.toString()
                    val calle= userResponse.response.data.street.toString()

                    // check is set to true on both the complete and the incomplete branch.
                    check.value = true

                    // Ids that are not 8 characters long are stored as "0"
                    if(cit.length != 8){
                        city_2.value = "0"
                    } else {
                        city_2.value = cit
                    }

                    if(col.length != 8){
                        this@MyDataViewModel.col.value = "0"
                    } else {
                        this@MyDataViewModel.col.value = col
                    }

                    if(calle.length != 8){
                        this@MyDataViewModel.address.value = "0"
                    } else {
                        this@MyDataViewModel.address.value = calle
                    }

                    // A valid city with an invalid colony clears all three ids, e.g. cit
                    // "12345678" and col "123" leave city_2, col and address all "0".
                    if(cit.length == 8 && this@MyDataViewModel.col.value == "0"){
                        city_2.value = "0"
                        this@MyDataViewModel.col.value = "0"
                        this@MyDataViewModel.address.value = "0"
                    }

                    Log.i("tester-devS", "municipio valor" + cit)
                    Log.i("tester-devS", "colonia valor" + col)
                    Log.i("tester-devS", "calle valor" + calle)

                }else{
                    // Fallback when any response field is null: the city position becomes 1 and
                    // the street id "0". postal_code, city_2 and col are left as they were.
                    itemPosition_city.value = 1

                    _street.value = ""
                    numE_.value = ""
                    numI_.value = ""
                    _cel.value = ""
                    gener.value = ""
                    borndate.value = ""
                    check.value = true
                    this@MyDataViewModel.address.value = "0"
                    Log.i("tester-devS", "calle valor dentro de else" + this@MyDataViewModel.address.value )
                }
            }catch (e: Exception) {
                // Fields assigned before the exception keep their new values; only the message and
                // flag report the failure.
                _statusMessageUserData.value ="Failure: ${e.message}"
                Log.i("tester-devS error:", e.message.toString() )
                _statusResponseUserData.value = false
            }
        }
        return msj
    }

    /**
     * Sends the lower-cased email, password and current token; on success updatedToken holds the
     * token returned in the response data.
     */
    fun validateTokenUser(userEmail: String, userPass: String, userToken: String){
        val email_lower = userEmail.lowercase()
        coroutineScope.launch {
            try {
                val token = SadmApi.retrofitService.postValidateToken(
                    email_lower, userPass, userToken).await()
                _statusResponseValidateToken.value = token.success
                _statusMessageValidateToken.value = token.message
                _updatedToken.value = token.response.data

            }catch (e: Exception){
                _statusMessageValidateToken.value = "Failure: ${e.message}"
                Log.i("FAILURE VALIDATE TOKEN:", e.message.toString() )
                _statusResponseValidateToken.value = false
            }
        }
    }

    /**
     * Builds the registration payload from the form fields and posts it with the given token. Any
     * field that is still null is sent as the text "null", because toString is applied to the
     * nullable value.
     */
    private fun saveUserData(userToken: String){
        coroutineScope.launch {
            try {

                println(name.value?.capitalize(Locale.ROOT))

                // Turns the form's "1990-05-17" into "1990-05-17T00:00:00", the shape getInfoUser
                // receives; any other shape throws and is reported as a failure.
                val fechaOriginal = borndate.value
                val formatoOriginal = SimpleDateFormat("yyyy-MM-dd")

                val formato = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

                val fecha = formatoOriginal.parse(fechaOriginal)
                val fechaFormateada = formato.format(fecha)


                // The arguments are positional, so their order must match the
                // UserRegistrationAllData constructor; the three name fields pass through
                // capitaliza first.
                val dataRegistration = UserRegistrationAllData(
                    capitaliza(name.value.toString()),
                    capitaliza(lastnameP.value.toString()),
                    capitaliza(lastnameM.value.toString()),
                    email.value.toString(),
                    postal_code.value.toString(),
                    city_2.value.toString(),
                    col.value.toString(),
                    address.value.toString(),
                    numE.value.toString(),
                    numI.value.toString(),
                    cel.value.toString(),
                    fechaFormateada,
                    gener.value.toString()
                )

                Log.i("tester-dev-register", "*******PARAMS******"+ dataRegistration )

                // The server's success flag and message are published for the view; an exception
                // sets the flag to false and prefixes the message with "Failure:".
                val result = SadmApi.retrofitService.postRegistrationData(dataRegistration, userToken).await()
                _statusResponse.value = result.success
                _statusMessage.value = result.message
            }catch (e: Exception){
                _statusMessage.value = "Failure: ${e.message}"
                Log.i("TAG FAIL:", e.message.toString() )
                _statusResponse.value = false
            }
        }
    }


    /**
     * Cancelling the job stops pending requests, so none of them writes to LiveData after the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }
}
