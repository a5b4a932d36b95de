/*
 * Every field is nullable, so Moshi leaves any absent gatewayEntryPoint, merchant, response,
 * result or transaction key as null instead of failing.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class ResDataEVO(
    @Json(name = "gatewayEntryPoint") val gatewayEntryPoint: String?,
    @Json(name = "merchant") val merchant: String?,
    @Json(name = "response") val response: ResponseEVO?,
    @Json(name = "result") val result: String?,
    @Json(name = "transaction") val transaction: TransactionValuesEvo?
)
