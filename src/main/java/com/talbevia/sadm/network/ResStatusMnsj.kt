/*
 * Maps five capitalised JSON keys onto Kotlin properties with different names; for example,
 * BloqueoActivo fills mnsjType.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class ResStatusMnsj(
    @Json(name = "Id")
    val id_mnsj : Int,
    @Json(name = "MensajeActivo")
    val mnsjActive : Boolean,
    @Json(name = "BloqueoActivo")
    val mnsjType : Boolean,
    @Json(name = "TituloMsg")
    val mnsjTittle : String,
    @Json(name = "Mensaje")
    val mnsjBody : String
)
