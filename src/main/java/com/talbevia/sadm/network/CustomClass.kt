/*
 * Holds an id, a name, a set of boolean flags and a tipoOrden_apply string.
 */
package com.talbevia.sadm.network

data class CustomClass(var id: Int=0, var name: String="",val direccion_apply : Boolean,
                       val foto_apply : Boolean,val Llamada_apply:Boolean,val Mapa_apply:Boolean,val nis_apply:Boolean
                        ,val subMenu_apply:Boolean,val tipoOrden_apply:String) {
    /**
     * Returns only name, so text built from the object hides the id and flags, while equals still
     * compares every constructor field.
     */
    override fun toString(): String {
        return name
    }

}
