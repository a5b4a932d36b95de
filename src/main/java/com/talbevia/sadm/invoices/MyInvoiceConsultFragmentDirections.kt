/*
 * Builds the navigation request that moves from the invoice consult screen to the invoice detail
 * screen, carrying ten invoice strings as arguments. Callers go through the companion factory,
 * which wraps the values in a private NavDirections data class. The navigation controller then
 * reads the destination id from getActionId and the values from getArguments.
 */
package com.talbevia.sadm.invoices

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talbevia.sadm.R

class MyInvoiceConsultFragmentDirections private constructor() {
    /**
     * Any argument left out keeps a default made of two quote characters, not an empty string, so
     * the detail screen receives that literal text.
     */
    private data class ActionMyInvoiceConsultFragmentToMyInvoiceDetailFragment(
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
        override fun getActionId(): Int = R.id.action_myInvoiceConsultFragment_to_myInvoiceDetailFragment

        /**
         * A new Bundle is built on each call, keyed by argument name; the vFecvto value goes under
         * the key v_fecvto, so the receiving screen must read that key.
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
                result.putString("v_fecvto", this.vFecvto)
                result.putString("saldo", this.saldo)
                result.putString("dataGraphic", this.dataGraphic)
                return result
            }
    }

    companion object {
        fun actionMyInvoiceConsultFragmentToMyInvoiceDetailFragment(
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
        ): NavDirections = ActionMyInvoiceConsultFragmentToMyInvoiceDetailFragment(name, street, partner,
            vkont, nis, vencimiento, nir, vFecvto, saldo, dataGraphic)
    }
}
