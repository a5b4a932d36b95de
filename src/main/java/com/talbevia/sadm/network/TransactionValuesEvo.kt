/*
 * Moshi model for a transaction; all fields are nullable, so missing keys decode as null, and the
 * amount key lands in RB.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class TransactionValuesEvo (
    @Json(name = "amount")
    val RB: String?,

    @Json(name = "authorizationCode")
    val authorizationCode: String?,

    @Json(name = "id")
    val id: String?,

    @Json(name = "receipt")
    val receipt: String?,

    @Json(name = "type")
    val type: String?
)
