/*
 * Uses the common status fields, but "Response" is a plain integer rather than an object.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class ResponseRestPassUser (
    @Json(name = "success") val success: Boolean,
    @Json(name = "error") val error: Boolean,
    @Json(name = "message")  val message: String,
    @Json(name = "Response") val response: Int
)
