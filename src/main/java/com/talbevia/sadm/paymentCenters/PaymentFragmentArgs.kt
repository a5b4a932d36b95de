/*
 * Carries ten string arguments for the payment screen and converts them to and from an Android
 * Bundle. toBundle writes each property under a fixed key, and fromBundle reads the same keys back
 * into a new instance. A missing key falls back to the property default, while a key present with
 * a null value raises IllegalArgumentException. Both methods must use the same key names, or
 * values written by one will come back as defaults from the other.
 */
package com.talbevia.sadm.paymentCenters

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Each default is a two-character string of two double-quote marks, not an empty string, so
 * callers checking isEmpty() on an unset argument get false.
 */
data class PaymentFragmentArgs(
    val name: String = "\"\"",
    val street: String = "\"\"",
    val partner: String = "\"\"",
    val vkont: String = "\"\"",
    val nis: String = "\"\"",
    val vencimiento: String = "\"\"",
    val nir: String = "\"\"",
    val vFecvto: String = "\"\"",
    val saldo: String = "\"\"",
    val dataGraphic :String = "\"\""
) : NavArgs {
    /**
     * Builds a fresh Bundle on each call, so changing the returned Bundle does not affect this
     * instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("name", this.name)
        result.putString("street", this.street)
        result.putString("partner", this.partner)
        result.putString("vkont", this.vkont)
        result.putString("nis", this.nis)
        result.putString("vencimiento", this.vencimiento)
        result.putString("nir", this.nir)
        // The key here is "v_fecvto", not the property name; fromBundle reads the same key, and
        // renaming one side alone would silently lose the value.
        result.putString("v_fecvto", this.vFecvto)
        result.putString("saldo", this.saldo)
        result.putString("dataGraphic", this.dataGraphic)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentFragmentArgs {
            // Sets the class loader the Bundle uses if it has to unparcel its contents before the
            // reads below.
            bundle.setClassLoader(PaymentFragmentArgs::class.java.classLoader)
            // Each argument follows the same three-way rule: key absent gives the default, key
            // with a string gives that string, and key mapped to null throws.
            val __name : String?
            if (bundle.containsKey("name")) {
                __name = bundle.getString("name")
                // containsKey is true even when the stored value is null, so this check catches an
                // explicit null that the non-null property cannot hold.
                if (__name == null) {
                    throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Matches the constructor default exactly, so an empty Bundle gives an object
                // equal to PaymentFragmentArgs().
                __name = "\"\""
            }
            val __street : String?
            if (bundle.containsKey("street")) {
                __street = bundle.getString("street")
                if (__street == null) {
                    throw IllegalArgumentException("Argument \"street\" is marked as non-null but was passed a null value.")
                }
            } else {
                __street = "\"\""
            }
            val __partner : String?
            if (bundle.containsKey("partner")) {
                __partner = bundle.getString("partner")
                if (__partner == null) {
                    throw IllegalArgumentException("Argument \"partner\" is marked as non-null but was passed a null value.")
                }
            } else {
                __partner = "\"\""

            }
            val __vkont : String?
            if (bundle.containsKey("vkont")) {
                __vkont = bundle.getString("vkont")
                if (__vkont == null) {
                    throw IllegalArgumentException("Argument \"vkont\" is marked as non-null but was passed a null value.")
                }
            } else {
                __vkont = "\"\""
            }
            val __nis : String?
            if (bundle.containsKey("nis")) {
                __nis = bundle.getString("nis")
                if (__nis == null) {
                    throw IllegalArgumentException("Argument \"nis\" is marked as non-null but was passed a null value.")
                }
            } else {
                __nis = "\"\""
            }
            val __vencimiento : String?
            if (bundle.containsKey("vencimiento")) {
                __vencimiento = bundle.getString("vencimiento")
                if (__vencimiento == null) {
                    throw IllegalArgumentException("Argument \"vencimiento\" is marked as non-null but was passed a null value.")
                }
            } else {
                __vencimiento = "\"\""
            }
            val __nir : String?
            if (bundle.containsKey("nir")) {
                __nir = bundle.getString("nir")
                if (__nir == null) {
                    throw IllegalArgumentException("Argument \"nir\" is marked as non-null but was passed a null value.")
                }
            } else {
                __nir = "\"\""
            }
            // Read under "v_fecvto" to match toBundle, even though the property is vFecvto.
            val __vFecvto : String?
            if (bundle.containsKey("v_fecvto")) {
                __vFecvto = bundle.getString("v_fecvto")
                if (__vFecvto == null) {
                    throw IllegalArgumentException("Argument \"v_fecvto\" is marked as non-null but was passed a null value.")
                }
            } else {
                __vFecvto = "\"\""
            }

            val __saldo : String?
            if (bundle.containsKey("saldo")) {
                __saldo = bundle.getString("saldo")
                if (__saldo == null) {
                    throw IllegalArgumentException("Argument \"saldo\" is marked as non-null but was passed a null value.")
                }
            } else {
                __saldo = "\"\""
            }


            val __dataGraphic : String?
            if (bundle.containsKey("dataGraphic")) {
                __dataGraphic = bundle.getString("dataGraphic")
                if (__dataGraphic == null) {
                    throw IllegalArgumentException("Argument \"dataGraphic\" is marked as non-null but was passed a null value.")
                }
            } else {
                __dataGraphic = "\"\""
            }

            // Arguments are positional and must follow the declared property order; swapping two
            // of them would compile and put the values in the wrong fields.
            return PaymentFragmentArgs(__name, __street, __partner, __vkont, __nis, __vencimiento, __nir, __vFecvto,__saldo,__dataGraphic)
        }
    }

}
