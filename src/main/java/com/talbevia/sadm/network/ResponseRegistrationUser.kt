/*
 * Moshi model of a registration reply whose nullable "Response" wraps the user under "data".
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class ResponseRegistrationUser (
    @Json(name = "success") val success: Boolean,
    @Json(name = "error") val error: Boolean,
    @Json(name = "message")  val message: String,
    @Json(name = "Response") val response: ResponseSadm?
)
