/*
 * Builds the navigation requests that leave the home screen: each companion factory wraps its
 * arguments in a private NavDirections object, whose action id and argument Bundle the navigation
 * library reads to choose the destination and hand it the values. The balance-detail and payment
 * routes carry the same ten string fields, the profile and both registration routes carry one
 * string each, and the login route carries none. Callers only see the NavDirections interface, so
 * the concrete classes stay private. Any omitted argument defaults to a two-character string of
 * double-quote marks, not an empty string.
 */
package com.talbevia.sadm.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talbevia.sadm.R

/**
 * The private constructor means this class is never instantiated; it only holds the companion
 * factories.
 */
class HomeFragmentDirections private constructor() {
    /**
     * As a data class, two requests holding the same ten values compare equal and share a hash
     * code.
     */
    private data class ActionHomeFragmentToBalanceDetailFragment(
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
        override fun getActionId(): Int = R.id.action_homeFragment_to_balanceDetailFragment

        /**
         * A fresh Bundle is built on every call, so changing the returned Bundle leaves this
         * object untouched. vFecvto is the one field stored under a key that differs from its
         * property name, v_fecvto, and the receiver must use that key.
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

    /**
     * Same fields and key mapping as the balance-detail request; only the action id differs, so
     * the two routes cannot be told apart by their arguments alone.
     */
    private data class ActionHomeFragmentToPaymentFragment(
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
        override fun getActionId(): Int = R.id.action_homeFragment_to_paymentFragment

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

    /**
     * Sends its single value under the key username.
     */
    private data class ActionHomeFragmentToMyDataFragment2(
        val username: String = "\"\""
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_homeFragment_to_myDataFragment2

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("username", this.username)
            return result
        }
    }

    private data class ActionHomeFragmentToRegisterNirFragment(
        val previewHome: String = "\"\""
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_homeFragment_to_registerNirFragment

        /**
         * previewHome is stored under the key preview_home, so a receiver asking for previewHome
         * would find no value.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("preview_home", this.previewHome)
            return result
        }
    }

    /**
     * The payload is identical to the previous class; the two registration routes differ only in
     * the action id they report.
     */
    private data class ActionHomeFragmentToRegisterNirFragment2(
        val previewHome: String = "\"\""
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_homeFragment_to_registerNirFragment2

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("preview_home", this.previewHome)
            return result
        }
    }

    companion object {
        /**
         * Arguments are forwarded by position, so this order must match the constructor's
         * parameter order. Because every parameter is a String, a swap would still compile and
         * would silently put one value under another key.
         */
        fun actionHomeFragmentToBalanceDetailFragment(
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
        ): NavDirections = ActionHomeFragmentToBalanceDetailFragment(name, street, partner,
                vkont, nis, vencimiento, nir, vFecvto, saldo, dataGraphic)

        /**
         * Same positional-order rule as the balance-detail factory, with the constructor call
         * split at a different point.
         */
        fun actionHomeFragmentToPaymentFragment(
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
        ): NavDirections = ActionHomeFragmentToPaymentFragment(name, street, partner, vkont,
                nis, vencimiento, nir, vFecvto, saldo, dataGraphic)

        fun actionHomeFragmentToMyDataFragment2(username: String = "\"\""): NavDirections =
                ActionHomeFragmentToMyDataFragment2(username)

        /**
         * Login takes no arguments, so the library's ActionOnlyNavDirections is used and its
         * argument Bundle is empty.
         */
        fun actionHomeFragmentToLoginFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_homeFragment_to_loginFragment)

        fun actionHomeFragmentToRegisterNirFragment(previewHome: String = "\"\""): NavDirections =
                ActionHomeFragmentToRegisterNirFragment(previewHome)

        fun actionHomeFragmentToRegisterNirFragment2(previewHome: String = "\"\""): NavDirections =
                ActionHomeFragmentToRegisterNirFragment2(previewHome)
    }
}
