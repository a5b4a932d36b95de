/*
 * Reacts to a status message for a send-email request. It pairs the message with the Boolean
 * success captured by SendEmailObserver when this observer was registered. Every branch dismisses
 * the parent's loading dialog. It then shows either a confirm dialog carrying the message or an
 * error dialog.
 */
package com.talbevia.sadm.balances

import android.util.Log

import androidx.lifecycle.Observer

internal class SendEmailStatusObserver(
        private val parent: SendEmailObserver,
        private val success: Boolean?
    ) : Observer<String> {
        override fun onChanged(msg: String?) {
            // Messages are matched by exact text, so any change in wording falls through to the
            // final error branch.
            if (success == true && msg == "Carta de No Adeudos enviada, Por Favor revise su correo") {
                Log.i("sadm-dev", "status::: $success")
                parent.loadingDialog?.dimisisDialog()
                // msg cannot be null here because it just equalled a literal.
                parent.fragment.ShowConfirmDialog(msg!!)
            } else if (success == true && msg == "Carta de No Adeudos Reenviada, Por Favor revise su correo.") {
                Log.i("sadm-dev", "status::: $success")
                parent.loadingDialog?.dimisisDialog()
                parent.fragment.ShowConfirmDialog(msg!!)
            } else if (success == false && msg == "PARA ESTE PROCESO ES NECESARIO CUBRIR SU ADEUDO ACUDIENDO A LA OFICINA COMERCIAL M\u00c1S CERCANA") {
                Log.i("sadm-dev", "status::: $success")
                parent.loadingDialog?.dimisisDialog()
                parent.fragment.ShowConfirmDialog(msg!!)
            } else if (success == false && msg == "timeout") {
                parent.loadingDialog?.dimisisDialog()
                parent.fragment.ShowErrorDialog()
            } else {
                // Reached for a null status, a null message, or any pair not matched above.
                Log.i("sadm-dev", "status::: $success")
                parent.loadingDialog?.dimisisDialog()
                parent.fragment.ShowErrorDialog()
            }
        }
    }
