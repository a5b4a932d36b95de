/*
 * Builds navigation actions from the balance list screen to a detail screen and to a payment
 * screen, and both actions carry the same ten string arguments. A caller gets a NavDirections from
 * one of the companion factories. A navigator then reads getActionId for the destination and
 * getArguments for its Bundle. A change to one argument must be repeated in both classes, both
 * factories and both getArguments bodies.
 */
package com.talbevia.sadm.balances

import android.os.Bundle

import androidx.navigation.NavDirections

import com.talbevia.sadm.R

/**
 * The private constructor leaves the companion factories as the only way to obtain these
 * directions.
 */
class MyBalanceFragmentDirections private constructor() {
    /**
     * Every argument defaults to a literal pair of double-quote characters, not an empty string,
     * so an omitted argument reaches the destination as that two-character text.
     */
    private data class ActionMyBalanceFragmentToBalanceDetailFragment(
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
                R.id.action_myBalanceFragment_to_balanceDetailFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            // A new Bundle is built on each call, so editing a returned Bundle leaves this
            // instance unchanged.
            val result = Bundle()
            result.putString("name", this.name)
            result.putString("street", this.street)
            result.putString("partner", this.partner)
            result.putString("vkont", this.vkont)
            result.putString("nis", this.nis)
            result.putString("vencimiento", this.vencimiento)
            result.putString("nir", this.nir)
            // The property vFecvto is written under the key v_fecvto, so a destination must read
            // v_fecvto, not vFecvto.
            result.putString("v_fecvto", this.vFecvto)
            result.putString("saldo", this.saldo)
            result.putString("dataGraphic", this.dataGraphic)
            return result
        }
    }

    /**
     * This class has the same ten arguments and defaults as the detail action, and only the action
     * id differs.
     */
    private data class ActionMyBalanceFragmentToPaymentFragment(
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
        override fun getActionId(): Int = R.id.action_myBalanceFragment_to_paymentFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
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
        /**
         * Returns the private data class typed as NavDirections, so callers cannot read its fields
         * back; two results with equal arguments compare equal.
         */
        fun actionMyBalanceFragmentToBalanceDetailFragment(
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
        ): NavDirections = ActionMyBalanceFragmentToBalanceDetailFragment(name, street, partner,
                vkont, nis, vencimiento, nir, vFecvto, saldo, dataGraphic)

        /**
         * Arguments are passed by position, so their order must match the constructor's.
         */
        fun actionMyBalanceFragmentToPaymentFragment(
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
        ): NavDirections = ActionMyBalanceFragmentToPaymentFragment(name, street, partner,
                vkont, nis, vencimiento, nir, vFecvto, saldo, dataGraphic)
    }
}
