/*
 * Click handler that shows the loading dialog, validates the stored token at once when email,
 * token and password hash are set, and fetches balances one second later.
 */
package com.talbevia.sadm.balances

import android.os.Handler
import android.view.View

import com.talbevia.sadm.helpers.LoadingDialog

internal class ValidateAndLoadClick(
    private val fragment: BalanceDetailFragment,
    private val loadingDialog : LoadingDialog?
) :  (View) -> Unit {
    override fun invoke(view: View) {
        // The delayed fetch runs on the clicking thread's looper and is skipped when the email is
        // null.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                fragment.userEmail?.let { email -> fragment.ViewModel.getBalances(email, fragment.sharedPreference.getValueString("token").toString()) }
            }
        }, 1000)
        if (fragment.userEmail != null && fragment.userToken != null && fragment.userPassHash != null) {
            fragment.ViewModel.validateTokenUser(fragment.userEmail!!, fragment.userPassHash!!, fragment.sharedPreference.getValueString("token").toString())
        }
        loadingDialog?.startLoadingDialog()
    }
}
