/*
 * Pairs an id with a name; toString yields only the name.
 */
package com.talbevia.sadm.network

data class CustomClassMpio(var id: Int=0, var name: String="") {
    override fun toString(): String {
        return name
    }

}
