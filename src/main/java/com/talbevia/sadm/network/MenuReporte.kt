package com.talbevia.sadm.network

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class MenuReporte(
    @Json(name = "IdMenuReporteServicios") val Id_menu: Int,
    @Json(name = "StrDescripcionReportesServicios") val Desc_menu: String,
    @Json(name = "BlnAplicaDireccion") val Direccion_apply: Boolean,
    @Json(name = "BlnAplicaFoto") val Foto_apply: Boolean,
    @Json(name = "BlnAplicaLlamada") val Llamada_apply: Boolean,
    @Json(name = "BlnAplicaMapa") val Mapa_apply: Boolean,
    @Json(name = "BlnAplicaNIS") val Nis_apply: Boolean,
    @Json(name = "BlnAplicaSubMenu") val SubMenu_apply: Boolean,
    @Json(name = "StrTipoDeOrden") val TipoOrden_apply: String
) : Parcelable
