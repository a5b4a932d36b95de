/*
 * Reads and writes the single required navigation argument "listOficina", an array of Oficina
 * parcelables, for the office list screen.
 */
package com.talbevia.sadm.paymentCenters

import android.os.Bundle
import androidx.navigation.NavArgs
import com.talbevia.sadm.network.Oficina

data class PaymentCenterListFragmentArgs(val listOficina : Array<Oficina>) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentCenterListFragmentArgs {
            // The bundle needs this class loader to unmarshal the Oficina parcelables.
            bundle.classLoader = PaymentCenterListFragmentArgs::class.java.classLoader
            val __listOficina : Array<Oficina>?
            if (bundle.containsKey("listOficina")) {
                val __array = bundle.getParcelableArray("listOficina")
                __listOficina = if (__array != null ) {
                    // getParcelableArray yields Parcelable elements, so each one is cast into a
                    // typed array, and any element that is not an Oficina throws
                    // ClassCastException.
                    Array<Oficina>(__array.size) {
                        __array[it] as Oficina
                    }
                } else {
                    null
                }
                // A key present with a null value is rejected the same way as a missing key.
                if (__listOficina == null) {
                    throw IllegalArgumentException("Argument \"listOficina\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"listOficina\" is missing and does not have an android:defaultValue")
            }
            return PaymentCenterListFragmentArgs(__listOficina)
        }
    }

    fun toBundle(): Bundle {
        val __result = Bundle()
        // Writes under the same key that fromBundle reads.
        __result.putParcelableArray("listOficina", listOficina)
        return __result
    }
}
