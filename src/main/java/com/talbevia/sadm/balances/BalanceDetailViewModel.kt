/*
 * Backs a balance-detail screen for one account and the accounts shown next to it. The
 * constructor's strings seed a few LiveData fields, then init logs a payment body, formats the
 * display fields and requests consumption graph data, in that order. prevMont and nextMont repeat
 * the formatting for any Balances item, while getBalances loads the user's list and finds the
 * shown account by matching nir against text_nis. Each network call awaits a deferred from
 * SadmApi.retrofitService inside coroutineScope on the main thread and writes the response's
 * success flag, or false plus a message built from the exception. onCleared cancels the shared
 * job.
 */
package com.talbevia.sadm.balances

import android.icu.text.SimpleDateFormat
import android.icu.util.TimeZone
import android.os.Build
import android.util.Log

import androidx.annotation.RequiresApi
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.talbevia.sadm.network.ArrayGraphic
import com.talbevia.sadm.network.Balances
import com.talbevia.sadm.network.SadmApi
import com.talbevia.sadm.network.insertPaymentSap

import java.io.IOException
import java.text.ParseException
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * DetailViewModel designed to store and manage UI-related data in a lifecycle conscious way. This
 * allows data to survive configuration changes such as screen rotations. In addition, background
 * work can be started from the ViewModel such as  using Kotlin coroutines which are also lifecycle
 *  aware and works seamlessly to provide main-safety.
 *  La lógica principal el el VIewModel es conbinar el uso de Coroutines con Servicios Web
 *  que requeriran solo incluir la llamada repositorio de respectivo y el procesamiento
 *  de respuesta.
 * */

