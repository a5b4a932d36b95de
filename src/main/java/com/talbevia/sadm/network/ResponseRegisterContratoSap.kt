package com.talbevia.sadm.network

import com.squareup.moshi.Json

/**
 * The JSON key "EstatusSQl" must keep its exact casing even though the property is spelled
 * estatusSQL.
 */
data class ResponseRegisterContratoSap(
    @Json(name = "CodFalla") val CodFalla: String,
    @Json(name = "CodRetorno") val codRetorno: String,
    @Json(name = "EstatusSQl")val estatusSQL: Boolean,
    @Json(name = "Mensaje") val Mensaje: String
)
