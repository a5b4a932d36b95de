package com.talbevia.sadm.network

import com.squareup.moshi.Json

/**
 * The @Json names are the wire keys; EX_RETORNOField is read as a String.
 */
data class ValuesData (
    @Json(name = "eX_CONSUMOField") val EX_CONSUMOField: List<ArrayGraphic>,
    @Json(name = "eX_RETORNOField") val EX_RETORNOField:String
)
