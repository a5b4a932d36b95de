/*
 * Builds the navigation requests that leave the invoice screen, one for the NIR registration
 * destination and one for the invoice detail destination. Each request pairs an action ID from the
 * generated R resources with a Bundle of string arguments. Callers use only the companion
 * factories, which return the NavDirections interface.
 */
package com.talbevia.sadm.invoices

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talbevia.sadm.R

/**
 * The private constructor means this class is never instantiated; only its companion object is
 * used.
 */
class MyInvoiceFragmentDirections private constructor() {
    private data class ActionMyInvoiceFragmentToRegisterNirFragment(
        val previewHome: String = "\"\""
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_myInvoiceFragment_to_registerNirFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The key "preview_home" differs from the property name, so the receiving screen must
            // read this exact key.
            result.putString("preview_home", this.previewHome)
            return result
        }
    }

    /**
     * Any argument left out keeps its default, which is a string of two double-quote characters
     * rather than an empty string.
     */
    private data class ActionMyInvoiceFragmentToMyInvoiceDetailFragment(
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
    ) : NavDirections {
        override fun getActionId(): Int =
                R.id.action_myInvoiceFragment_to_myInvoiceDetailFragment

        /**
         * A new Bundle is built on every call, so changes to one result never reach another.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("name", this.name)
            result.putString("street", this.street)
            result.putString("partner", this.partner)
            result.putString("vkont", this.vkont)
            result.putString("nis", this.nis)
            result.putString("vencimiento", this.vencimiento)
            result.putString("nir", this.nir)
            // Only this key is snake_case, while every other key matches its property name.
            result.putString("v_fecvto", this.vFecvto)
            result.putString("saldo", this.saldo)
            result.putString("dataGraphic", this.dataGraphic)
            return result
        }
    }

    companion object {
        fun actionMyInvoiceFragmentToRegisterNirFragment(previewHome: String = "\"\""): NavDirections
                = ActionMyInvoiceFragmentToRegisterNirFragment(previewHome)

        /**
         * The arguments are passed to the constructor by position, so their order here must match
         * the data class.
         */
        fun actionMyInvoiceFragmentToMyInvoiceDetailFragment(
            name: String = "\"\"",
            street: String = "\"\"",
            partner: String = "\"\"",
            vkont: String = "\"\"",
            nis: String = "\"\"",
            vencimiento: String = "\"\"",
            nir: String = "\"\"",
            vFecvto: String = "\"\"",
            saldo: String = "\"\"",
            dataGraphic: String = "\"\""
        ): NavDirections = ActionMyInvoiceFragmentToMyInvoiceDetailFragment(
            name,
            street,
            partner,
            vkont,
            nis,
            vencimiento,
            nir,
            vFecvto,
            saldo,
            dataGraphic
        )
    }
}
