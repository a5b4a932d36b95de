package com.talbevia.sadm.network

data class CustomClass(var id: Int=0, var name: String="",val Direccion_apply : Boolean,
                       val Foto_apply : Boolean,val Llamada_apply:Boolean,val Mapa_apply:Boolean,val Nis_apply:Boolean
                        ,val SubMenu_apply:Boolean,val TipoOrden_apply:String) {
    /**
     * Replaces the generated data-class text, so printing shows only name.
     */
    override fun toString(): String {
        return name
    }

}
