/*
 * Holds the state of a report-creation form and runs its network calls through the Retrofit
 * service in SadmApi. Each public request launches a coroutine in one scope, awaits a Deferred,
 * and publishes flags, messages and lists into LiveData for the screen to observe. Saving a report
 * takes two calls in order: registrationReport sends a service order, by address or by NIR
 * contract, and stores the returned folio and order type. registrationReportSql then reads
 * typeReport and folio to build an InsertOrdenParamsSql row, so it belongs after the first call
 * has published its folio. uploadImage sends photos as multipart parts, and the view writes the
 * form fields directly into the public MutableLiveData fields.
 */
package com.talbevia.sadm.reports

import android.icu.text.SimpleDateFormat
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talbevia.sadm.network.Balances
import com.talbevia.sadm.network.Calles
import com.talbevia.sadm.network.Colonias
import com.talbevia.sadm.network.InsertOrdenParamsSql
import com.talbevia.sadm.network.MenuReporte
import com.talbevia.sadm.network.Municipios
import com.talbevia.sadm.network.SadmApi
import com.talbevia.sadm.network.SubMenuReportes
import java.io.File
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * State lives in LiveData, and coroutineScope runs on Dispatchers.Main, so every assignment to
 * .value below happens on the main thread, as setValue requires.
 */
