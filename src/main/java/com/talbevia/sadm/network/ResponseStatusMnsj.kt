/*
 * Same success, error and message shape as ResponseSendEmailLatter, but here "Response" is a
 * non-nullable ResStatusMnsjData object.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class ResponseStatusMnsj(
    @Json(name = "success") val success: Boolean,
    @Json(name = "error") val error: Boolean,
    @Json(name = "message") val message: String,
    @Json(name = "Response") val response: ResStatusMnsjData
)
