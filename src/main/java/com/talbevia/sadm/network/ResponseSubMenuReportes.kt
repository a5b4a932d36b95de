/*
 * Moshi model that unwraps the JSON "data" array into a list of SubMenuReportes.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class ResponseSubMenuReportes(
    @Json(name = "data") val data: List<SubMenuReportes>
)
