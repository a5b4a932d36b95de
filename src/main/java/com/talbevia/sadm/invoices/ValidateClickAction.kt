/*
 * On click, requests user validation with the stored token when email, token and pass hash are all
 * set, then shows the loading dialog. One second later it requests the invoices for fragment.nis
 * and, if an email is present, the notification status, so validation is always requested first.
 * The token is reread from sharedPreference on each call, and userToken only gates validation;
 * userPassHash is what gets sent.
 */
package com.talbevia.sadm.invoices

import android.os.Handler
import android.view.View
import com.talbevia.sadm.helpers.LoadingDialog

class ValidateClickAction(private val fragment:MyInvoiceDetailFragment,private val loadingDialog:LoadingDialog?) : (View) -> Unit {
    override fun invoke(view: View) {
        val handler = Handler()
        handler.postDelayed({
            fragment.ViewModel.getInvoices(fragment.nis,fragment.sharedPreference.getValueString("token").toString())
            if(fragment.userEmail!=null){
                fragment.ViewModel.getStatusNotify(fragment.nis,fragment.userEmail!!,fragment.sharedPreference.getValueString("token").toString())
            }

        }, 1000)

        if (fragment.userEmail != null && fragment.userToken != null && fragment.userPassHash!= null) {
            fragment.ViewModel.validateTokenUser(fragment.userEmail!!, fragment.userPassHash!!,fragment.sharedPreference.getValueString("token").toString())
        }
        loadingDialog?.startLoadingDialog()
    }
}
