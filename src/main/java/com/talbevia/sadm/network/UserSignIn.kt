/*
 * Models a sign-in response read through Moshi; status and message are non-null, while the token
 * and the message and block fields are nullable.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class UserSignIn (
    @Json(name = "Status") val status: Boolean,
    @Json(name = "Mensaje") val message:String,
    @Json(name = "Token") val token:String?,
    @Json(name = "TituloMsg") val tituloMsg:String?,
    @Json(name = "MensajeBlk") val mensajeBlk:String?,
    @Json(name = "MensajeActivo") val mensajeActivo:Boolean?,
    @Json(name = "BloqueoActivo") val bloqueoActivo:Boolean?
)
