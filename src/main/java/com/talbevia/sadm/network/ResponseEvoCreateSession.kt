package com.talbevia.sadm.network

import com.squareup.moshi.Json

/**
 * Envelope of CreaSesionEvo: the gateway session of a payment and its page.
 */
data class ResponseEvoCreateSession(
    @Json(name = "success") val success: Boolean,
    @Json(name = "error") val error: Boolean,
    @Json(name = "message") val message: String,
    @Json(name = "Response") val response: ResCreateSession
)
