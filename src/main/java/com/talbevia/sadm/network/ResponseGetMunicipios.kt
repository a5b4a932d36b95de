package com.talbevia.sadm.network

import com.squareup.moshi.Json

/**
 * Envelope of SelMunicipios_SAP700: the municipalities.
 */
data class ResponseGetMunicipios(
    @Json(name = "success") val success: Boolean,
    @Json(name = "error") val error: Boolean,
    @Json(name = "message") val message: String,
    @Json(name = "Response") val response: ResponseSadmMunicipios
)
