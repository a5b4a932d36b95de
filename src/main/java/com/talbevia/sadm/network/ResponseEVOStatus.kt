package com.talbevia.sadm.network

import com.squareup.moshi.Json

/**
 * Envelope of RetrivePagos: the state of a payment at the gateway; the result may be absent.
 */
data class ResponseEVOStatus(
    @Json(name = "success") val success: Boolean,
    @Json(name = "error") val error: Boolean,
    @Json(name = "message") val message: String,
    @Json(name = "Response") val response: ResStatusEVO?
)
