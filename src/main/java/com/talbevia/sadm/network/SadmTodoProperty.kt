/*
 * Moshi model with four non-null fields, so decoding fails if any key is missing or null.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class SadmTodoProperty(

    @Json(name = "userId") val userId:Int,
    @Json(name = "id") val id:Int,
    @Json(name = "title") val title:String,
    @Json(name = "completed") val completed:Boolean)
