/*
 * Moshi envelope with success and error flags and a message, carrying ResViasEnvioFactData under
 * the capitalised "Response" key.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class ResViasEnvioFact(
    @Json(name = "success") val success: Boolean,
    @Json(name = "error") val error: Boolean,
    @Json(name = "message") val message: String,
    @Json(name = "Response") val response: ResViasEnvioFactData
)
