/*
 * Holds a Moshi-decoded result with two Boolean flags and a nullable Contrato, so callers must
 * handle its null case; unlike its neighbours, it is not Parcelable.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class ObjectResStatus(@Json(name = "Contrato") val Contrato : String?,
                           @Json(name = "EnvioCorreo") val envioCorreo: Boolean,
                           @Json(name = "EnvioDomicilio") val envioDomicilio: Boolean)
