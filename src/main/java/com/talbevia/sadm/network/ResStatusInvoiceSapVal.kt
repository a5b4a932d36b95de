/*
 * Moshi envelope with success and error flags, a message, and a StatusInvoiceSap under the
 * capitalised "Response" key, since key names must match exactly.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class ResStatusInvoiceSapVal(
    @Json(name = "success") val success: Boolean,
    @Json(name = "error") val error: Boolean,
    @Json(name = "message") val message: String,
    @Json(name = "Response") val response: StatusInvoiceSap
)
