/*
 * Holds one user's full record as decoded by Moshi, which maps each server JSON key named in @Json
 * onto a Kotlin property covering address, phone, names, email, user id, sex and birth date.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

/**
 * Moshi reads the JSON value for StrColonia and StrCiudad as numbers and for IntCodigoPostal as a
 * string, so the payload must send those types as declared here.
 */
data class UserAllData(
    @Json(name = "IdUserData") val id_user_data: Int,
    @Json(name = "StrCalle") val street: String,
    @Json(name = "StrNumeroExterior") val numExt: String,
    @Json(name = "StrNumeroInterior") val numInt: String,
    @Json(name = "IntCodigoPostal") val postalCode: String,
    @Json(name = "StrColonia") val colony: Int,
    @Json(name = "StrCiudad") val city: Int,
    @Json(name = "StrEstado") val state: String,
    @Json(name = "StrPais") val pais: String,
    @Json(name = "StrTelefono") val phone: String,
    @Json(name = "StrNombre") val name: String,
    @Json(name = "StrApellidoPaterno") val lastnameP: String,
    @Json(name = "StrApellidoMaterno") val lastnameM: String,
    @Json(name = "StrEmail") val email: String,
    @Json(name = "IdUsuario") val id_user: String,
    @Json(name = "StrSexo") val gener: String,
    @Json(name = "DtmFechaNacimiento") val borndate: String
)
