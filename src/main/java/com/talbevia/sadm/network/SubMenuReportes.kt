/*
 * Moshi model for one submenu entry: each @Json name carries the server key, and all four fields
 * must be present and non-null.
 */
package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class SubMenuReportes(

    @Json(name="IdMenuReporteServicios")
    val id_menu:Int,

    @Json(name="IdSubMenuReporteServicios")
    val id_SubMenu:Int,

    @Json(name="StrDescripcionSubMenuReporteServicios")
    val desc_SubMenu:String,

    @Json(name="StrTipoDeOrdenSubMenu")
    val tipoOrden_SubMenu:String
)
