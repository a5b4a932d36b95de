/*
 * Moshi model for a reply with success and error flags, a message, and a nullable integer under
 * the capitalized "Response" key.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class ResponseSendEmailLatter(
    @Json(name = "success") val success: Boolean,
    @Json(name = "error") val error: Boolean,
    @Json(name = "message") val message: String,
    @Json(name ="Response") val response: Int? = null
)
