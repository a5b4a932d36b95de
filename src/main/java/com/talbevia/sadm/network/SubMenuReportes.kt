package com.talbevia.sadm.network

import com.squareup.moshi.Json

data class SubMenuReportes(

    @Json(name="IdMenuReporteServicios")
    val Id_menu:Int,

    @Json(name="IdSubMenuReporteServicios")
    val Id_SubMenu:Int,

    @Json(name="StrDescripcionSubMenuReporteServicios")
    val Desc_SubMenu:String,

    @Json(name="StrTipoDeOrdenSubMenu")
    val TipoOrden_SubMenu:String
)
