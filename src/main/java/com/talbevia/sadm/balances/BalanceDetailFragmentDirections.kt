/*
 * Builds the navigation actions that leave the balance detail screen. One factory packs ten string
 * values into a Bundle for the payment destination. The other returns an action with no arguments
 * for the my-balance destination. Callers only ever see the NavDirections interface, whose action
 * id and arguments the navigation controller reads when navigating.
 */
package com.talbevia.sadm.balances

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talbevia.sadm.R

/**
 * The private constructor prevents instances, so the companion functions are the only way to get
 * these directions.
 */
class BalanceDetailFragmentDirections private constructor() {
    private data class ActionBalanceDetailFragmentToPaymentFragment(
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
                R.id.action_balanceDetailFragment_to_paymentFragment

        /**
         * A new Bundle is built on every call, and all ten keys are always put, including values
         * left at their defaults.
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
            // The key is v_fecvto, not the property name vFecvto, so the receiving screen must
            // read that exact spelling.
            result.putString("v_fecvto", this.vFecvto)
            result.putString("saldo", this.saldo)
            result.putString("dataGraphic", this.dataGraphic)
            return result
        }
    }

    companion object {
        /**
         * Any argument left out defaults to a two-character string of double-quote marks, not an
         * empty string, so the receiver gets those quotes.
         */
        fun actionBalanceDetailFragmentToPaymentFragment(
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
        ): NavDirections = ActionBalanceDetailFragmentToPaymentFragment(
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

        fun actionBalanceDetailFragmentToMyBalanceFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_balanceDetailFragment_to_myBalanceFragment)
    }
}
