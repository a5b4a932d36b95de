/*
 * Maps the send-email status text, together with the success flag fixed at construction, to a
 * dialog. Every branch clears the balance list, empties nis_value and dismisses the loading
 * dialog. The three recognised texts go to ShowConfirmDialog. The text "timeout" and any unmatched
 * pair go to ShowErrorDialog.
 */
package com.talbevia.sadm.balances

import androidx.lifecycle.Observer
import com.talbevia.sadm.helpers.LoadingDialog

class EmailStatusMessageObserver(
    private val fragment: MyBalanceFragment,
    private val loadingDialog: LoadingDialog?,
    private val success: Boolean?,
) : Observer <String> {
    override fun onChanged(it: String?) {
        // Two texts count as confirmations only when success is true, the third only when success
        // is false. For example, that third text arriving with success true gets the error dialog.
        if (success == true && it == "Carta de No Adeudos enviada, Por Favor revise su correo") {
            fragment.list_Balances.clear()
            fragment.ViewModel.nis_value.value = ""
            loadingDialog?.dimisisDialog()
            it?.let { fragment.ShowConfirmDialog(it) }
        } else  if (success == true && it == "Carta de No Adeudos Reenviada, Por Favor revise su correo.") {
            fragment.list_Balances.clear()
            fragment.ViewModel.nis_value.value = ""
            loadingDialog?.dimisisDialog()
            it?.let { fragment.ShowConfirmDialog(it) }
        } else if (success == false && it == "PARA ESTE PROCESO ES NECESARIO CUBRIR SU ADEUDO ACUDIENDO A LA OFICINA COMERCIAL MÁS CERCANA") {
            fragment.list_Balances.clear()
            fragment.ViewModel.nis_value.value = ""
            loadingDialog?.dimisisDialog()
            it?.let { fragment.ShowConfirmDialog(it) }
        } else if (success == false && it == "timeout") {
            fragment.list_Balances.clear()
            fragment.ViewModel.nis_value.value = ""
            loadingDialog?.dimisisDialog()
            fragment.ShowErrorDialog()
        }  else {
            fragment.list_Balances.clear()
            fragment.ViewModel.nis_value.value = ""
            loadingDialog?.dimisisDialog()
            fragment.ShowErrorDialog()
        }
    }
}
