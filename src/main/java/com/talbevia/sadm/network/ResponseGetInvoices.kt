package com.talbevia.sadm.network

import com.squareup.moshi.Json

/**
 * Envelope of SelFacturas: the invoice periods of one contract with their PDF and XML links.
 */
data class ResponseGetInvoices(
    @Json(name = "success") val success: Boolean,
    @Json(name = "error") val error: Boolean,
    @Json(name = "message") val message: String,
    @Json(name = "Response") val response: ResponseSadmInvoices
)
