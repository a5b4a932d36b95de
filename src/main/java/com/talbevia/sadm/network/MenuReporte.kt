/*
 * Holds one report menu entry that Moshi decodes from JSON; @Parcelize lets it travel between
 * Android components in a Parcel.
 */
package com.talbevia.sadm.network

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class MenuReporte(
    @Json(name = "IdMenuReporteServicios") val id_menu: Int,
    @Json(name = "StrDescripcionReportesServicios") val desc_menu: String,
    @Json(name = "BlnAplicaDireccion") val direccion_apply: Boolean,
    @Json(name = "BlnAplicaFoto") val foto_apply: Boolean,
    @Json(name = "BlnAplicaLlamada") val llamada_apply: Boolean,
    @Json(name = "BlnAplicaMapa") val mapa_apply: Boolean,
    @Json(name = "BlnAplicaNIS") val nis_apply: Boolean,
    @Json(name = "BlnAplicaSubMenu") val subMenu_apply: Boolean,
    @Json(name = "StrTipoDeOrden") val tipoOrden_apply: String
) : Parcelable
