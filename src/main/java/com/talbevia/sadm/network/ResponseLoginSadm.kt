/*
 * Wraps the UserSignIn payload found under the JSON "data" key.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class ResponseLoginSadm (
    @Json(name = "data")
        val data: UserSignIn
)
