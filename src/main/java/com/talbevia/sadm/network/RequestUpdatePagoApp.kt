package com.talbevia.sadm.network

import com.squareup.moshi.Json

/**
 * The last two properties are sent under the JSON keys InterlocutorComercial and CuentaContrato.
 */
data class RequestUpdatePagoApp(
    @Json(name = "Mensaje") val Mensaje: String,
    @Json(name = "Referencia") val Referencia: String,
    @Json(name = "Campo") val Campo: String,
    @Json(name = "InterlocutorComercial") val DebtorInternalID: String,
    @Json(name = "CuentaContrato") val ContractAccountReferenceID: String
)
