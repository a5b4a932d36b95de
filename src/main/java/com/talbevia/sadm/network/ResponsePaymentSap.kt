/*
 * Moshi model for a payment reply: success and error flags, a message, and a nested result.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class ResponsePaymentSap(
    @Json(name = "success") val success : Boolean?,
    @Json(name = "error") val error : Boolean?,
    @Json(name = "message") val message : String?,
    @Json(name = "Response") val response : ResPaymentSap?
)
