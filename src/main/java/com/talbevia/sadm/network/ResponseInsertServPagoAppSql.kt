/*
 * Holds an insert reply that carries only success, error and message fields, with no payload.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class ResponseInsertServPagoAppSql(
    @Json(name = "success")
        val success: Boolean,
    @Json(name = "error")
        val error: Boolean,
    @Json(name = "message")
        val message: String
)
