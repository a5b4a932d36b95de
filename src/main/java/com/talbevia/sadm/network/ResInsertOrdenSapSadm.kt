package com.talbevia.sadm.network

import com.squareup.moshi.Json

/**
 * A new service order of a contract: its folio ("-1" when none was made) and return code ("0" is success).
 */
data class ResInsertOrdenSapSadm(
    @Json(name = "folio") val folio: String?,
    @Json(name = "codReturn") val codReturn: String?
)
