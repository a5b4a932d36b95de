/*
 * Holds success and error flags plus a message, with the nested ResStatusInvoiceSap mapped to the
 * capitalized Response key.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class ResChangeStatusInvoice(
    @Json(name = "success") val success: Boolean,
    @Json(name = "error") val error: Boolean,
    @Json(name = "message") val message: String,
    @Json(name = "Response") val response: ResStatusInvoiceSap
)
