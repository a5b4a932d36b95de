package com.talbevia.sadm.network

import com.squareup.moshi.Json

/**
 * Unlike the payment reply, every field here is declared non-nullable.
 */
data class ResponseRecoveryPass(
    @Json(name = "success") val success : Boolean,
    @Json(name = "error") val error : Boolean,
    @Json(name = "message") val message : String,
    @Json(name = "Response") val response : Int
)
