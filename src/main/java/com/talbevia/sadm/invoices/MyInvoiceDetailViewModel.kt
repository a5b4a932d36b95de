/*
 * Backs an invoice detail screen by turning the invoice fields given to the constructor into
 * display LiveData, then calling the remote API for invoice links, token checks and invoice
 * delivery preferences. Each network method launches a coroutine on the main dispatcher, awaits a
 * Deferred from SadmApi.retrofitService, and publishes either the result or a "Failure: ..."
 * message and a false flag. A delivery change runs in two steps: changeNotificationSap runs first,
 * and only on codes "0", "3" or "2" does it call changeNotificationSQL, so both steps write
 * cod_return. getStatusNotify reads the current delivery choice and sets the two switch values
 * from it. All coroutines belong to viewModelJob, which onCleared cancels.
 */
package com.talbevia.sadm.invoices

import android.icu.text.SimpleDateFormat
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talbevia.sadm.network.InvoicesLink
import com.talbevia.sadm.network.RequestViasEnvioFacturas
import com.talbevia.sadm.network.SadmApi
import java.io.IOException
import java.text.ParseException
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The constructor arguments are not kept as properties; init passes them once to
 * getInvoicesDetail, which may throw ParseException or NumberFormatException out of the
 * constructor.
 */
class MyInvoiceDetailViewModel @Throws(IOException::class, ParseException::class) constructor(
                               name : String, street: String, Partner : String, Vkont : String, nir: String,
                               vencimiento: String, Nir_ : String, v_fecvto : String, saldo: String,
                               dataGraphic: String) : ViewModel() {

    /**
     * Set from the constructor's nir; changeNotificationSap sends it as the contract, so it must
     * be set before that call.
     */
    var nisRad : String = ""

    private val _statusResponse = MutableLiveData<Boolean>()
    private val _statusMessage = MutableLiveData<String>()

    /**
     * Written only by changeNotificationSap and, on failure, by changeNotificationSQL.
     */
    private val _statusResponseNotify = MutableLiveData<Boolean>()
    private val _statusMessageNotify = MutableLiveData<String>()

    private val _statusInvoice = MutableLiveData<String>()

    /**
     * Separate from _statusResponseNotify: only getStatusNotify sets this one, true once the
     * preference response is mapped and false on any exception.
     */
    private val _statusResponseNofity = MutableLiveData<Boolean>()

    /**
     * Filled by getInvoices before statusResponse turns true, so an observer of statusResponse
     * finds the list already set.
     */
    private val _invoice = MutableLiveData<List<InvoicesLink>>()
    private val _invoiceLink = MutableLiveData<String>()


    private val _period = MutableLiveData<String>()


    private val _statusResponseValidateToken = MutableLiveData<Boolean>()
    val statusResponseValidateToken: LiveData<Boolean>
        get() = _statusResponseValidateToken
    private val _statusMessageValidateToken = MutableLiveData<String>()
    val statusMessageValidateToken: LiveData<String>
        get() = _statusMessageValidateToken
    private val _updatedToken = MutableLiveData<String>()
    val updatedToken: LiveData<String>
        get() = _updatedToken

    val statusMessage: LiveData<String>
        get() = _statusMessage

    val statusMessageNotify: LiveData<String>
        get() = _statusMessageNotify

    val statusResponseNotify: LiveData<Boolean>
        get() = _statusResponseNotify

    val statusInvoice: LiveData<String>
        get() = _statusInvoice


    val statusResponse: LiveData<Boolean>
        get() = _statusResponse

    val statusResponseNofity: LiveData<Boolean>
        get() = _statusResponseNofity


    val invoice: LiveData<List<InvoicesLink>>
        get() = _invoice


    val invoiceLink: LiveData<String>
        get() = _invoiceLink


    private var viewModelJob = Job()
    /**
     * The main dispatcher keeps every LiveData .value assignment after await on the main thread,
     * which setValue requires.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    // status return code to check records change (cod 0,3,2 OK)
    val cod_return by lazy { MutableLiveData<String>() }
    val text_amount by lazy { MutableLiveData<String>() }
    val text_nis by lazy { MutableLiveData<String>() }
    val text_address by lazy { MutableLiveData<String>() }
    val text_street by lazy { MutableLiveData<String>() }
    val text_billed_month by lazy { MutableLiveData<String>() }
    // initial values for switch
    val switch_email by lazy { MutableLiveData<Boolean>() }
    val switch_address by lazy { MutableLiveData<Boolean>() }
    val text_amount_pay by lazy { MutableLiveData<Int>() }
    val count_invoices by lazy { MutableLiveData<Int>() }
    val text_NIS2 by lazy { MutableLiveData<String>() }
    val text_NIR2 by lazy { MutableLiveData<String>() }
    val text_street_pay by lazy { MutableLiveData<String>() }
    val text_Partner by lazy { MutableLiveData<String>() }
    val text_Vkont by lazy { MutableLiveData<String>() }
    val text_nis_ by lazy { MutableLiveData<String>() }
    val text_vencimiento by lazy { MutableLiveData<String>() }
    val text_Nir by lazy { MutableLiveData<String>() }
    val text_vFecvto by lazy { MutableLiveData<String>() }
    val text_dataGraphic by lazy { MutableLiveData<String>() }
    /**
     * Both initial values are set to 1 at the end of getInvoicesDetail and are not changed
     * anywhere else here.
     */
    val initial_value by lazy { MutableLiveData<Int>() }
    val initial_value2 by lazy { MutableLiveData<Int>() }

    val status_change_viasSQL by lazy { MutableLiveData<Boolean>() }// Boolean Status Return SQL_Response true/false
    val status_change_viasSQL_mnsj by lazy { MutableLiveData<String>() } // String response OK / error msj SQL_Response
    val status_change_viasSQL_res by lazy { MutableLiveData<Boolean>() }// Boolean Status Return SQL_Response true/false

    val text_name by lazy { MutableLiveData<String>() }
    // datos envio al chart
    val to_chart_value by lazy { MutableLiveData<String>() }

    /**
     * Runs before sdf, sdfTime and currentDate are initialized, because property initializers run
     * in declaration order; getInvoicesDetail must not use them. The lazy LiveData fields are safe
     * here.
     */
    init {
        nisRad = nir
        getInvoicesDetail(name, street, Partner, Vkont, nir, vencimiento, Nir_, v_fecvto, saldo, dataGraphic)
    }

// CAMPOS PRUEBA FECHA HORA
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    val sdfTime = SimpleDateFormat("HH:mm")
    /**
     * Formatted once, when the view model is constructed, in the default time zone.
     */
    val currentDate = sdf.format(Date())

    /**
     * Converts raw strings to display values synchronously on the caller's thread; no network is
     * involved.
     */
    @Throws(IOException::class, ParseException::class)
    fun getInvoicesDetail(name : String, street: String, Partner : String, Vkont : String, nir: String,
                          vencimiento: String, Nir_ : String, v_fecvto : String, saldo: String,
                          dataGraphic: String)

    {
        val format = SimpleDateFormat("yyyy-MM-dd")
        val format2 = SimpleDateFormat("dd-MMMM-yyyy")
        var pay_date = ""
        var s_saldo = ""
        // An empty due date gives an empty billed month; any other value must match yyyy-MM-dd, or
        // parse throws ParseException.
        if ( v_fecvto == "" ) {
            pay_date = ""
        }
        else {
            val pay_date_d = format.parse(v_fecvto)
            pay_date = format2.format(pay_date_d)
        }
        // Normalizes the balance to Double text, so "12" becomes "12.0"; non-numeric text throws
        // NumberFormatException.
        s_saldo = saldo.toDouble().toString()

        val sep = "|"
        // street must hold at least three "|"-separated parts, or get(1) and get(2) throw
        // IndexOutOfBoundsException; for "A12|B|C" the zone is "A12" and the number is "B".
        var my_split = street.split(sep)
        val nis_zone = my_split!!.get(0)
        val nis_number = my_split!!.get(1)
        val nis_street = my_split!!.get(2)
        var num_update = nis_zone
        val numeros = num_update.filter { it.isDigit() }
        // Every occurrence of the digit string is replaced by "#", and the digits are appended
        // again below: "A12" becomes "A#" and then "A#12". With digits that are not adjacent, as
        // in "A1B2", "12" is not found, so the address is "A1B212".
        var s_my_nis = if (numeros.isEmpty()) num_update else num_update.replace(numeros, "#")
        // amount
        text_amount.value = s_saldo
        // nis
        text_nis.value = nisRad
        // address
        text_address.value = s_my_nis + numeros
        // street
        text_street.value = nis_number
        //billed_month
        text_billed_month.value = pay_date

// campos para el carousel
        text_name.value = name
        // Unlike text_street, this field keeps the whole unsplit street string.
        text_street_pay.value = street
        text_Partner.value = Partner
        text_Vkont.value = Vkont
        text_NIS2.value = nir
        text_vencimiento.value = vencimiento
        text_NIR2.value = Nir_
        text_vFecvto.value = v_fecvto
        // Rounded up, so a balance below one unit such as "0.40" still counts as owed.
        text_amount_pay.value = Math.ceil(s_saldo.toDouble()).toInt()
        text_dataGraphic.value = dataGraphic
        initial_value.value =  1
        initial_value2.value =  1
    }
    fun getURLInvoice(urlInvoice: String)
    {
        // Only publishes the given URL; nothing here fetches or checks it.
        _invoiceLink.value = urlInvoice
    }

    fun validateTokenUser(userEmail: String, userPass: String, userToken: String)
    {

        coroutineScope.launch {

            // The email is lowercased with Locale.ROOT, so the result does not depend on the
            // device language.
            var getPropertiesDeferred = SadmApi.retrofitService.postValidateToken(userEmail.lowercase(Locale.ROOT), userPass, userToken)

            try{
                var listResult = getPropertiesDeferred.await()
                // Success publishes the flag, the message and the returned token; on failure the
                // previous updatedToken value stays.
                _statusResponseValidateToken.value = listResult.success
                _statusMessageValidateToken.value = listResult.message
                _updatedToken.value = listResult.response.data
            }catch (e: Exception){
                _statusMessageValidateToken.value = "Failure: ${e.message}"
                Log.i("FAILURE VALIDATE TOKEN:",e.message.toString())
                _statusResponseValidateToken.value = false
            }
        }


    }

    /**
     * The parameter shadows the nisRad property, so this call uses the value the caller passes and
     * not the one set by init.
     */
    fun getInvoices(nisRad: String, token: String) {

        coroutineScope.launch {

            // Get the Deferred object for our Retrofit request
            var getPropertiesDeferred = SadmApi.retrofitService.getInvoices(nisRad, token)


            try {
                // this will run on a thread managed by Retrofit
                var listResult = getPropertiesDeferred.await()
                _invoice.value =  listResult.response.data
                Log.i("TAG INVOICE", listResult.response.data.toString())
                _statusResponse.value = true
                // Counts the same list just published to invoice.
                count_invoices.value = listResult.response.data.size

            } catch (e: Exception) {
                _statusMessage.value = "Failure: ${e.message}"
                Log.i("TAG FAILURE INFO USER:",e.message.toString())

                _statusResponse.value = false
            }
        }
    }

    // Changes to notify sap

    fun changeNotificationSap(email: String, token: String, valueDom: String, valueEmail: String) {

        Log.i("dev-fac", "PARAMETROS.......EMAIl::"+valueEmail+",....DOMICI::::"+valueDom)

        // The contract comes from the nisRad property, which init sets from the constructor's nir.
        val contrato = nisRad

        coroutineScope.launch {

            // Get the Deferred object for our Retrofit request
            var getPropertiesDeferred = SadmApi.retrofitService.changeStatusSendInvoiceSap(contrato, valueDom, valueEmail,email)

            Log.i("dev-fac", "PARAMETROS.....EMAIl::"+email+",CONTRATO::"+contrato+",VALUE_DOM::"+valueDom+",VALUE_EMAIL::"+valueEmail)


            try {
                // this will run on a thread managed by Retrofit
                var listResult = getPropertiesDeferred.await()
                _statusMessageNotify.value = listResult.message
                // Only the first element of data is read; an empty list throws, goes to the catch
                // and yields "4".
                cod_return.value = listResult.response.data[0].COD_RETField
                    // This flag turns true whenever the call returns, even when the code check
                    // below then sets cod_return to "4".
                    _statusResponseNotify.value = true
                var my_status = listResult.response.data[0].COD_RETField
                Log.i("dev-fac-cod", "RESPONSE :: CODIGO::"+listResult.response.data[0].COD_RETField+"  CONTRATO::"+listResult.response.data[0].CONTRATOField)
                if ( my_status == "0" || my_status == "3" || my_status == "2" )
                    // 0, 3, 2 -> exitoso
                {
                    // The SQL update launches its own coroutine and runs only after SAP accepts
                    // the change; it gets the same "1"/other strings.
                    changeNotificationSQL( contrato, token, valueDom, valueEmail)
                }
                else {
                    cod_return.value = "4"
                }
            } catch (e: Exception) {
                _statusMessageNotify.value = "Failure: ${e.message}"
                Log.i("dev-fac:",e.message.toString())
                // A failed change is reported as "4", as a refused one is.
                cod_return.value = "4"
                _statusResponseNotify.value = false
                Log.i("TAG change SAP error :",e.message.toString())
            }
        }
    }



    /**
     * Maps the stored choice to statusInvoice: mail only gives "2", both gives "1", and address
     * only or neither gives "0". In both "0" cases the switches show address on and email off.
     */
    fun getStatusNotify(Nir_Rad: String, Email: String, token: String) {

        val tempEmail = Email.lowercase(Locale.ROOT)
        coroutineScope.launch {

            // Get the Deferred object for our Retrofit request
            var getPropertiesDeferred = SadmApi.retrofitService.checkStatusInvoice(Nir_Rad.toString(), token)

            Log.i("dev-fac", Nir_Rad+","+Email)

            try {
                // this will run on a thread managed by Retrofit
                var listResult = getPropertiesDeferred.await()
                var mail = listResult.response.data.envioCorreo
                var dom  = listResult.response.data.envioDomicilio
                Log.i("dev-fac", listResult.toString())
                Log.i("dev-fac", "ENVIO A CORREO ::: {"+listResult.response.data.envioCorreo+"}")
                Log.i("dev-fac", "ENVIO A DOMICILIO ::: {"+listResult.response.data.envioDomicilio+"}")

                // The four checks cover separate combinations, so at most one of them runs for a
                // response.
                if ((mail == false) && (dom == true)){
                    _statusInvoice.value = "0"
                    switch_email.value = false
                    switch_address.value = true
                }
                if( mail == true && dom == true)
                {
                    _statusInvoice.value = "1"
                    switch_email.value = true
                    switch_address.value = true
                }
                if( mail == true && dom == false)
                {
                    _statusInvoice.value = "2"
                    switch_email.value = true
                    switch_address.value = false
                }
                if (mail == false && dom == false)
                {
                    _statusInvoice.value = "0"
                    switch_email.value = false
                    switch_address.value = true
                }
                _statusResponseNofity.value = true

            } catch (e: Exception) {

                Log.i("TAG GetEstatus error :",e.message.toString())
                _statusResponseNofity.value = false
            }
        }

    }
// Changes to notify SQL

    fun changeNotificationSQL(contrato: String, token: String, valueDom: String, valueEmail: String)
    {
        Log.i("dev-fac", "PARAMETROS....SQL DOMI::"+valueDom+".....SQL email::"+valueEmail)
        // Both defaults are overwritten on the next two lines; only the exact string "1" gives
        // true.
        var insta_dom = true
        var insta_email = false
        if ( valueDom  == "1" ) { insta_dom = true } else { insta_dom = false }
        if ( valueEmail  == "1" ) { insta_email = true } else { insta_email = false }

        coroutineScope.launch {

            // The request takes the email flag before the address flag, which is the reverse of
            // this method's parameter order.
            val requestP = RequestViasEnvioFacturas(contrato, insta_email,insta_dom)
        // Get the Deferred object for our Retrofit request
            var getPropertiesDeferred = SadmApi.retrofitService.changeStatusSendInvoiceSQL(requestP, token)
            Log.i("dev-fac", "PARAMETROS.....REQUEST VIAS sql::"+requestP)

            try {
                // this will run on a thread managed by Retrofit
                var listResult = getPropertiesDeferred.await()
                // success comes from the envelope, and mensaje and respuesta come from the
                // payload, so success can be true while respuesta is false.
                status_change_viasSQL.value = listResult.success
                status_change_viasSQL_mnsj.value = listResult.response.data.mensaje
                status_change_viasSQL_res.value = listResult.response.data.respuesta
                Log.i("dev-fac", "RESPONSE :: MENSAJE::"+status_change_viasSQL_mnsj.value+"  RESPUESTA::"+ status_change_viasSQL_res.value)

            } catch (e: Exception) {
                // A failure here also sets the SAP-step outputs, statusMessageNotify and
                // cod_return "4", so the screen sees one combined failure.
                _statusMessageNotify.value = "Failure: ${e.message}"

                status_change_viasSQL.value = false
                status_change_viasSQL_mnsj.value = "Failure: ${e.message}"
                cod_return.value = "4"

                Log.i("TAG change sql error :",e.message.toString())
            }
        }

    }

    override fun onCleared() {

        super.onCleared()
        // Cancels every coroutine launched on coroutineScope that is still pending.
        viewModelJob.cancel()
    }
}
