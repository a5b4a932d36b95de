/*
 * Moshi model for one order record as the server returns it: who registered it and when, the
 * street address, coordinates, who attended it and when, status, comments, order number, type and
 * state, municipality and a mail flag. Each @Json name must match its JSON key exactly, since
 * several Kotlin names (numOS, tipoOS, estadoOS) differ from their keys.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

/**
 * Every field is nullable, so a missing or null key becomes null. Latitud and Longitud arrive as
 * strings, so callers must parse them before using them as numbers.
 */
data class ResponseOrdenes (
    @Json(name = "Folio") val Folio : Int?,
    @Json(name = "Fecha_de_Registro") val Fecha_de_Registro : String?,
    @Json(name = "Hora_de_Registro") val Hora_de_Registro : String?,
    @Json(name = "Usuario_que_Registra") val Usuario_que_Registra : String?,
    @Json(name = "Correo") val Correo : String?,
    @Json(name = "Calle") val Calle : String?,
    @Json(name = "Numero") val Numero : String?,
    @Json(name = "Colonia") val Colonia : String?,
    @Json(name = "Codigo_postal") val Codigo_postal : String?,
    @Json(name = "Referencias") val Referencias : String?,
    @Json(name = "Comentarios_Adicionales") val Comentarios_Adicionales : String?,
    @Json(name = "Latitud") val Latitud : String?,
    @Json(name = "Longitud") val Longitud : String?,
    @Json(name = "Fecha_que_se_atendio") val Fecha_que_se_atendio : String?,
    @Json(name = "Hora_que_se_atendio") val Hora_que_se_atendio : String?,
    @Json(name = "Usuario_que_atendio") val Usuario_que_atendio : String?,
    @Json(name = "Estatus") val Estatus : String?,
    @Json(name = "Comentarios") val Comentarios : String?,
    @Json(name = "NumOS") val numOS : String?,
    @Json(name = "TipoOS") val tipoOS : String?,
    @Json(name = "EstadoOS") val estadoOS : String?,
    @Json(name = "Municipio") val Municipio : String?,
    @Json(name = "FlagCorreo") val FlagCorreo : Int?
)
