package com.talbevia.sadm.network

import com.squareup.moshi.Json

/**
 * Envelope of GetImagenesReporteOperativo: the photos of one report; the list may be absent.
 */
data class ResponseGetImagenReport(
    @Json(name = "success") val success: Boolean,
    @Json(name = "error") val error: Boolean,
    @Json(name = "message") val message: String,
    @Json(name = "Response") val response: ResImagenReportData?
)
