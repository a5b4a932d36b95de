/*
 * Moshi model that unwraps the JSON "data" array into a list of Colonias.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class ResponseSadmColonias(@Json(name = "data") val data: List<Colonias>)
