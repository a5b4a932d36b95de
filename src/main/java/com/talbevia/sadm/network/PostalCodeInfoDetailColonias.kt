/*
 * Maps a JSON object's colonia array into a list of strings.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class PostalCodeInfoDetailColonias(
    @Json(name = "colonia") val colonia: List<String>
)
