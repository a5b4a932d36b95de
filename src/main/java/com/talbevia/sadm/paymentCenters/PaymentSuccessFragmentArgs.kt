/*
 * Converts the six string navigation arguments for the payment success screen between a typed
 * object and an Android Bundle. toBundle writes each property under a key equal to its name, and
 * fromBundle reads the same keys back, so a Bundle produced by toBundle rebuilds an equal object.
 * Renaming a key in one method without the other makes fromBundle throw for every navigation.
 */
package com.talbevia.sadm.paymentCenters

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * All six properties are non-null and have no defaults, so every caller navigating here must
 * supply each value, even an empty string.
 */
data class PaymentSuccessFragmentArgs(
    val nis: String,
    val referenciaSadm: String,
    val monto: String,
    val autorizacionBanco: String,
    val resultadoBanco: String,
    val estatusMensaje: String
) : NavArgs {
    /**
     * Builds a new Bundle on each call, so changes to the returned Bundle do not touch this
     * object.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("nis", this.nis)
        result.putString("referenciaSadm", this.referenciaSadm)
        result.putString("monto", this.monto)
        result.putString("autorizacionBanco", this.autorizacionBanco)
        result.putString("resultadoBanco", this.resultadoBanco)
        result.putString("estatusMensaje", this.estatusMensaje)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentSuccessFragmentArgs {
            // Sets the Bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = PaymentSuccessFragmentArgs::class.java.classLoader
            val __nis : String
            // Splits two failures: a key that is absent throws the "missing" message here, while a
            // key present with a null value throws the "non-null" message through the elvis
            // operator. The same pattern repeats for the five keys below.
            if (bundle.containsKey("nis")) {
                __nis = bundle.getString("nis") ?: throw IllegalArgumentException("Argument \"nis\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"nis\" is missing and does not have an android:defaultValue")
            }
            val __referenciaSadm : String
            if (bundle.containsKey("referenciaSadm")) {
                __referenciaSadm = bundle.getString("referenciaSadm") ?: throw IllegalArgumentException("Argument \"referenciaSadm\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"referenciaSadm\" is missing and does not have an android:defaultValue")
            }
            val __monto : String
            if (bundle.containsKey("monto")) {
                __monto = bundle.getString("monto") ?: throw IllegalArgumentException("Argument \"monto\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"monto\" is missing and does not have an android:defaultValue")
            }
            val __autorizacionBanco : String
            if (bundle.containsKey("autorizacionBanco")) {
                __autorizacionBanco = bundle.getString("autorizacionBanco") ?: throw IllegalArgumentException("Argument \"autorizacionBanco\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"autorizacionBanco\" is missing and does not have an android:defaultValue")
            }
            val __resultadoBanco : String
            if (bundle.containsKey("resultadoBanco")) {
                __resultadoBanco = bundle.getString("resultadoBanco") ?: throw IllegalArgumentException("Argument \"resultadoBanco\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"resultadoBanco\" is missing and does not have an android:defaultValue")
            }
            val __estatusMensaje : String
            if (bundle.containsKey("estatusMensaje")) {
                __estatusMensaje = bundle.getString("estatusMensaje") ?: throw IllegalArgumentException("Argument \"estatusMensaje\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"estatusMensaje\" is missing and does not have an android:defaultValue")
            }
            // Arguments are passed positionally in constructor order, so reordering the properties
            // means reordering this call too.
            return PaymentSuccessFragmentArgs(__nis, __referenciaSadm, __monto, __autorizacionBanco, __resultadoBanco, __estatusMensaje)
        }
    }
}
