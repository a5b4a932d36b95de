/*
 * Carries email, token and platform strings under capitalized JSON keys for Moshi.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class RegisterTokenFCM(
    @Json(name = "Email") val email :String,
    @Json(name = "Token") val token :String,
    @Json(name = "Plataforma") val platform :String
)
