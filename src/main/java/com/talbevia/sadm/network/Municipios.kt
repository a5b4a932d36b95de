/*
 * Pairs an Int COD_DEPTO with a String NOM_DEPTO, decoded by Moshi and made Parcelable for passing
 * between Android components.
 */
package com.talbevia.sadm.network

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Municipios(@Json(name="COD_DEPTO") val COD_DEPTO: Int,
                      @Json(name="NOM_DEPTO") val NOM_DEPTO: String): Parcelable
