package com.talbevia.sadm.network

import com.squareup.moshi.Json

/**
 * Envelope of SelColonias_SAP700: the colonies of one municipality.
 */
data class ResponseGetColonias(
    @Json(name = "success") val success: Boolean,
    @Json(name = "error") val error: Boolean,
    @Json(name = "message") val message: String,
    @Json(name = "Response") val response: ResponseSadmColonias
)
