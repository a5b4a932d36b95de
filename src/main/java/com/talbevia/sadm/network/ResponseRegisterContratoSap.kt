package com.talbevia.sadm.network

import com.squareup.moshi.Json

/**
 * The JSON key "EstatusSQl" must keep its exact casing even though the property is spelled
 * EstatusSQL.
 */
data class ResponseRegisterContratoSap(
    @Json(name = "CodFalla") val CodFalla: String,
    @Json(name = "CodRetorno") val CodRetorno: String,
    @Json(name = "EstatusSQl")val EstatusSQL: Boolean,
    @Json(name = "Mensaje") val Mensaje: String
)
