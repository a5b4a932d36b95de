/*
 * Like the registration reply, but "Response" carries all user data, with a separate nullable
 * top-level "data" string.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class ResponseRegistrationUserAllData (
    @Json(name = "success") val success: Boolean,
    @Json(name = "error") val error: Boolean,
    @Json(name = "message")  val message: String,
    @Json(name = "Response") val response: UserRegistrationAllData?,
    @Json(name = "data")  val data: String?
)
