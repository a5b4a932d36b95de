package com.talbevia.sadm.network

import com.squareup.moshi.Json

/**
 * Envelope of UpdateReferenciaSQL, which records the outcome of a payment.
 */
data class ResponseUpdatePagoApp(
    @Json(name = "success") val success: Boolean,
    @Json(name = "error") val error: Boolean,
    @Json(name = "message") val message: String
)
