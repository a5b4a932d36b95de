/*
 * Moshi maps two string properties from JSON keys that start with a lowercase letter.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class ResponseSadmChange(
    @Json(name = "cONTRATOField") val CONTRATOField: String,
    @Json(name = "cOD_RETField") val COD_RETField: String
)
