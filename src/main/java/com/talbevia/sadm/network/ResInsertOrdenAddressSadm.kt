package com.talbevia.sadm.network

import com.squareup.moshi.Json

/**
 * A new service order at an address: its folio ("-1" when none was made) and return code ("0" is success).
 */
data class ResInsertOrdenAddressSadm(
    @Json(name = "folio") val folio: String?,
    @Json(name = "codReturn") val codReturn: String?
)
