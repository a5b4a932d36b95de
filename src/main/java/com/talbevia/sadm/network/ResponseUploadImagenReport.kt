package com.talbevia.sadm.network

import com.squareup.moshi.Json

/**
 * Envelope of PostImagenesReporteSql, which stores the photos of a report.
 */
data class ResponseUploadImagenReport(
    @Json(name = "success") val success: Boolean,
    @Json(name = "error") val error: Boolean,
    @Json(name = "message") val message: String
)
