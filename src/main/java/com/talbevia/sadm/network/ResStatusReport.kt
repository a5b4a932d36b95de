/*
 * Moshi envelope with success, error and message fields, and the ResStatusR wrapper under the
 * capitalised "Response" key.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class ResStatusReport(
    @Json(name = "success") val success: Boolean,
    @Json(name = "error") val error: Boolean,
    @Json(name = "message") val message: String,
    @Json(name = "Response") val response: ResStatusR
)
