package com.talbevia.sadm.network

import com.squareup.moshi.Json

/**
 * Property names mirror the wire keys exactly; eX_RETORNOField is read as a String.
 */
data class ValuesData (
    @Json(name = "eX_CONSUMOField") val eX_CONSUMOField: List<ArrayGraphic>,
    @Json(name = "eX_RETORNOField") val eX_RETORNOField:String
)
