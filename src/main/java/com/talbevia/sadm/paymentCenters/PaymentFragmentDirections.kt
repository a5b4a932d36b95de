/*
 * Builds the navigation action from the payment screen to the payment success screen. Callers use
 * the companion factory, which returns a private data class as NavDirections. That class gives the
 * action id from R and packs its six strings into a Bundle, each under its property name.
 */
package com.talbevia.sadm.paymentCenters

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talbevia.sadm.R

/**
 * The private constructor means the class is never instantiated and serves only to hold the
 * companion factory.
 */
class PaymentFragmentDirections private constructor() {
    private data class ActionPaymentFragmentToPaymentSuccessFragment(
        val nis: String,
        val referenciaSadm: String,
        val monto: String,
        val autorizacionBanco: String,
        val resultadoBanco: String,
        val estatusMensaje: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_paymentFragment_to_paymentSuccessFragment

        /**
         * Every argument is a required String with no default, so the Bundle always holds all six
         * keys.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()

            result.putString("nis", this.nis)
            result.putString("referenciaSadm", this.referenciaSadm)
            result.putString("monto", this.monto)
            result.putString("autorizacionBanco", this.autorizacionBanco)
            result.putString("resultadoBanco", this.resultadoBanco)
            result.putString("estatusMensaje", this.estatusMensaje)
            return result
        }
    }

    companion object {
        /**
         * Argument order matches the data class constructor, which takes them positionally.
         */
        fun actionPaymentFragmentToPaymentSuccessFragment(
            nis: String,
            referenciaSadm: String,
            monto: String,
            autorizacionBanco: String,
            resultadoBanco: String,
            estatusMensaje: String
        ): NavDirections = ActionPaymentFragmentToPaymentSuccessFragment(nis, referenciaSadm,
                monto, autorizacionBanco, resultadoBanco, estatusMensaje)
    }
}
