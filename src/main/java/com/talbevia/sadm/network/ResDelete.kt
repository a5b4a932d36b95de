/*
 * Has the same shape as ResChangeStatusInvoice, but its Response key holds a ResDeleteContrato.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class ResDelete(
    @Json(name = "success") val success: Boolean,
    @Json(name = "error") val error: Boolean,
    @Json(name = "message") val message: String,
    @Json(name = "Response") val response: ResDeleteContrato
)
