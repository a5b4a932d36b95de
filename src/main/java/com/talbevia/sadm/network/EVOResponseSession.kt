/*
 * Maps a session response's REF, idReference and SuccessIndicator keys to three non-nullable
 * string properties.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class EVOResponseSession (
    @Json(name = "REF")
    val ref: String,
    @Json(name = "idReference")
    val idReferece: String,
    @Json(name = "SuccessIndicator")
    val successIndicator:String
        )
