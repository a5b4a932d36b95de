/*
 * Holds a user's registration details for Moshi, whose @Json annotations map each property to a
 * Spanish wire key while Kotlin code uses the property names.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

/**
 * Every field is a String, including postal code, phone and birth date, so numbers and dates
 * travel as text in whatever format the caller supplies.
 */
data class UserRegistrationAllData (
    @Json(name = "Nombre") val name:String,
    @Json(name = "ApellidoPaterno") val lastnameP:String,
    @Json(name = "ApellidoMaterno") val lastnameM:String,
    @Json(name = "Email") val email:String,
    @Json(name = "CP") val postalCode: String,
    @Json(name = "Ciudad") val city:String,
    @Json(name = "Colonia") val colony:String,
    @Json(name = "Calle") val street:String,
    @Json(name = "NumeroExterior") val numExt:String,
    @Json(name = "NumeroInterior") val numInt:String,
    @Json(name = "Celular") val phone:String,
    @Json(name = "FechaNacimiento") val dateborn:String,
    @Json(name = "Sexo") val gener:String
)
