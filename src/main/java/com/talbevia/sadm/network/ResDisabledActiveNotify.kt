package com.talbevia.sadm.network

import com.squareup.moshi.Json

/**
 * Whether notifications are on after the change.
 */
data class ResDisabledActiveNotify(
    @Json(name = "NotificacionesActivadas") val notificacionesActivadas: Boolean?
)
