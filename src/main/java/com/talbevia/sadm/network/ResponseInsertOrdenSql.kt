/*
 * Holds an insert reply with success, error and message fields; response is a nullable String, so
 * a null "Response" value is accepted.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class ResponseInsertOrdenSql(
    @Json(name = "success")
    val success : Boolean,
    @Json(name = "error")
    val error: Boolean,
    @Json(name = "message")
    val message: String,
    @Json(name= "Response")
    val response: String?
)
