/*
 * Pairs an id with a name; toString yields only the name.
 */
package com.talbevia.sadm.network

data class CustomClassCalles(var id: Int=0, var name: String="") {
    override fun toString(): String {
        return name
    }

}
