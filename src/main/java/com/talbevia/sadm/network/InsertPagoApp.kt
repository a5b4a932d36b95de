/*
 * Nine String fields that Moshi reads and writes under the JSON keys set by each @Json annotation.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

/**
 * P_monto and both P_fecha values stay plain Strings, so no number or date parsing happens here.
 */
data class InsertPagoApp(
    @Json(name = "P_email") val pemail: String,
    @Json(name = "P_monto") val pmonto: String,
    @Json(name = "P_nis_rad")val pnisrad: String,
    @Json(name = "P_referencia") val preferencia: String,
    @Json(name = "P_mensaje") val pmensaje: String,
    @Json(name = "P_fecha_fact") val pfechafact: String,
    @Json(name = "P_fecha_vcto") val pfechavcto: String,
    @Json(name = "InterlocutorComercial") val InterlocutorComercial: String,
    @Json(name = "CuentaContrato") val CuentaContrato: String
)