class BalanceDetailViewModel @Throws(IOException::class, ParseException::class) constructor(
    name: String,
    street: String,
    Partner: String,
    Vkont: String,
    nir: String,
    vencimiento: String,
    Nir_: String,
    v_fecvto: String,
    saldo: String,
    dataGraphic: String
) : ViewModel() {


    /**
     * Set only when getBalances fails, to "Failure: " followed by the exception message; a
     * successful load leaves it untouched.
     */
    val statusMessage: LiveData<String>
        get() = _statusMessage

    /**
     * Takes the balances response's success flag, and becomes false whenever the getBalances
     * request throws.
     */
    val statusResponse: LiveData<Boolean>
        get() = _statusResponse

    /**
     * Holds the raw dataGraphic constructor argument as given; nothing in this class parses it.
     */
    val dataGraphic: LiveData<String>
        get() = _dataGraphic

    /**
     * Index of the current account inside the list loaded by getBalances, or -1 when no entry's
     * nir matches text_nis.
     */
    val listItem: LiveData<Int>
        get() = _listItem

    val amount: LiveData<List<Balances>>
        get() = _amount

    /**
     * Backing fields stay private so observers only read through the LiveData getters; only this
     * class posts values.
     */
    private val _statusResponse = MutableLiveData<Boolean>()
    private val _statusMessage = MutableLiveData<String>()
    private val _dataGraphic = MutableLiveData<String>()

    private var _listItem = MutableLiveData<Int>()
    private val _amount = MutableLiveData<List<Balances>>()

    // DEFINIR VARIABLES DE ESTADO PARA EL ENVÍO DE CORREO Y CONTROLAR LOS MISMOS
    private val _statusResponseSenEmail = MutableLiveData<Boolean>()
    /**
     * Outcome of sendCartaNoAdeudo: the response's success flag, or false when the request fails;
     * the matching text goes to statusMessageSendEmail.
     */
    val statusResponseSenEmail: LiveData<Boolean>
        get() = _statusResponseSenEmail


    /**
     * Written by validateTokenUser together with the message and refreshed token below.
     */
    private val _statusResponseValidateToken = MutableLiveData<Boolean>()
    val statusResponseValidateToken: LiveData<Boolean>
        get() = _statusResponseValidateToken

    private val _statusMessageValidateToken = MutableLiveData<String>()
    val statusMessageValidateToken: LiveData<String>
        get() = _statusMessageValidateToken

    /**
     * Receives response.data whenever token validation returns without an exception; a failed call
     * leaves the previous token in place.
     */
    private val _updatedToken = MutableLiveData<String>()
    val updatedToken: LiveData<String>
        get() = _updatedToken


    /**
     * This is the job for all coroutines started by this ViewModel.
     *
     * Cancelling this job will cancel all coroutines started by this ViewModel.
     */
    private var viewModelJob = Job()

    /**
     * This is the main scope for all coroutines launched by this ViewModel.
     *
     * Since we pass viewModelJob, you can cancel all coroutines launched by coroutineScope by calling
     * viewModelJob.cancel()
     */
    @RequiresApi(Build.VERSION_CODES.N)
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)


    // meses
    var mes_anter: String = ""

    val ultima_posicion: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val primera_posicion: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    // valor posicion de la lista
    val posicion_actual: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }


    /**
     * text_amount and text_pending_payment always receive the same "$ " plus balance text, e.g. a
     * saldo of "1500" shows as "$ 1500.0".
     */
    val text_amount: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val text_nis: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val saldos_amount: MutableLiveData<List<Balances>> by lazy { MutableLiveData<List<Balances>>() }
    val graphic_values: MutableLiveData<List<ArrayGraphic>> by lazy { MutableLiveData<List<ArrayGraphic>>() }
    val text_address: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val text_pending_payment: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val text_due_date: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    /**
     * Holds the same number as text_amount but without the "$ " prefix.
     */
    val text_amount_pay: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val text_nis_rad: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val text_street_pay: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val text_numExtra: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val text_colony: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val text_vFecsec: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val text_vFecvto: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val text_vFacant: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val text_vSecnis: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val text_dataGrap: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    val carta_no_adeudo_link: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val statusMessageSendEmail: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val executeLetterService: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * True only when a due date is present, today is on or after it and the balance is positive,
     * matching the red log tag; every other case posts false.
     */
    val expirate_value: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val graphic_get_mnsj: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    /**
     * graphic_get_status and graphic_get_mnsj report the last getGraphicValues outcome: the
     * success flag and EX_RETORNOField text, or false and the exception message.
     */
    val graphic_get_status: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * Current account's nir; seeded in init, replaced by prevMont and nextMont, and read by
     * insertPagoSAP.
     */
    val nis_value: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    val text_name: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val text_NIS2: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val text_NIR2: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val text_Partner: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val text_Vkont: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val text_nis_: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val text_vencimiento: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val text_Nir: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val text_dataGraphic: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * These three feed the payment body in insertPagoSAP and are set only in init, so they keep
     * describing the constructor's account even after prevMont or nextMont.
     */
    val InternalId: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val ContractAccountR: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val AmountValue: MutableLiveData<String> by lazy { MutableLiveData<String>() }


    /**
     * Property initializers run in declaration order before this block, so coroutineScope and
     * every lazy LiveData already exist here.
     */
    init {
        nis_value.value = nir
        _dataGraphic.value = dataGraphic
        InternalId.value = Partner
        ContractAccountR.value = Vkont
        AmountValue.value = saldo
        // Must follow the four assignments above, since the payment body reads nis_value,
        // InternalId, ContractAccountR and AmountValue. Launching on Dispatchers.Main queues its
        // body, so it runs after the constructor returns.
        insertPagoSAP()

        getDetailAcountTest(
            name, street, Partner, Vkont, nir, vencimiento,
            Nir_, v_fecvto, saldo, dataGraphic
        )
        // Graph request for the constructor's nir; prevMont and nextMont issue the same request
        // for each item they show.
        getGraphicValues(nir)
    }


    /**
     * Returns at once; the result arrives later on the main thread through graphic_values,
     * graphic_get_status and graphic_get_mnsj.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun getGraphicValues(nir: String) {
        Log.i("app-dev-graphic", "PARAMS: funcion grafica " + nir)
        coroutineScope.launch {
            var graphicValues_deffered = SadmApi.retrofitService.getGraphicValues(nir)
            try {
                // Esperar el data
                var result = graphicValues_deffered.await()
                graphic_get_status.value = result.success
                graphic_get_mnsj.value = result.response.data.EX_RETORNOField
                graphic_values.value = result.response.data.EX_CONSUMOField
                Log.i(
                    "app-dev-graphic",
                    "****values ****" + result.response.data.EX_CONSUMOField
                )
                Log.i("app-dev-graphic", "****values ****" + result.response.data)
                Log.i("app-dev-graphic", result.message)
            } catch (e: Exception) {
                Log.i("app-dev-graphic", "" + e.message)
                graphic_get_status.value = false
                // On failure graphic_values keeps its previous list, so the chart data can still
                // belong to the previous account while the status reports false.
                graphic_get_mnsj.value = e.message
            }
        }
    }


    // Función para el envío de la carta de no adeudo
    @RequiresApi(Build.VERSION_CODES.M)
    fun sendCartaNoAdeudo(nir: String, email: String, token: String) {

        Log.i("app-dev-carta", nir)
        Log.i("app-dev-carta", email)
        // The deferred is awaited on the main dispatcher, so the LiveData writes below need no
        // thread switch.
        coroutineScope.launch {
            var sendEmailCarta_deffered =
                SadmApi.retrofitService.sendEmailCarta(nir, email, token)

            try {
                var listResult = sendEmailCarta_deffered.await()
                _statusResponseSenEmail.value = listResult.success
                statusMessageSendEmail.value = listResult.message
                Log.i("app-dev-carta:", listResult.message)
            } catch (e: Exception) {
                Log.i("app-dev-carta:", "" + e.message)
                _statusResponseSenEmail.value = false
                statusMessageSendEmail.value = e.message
            }
        }
    }

    // METODO PARA LLENAR LOS DATOS
    @RequiresApi(Build.VERSION_CODES.N)
    @Throws(IOException::class, ParseException::class)
    fun getDetailAcountTest(
        name: String,
        street: String,
        Partner: String,
        Vkont: String,
        nir: String,
        vencimiento: String,
        Nir_: String,
        v_fecvto: String,
        saldo: String,
        dataGraphic: String
    ) {

        // Fecha de vencimiento
        var fecha_venci = ""
        // An empty v_fecvto skips parsing and shows no due date; any other value must match
        // yyyy-MM-dd or parse throws ParseException out of this method and the constructor.
        if (v_fecvto != "") {
            val formatoOriginal = SimpleDateFormat("yyyy-MM-dd")
            // MMMM gives the full month name in the default locale, joined with day and year by
            // hyphens.
            val formatoDeseado = SimpleDateFormat("dd-MMMM-yyyy")
            val fechaDate: Date = formatoOriginal.parse(v_fecvto)
            fecha_venci = formatoDeseado.format(fechaDate)

            text_due_date.value = fecha_venci
        } else {
            text_due_date.value = ""
        }


        // Throws NumberFormatException for an empty or non-numeric saldo. Double's toString always
        // adds a decimal part, so "1500" becomes "1500.0".
        var numero = saldo.toDouble()
        val pendiente = numero.toString()

        // Validación de color fecha
        val date = SimpleDateFormat("yyyy-MM-dd").format(Date())
        // Both strings are zero-padded yyyy-MM-dd, so character order equals calendar order and
        // zero or more means the due date is today or past. An empty v_fecvto yields 10, the
        // length of today's string.
        val resultComparison = date.compareTo(v_fecvto)

        // This is a numeric comparison on the parsed balance, so only a positive amount passes.
        if (resultComparison >= 0 && numero > 0) {
            Log.i("app-dev-color rojo", v_fecvto + "," + saldo)
            // An empty due date with a positive balance reaches this branch because of that length
            // result; this check keeps it from being marked expired.
            if (v_fecvto == "") {
                expirate_value.value = false
            } else {
                expirate_value.value = true
            }

        } else {
            // Future due dates and zero or negative balances land here and are never flagged.
            Log.i("app-dev-color azul", v_fecvto + "," + saldo)
            if (v_fecvto == "") {
                expirate_value.value = false
            } else {
                expirate_value.value = false
            }
        }

        // street must hold at least three pipe-separated parts, or the index access throws
        // IndexOutOfBoundsException.
        val direccion = street.split("|")
        var calle = direccion[0]
        var numExt = direccion[1]
        var colon = direccion[2]


        var cadena = calle
        var nuevaCadena = ""

        // Iterar sobre cada caracter de la cadena
        for (caracter in cadena) {
            // Collects every digit of the first part in order, even digits that are not next to
            // each other.
            if (caracter.isDigit()) {
                // Si es un número, agrégalo a la nueva cadena
                nuevaCadena += caracter
            }
        }

        var numint = nuevaCadena
        // The digits become "#" only where they appear as one contiguous run; e.g. "Hidalgo 120"
        // gives digits "120" and street "Hidalgo #".
        var calle_ = if (numint.isEmpty()) calle else calle.replace(numint, "#")

        // Continuing the example with second part "4": "Hidalgo #" + "120" + "4" gives "Hidalgo
        // #1204".
        val direccion_final = calle_ + numint + numExt
        // asignación de valor

        text_amount.value = "$ "+pendiente
        text_address.value = direccion_final
        text_pending_payment.value = "$ "+pendiente
        text_nis.value = nir
        text_name.value = name
        // Keeps the raw pipe-separated string, unlike the formatted text_address.
        text_street_pay.value = street
        text_Partner.value = Partner
        text_Vkont.value = Vkont
        text_NIS2.value = nir
        text_vencimiento.value = vencimiento
        text_NIR2.value = Nir_
        text_vFecvto.value = v_fecvto
        text_amount_pay.value = saldo.toDouble().toString()
        // A constant literal, independent of every argument; prevMont and nextMont set this field
        // to empty.
        text_dataGraphic.value = "00000001420/05/202000000001418/06/202000000001620/07/202000000001919/08/202000000001718/09/202000000001920/10/202000000001619/11/202000000001316/12/202000000001519/01/202100000001317/02/202100000001419/03/202100000001420/04/2021"
    }

    // METODO PARA SETEAR VALORES DE EN CASOS.
    @RequiresApi(Build.VERSION_CODES.N)
    fun prevMont(listItem: Balances) {

        // Rebuilds every display field from a Balances item with the same steps as
        // getDetailAcountTest, using safe calls on the item's fields, then re-requests the graph
        // for its nir.
        nis_value.value = listItem.nir

        // With a null saldo, numero is null and pendiente becomes the text "null".
        var numero = listItem.saldo?.toDouble()
        val pendiente = numero.toString()

        val formatoOriginal = SimpleDateFormat("yyyy-MM-dd")
        val formatoDeseado = SimpleDateFormat("dd-MMMM-yyyy")
        val formatoccompare = SimpleDateFormat("MMMM-yyyy")


        var fecha_venci = ""
        if (listItem.v_fecvto != "") {
            var fechaDate: Date = formatoOriginal.parse(listItem.v_fecvto)
            fecha_venci = formatoDeseado.format(fechaDate)

            text_due_date.value = fecha_venci
        } else {

            text_due_date.value = ""
        }


        // Validación de color fecha
        val date = SimpleDateFormat("yyyy-MM-dd").format(Date())
        val resultComparison = date.compareTo(listItem.v_fecvto.toString())

        // The balance test compares text, not numbers: "12.5" passes because '1' follows '0',
        // while "0.0" itself and "-3.0" ('-' precedes '0') fail.
        if (listItem.v_fecvto != "" && resultComparison >= 0 && pendiente.compareTo("0.0") > 0) {
            Log.i("app-dev-color rojo", listItem.v_fecvto + "," + pendiente)
            expirate_value.value = true
        } else {
            Log.i("app-dev-color azul", listItem.v_fecvto + "," + pendiente)
            expirate_value.value = false
        }

        // With a null street the safe-call chain yields null for every derived part below.
        var calle = listItem.street?.split("|")
        var numExt = calle?.get(1)
        var colon = calle?.get(2)


        var h = calle?.get(0)
        var nuevaCadena: String? = null
        if (h != null) {
            nuevaCadena = h.filter { it.isDigit() }
        }


        var calle2: String? = null
        if (nuevaCadena != null) {
            if (h != null) {
                // Same "#" substitution as in getDetailAcountTest.
                calle2 = if (nuevaCadena.isEmpty()) h else h.replace(nuevaCadena, "#")
            }
        }


        // Kotlin's nullable String plus writes any null part as the text "null".
        var nuevo_final = calle2 + nuevaCadena + numExt


        text_nis.value = listItem.nir
        text_amount.value = "$ "+pendiente
        text_address.value = nuevo_final
        text_pending_payment.value = "$ "+pendiente
        text_due_date.value = fecha_venci
        text_nis.value = listItem.nir
        text_name.value = listItem.name
        text_street_pay.value = listItem.street
        text_Partner.value = listItem.partner
        text_Vkont.value = listItem.vkont
        text_NIS2.value = listItem.nir
        text_vencimiento.value = listItem.vencimiento
        text_NIR2.value = listItem.nir_
        text_vFecvto.value = listItem.v_fecvto
        text_amount_pay.value = listItem.saldo?.toDouble().toString()
        // Cleared, unlike the constant assigned in getDetailAcountTest.
        text_dataGraphic.value = ""

        // Requests a new graph only when the item has a nir; otherwise the graph LiveData keep
        // their previous values.
        listItem.nir?.let { getGraphicValues(it) }


    }

    // METODO PARA SETEAR VALORES DE EN CASOS.
    @RequiresApi(Build.VERSION_CODES.N)
    fun nextMont(listItem: Balances) {

        // Same body as prevMont; the method has no notion of direction and shows whatever item it
        // receives.
        nis_value.value = listItem.nir

        var numero = listItem.saldo?.toDouble()
        val pendiente = numero.toString()

        val formatoOriginal = SimpleDateFormat("yyyy-MM-dd")
        val formatoDeseado = SimpleDateFormat("dd-MMMM-yyyy")
        val formatoccompare = SimpleDateFormat("MMMM-yyyy")


        var fecha_venci = ""
        if (listItem.v_fecvto != "") {
            var fechaDate: Date = formatoOriginal.parse(listItem.v_fecvto)
            fecha_venci = formatoDeseado.format(fechaDate)

            text_due_date.value = fecha_venci
        } else {

            text_due_date.value = ""
        }


        // Validación de color fecha
        val date = SimpleDateFormat("yyyy-MM-dd").format(Date())
        val resultComparison = date.compareTo(listItem.v_fecvto.toString())

        if (listItem.v_fecvto != "" && resultComparison >= 0 && pendiente.compareTo("0.0") > 0) {
            Log.i("app-dev-color rojo", listItem.v_fecvto + "," + pendiente)
            expirate_value.value = true
        } else {
            Log.i("app-dev-color azul", listItem.v_fecvto + "," + pendiente)
            expirate_value.value = false
        }

        var calle = listItem.street?.split("|")
        var numExt = calle?.get(1)
        var colon = calle?.get(2)


        var h = calle?.get(0)
        var nuevaCadena: String? = null
        if (h != null) {
            nuevaCadena = h.filter { it.isDigit() }
        }


        var calle2: String? = null
        if (nuevaCadena != null) {
            if (h != null) {
                calle2 = if (nuevaCadena.isEmpty()) h else h.replace(nuevaCadena, "#")
            }
        }


        var nuevo_final = calle2 + nuevaCadena + numExt


        text_nis.value = listItem.nir
        text_amount.value = "$ "+pendiente
        text_address.value = nuevo_final
        text_pending_payment.value = "$ "+pendiente
        text_due_date.value = fecha_venci
        text_nis.value = listItem.nir
        text_name.value = listItem.name
        text_street_pay.value = listItem.street
        text_Partner.value = listItem.partner
        text_Vkont.value = listItem.vkont
        text_NIS2.value = listItem.nir
        text_vencimiento.value = listItem.vencimiento
        text_NIR2.value = listItem.nir_
        text_vFecvto.value = listItem.v_fecvto
        text_amount_pay.value = listItem.saldo?.toDouble().toString()
        text_dataGraphic.value = ""
        listItem.nir?.let { getGraphicValues(it) }

    }

    /**
     * Lower-cases the email before sending, so mixed-case input is sent the same as lower-case;
     * results arrive asynchronously through the three token LiveData.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun validateTokenUser(userEmail: String, userPass: String, userToken: String) {
        val valueEmail = userEmail.lowercase()

        coroutineScope.launch {

            var validateDeffered =
                SadmApi.retrofitService.postValidateToken(valueEmail, userPass, userToken)

            try {

                var listResult = validateDeffered.await()
                _statusResponseValidateToken.value = listResult.success
                _statusMessageValidateToken.value = listResult.message
                // Stored whenever the call returns, whatever the success flag says.
                _updatedToken.value = listResult.response.data

            } catch (e: Exception) {

                // The failure text gets a "Failure: " prefix, unlike the server's message on
                // success.
                _statusMessageValidateToken.value = "Failure: ${e.message}"
                Log.i("FAILURE VALIDATE TOKEN:", "" + e.message)
                _statusResponseValidateToken.value = false

            }

        }
    }


    /**
     * Loads the user's full balance list and locates the displayed account in it; it relies on
     * text_nis already being set, which init does through getDetailAcountTest.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun getBalances(user: String, token: String) {
        val valor = user.lowercase()

        coroutineScope.launch {
            // Esperar el data
            var getBalances_Sap = SadmApi.retrofitService.getBalances_Sap(valor, token)

            try {
                // Esperar la deferred object
                var list_result = getBalances_Sap.await()

                // find returns the first entry whose nir equals text_nis, or null.
                var number_position = list_result.response.data.find { it.nir == text_nis.value }
                Log.i("app-values", "values por :::::: " + text_nis.value)

                // indexOf(null) gives -1 when no entry is null, so an unmatched nir yields
                // position -1.
                var posi = list_result.response.data.indexOf(number_position)

                posicion_actual.value = posi

                // Subtracting zero leaves the index unchanged, so posicion_actual and listItem
                // carry the same value.
                _listItem.value = posi - 0
                _statusResponse.value = list_result.success
                saldos_amount.value = list_result.response.data
                Log.i("app-dev-graphic", "" + saldos_amount.value.toString())


            } catch (e: Exception) {
                _statusMessage.value = "Failure: ${e.message}"
                Log.i("Carga_values error", "" + e.message)
                _statusResponse.value = false
            }

        }

    }

    /**
     * The date part uses the device's default time zone; insertPagoSAP uses this value both as
     * message ID and as cash point internal ID.
     */
    fun ObtenerIDMnsaje(): String {
        var fecha  = SimpleDateFormat("ddMMyyyy").format(Date())
        var IDMNSJ="APP-$fecha"
        Log.i("app-dev-pay", "*****PAGOOS** IDMNSJ " + IDMNSJ+ "***")
        // ID Mensaje, p. ej. APP-28022023
        return  IDMNSJ;
    }
    // Fecha de creación de mensaje (fecha actual)
    fun DateCreationMnsj():String{
        // The 'Z' is quoted literal text, so the clock time is written in UTC to match it.
        var timeStamp  =  SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss\'Z\'").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
        Log.i("app-dev-pay", "*****PAGOOS** DateCreationmns " + timeStamp + "***")
        return  timeStamp
    }
    // Fecha valor (fecha actual)
    fun  getValueDate( ):String{
        // Uses the default time zone while DateCreationMnsj uses UTC, so near midnight the two
        // dates can differ by a day.
        var valueDate  = SimpleDateFormat("yyyy-MM-dd").format(Date())
        Log.i("app-dev-pay", "*****PAGOOS** ValueDate " + valueDate + "***")
        return  valueDate
    }
    // Grupo de caja
    fun CashPointGroup():String{
        // Produces "AAF-", then ddMMyyyy, then "-001", with the suffix fixed on every call.
        var formateIden  = SimpleDateFormat("ddMMyyyy").format(Date())
        var cashGroup="AAF-$formateIden-001"
        Log.i("app-dev-pay", "*****PAGOOS** CashGroup " + cashGroup + "***")
        return cashGroup
    }

    // Arma el cuerpo del pago y solo lo registra en el log
    @RequiresApi(Build.VERSION_CODES.P)
    private fun insertPagoSAP() {

        // Runs on the main dispatcher after init finishes, assembling the payment fields in the
        // order below.
        coroutineScope.launch {
            Log.i("app-dev-pay", "*****PAGOOS*****")

            // Takes the characters at indices 6 to 8, so nis_value needs at least nine characters;
            // e.g. "0123456789" gives "678". A null nis_value gives null.
            val NIS_ID = nis_value.value?.substring(6, 9)

            Log.i("app-dev-pay", "*****PAGOOS***CONTRATO " + nis_value.value + "**")
            Log.i("app-dev-pay", "*****PAGOOS***CONSECUTIVO " + NIS_ID + "**")
            var IDMnsj="";
            var creationDateMnsj=""
            var cashPointGroupName=""
            var cashPointInternalId=""
            var amountTransaction: String? = ""
            var ValueDate=""
            var IDBusinessSO: String? = ""
            var IDInternalSO: String? = ""

            var ContractAccountRSap: String? = ""

            IDMnsj= ObtenerIDMnsaje()
            creationDateMnsj=DateCreationMnsj()
            cashPointGroupName=CashPointGroup()
            // Reuses the message ID format, so the cash point internal ID equals IDMnsj on the
            // same day.
            cashPointInternalId =ObtenerIDMnsaje()
            amountTransaction= AmountValue.value
            ValueDate=getValueDate()
            // The same partner value fills both the business and the internal identifier.
            IDBusinessSO=InternalId.value
            IDInternalSO=InternalId.value

            ContractAccountRSap = ContractAccountR.value

            // Each !! throws if its value is null; init assigns all four sources from non-null
            // constructor arguments before launching this coroutine.
            var insertPago = insertPaymentSap(IDMnsj, creationDateMnsj,
                "E99", "SADM_1INT",
                cashPointGroupName,cashPointInternalId, amountTransaction!!, ValueDate,
                false,false,IDBusinessSO!!,IDInternalSO!!,ContractAccountRSap!! ,nis_value.value!!)

            Log.i("app-dev-pay", "*****PAGOOS***BODY**** " + insertPago + "**")
        }


    }


    /**
     * When the [ViewModel] is finished, we cancel our coroutine [viewModelJob].
     */
    override fun onCleared() {
        super.onCleared()
        // Cancels every coroutine launched through coroutineScope; a cancelled await throws
        // CancellationException, which the catch (e: Exception) blocks above also catch.
        viewModelJob.cancel()
    }
}
