package com.talbevia.sadm.network

import com.squareup.moshi.Json

/**
 * Envelope of GetOrdenesSQL: the user's service orders; the list may be absent.
 */
data class ResponseGetOrdenes(
    @Json(name = "success") val success: Boolean,
    @Json(name = "error") val error: Boolean,
    @Json(name = "message") val message: String,
    @Json(name = "Response") val response: ResponseSadmGetOrdenes?
)
