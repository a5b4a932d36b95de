package com.talbevia.sadm.balances

import android.os.Handler
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.talbevia.sadm.helpers.LoadingDialog

class DeleteNirClickListener(
    private val fragment: MyBalanceFragment,
    private val dialog: AlertDialog?,
    val loadingDialog: LoadingDialog?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog?.dismiss()
        loadingDialog?.startLoadingDialog()

        // One delete request per listed item, all with the same email and the stored token; a null
        // email throws here.
        for (i in fragment.list_Balances) {
            fragment.ViewModel.deleteContrato(i.nis, fragment.userEmail!!, fragment.sharedPreference.getValueString("token").toString())
        }

        // Hide the loading dialog after a short delay
        Handler().postDelayed(DeleteNirHideRunnable(this), 1000)

        // Cleared only after the loop, which reads every item.
        fragment.list_Balances.clear()

        fragment.ViewModel.option_select.value = "other"

        val btn = fragment.binding.btnAddNir
        btn.visibility = View.VISIBLE
    }
}
