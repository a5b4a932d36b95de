package com.talbevia.sadm.network

import com.squareup.moshi.Json

/**
 * Envelope of InsertPagoAppSQLLog, which records a payment reference.
 */
data class ResInsertRefSQLlog(
    @Json(name = "success") val success: Boolean,
    @Json(name = "error") val error: Boolean,
    @Json(name = "message") val message: String,
    @Json(name = "Response") val response: ResponseSqlLog
)
