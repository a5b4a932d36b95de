/*
 * Holds a decoded user-data reply: success, error and message fields wrap a DataResponseUserData
 * read from "Response", a key that must match the JSON's capital letter exactly.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class ResponseGetUserData (
    @Json(name = "success")
        val success: Boolean,
    @Json(name = "error")
        val error: Boolean,
    @Json(name = "message")
        val message: String,
    @Json(name= "Response")
        val response: DataResponseUserData


)