class CreateReportFormViewModel(
    balancess: Array<Balances>,
    reportes: Array<MenuReporte>,
    municipioss: Array<Municipios>
): ViewModel() {

    /**
     * Parent of every coroutine launched here; cancelling it in onCleared stops all pending
     * requests together.
     */
    private var viewModelJob = Job()
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    /**
     * Token check results: on success all three fields are set from the answer; on an exception
     * only the flag (false) and a "Failure: ..." message are set, and the previous token stays.
     */
    private val _statusResponseValidateToken = MutableLiveData<Boolean?>()
    val statusResponseValidateToken: LiveData<Boolean?> get() = _statusResponseValidateToken
    private val _statusMessageValidateToken = MutableLiveData<String?>()
    val statusMessageValidateToken: LiveData<String?> get() = _statusMessageValidateToken
    private val _updatedToken = MutableLiveData<String?>()
    val updatedToken: LiveData<String?> get() = _updatedToken

    /**
     * Result of the SQL row insert in saveReportDataSql: true unless the server answered success
     * == false or the call threw.
     */
    private val _statusResponseInsertReportSql = MutableLiveData<Boolean>()
    val statusResponseInsertReportSql: LiveData<Boolean> get() = _statusResponseInsertReportSql
    private val _statusMessageInsertReportSqlMsj = MutableLiveData<String?>()

    /**
     * False both when the request throws and when uploadImage built fewer parts than paths.
     */
    private var _statusResponseUploadImagen = MutableLiveData<Boolean>()
    val statusResponseUploadImagen: LiveData<Boolean> get() = _statusResponseUploadImagen

    /**
     * Colony list for the selected municipality; a failed call leaves the previous list in place
     * and only updates the flag and message.
     */
    private val _ArrayColony = MutableLiveData<List<Colonias>?>()
    val arrayColony: LiveData<List<Colonias>?> get() = _ArrayColony
    private val _statusResponseColonyMsj = MutableLiveData<String>()
    val statusResponseColonyMsj: LiveData<String> get() = _statusResponseColonyMsj
    /**
     * Either "Address" or "NIR", set synchronously by the two order inserts before their request
     * starts; saveReportDataSql chooses which form fields to copy from this value.
     */
    private val _typeReport = MutableLiveData<String>()
    val typeReport: LiveData<String> get() = _typeReport

    private val _statusResponseColony = MutableLiveData<Boolean>()
    val statusResponseColony: LiveData<Boolean> get() = _statusResponseColony
    private val _statusResponseInsertReport = MutableLiveData<Boolean>()
    val statusResponseInsertReport: LiveData<Boolean> get() = _statusResponseInsertReport
    private val _statusResponseSubMenuReports = MutableLiveData<Boolean>()
    private val _subMenuReports = MutableLiveData<List<SubMenuReportes>?>()
    val subMenuReports: LiveData<List<SubMenuReportes>?> get() = _subMenuReports
    /**
     * Street list for a colony and municipality; like the colony list, a failed call leaves it
     * unchanged.
     */
    private val _ArrayCalle = MutableLiveData<List<Calles>?>()
    val arrayCalle: LiveData<List<Calles>?> get() = _ArrayCalle
    private val _statusResponseCalle = MutableLiveData<Boolean?>()
    private val _statusMessage = MutableLiveData<String>()
    val statusMessage: LiveData<String> get() = _statusMessage
    /**
     * Order type from the main menu; when non-empty it takes precedence over strTipoDeOrdenSubMenu
     * in all three save paths, which each choose between the two the same way.
     */
    val strTipoDeOrden: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val typeOrden: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val calleName: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val calle: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }
    val col: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }
    val strTipoDeOrdenSubMenu: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    /**
     * Rebuilt from scratch by each uploadImage call; successUpload becomes 1 after a successful
     * upload and nothing here sets it back to 0.
     */
    var parthsImagenReport = mutableListOf<MultipartBody.Part>()
    var successUpload: Int = 0
    val id_sub_menu: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    val typeNir: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val typeAddress: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val numI_report: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val id_position: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }
    val id_selected: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val postal_code_report: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val numE_report: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val numExtSelected: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    /**
     * Contract number for NIR orders; insertOrdenContrat reads it with !!, and insertOrdenAddress
     * overwrites it with 0 after a successful address order.
     */
    val nir_asociado: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }
    val colonyName: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val name_report: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    /**
     * These three, with numExtSelected, supply the address columns of the SQL row when the report
     * is of NIR type; that type sends an empty postal code.
     */
    val calleNameNirSelected: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val cityNameNirSelected: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val colonyNameNirSelected: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val cityName: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val city: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }
    /**
     * Folio from the order answer; it fills both Folio and NumOS of the SQL row. After a failed
     * order it is null, and toString turns that into the text "null" in the row.
     */
    val folio: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val desc_estatus: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val desc_reporte: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val referencia_address: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val referencia_nir: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val applyDir: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val applyPhoto: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val applyNir: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * codReturn of the order answer, set before the insert status flag; null after a failure or
     * when no request was made.
     */
    val resultado_value: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * These start as empty strings so toString gives "" rather than "null" in the requests, and
     * name_report!! in saveReportDataSql does not throw when the user never typed a comment.
     */
    init{
        referencia_nir.value = ""
        referencia_address.value = ""
        name_report.value = ""
        Log.i("tomas-dev", "------------- CreateReportFormViewModel  -------------")
    }
    fun validateTokenUser(
        userEmail: String,
        userPass: String,
        userToken: String
    ){
        // Locale.ROOT keeps the lowercasing independent of the device language, so for example a
        // Turkish locale does not turn "I" into a dotless i.
        val email = userEmail.toLowerCase(Locale.ROOT)
        coroutineScope.launch {
            // Get the Deferred object for our request
            val ressponseValidateToken= SadmApi.retrofitService.postValidateToken(
                email, userPass, userToken)
            try {
                // Any exception from await, whether network or server, lands in the catch, which
                // reports failure instead of crashing the scope.
                val res = ressponseValidateToken.await()
                _statusResponseValidateToken.value = res.success
                _statusMessageValidateToken.value = res.message
                _updatedToken.value = res.response.data
            }catch (e: Exception){
                _statusMessageValidateToken.value = "Failure: ${e.message}"
                Log.i("FAILURE VALIDATE TOKEN:", e.message.toString())
                _statusResponseValidateToken.value = false
            }
        }
    }
    /**
     * Loads colonies for a municipality id; the list is published even when the answer's success
     * is false, so observers check the flag separately.
     */
    fun getColonias(mpio: Int) {
        coroutineScope.launch {
            val arrayListColony = SadmApi.retrofitService.getColoniasSap(mpio)
            try {
                val res = arrayListColony.await()
                var dataColonies = res.response.data
                _statusResponseColony.value = res.success
                //Inicializar nuestro arrayListColony con la respuesta
                _ArrayColony.value = dataColonies
            } catch (e: Exception) {
                _statusResponseColony.value = false
                Log.d("TAG", "${e.message}")
                _statusResponseColonyMsj.value = "Failure: ${e.message}"
            }
        }
    }

    /**
     * Same pattern as getColonias; the failure message goes to a private LiveData declared near
     * the end of the class, which is already initialized because all property initializers run at
     * construction, before any coroutine.
     */
    fun getSubMenusReports(idMenu: Int, user_token: String)
    {
        coroutineScope.launch {
            val listSubMenuReports = SadmApi.retrofitService.getSubMenuReportes(idMenu,user_token)
            try {
                val res = listSubMenuReports.await()
                var dataSubMenuReports = res.response.data
                _statusResponseSubMenuReports.value = res.success
                //Inicializar la lista de submenus con la respuesta
                _subMenuReports.value = dataSubMenuReports
            } catch (e: Exception) {
                _statusResponseSubMenuReports.value = false
                Log.d("TAG", "${e.message}")
                _statusResponseSubMenuReportMsj.value = "Failure: ${e.message}"
            }
        }
    }

    /**
     * Needs both ids; the success flag it sets has no public getter, so observers only see
     * arrayCalle.
     */
    fun getCalles(colonia: Int, municipio: Int){
        coroutineScope.launch {
            // Get the Deferred object for our request
            val ressponseCalle= SadmApi.retrofitService.getCallesSap(colonia, municipio)
            try {
                val res = ressponseCalle.await()
                //Asignar valor al LIveData
                _statusResponseCalle.value = res.success
                //Inicializar la lista de calles con la respuesta
                _ArrayCalle.value = res.response.data

            }catch (e: Exception){
                _statusResponseCalle.value = false
                Log.d("TAG", "${e.message}")
            }
        }
    }

    /**
     * typeReport 1 selects the address order; any other value, for example 2, selects the NIR
     * contract order.
     */
    fun registrationReport(email: String?, user_token:String, typeReport: Int) {
        saveReportData(email, user_token, typeReport)
    }

    /**
     * Call only after the order insert has set typeReport and published folio, since the row is
     * built from both.
     */
    fun registrationReportSql(email: String?, user_token:String){
        saveReportDataSql(email, user_token)
    }

    /**
     * Builds an order by contract: the exterior number is fixed to "0", the reference comes from
     * referencia_nir and the contract from nir_asociado. All values are read before launch, so
     * form edits made while the request is pending do not change it.
     */
    private fun insertOrdenContrat(email: String?){
        val numExt = "0"
        val referencia = referencia_nir.value.toString()
        // Throws synchronously to the caller if no contract was chosen.
        val nisRad = nir_asociado.value!!
        _typeReport.value = "NIR"
        // strTipoDeOrden must already hold a value, because a null value makes !! throw on the
        // calling thread before any request starts. An empty string means the submenu order type
        // is used instead.
        val ordenServicioReporte: String = if(strTipoDeOrden.value?.length!! > 0)
            strTipoDeOrden.value.toString()
        else
            strTipoDeOrdenSubMenu.value.toString()
        coroutineScope.launch {
            // With a null email no request is built; await on null then yields null, so the try
            // block sets the status true and publishes null code and folio.
            val ressponseInsertOrden= email?.let {
                SadmApi.retrofitService.insertOrdenContratSap(
                    referencia,
                    nisRad.toString(),
                    it,
                    ordenServicioReporte
                )
            }
            Log.i("TAG","PARAMETROS X CONTRATO  $ordenServicioReporte,$referencia,${nisRad.toString()},${email}")
            try {
                val res= ressponseInsertOrden?.await()
                val dataFolio = res?.response?.data?.folio
                val dataEstatus = res?.response?.data?.folio
                val dataReporte = res?.response?.data?.folio
                resultado_value.value= res?.response?.data?.codReturn
                // resultado_value is assigned first, so an observer reacting to this flag already
                // sees the new code, while folio and the fields below are written after it.
                _statusResponseInsertReport.value = true
                Log.i("TAG","RESPONSE INSERT DATA code ${res?.response?.data?.codReturn}")
                Log.i("TAG","RESPONSE INSERT DATA $res")
                folio.value= dataFolio
                desc_estatus.value = dataEstatus
                desc_reporte.value = dataReporte
                numE_report.value = numExt
                nir_asociado.value = nisRad
                typeOrden.value = ordenServicioReporte
            }catch (e: Exception) {
                Log.i("TAG_insert_orden FAIL:", e.message.toString())
                // A failed order has no code or folio; both are published as null, as for a
                // missing answer, so the status observer's chain reaches its error branch.
                resultado_value.value = null
                _statusResponseInsertReport.value = false
                folio.value = null
            }
        }
    }

    /**
     * Builds an order by address, sending the municipality, colony and street names rather than
     * the numeric ids in city, col and calle; the contract number sent is always 0.
     */
    private fun insertOrdenAddress(email: String?){
        val municipio = cityName.value.toString()
        val calle = calleName.value.toString()
        val col = colonyName.value.toString()
        // An unset LiveData gives null here, which toString sends as the text "null".
        val numExt = numE_report.value.toString()
        val referencia = referencia_address.value.toString()
        val nisRad = 0
        // Set before the request, so saveReportDataSql sees "Address" even while this order is
        // still pending.
        _typeReport.value = "Address"
        val ordenServicioReporte: String = if(strTipoDeOrden.value?.length!! > 0)
            strTipoDeOrden.value.toString()
        else
            strTipoDeOrdenSubMenu.value.toString()
        coroutineScope.launch {
            val ressponseInsertOrden = email?.let {
                SadmApi.retrofitService.insertOrdenAddressSap(
                    ordenServicioReporte,
                    municipio,
                    col,
                    calle,
                    numExt,
                    it,
                    referencia
                )
            }
            Log.i(
                "TAG",
                "PARAMETROS X ADDRESS $ordenServicioReporte,$municipio,$col,$calle,$numExt,${email},$referencia"
            )
            try {
                val res = ressponseInsertOrden?.await()
                val dataFolio = res?.response?.data?.folio
                val dataEstatus = res?.response?.data?.folio
                val dataReporte = res?.response?.data?.folio
                resultado_value.value= res?.response?.data?.codReturn
                _statusResponseInsertReport.value = true
                Log.i("TAG", "RESPONSE INSERT DATA $res")
                folio.value= dataFolio
                desc_estatus.value = dataEstatus
                desc_reporte.value = dataReporte
                numE_report.value = numExt
                nir_asociado.value = nisRad
                typeOrden.value = ordenServicioReporte
            } catch (e: Exception) {
                Log.i("TAG_insert_orden FAIL:", e.message.toString())
                resultado_value.value = null
                _statusResponseInsertReport.value = false
                folio.value = null
            }
        }
    }

    /**
     * Dispatches on the report type; the token is not used by either branch.
     */
    private fun saveReportData(email: String?, token: String?, typeReport: Int){
        if(typeReport == 1){
            insertOrdenAddress(email)
        }else{
            insertOrdenContrat(email)
        }
    }

    /**
     * Builds the SQL row from either the address fields or the NIR-selected fields. typeReport
     * "Address" takes the first set; "NIR", or a value never set, takes the second, with postal
     * code "" and references from referencia_nir.
     */
    private fun saveReportDataSql(email: String?, token: String){
        var referencias = ""
        var streetReport: String = ""
        var colonyReport: String = ""
        var cityReport: String = ""
        var postalCodeReport: String = ""
        var numExt: String = ""
        if(typeReport.value == "Address"){
            referencias = referencia_address.value.toString()
            streetReport = calleName.value.toString()
            colonyReport = colonyName.value.toString()
            cityReport = cityName.value.toString()
            postalCodeReport = postal_code_report.value.toString()
            numExt = numE_report.value.toString()
        }else{
            streetReport = calleNameNirSelected.value.toString()
            colonyReport = colonyNameNirSelected.value.toString()
            cityReport = cityNameNirSelected.value.toString()
            postalCodeReport = ""
            numExt = numExtSelected.value.toString()
            referencias = referencia_nir.value.toString()
        }
        val ordenServicioReporte: String = if(strTipoDeOrden.value?.length!! > 0)
             strTipoDeOrden.value.toString()
        else
             strTipoDeOrdenSubMenu.value.toString()
        // One Date is shared, so the date and time columns describe the same instant, formatted
        // through sdf and sdfTime.
        val fechaRegistro = Date()
        coroutineScope.launch {
            val insertToReportDb = email?.let {
                // The email fills both the registering-user and mail columns; coordinates are
                // fixed to "0", the attention fields start empty and FlagCorreo is 0.
                InsertOrdenParamsSql(
                    Folio = folio.value.toString(),
                    Fecha_de_Registro = sdf.format(fechaRegistro),
                    Hora_de_Registro = sdfTime.format(fechaRegistro),
                    Usuario_que_Registra = it,
                    Correo = it,
                    Calle = streetReport,
                    Numero = numExt,
                    Colonia = colonyReport,
                    Codigo_postal = postalCodeReport,
                    Referencias = referencias,
                    Comentarios_Adicionales = name_report.value!!,
                    Latitud = "0",
                    Longitud = "0",
                    Fecha_que_se_atendio = "",
                    Hora_que_se_atendio = "",
                    Usuario_que_atendio = "",
                    Estatus = "",
                    Comentarios = "",
                    NumOS = folio.value.toString(),
                    TipoOS = ordenServicioReporte,
                    EstadoOS = "EO001",
                    Municipio = cityReport,
                    FlagCorreo = 0
                )
            }
            if (insertToReportDb != null) {
                Log.i("elena-dev-Rafa","Insert SQL Params" + insertToReportDb)
            }

            // No email means no row and no request; res is then null, and null != false makes the
            // flag true. A server answer with success true gives true, false gives false.
            val responseInsert = if (insertToReportDb != null) {
                SadmApi.retrofitService.insertOrdenSql(insertToReportDb, token)
            } else {
                null
            }
            try {
                val res = responseInsert?.await()
                Log.i("elena-dev-R",res.toString())
                _statusMessageInsertReportSqlMsj.value = res?.message
                _statusResponseInsertReportSql.value = res?.success != false
            } catch (e: Exception) {
                Log.i("elena-dev-R:::error", e.message.toString())
                _statusResponseInsertReportSql.value = false
                _statusMessageInsertReportSqlMsj.value = e.message
            }
        }
    }

    fun uploadImage(listPathImages: List<String>, reportNum: String, token: String){
        val cantidadImagenes: Int = listPathImages.size
        parthsImagenReport = mutableListOf()
        Log.i("elena-dev-R","Upload imagenes "+ listPathImages)
        for(i in listPathImages){
            val file = File(i)
            val requestBody = RequestBody.create(MediaType.parse("image/*"), file)
            val imagenData = MultipartBody.Part.createFormData(
                "photo[]", file.name, requestBody
            )

            parthsImagenReport.add(imagenData)
        }

        // parthsImagenReport is replaced at the start of each call, so it holds only the parts
        // built from listPathImages in this call, and the upload starts when every path produced
        // a part.
        if (parthsImagenReport.size == cantidadImagenes){
            coroutineScope.launch {
                // Sends every part in one request, together with the report number and token.
                val ressponseUploadImagen = SadmApi.retrofitService.uploadImagesReport(parthsImagenReport,reportNum,token)
                try{
                    val res = ressponseUploadImagen.await()
                    successUpload = 1
                    _statusResponseUploadImagen.value = true
                    Log.i("elena-dev-R-imagen", "status:: " + res)
                }catch (e: Exception) {
                    _statusMessage.value = "Failure: ${e.message}"
                    Log.i("TAG FAILURE IMAGENES:", e.message.toString())
                    _statusResponseUploadImagen.value = false
                }
            }
        }else{
            _statusResponseUploadImagen.value = false
        }
    }

    /**
     * Cancelling the parent Job stops any await still pending, so no LiveData is written after the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel() //IMPORTANT , CANCEL ALL COROUTINES WHEN CLEAR THIS VIEWMODEL
    }

    /**
     * Failure message for getSubMenusReports; no public getter exposes it.
     */
    private val _statusResponseSubMenuReportMsj = MutableLiveData<String?>()

    /**
     * These four are initialized once, when the ViewModel is constructed, so currentDate and
     * currentTime hold the creation moment; each SQL insert formats its own registration time. Both
     * formatters use the default locale and time zone; sdf yields the shape yyyy-MM-ddTHH:mm:ss
     * and sdfTime yields HH:mm.
     */
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    val sdfTime = SimpleDateFormat("HH:mm")
    val currentDate = sdf.format(Date())
    val currentTime = sdfTime.format(Date())
}
