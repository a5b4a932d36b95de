package com.talbevia.sadm.network

import com.squareup.moshi.Json

/**
 * Envelope of RegistrarContrato700_SAP: the outcome of linking a contract to the user.
 */
data class ResRegisterContrato(
    @Json(name = "success") val success: Boolean,
    @Json(name = "error") val error: Boolean,
    @Json(name = "message") val message: String,
    @Json(name = "Response") val response: ResponseRegisterContrato
)
