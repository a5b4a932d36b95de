/*
 * Maps the reply's Spanish JSON keys onto English properties: a result flag, a message text and
 * whether notifications are enabled.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class DataRegisterTokenFCM(
    @Json(name = "Respuesta")
    val answer: Boolean,
    @Json(name = "Mensaje")
    val message: String,
    @Json(name = "NotificacionesActivadas")
    val isEnableNotifications: Boolean
)
