/*
 * Holds ten String values that Moshi reads and writes under the JSON keys given by each @Json
 * annotation.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

/**
 * Keys are matched exactly, so the mixed v_, P_ and camelCase spellings must match the JSON on the
 * other side.
 */
data class InsertServPagoAppSql(
    @Json(name = "v_nis_rad") val v_nis_rad: String,
    @Json(name = "v_sec_rec") val v_sec_rec: String,
    @Json(name = "v_f_fact") val v_f_fact: String,
    @Json(name = "v_sec_nis") val v_sec_nis: String,
    @Json(name = "v_f_vcto") val v_f_vcto: String,
    @Json(name = "v_importe") val v_importe: String,
    @Json(name = "v_referencia") val v_referencia: String,
    @Json(name = "email") val Email: String,
    @Json(name = "P_Direccion") val P_Direccion: String,
    @Json(name = "authorizationId") val authorizationId: String,
)
