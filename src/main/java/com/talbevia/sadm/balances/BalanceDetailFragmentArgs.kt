/*
 * Carries ten text arguments to a balance detail screen through Android Navigation by packing them
 * into a Bundle and unpacking them again. The caller's side builds an instance and calls toBundle;
 * the receiving side calls fromBundle on the Bundle it gets. The two methods share one key per
 * property, and the key, not the property name, is what links them. Every value is a non-null
 * String, so a round trip returns an equal instance.
 */
package com.talbevia.sadm.balances

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Each property defaults to a text of two double-quote characters, not to an empty string;
 * fromBundle repeats the same default literal, so a changed default must be changed in both
 * places.
 */
data class BalanceDetailFragmentArgs(
    val name: String = "\"\"",
    val street: String = "\"\"",
    val partner: String = "\"\"",
    val vkont: String = "\"\"",
    val nis: String = "\"\"",
    val vencimiento : String = "\"\"",
    val nir: String = "\"\"",
    val vFecvto: String = "\"\"",
    val saldo: String = "\"\"",
    val dataGraphic : String = "\"\""
) : NavArgs {
    /**
     * Writes all ten properties, none of which can be null, each under its own key; vFecvto is
     * stored under "v_fecvto", so its key must stay identical to the one fromBundle reads.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("name", this.name)
        result.putString("street", this.street)
        result.putString("partner", this.partner)
        result.putString("vkont", this.vkont)
        result.putString("nis", this.nis)
        result.putString("vencimiento",this.vencimiento)
        result.putString("nir", this.nir)
        result.putString("v_fecvto", this.vFecvto)
        result.putString("saldo", this.saldo)
        result.putString("dataGraphic",this.dataGraphic)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BalanceDetailFragmentArgs {
            // Sets the class loader the Bundle uses when it unparcels its contents, before any
            // value is read.
            bundle.classLoader = BalanceDetailFragmentArgs::class.java.classLoader
            val __name : String
            // Each block below follows the same rule: a missing key falls back to the default,
            // while a key present but mapped to null throws. For example, a Bundle with no "name"
            // entry yields the two-quote default, and one holding "name" with a null value raises
            // IllegalArgumentException.
            if (bundle.containsKey("name")) {
                __name = bundle.getString("name")
                    ?: throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
            } else {
                __name = "\"\""
            }
            val __street : String
            if (bundle.containsKey("street")) {
                __street = bundle.getString("street")
                    ?: throw IllegalArgumentException("Argument \"street\" is marked as non-null but was passed a null value.")
            } else {
                __street = "\"\""
            }
            val __partner : String
            if (bundle.containsKey("partner")) {
                __partner = bundle.getString("partner")
                    ?: throw IllegalArgumentException("Argument \"partner\" is marked as non-null but was passed a null value.")
            } else {
                __partner = "\"\""
            }
            val __vkont : String
            if (bundle.containsKey("vkont")) {
                __vkont = bundle.getString("vkont")
                    ?: throw IllegalArgumentException("Argument \"vkont\" is marked as non-null but was passed a null value.")
            } else {
                __vkont = "\"\""
            }
            val __nis : String
            if (bundle.containsKey("nis")) {
                __nis = bundle.getString("nis")
                    ?: throw IllegalArgumentException("Argument \"nis\" is marked as non-null but was passed a null value.")
            } else {
                __nis = "\"\""
            }
            val __vencimiento : String
            if (bundle.containsKey("vencimiento")) {
                __vencimiento = bundle.getString("vencimiento")
                    ?: throw IllegalArgumentException("Argument \"vencimiento\" is marked as non-null but was passed a null value.")
            } else {
                __vencimiento = "\"\""
            }
            val __nir : String
            if (bundle.containsKey("nir")) {
                __nir = bundle.getString("nir")
                    ?: throw IllegalArgumentException("Argument \"nir\" is marked as non-null but was passed a null value.")
            } else {
                __nir = "\"\""
            }
            val __vfecvto : String
            // The key here is "v_fecvto", unlike the property name vFecvto, matching what toBundle
            // writes.
            if (bundle.containsKey("v_fecvto")) {
                __vfecvto = bundle.getString("v_fecvto")
                    ?: throw IllegalArgumentException("Argument \"v_fecvto\" is marked as non-null but was passed a null value.")
            } else {
                __vfecvto = "\"\""
            }
            val __saldo : String
            if (bundle.containsKey("saldo")) {
                __saldo = bundle.getString("saldo")
                    ?: throw IllegalArgumentException("Argument \"saldo\" is marked as non-null but was passed a null value.")
            } else {
                __saldo = "\"\""
            }
            val __dataGraphic: String
            if (bundle.containsKey("dataGraphic")) {
                __dataGraphic = bundle.getString("dataGraphic")
                    ?: throw IllegalArgumentException("Argument \"dataGraphic\" is marked as non-null but was passed a null value.")
            } else {
                __dataGraphic = "\"\""
            }
            // Arguments are passed by position, so they must follow the constructor's declaration
            // order; because all ten are Strings, swapping two would compile and silently put
            // values in the wrong fields.
            return BalanceDetailFragmentArgs(__name, __street, __partner, __vkont, __nis, __vencimiento, __nir, __vfecvto, __saldo, __dataGraphic)
        }
    }
}
