/*
 * Moshi writes each property under the key in its @Json annotation, so p_tipo goes out as Campo;
 * only InterlocutorComercial and CuentaContrato must be non-null.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class RequestUpdatePagoApp(
    @Json(name = "Mensaje") val p_mensaje: String?,
    @Json(name = "Referencia") val p_refencia: String?,
    @Json(name = "Campo") val p_tipo: String?,
    @Json(name = "InterlocutorComercial") val p_internalId: String,
    @Json(name = "CuentaContrato") val p_contractAccount: String
)
