/*
 * Carries one String navigation argument, idInvoiceLink, to and from a Bundle under the key
 * "id_invoice_link". fromBundle falls back to the constructor's default literal when the key is
 * absent and throws IllegalArgumentException when the key is present but holds null; toBundle
 * always writes the key.
 */
package com.talbevia.sadm

import android.os.Bundle
import androidx.navigation.NavArgs

data class NavigationArgs(val idInvoiceLink: String = "\"\"") : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NavigationArgs {
            bundle.classLoader = NavigationArgs::class.java.classLoader
            val __idInvoiceLink : String?
            if (bundle.containsKey("id_invoice_link")) {
                __idInvoiceLink = bundle.getString("id_invoice_link")
                if (__idInvoiceLink == null) {
                    throw IllegalArgumentException("Argument \"id_invoice_link\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Same literal as the constructor default, so a missing key and a default-built
                // instance hold the same value.
                __idInvoiceLink = "\"\""
            }
            return NavigationArgs(__idInvoiceLink)
        }
    }

    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putString("id_invoice_link", this.idInvoiceLink)
        return __outBundle
    }
}
