package com.talbevia.sadm.network

import com.squareup.moshi.Json

/**
 * Envelope of ValidaToken; "data" holds the renewed token.
 */
data class ResponseValidateToken(
    @Json(name = "success") val success: Boolean,
    @Json(name = "error") val error: Boolean,
    @Json(name = "message") val message: String,
    @Json(name = "Response") val response: ResStatusInvoice
)
