/*
 * Click handler that posts a balance request to run a second later. If email, token and pass hash
 * are all set, it also asks the view model to revalidate the token, and it then shows the loading
 * dialog.
 */
package com.talbevia.sadm.services

import android.os.Handler
import android.view.View
import com.talbevia.sadm.helpers.LoadingDialog

class OnViewCreatedClick(
    val fragment: MyServicesFragment,
    val loadingDialog: LoadingDialog?,
) : (View) -> Unit {
    override fun invoke(it: View) {
        Handler().postDelayed(DelayedBalancesRequestRunnable(this), 1000)
        if (fragment.userEmail != null && fragment.userToken != null && fragment.userPassHash != null) {
            fragment.ViewModel.validateTokenUser(
                fragment.userEmail!!,
                fragment.userPassHash!!,
                fragment.sharedPreference.getValueString("token").toString()
            )
        }
        loadingDialog?.startLoadingDialog()


    }
}
