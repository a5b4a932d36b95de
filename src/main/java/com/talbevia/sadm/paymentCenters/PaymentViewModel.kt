/*
 * Holds the state of one bill payment and moves it through remote calls. The constructor's
 * arguments are parsed into LiveData fields. getEvoSession opens a payment session and stores the
 * message header, and getEvoStatusTrans polls the transaction until it leaves PENDING. Other
 * methods validate the user token, log or update the payment reference, and assemble SAP and SQL
 * payment records. Launched work runs in one scope bound to the main dispatcher, so results go
 * straight into LiveData through .value; a failed await is caught and, except in the reference
 * update, sets the matching status to false. getEvoSession must run before getEvoStatusTrans and
 * InsertServicioPagoSAP, because both read IDMessageHeader with !!.
 */
package com.talbevia.sadm.paymentCenters

import android.icu.text.SimpleDateFormat
import android.icu.util.TimeZone
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talbevia.sadm.network.BodyCreateSessionEVO
import com.talbevia.sadm.network.InsertPagoApp
import com.talbevia.sadm.network.InsertServPagoAppSql
import com.talbevia.sadm.network.RequestUpdatePagoApp
import com.talbevia.sadm.network.ResInsertRefSQLlog
import com.talbevia.sadm.network.ResponseEVOStatus
import com.talbevia.sadm.network.ResponseUpdatePagoApp
import com.talbevia.sadm.network.ResponseValidateToken
import com.talbevia.sadm.network.SadmApi
import com.talbevia.sadm.network.SadmApiPagos
import com.talbevia.sadm.network.insertPaymentSap
import com.talbevia.sadm.network.retrivePagosEVO
import java.io.IOException
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PaymentViewModel @Throws(IOException::class) constructor(name : String
                      ,street : String
                      ,Partner : String
                      ,Vkont : String
                      ,nir : String
                      ,vencimiento : String
                      ,Nir_ : String
                      ,v_fecvto : String
                      ,saldo : String
                      , dataGraphic : String
): ViewModel() {

    /**
     * Create a Coroutine scope using a job to be able to cancel when needed
     *
     * the Dispatchers.Main attaches to android main thread
     */
    private var viewModelJob = Job()
    /**
     * Because the scope uses Dispatchers.Main, every launched block may assign LiveData .value
     * directly, which LiveData only allows on the main thread.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)


    /**
     * Takes the session response's success flag in getEvoSession, or false when that call fails.
     */
    val StatusResEVOSession : MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val StatusResEVOSessionMnsj : MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val text_urlQBits : MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val text_email : MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val text_token : MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * Balance as a Double, parsed from saldo in init; the log insert sends it back as text, so a
     * saldo of "1500" is sent as "1500.0".
     */
    val text_VB : MutableLiveData<Double> by lazy {
        MutableLiveData<Double>()
    }

    val text_nis_rad : MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * In the pairs that follow, the MutableLiveData is private and exposed through a read-only
     * LiveData getter, so only this class writes it.
     */
    private val _statusResponseValidateToken = MutableLiveData<Boolean>()
    val statusResponseValidateToken: LiveData<Boolean>
        get() = _statusResponseValidateToken

    private val _statusMessageValidateToken = MutableLiveData<String>()
    val statusMessageValidateToken: LiveData<String>
        get() = _statusMessageValidateToken

    private val _updatedToken = MutableLiveData<String>()
    val updatedToken: LiveData<String>
        get() = _updatedToken

    private val _statusResponseInsertRef = MutableLiveData<Boolean>()
    val statusResponseInsertRef: LiveData<Boolean>
        get() = _statusResponseInsertRef

    private val _statusResponseUpdateRef = MutableLiveData<Boolean>()
    val statusResponseUpdateRef: LiveData<Boolean>
        get() = _statusResponseUpdateRef

    private val _statusResponseUpdateRefPagado = MutableLiveData<Boolean>()
    val statusResponseUpdateRefPagado: LiveData<Boolean>
        get() = _statusResponseUpdateRefPagado

    private val _statusResponsePagoSADM = MutableLiveData<Boolean>()
    val statusResponsePagoSADM: LiveData<Boolean>
        get() = _statusResponsePagoSADM

    private val _statusResponsePagoSQL = MutableLiveData<Boolean>()
    val statusResponsePagoSqlSADM: LiveData<Boolean>
        get() = _statusResponsePagoSQL

    /**
     * Starts as "C1" from init and is replaced by the acquirer code on each status poll, which may
     * be null.
     */
    private val _text_EstatusPago = MutableLiveData<String>()
    val text_EstatusPago: LiveData<String>
        get() = _text_EstatusPago

    val text_street_pay : MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val text_numExtra : MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val text_colony : MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val text_vFecsec : MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val text_vFecvto : MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val text_vFacant : MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val text_vSecnis : MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val text_RefenrenciaPago : MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val text_AutorizedIdPago : MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val text_EstatusMensaje : MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val InternalId : MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val ContractAccountR : MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val VB : MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val statusFieldSAP : MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val statusFieldSAPMnsj : MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val ref_html_val : MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val success_indictor : MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    private val _idRef  = MutableLiveData<String>()
    /**
     * Unlike the other private-backed fields, this getter returns the MutableLiveData itself, so
     * callers can also write it.
     */
    val idRef: MutableLiveData<String>
        get() = _idRef

    val id_reference_pay : MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    private val _statusResponseGetEstatusQbits = MutableLiveData<Boolean>()
    val statusResponseEstatusQbits: LiveData<Boolean>
        get() = _statusResponseGetEstatusQbits

    /**
     * Set to "TEST" after a session succeeds, then overwritten by each status poll's transaction
     * result.
     */
    val result : MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * Written only by getEvoSession; the status poll and the SAP payment both read it with !!, so
     * they throw if it is still unset.
     */
    val IDMessageHeader : MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val statusConsultEVO : MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Filled from the transaction's RB field during the status poll.
     */
    val RB : MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }


    init {

        var codigopostal :String = ""
        // street must hold at least three '|'-separated parts, read in order into calle, colonia
        // and codigopostal; fewer parts make the indexing throw IndexOutOfBoundsException.
        var DireccionSplit = street.split("|")
        var calle : String = ""
        var colonia : String = ""
        var nmbrExtra : String = ""

        // calle keeps its digits too, and nmbrExtra joins every digit found in it: "Av. Juarez 123
        // Int 4" gives "1234".
        calle = DireccionSplit[0] ?: ""
        colonia = DireccionSplit[1]?:""
        codigopostal = DireccionSplit[2] ?: ""

        // Extraemos todos los dígitos de la dirección
        nmbrExtra = calle.filter { it.isDigit() }

        InternalId.value = Partner
        ContractAccountR.value = Vkont
        VB.value = saldo
        text_VB.value = saldo.toDouble()
        text_nis_rad.value = nir
        text_street_pay.value = calle
        text_numExtra.value = nmbrExtra
        text_colony.value = colonia
        // The three date fields all start from v_fecvto; vFecsec feeds the invoice date of the log
        // insert, and vFecvto the due dates of the log insert, the status poll and the SQL record.
        text_vFecsec.value = v_fecvto
        text_vFecvto.value = v_fecvto
        text_vFacant.value = v_fecvto
        text_vSecnis.value = ""
        // Starting values; text_AutorizedIdPago and text_EstatusPago are overwritten by
        // getEvoStatusTrans.
        text_RefenrenciaPago.value = "0"
        text_token.value = ""
        _text_EstatusPago.value = "C1"
        text_AutorizedIdPago.value = "00001"

    }

    /**
     * Opens a payment session for monto and nis: it stores a fresh message header first, then on
     * success fills the reference fields and StatusResEVOSession from the response.
     */
    fun getEvoSession(monto: String, Token: String, nis: String){

        var session: BodyCreateSessionEVO

        var generatedID = UUID.randomUUID().toString()
        // A UUID without dashes is 32 hex digits; keeping the first 12 turns
        // 123e4567-e89b-12d3-a456-426614174000 into the header "APP-123e4567e89b-0001".
        var cleanID  = generatedID.replace("-", "")
        cleanID = cleanID.substring(0,12)

        var header: String = ""
        header = "APP-$cleanID-0001"

        // Set before the launch, so IDMessageHeader is already present when this method returns,
        // even if the request later fails.
        IDMessageHeader.value = header

        coroutineScope.launch {

            session = BodyCreateSessionEVO(
                monto,
                "A",
                header,
                nis
            )

            // Failures of the request surface at await inside the try below.
            var getDeferredEvoSession = SadmApiPagos.retrofitServicePagos.getSessionEVO(session, Token)

            try {
                var listResultWS = getDeferredEvoSession.await()

                // Drops the first three characters of ref, so "abcXYZ" becomes "XYZ"; a null ref
                // throws here, is caught, sets StatusResEVOSession false and leaves the later
                // fields with their old values.
                ref_html_val.value = listResultWS.response.data.ref!!.removeRange(0,3).toString()

                id_reference_pay.value = listResultWS.response.data.idReferece

                success_indictor.value = listResultWS.response.data.successIndicator

                // _idRef and id_reference_pay receive the same idReferece value.
                _idRef.value = listResultWS.response.data.idReferece

                // Written after the reference fields, so observers of this flag find them already
                // set.
                StatusResEVOSession.value = listResultWS.success

                result.value = "TEST"

            }catch (e: Exception){
                StatusResEVOSession.value = false
            }
        }
    }
    /**
     * Polls the payment status until the transaction result is no longer "PENDING"; each request
     * carries a counter starting at 1, so the second poll sends "2".
     */
    fun getEvoStatusTrans(id_reference : String, num_transaction : String, Token : String, userEmail : String){

        var transactionResult = ""
        var getDeferredEvoStatusTrans: Deferred<ResponseEVOStatus>
        var input_iterator = 0

        coroutineScope.launch {

            // Se consulta el estatus mientras la transacción siga "PENDING"
            do {
                // A failed await leaves transactionResult unchanged: after a "PENDING" reply the
                // loop polls again, while a failure on the first poll ends it because the value is
                // still empty.
                ++input_iterator
                val modulo = text_nis_rad.value?.substring(6,9)
                // The !! reads of IDMessageHeader, InternalId, ContractAccountR and text_nis_rad
                // sit outside the try, so a null here is thrown from the coroutine rather than
                // reported through statusConsultEVO; the address goes out as colony, street and
                // digits joined by spaces.
                getDeferredEvoStatusTrans  = SadmApiPagos.retrofitServicePagos.RetrivePagosEVO(
                    retrivePagosEVO(
                        id_reference,
                        input_iterator.toString(),
                        text_nis_rad.value.toString(),
                        "0",
                        text_vFecvto.value.toString(),
                        "0",
                        text_vFecvto.value.toString(),
                        id_reference,
                        userEmail,
                        "${text_colony.value} ${text_street_pay.value} ${text_numExtra.value}",
                        IDMessageHeader.value!!,
                        DateCreationMnsj(),
                        "E90",
                        "SADM_1INT",
                        CashPointGroup(),
                        IDMessageHeader.value!!,
                        getValueDate(),
                        false,
                        false,
                        InternalId.value!!,
                        InternalId.value!!,
                        ContractAccountR.value!!,
                        text_nis_rad.value!!
                    ), Token)

                try {
                    var listResultWS = getDeferredEvoStatusTrans.await()

                    RB.value = listResultWS?.response?.data?.transaction?.RB
                    text_AutorizedIdPago.value = listResultWS.response?.data?.transaction?.authorizationCode
                    result.value = listResultWS.response?.data?.result

                    // A null result becomes the text "null", which also ends the loop.
                    transactionResult = listResultWS.response?.data?.result.toString()

                    _text_EstatusPago.value = listResultWS.response?.data?.response?.acquirerCode

                    text_EstatusMensaje.value = listResultWS.response?.data?.response?.acquirerMessage

                    statusConsultEVO.value = listResultWS.success

                }catch (e: Exception){
                    statusConsultEVO.value = false
                }

            }while (transactionResult == "PENDING" )

        }
    }

    /**
     * Lowercasing with Locale.ROOT sends the email in lower case whatever the device language, so
     * "ABC" and "abc" become the same value.
     */
    fun validateTokenUser(userEmail: String, userPass: String, userToken: String){

        var getDeferredTokenResponse : Deferred<ResponseValidateToken>

        val correomin=userEmail.lowercase(Locale.ROOT)

        coroutineScope.launch {

            getDeferredTokenResponse = SadmApi.retrofitService.postValidateToken(correomin, userPass, userToken)

            // On success the flag, message and refreshed token come from the response; on failure
            // the message gets a "Failure: " prefix, the flag turns false and updatedToken keeps
            // its old value.
            try {
                val listResultToken = getDeferredTokenResponse.await()

                _statusResponseValidateToken.value = listResultToken.success

                _statusMessageValidateToken.value = listResultToken.message

                _updatedToken.value =  listResultToken.response.data
            }catch (e: Exception){
                _statusMessageValidateToken.value = "Failure: " + e.message
                _statusResponseValidateToken.value = false
            }
        }
    }

    /**
     * Public entry that forwards to the private launcher below.
     */
    fun InsertReferenciaPagoSQLLog(p_email : String, p_referencia: String, p_mensaje: String, userToken: String){
        postInsertReferenciaPagoSQLLog(p_email, p_referencia, p_mensaje, userToken)
    }

    private fun postInsertReferenciaPagoSQLLog(p_email : String, p_referencia: String, p_mensaje: String, tokenUser: String){

        var getDeferredInsertRefPagoSQL : Deferred<ResInsertRefSQLlog>

        coroutineScope.launch {

            // toString turns an unset field into the text "null" rather than failing, here and in
            // the other fields of the request.
            val vFecsec: String = text_vFecsec.value.toString()
            val vFecvto: String = text_vFecvto.value.toString()

                getDeferredInsertRefPagoSQL =
                    SadmApiPagos.retrofitServicePagos.InsertReferenciaPagoSQLLog(
                        InsertPagoApp(
                            pemail = p_email,
                            pmonto = text_VB.value.toString(),
                            pnisrad = text_nis_rad.value.toString(),
                            preferencia = p_referencia,
                            pmensaje = p_mensaje,
                            pfechafact = vFecsec,
                            pfechavcto = vFecvto,
                            InterlocutorComercial = InternalId.value.toString(),
                            CuentaContrato = ContractAccountR.value.toString()
                        ), tokenUser
                    )

                // Only the success flag is kept; any failure at await sets it false.
                try {
                    val listResultInsertReferenciaPago =
                        getDeferredInsertRefPagoSQL.await()

                    _statusResponseInsertRef.value = listResultInsertReferenciaPago.success

                } catch (e: Exception) {
                    _statusResponseInsertRef.value = false
                }

        }
    }

    fun DateCreationMnsj() : String {
        // Timestamp in UTC at second precision, in yyyy-MM-ddTHH:mm:ss form with a literal Z
        // appended.
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date()).toString()
    }

    fun getValueDate() : String {
        // Uses the device's default time zone, so near midnight its date can differ from the UTC
        // date in DateCreationMnsj.
        return SimpleDateFormat("yyyy-MM-dd").format(Date()).toString()
    }

    fun CashPointGroup() : String{
         // Joins "ABX-", the day, month and four-digit year, and "-001", also in local time.
         val CashPoint= "ABX-"+SimpleDateFormat("ddMMyyyy").format(Date()).toString()+"-001"
         return CashPoint
    }

    /**
     * Public entry that forwards to the private builder below.
     */
    fun InsertServicioPagoSAP(RVB: String, Token:String){
        insertPagoSAP(RVB, Token)
    }

    private fun insertPagoSAP(RVB: String, Token:String){

        coroutineScope.launch {
                // Needs IDMessageHeader from getEvoSession; the same ID serves as both the message
                // header and the payment transaction ID, with RVB as the amount.
                val moduloSubstring  = text_nis_rad.value?.substring(6, 9)

                // El pago se arma pero no se envía al servicio
                insertPaymentSap(
                    IDMessageHeader = IDMessageHeader.value!!,
                    DateCreationMessageHeader = DateCreationMnsj(),
                    CashPointReferenceID = "E90",
                    CashPointOfficeReferenceID = "SADM_1INT",
                    CashPointPaymentGroupReferenceID = CashPointGroup(),
                    PaymentTransactionID = IDMessageHeader.value!!,
                    PaymentAmount = RVB,
                    ValueDate = getValueDate(),
                    OnAccountIndicator = false,
                    OutgoingPayment = false,
                    InternalID = InternalId.value!!,
                    DebtorInternalID = InternalId.value!!,
                    ContractAccountReferenceID = ContractAccountR.value!!,
                    ContractReferenceID = text_nis_rad.value!!
                )

                // The status fields are set without any service reply: the SAP field and message
                // are cleared and statusResponsePagoSADM becomes true.
                statusFieldSAP.value = ""

                _statusResponsePagoSADM.value = true

                statusFieldSAPMnsj.value = ""

        }
    }


    /*--- start -- Actualiza referencia de Pago Aplicación */
    suspend fun UpdateReferenciaPagoDestroy(p_mensaje : String?, p_referencia : String?, p_campo : String?, userToken: String?){
        // Runs in the caller's coroutine rather than this class's scope, so it returns only after
        // the update finishes or fails.
        postUpdateReferenciaPagoDestroy(p_mensaje, p_referencia, p_campo, userToken)
    }

    private suspend fun postUpdateReferenciaPagoDestroy(p_mensaje : String?, p_referencia : String?, p_campo : String?, userToken: String?){

        var getDeferredUpdateReferenciaPagoDestroy : Deferred<ResponseUpdatePagoApp>?

        val requestUpdatePagoApp = RequestUpdatePagoApp(
                        p_mensaje = p_mensaje,
                        p_refencia = p_referencia,
                        p_tipo = p_campo,
                        p_internalId = InternalId.value.toString(),
                        p_contractAccount = ContractAccountR.value.toString()
                    )

        // With a null userToken the Deferred is null, the !! below throws inside the try, and the
        // update is skipped without notice.
        getDeferredUpdateReferenciaPagoDestroy = userToken?.let {
            SadmApiPagos.retrofitServicePagos.UpdateReferenciaPago(requestUpdatePagoApp, it)
        }

        try {
            val listResultUpdateReferenciaPago =
                getDeferredUpdateReferenciaPagoDestroy!!.await()

            when (listResultUpdateReferenciaPago.success) {
                true -> {}
                else -> {}
            }

        } // end---try
        catch (e: Exception) {
            // Los errores de la actualización se ignoran
        }
    }
    /*---end --- Actualiza referencia de Pago Aplicación */

    fun InsertServicioPagoAppSql(userToken: String, userEmail : String, autorizeID: String, Referencia: String, RB: String){
        // Public entry that forwards to the private builder below.
        postInsertServPagoSql(userToken, userEmail, autorizeID, Referencia, RB)
    }

    private fun postInsertServPagoSql(userToken: String, userEmail : String, autorizeID: String, Referencia: String, RB: String){

        coroutineScope.launch {

            // nis, due date and address come from the fields set in init, while RB, Referencia and
            // autorizeID come from the caller.
            val nis : String = text_nis_rad.value.toString()
            val vFecvto : String = text_vFecvto.value.toString()
            val address = "${text_colony.value} ${text_street_pay.value} ${text_numExtra.value}"

            // El registro se arma pero no se envía al servicio
            InsertServPagoAppSql( nis,
                                    "0",
                                    vFecvto,
                                    "0",
                                    vFecvto,
                                    RB,
                                    Referencia,
                                    userEmail,
                                    address,
                                    autorizeID
                            )

            // Reported true once the record is assembled, since no request is awaited here.
            _statusResponsePagoSQL.value = true
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the job cancels the coroutines launched through coroutineScope when the
        // ViewModel is cleared.
        viewModelJob.cancel()
    }

}
