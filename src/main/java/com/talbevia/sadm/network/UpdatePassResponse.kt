/*
 * Moshi model for a message and a status flag, and both must be present in the JSON.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class UpdatePassResponse (
    @Json(name = "Mensaje") val mensaje:String,
    @Json(name = "Estatus") val Estatus:Boolean
    )
