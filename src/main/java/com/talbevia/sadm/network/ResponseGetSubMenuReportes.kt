/*
 * Holds a decoded submenu reply: success and error flags, a message, and a ResponseSubMenuReportes
 * payload read from the capitalised "Response" key.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class ResponseGetSubMenuReportes(
    @Json(name = "success") val success: Boolean,
    @Json(name = "error") val error: Boolean,
    @Json(name = "message") val message: String,
    @Json(name = "Response") val response: ResponseSubMenuReportes
)
