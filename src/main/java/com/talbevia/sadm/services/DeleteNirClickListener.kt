/*
 * Closes the confirmation dialog and deletes the contract for every entry in the fragment's
 * balance list. It then empties the list, sets the selected option to "other" and shows the add
 * button, and dismisses the loading dialog a second later.
 */
package com.talbevia.sadm.services

import android.os.Handler
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.talbevia.sadm.helpers.LoadingDialog

class DeleteNirClickListener(
    val fragment: MyServicesFragment,
    val dialog: AlertDialog?,
    val loadingDialog: LoadingDialog?,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog?.dismiss()
        loadingDialog?.startLoadingDialog()

        for (item in fragment.list_Balances) {
            // Email and token must both be non-null, or the first delete throws.
            fragment.ViewModel.deleteContrato(item.nis, fragment.userEmail!!, fragment.userToken!!)
        }
        Handler().postDelayed(DismissLoadingRunnable(this), 1000)
        fragment.list_Balances.clear()
        fragment.ViewModel.option_select.value = "other"
        fragment.binding.btnAddNir.visibility = View.VISIBLE

    }
}
