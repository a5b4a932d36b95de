package com.talbevia.sadm.network

import com.squareup.moshi.Json

/**
 * The photos of a report, each a base64 string.
 */
data class ResImagenReportData(
    @Json(name = "data") val data: List<String>
)
