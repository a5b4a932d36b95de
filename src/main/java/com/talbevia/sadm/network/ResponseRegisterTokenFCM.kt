/*
 * Moshi model of the token-registration reply: three status fields plus a nested payload under the
 * capitalized key "Response".
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class ResponseRegisterTokenFCM (
    @Json(name = "success") val success: Boolean,
    @Json(name = "error") val error: Boolean,
    @Json(name = "message")  val message: String,
    @Json(name = "Response") val response: ResponseDataRegisterTokenFCM
)
