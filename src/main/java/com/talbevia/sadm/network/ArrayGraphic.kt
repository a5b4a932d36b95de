/*
 * Holds one Moshi-mapped JSON entry: a required Int and a required String.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class ArrayGraphic(
    @Json(name = "cONSUMOField")
    val cONSUMOField: Int,
    @Json(name = "fECHA_FACTURACIONField")
    val fECHA_FACTURACIONField: String
)
