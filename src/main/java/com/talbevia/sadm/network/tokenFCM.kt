/*
 * Wraps one non-null String under the JSON key "_TokenFCM" for Moshi.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class tokenFCM (
    @Json(name = "_TokenFCM") val _TokenFCM: String

    )
