/*
 * Carries the ten string arguments for the invoice detail screen as a NavArgs value and converts
 * them to and from an Android Bundle. toBundle writes every property under a fixed key, and
 * fromBundle reads the same keys back. A key missing from the bundle falls back to the property
 * default, while a key present with a null value throws. Both methods must use identical key
 * strings for a value to round-trip.
 */
package com.talbevia.sadm.invoices

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Every property defaults to the two-character text of a pair of double quotes, not an empty
 * string, so a caller that omits an argument gets that literal text.
 */
data class MyInvoiceDetailFragmentArgs(
    val name: String = "\"\"",
    val street: String = "\"\"",
    val partner: String = "\"\"",
    val vkont: String = "\"\"",
    val nis: String = "\"\"",
    val vencimiento: String = "\"\"",
    val nir: String = "\"\"",
    val vFecvto: String = "\"\"",
    val saldo: String = "\"\"",
    val dataGraphic: String = "\"\""
): NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Keys match the property names except vFecvto, which is stored under "v_fecvto".
        // fromBundle must read that exact key.
        result.putString("name", this.name)
        result.putString("street", this.street)
        result.putString("partner", this.partner)
        result.putString("vkont", this.vkont)
        result.putString("nis", this.nis)
        result.putString("vencimiento", this.vencimiento)
        result.putString("nir", this.nir)
        result.putString("v_fecvto", this.vFecvto)
        result.putString("saldo", this.saldo)
        result.putString("dataGraphic", this.dataGraphic)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyInvoiceDetailFragmentArgs {
            // The class loader is set before any read so the bundle resolves its contents with
            // this class's loader.
            bundle.setClassLoader(MyInvoiceDetailFragmentArgs::class.java.classLoader)
            val _name : String
            // Each argument follows the same rule. An absent key gives the default, and a present
            // key with a non-null string gives that string. For example, a bundle holding only
            // "name" = "Ana" yields name "Ana" and the quote-pair default for the other nine. A
            // "name" key mapped to null throws IllegalArgumentException instead.
            if (bundle.containsKey("name")) {
                _name = bundle.getString("name") ?: throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
            } else {
                _name = "\"\""
            }
            val _street : String
            if (bundle.containsKey("street")) {
                _street = bundle.getString("street") ?: throw IllegalArgumentException("Argument \"street\" is marked as non-null but was passed a null value.")
            } else {
                _street = "\"\""
            }
            val _partner : String
            if (bundle.containsKey("partner")) {
                _partner = bundle.getString("partner") ?: throw IllegalArgumentException("Argument \"partner\" is marked as non-null but was passed a null value.")
            } else {
                _partner = "\"\""
            }
            val _vkont : String
            if (bundle.containsKey("vkont")) {
                _vkont = bundle.getString("vkont") ?: throw IllegalArgumentException("Argument \"vkont\" is marked as non-null but was passed a null value.")
            } else {
                _vkont = "\"\""
            }
            val _nis : String
            if (bundle.containsKey("nis")) {
                _nis = bundle.getString("nis") ?: throw IllegalArgumentException("Argument \"nis\" is marked as non-null but was passed a null value.")
            } else {
                _nis = "\"\""
            }
            val _vencimiento : String
            if (bundle.containsKey("vencimiento")) {
                _vencimiento = bundle.getString("vencimiento") ?: throw IllegalArgumentException("Argument \"vencimiento\" is marked as non-null but was passed a null value.")
            } else {
                _vencimiento = "\"\""
            }
            val _nir : String
            if (bundle.containsKey("nir")) {
                _nir = bundle.getString("nir") ?: throw IllegalArgumentException("Argument \"nir\" is marked as non-null but was passed a null value.")
            } else {
                _nir = "\"\""
            }
            val _vFecvto : String
            // This key must stay "v_fecvto" to match what toBundle writes for vFecvto.
            if (bundle.containsKey("v_fecvto")) {
                _vFecvto = bundle.getString("v_fecvto") ?: throw IllegalArgumentException("Argument \"v_fecvto\" is marked as non-null but was passed a null value.")
            } else {
                _vFecvto = "\"\""
            }
            val _saldo : String
            if (bundle.containsKey("saldo")) {
                _saldo = bundle.getString("saldo") ?: throw IllegalArgumentException("Argument \"saldo\" is marked as non-null but was passed a null value.")
            } else {
                _saldo = "\"\""
            }
            val _dataGraphic : String
            if (bundle.containsKey("dataGraphic")) {
                _dataGraphic = bundle.getString("dataGraphic") ?: throw IllegalArgumentException("Argument \"dataGraphic\" is marked as non-null but was passed a null value.")
            } else {
                _dataGraphic = "\"\""
            }
            // Arguments are passed by position, so this order must match the constructor's
            // property order.
            return MyInvoiceDetailFragmentArgs(_name, _street, _partner, _vkont, _nis, _vencimiento, _nir, _vFecvto, _saldo, _dataGraphic)
        }
    }
}
