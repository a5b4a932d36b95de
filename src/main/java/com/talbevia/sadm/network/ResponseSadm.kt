/*
 * Envelope that nests a single UserRegistration under the JSON key "data".
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class ResponseSadm (
    @Json(name = "data") val data: UserRegistration
)
