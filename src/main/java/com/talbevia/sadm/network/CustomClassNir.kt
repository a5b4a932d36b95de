/*
 * Holds a string id, a name and address parts; toString returns only the name.
 */
package com.talbevia.sadm.network

data class CustomClassNir(var id: String="", var name: String="",val nir:String,val city:String
                          ,val colony:String,val street:String,val numExt:String) {
    override fun toString(): String {
        return name
    }

}
