/*
 * Holds the state for a report detail screen. At construction it fills label LiveData from the
 * constructor strings: the number, a reformatted registration date, a type description and the
 * description text. It also starts a network fetch of the report's current status. Token
 * validation and the image list are fetched only when the screen calls for them. All requests run
 * in one scope on the main dispatcher, so results are posted with plain value assignments, and the
 * scope's Job is cancelled in onCleared.
 */
package com.talbevia.sadm.reports

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talbevia.sadm.network.Balances
import com.talbevia.sadm.network.SadmApi
import java.text.SimpleDateFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The constructor strings are read only by init, which hands them to populateLabels,
 * getStatusOrden and getEstatusReport.
 */
class MyReportDetailViewModel(
    NumOS: String,
    EstadoOS: String,
    Fecha_de_Registro: String,
    Comentarios_Adicionales: String,
    TipoOs: String,
    DescReport: String

): ViewModel() {
    private val _statusResponseGetImagenes = MutableLiveData<Boolean>()

    private val _statusResponse = MutableLiveData<Boolean>()
    private val _statusMessage = MutableLiveData<String>()
    private val _Nis_Rad = MutableLiveData<String>()
    private val _Direccion_Report = MutableLiveData<String>()
    private val _Num_Report = MutableLiveData<String>()
    private val _Fecha_Report = MutableLiveData<String>()
    private val _Observaciones = MutableLiveData<String>()

    private val _statusResponseValidateToken = MutableLiveData<Boolean>()
    private val _statusMessageValidateToken = MutableLiveData<String>()
    private val _updatedToken = MutableLiveData<String>()
    private val _amount = MutableLiveData<List<Balances>>()
    
    /**
     * Cancelling this Job in onCleared stops every coroutine launched from coroutineScope, so no
     * request writes to LiveData after the ViewModel is cleared.
     */
    private var viewModelJob = Job()
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    val statusResponseValidateToken: LiveData<Boolean>
        get() = _statusResponseValidateToken

    val statusMessageValidateToken: LiveData<String>
        get() = _statusMessageValidateToken

    val updatedToken: LiveData<String>
        get() = _updatedToken

    /**
     * The lazy holder is created on first access; populateLabels sets it to an empty string during
     * init, so it starts empty rather than null.
     */
    val estatus_Report: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    val estatus_Report_change: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    val statusValueOrden: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    val coments: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    val imagenesArray: MutableLiveData<List<String>> by lazy {
        MutableLiveData()
    }

    val status_rep: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    val value_status_rep: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    /**
     * The email is lowercased before sending. On success, the flag, message and refreshed token
     * come from the response. On any exception, the message gets a "Failure: " prefix and the flag
     * becomes false, while updatedToken keeps its previous value.
     */
    fun validateTokenUser(userEmail: String, userPass: String, userToken: String) {
        val valueEmail = userEmail.lowercase()

        coroutineScope.launch {
            val postValidateTokenRequest = SadmApi.retrofitService.postValidateToken(valueEmail, userPass, userToken)
            try {
                val userInfoResponse = postValidateTokenRequest.await()
                _statusResponseValidateToken.value = userInfoResponse.success
                _statusMessageValidateToken.value = userInfoResponse.message
                _updatedToken.value = userInfoResponse.response.data
            } catch (e: Exception) {
                _statusMessageValidateToken.value = "Failure: ${e.message}"
                Log.i("FAILURE VALIDATE TOKEN:", e.message.toString())
                _statusResponseValidateToken.value = false
            }
        }
    }

    fun populateStatus(EstadoOrden: String) {
        estatus_Report.value = EstadoOrden
    }

    val statusMessage: LiveData<String>
        get() = _statusMessage

    val statusResponseGetImagenes: LiveData<Boolean>
        get() = _statusResponseGetImagenes

    val statusResponse: LiveData<Boolean>
        get() = _statusResponse

    val nis_Rad: LiveData<String>
        get() = _Nis_Rad

    val direccion_Report: LiveData<String>
        get() = _Direccion_Report
    
    val num_Report: LiveData<String>
        get() = _Num_Report

    val fecha_Report: LiveData<String>
        get() = _Fecha_Report
    val observaciones: LiveData<String>
        get() = _Observaciones

    val amount: LiveData<List<Balances>>
        get() = _amount

    /**
     * This block must stay below the field declarations, because Kotlin runs initializers in
     * source order and the backing LiveData and coroutineScope have to exist before these calls
     * use them.
     */
    init {
        populateLabels(NumOS, EstadoOS, Fecha_de_Registro, Comentarios_Adicionales, TipoOs, DescReport)
        getStatusOrden(EstadoOS)
        getEstatusReport(NumOS)
    }


    fun populateLabels(
        NumOS: String,
        EstadoOS: String,
        Fecha_de_Registro: String,
        Comentarios_Adicionales: String,
        TipoOs: String,
        DescReport: String
    ) {
        _Num_Report.value = NumOS

        //'2011-12-03T10:15:30'
        var formatIn = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        var parsed = formatIn.parse(Fecha_de_Registro)


        // The full month name uses the default locale, so 2011-12-03T10:15:30 becomes
        // 03-December-2011 on an English device.
        var formatOut = SimpleDateFormat( "dd-MMMM-yyyy")
        var output = formatOut.format(parsed)

        Log.i("TAG_Report", "Date Expiration $output")

        // Map the report type code to its description
        var tipOrden = ""
        // A code other than RT04 through RT09 leaves tipOrden empty, so the type label shows
        // blank.
        when(TipoOs){
            "RT04" -> {
                tipOrden = "Fuga de agua en medidor"
            }

            "RT05" -> {
                tipOrden = "Fuga de agua en banqueta"
            }

            "RT06" -> {
                tipOrden = "Fuga de agua en la calle"
            }

            "RT07" -> {
                tipOrden = "Baja Presión de Agua"
            }

            "RT08" -> {
                tipOrden = "Fuga de Drenaje"
            }

            "RT09" -> {
                tipOrden = "Desperdicio de Agua"
            }

            else -> {
                Log.i("TAG", "")
            }

        }

        // The type description goes into the direccion LiveData, so observers of direccion_Report
        // receive the report type text.
        _Direccion_Report.value = tipOrden
        estatus_Report.value = ""
        _Fecha_Report.value = output
        _Num_Report.value = NumOS
        coments.value = DescReport
    }

    fun getStatusOrden(Estatus_Os: String) {
        statusValueOrden.value = Estatus_Os
    }

    /**
     * On success, status_rep becomes true and value_status_rep takes reportEstatus. On any
     * exception they become false and an empty string, so observers can tell a failed fetch from a
     * loaded status.
     */
    fun getEstatusReport(num_report: String) {
        coroutineScope.launch {
            val getStatusReport = SadmApi.retrofitService.getStatusReport(num_report)
            try {
                val userInfoResponse = getStatusReport.await()
                Log.i("dev-report", userInfoResponse.toString())
                Log.i("dev-report", "SUCCESS")
                status_rep.value = true
                value_status_rep.value = userInfoResponse.response.data.reportEstatus
                Log.i("dev-report", userInfoResponse.response.data.reportEstatus.toString())



            } catch (e: Exception) {
                status_rep.value = false
                value_status_rep.value = ""
                Log.i("dev-report", "ERROR")
            }
        }
    }

    fun getImagenesReport(num_report: String, token:String) {
        coroutineScope.launch {
            val getImagesReport = SadmApi.retrofitService.getImagenesReport(num_report, token)
            try {
                val userInfoResponse = getImagesReport.await()
                // If the response has no response object, imagenesArray becomes null while the
                // success flag is still set to true.
                imagenesArray.value = userInfoResponse.response?.data

                _statusResponseGetImagenes.value = true

            } catch (e: Exception) {
                Log.i("TAG FAILURE INFO USER:", e.message.toString())
                _statusResponseGetImagenes.value = false
            }
        }
    }



    /**
     * Cancelling the Job here ends any request still in flight from validateTokenUser,
     * getEstatusReport or getImagenesReport.
     */
    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }
}
