package com.talbevia.sadm.network

import com.squareup.moshi.Json

/**
 * Envelope of SelCalles_SAP700: the streets of one colony.
 */
data class ResponseGetCalles(
    @Json(name = "success") val success: Boolean,
    @Json(name = "error") val error: Boolean,
    @Json(name = "message") val message: String,
    @Json(name = "Response") val response: ResponseSadmCalles
)
