/*
 * Handles one email status message, paired with the success flag the observer was created with.
 * Every branch empties the fragment's balance list, clears the NIS value and dismisses the loading
 * dialog; the branches differ only in which dialog is shown. The sent and resent messages with
 * success true, and the debt message with success false, go verbatim to the confirmation dialog.
 * Any other pairing, including "timeout", shows the error dialog.
 */
package com.talbevia.sadm.services

import androidx.lifecycle.Observer

class EmailStatusObserver(
    private val outer: SuccessObserver,
    private val success: Boolean?,
) : Observer<String> {
    override fun onChanged(it: String?) {
        // Matching is exact, so any difference in wording, case or punctuation falls through to
        // the error dialog.
        if (success == true && it == "Carta de No Adeudos enviada, Por Favor revise su correo") {
            outer.fragment.list_Balances.clear()
            outer.fragment.ViewModel.nis_value.value = ""
            outer.loadingDialog?.dimisisDialog()
            outer.fragment.ShowConfirmDialog(it)
        } else if (success == true && it=="Carta de No Adeudos Reenviada, Por Favor revise su correo."){
            outer.fragment.list_Balances.clear()
            outer.fragment.ViewModel.nis_value.value = ""
            outer.loadingDialog?.dimisisDialog()
            outer.fragment.ShowConfirmDialog(it)
        }
        else if(success==false && it=="PARA ESTE PROCESO ES NECESARIO CUBRIR SU ADEUDO ACUDIENDO A LA OFICINA COMERCIAL MÁS CERCANA"){
            outer.fragment.list_Balances.clear()
            outer.fragment.ViewModel.nis_value.value = ""
            outer.loadingDialog?.dimisisDialog()
            outer.fragment.ShowConfirmDialog(it)
        }
        else if(success==false && it=="timeout"){
            outer.fragment.list_Balances.clear()
            outer.fragment.ViewModel.nis_value.value = ""
            outer.loadingDialog?.dimisisDialog()
            outer.fragment.ShowErrorDialog()
        }
        else {
            outer.fragment.list_Balances.clear()
            outer.fragment.ViewModel.nis_value.value = ""
            outer.loadingDialog?.dimisisDialog()
            outer.fragment.ShowErrorDialog()

        }

    }
}
