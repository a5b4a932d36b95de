package com.talbevia.sadm.network

import com.squareup.moshi.Json

/**
 * Envelope of PostActualizaPassword: the outcome of changing the password.
 */
data class ResponseUpdatePass(
    @Json(name = "success") val success: Boolean,
    @Json(name = "error") val error: Boolean,
    @Json(name = "message") val message: String,
    @Json(name = "Response") val response: ResUpdatePassData
)
