package com.talbevia.sadm.network

import com.squareup.moshi.Json

// Se usa para registrar un usuario dentro de la BD

data class UserRegistration(
    @Json(name = "StrNombre") val name: String,
    @Json(name = "StrApellidoPaterno") val lastnameP: String,
    @Json(name = "StrApellidoMaterno") val lastnameM: String,
    @Json(name = "StrEmail") val email: String,
    @Json(name = "StrPassword") val password: String?
)
