package com.talbevia.sadm.network

import com.squareup.moshi.Json

/**
 * Envelope of GetMenusReporteDeServicio: the report types.
 */
data class ResponseGetMenuReportes(
    @Json(name = "success") val success: Boolean,
    @Json(name = "error") val error: Boolean,
    @Json(name = "message") val message: String,
    @Json(name = "Response") val response: ResponseMenuReportes
)
