/*
 * Moshi model pairing a boolean "Respuesta" result with its "Mensaje" text.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class ResponseSqlLogPagos(
    @Json(name = "Respuesta") val Respuesta: Boolean,
    @Json(name = "Mensaje") val Mensaje: String
)
