/*
 * Ties a named entry to an Id_menu value; toString returns only the name.
 */
package com.talbevia.sadm.network

data class CustomClassSubMenu(var id: Int=0, var name: String="",val Id_menu : Int,
                       val tipoOrden_SubMenu:String) {
    override fun toString(): String {
        return name
    }

}
