/*
 * Click handler that schedules a balance reload after 1000 ms and requests token revalidation when
 * email, token and password hash are all set. It then shows the loading dialog, which nothing here
 * dismisses.
 */
package com.talbevia.sadm.balances

import android.os.Handler
import android.view.View
import com.talbevia.sadm.helpers.LoadingDialog

class ValidateSessionClickListener(
    private val fragment: MyBalanceFragment,
    private val loadingDialog: LoadingDialog?
) : (View) -> Unit {
    override fun invoke(it: View) {
        Handler().postDelayed(ViewCreatedReloadRunnable(fragment), 1000)

        if (fragment.userEmail != null && fragment.userToken != null && fragment.userPassHash != null) {
            fragment.ViewModel.validateTokenUser(
                fragment.userEmail!!,
                fragment.userPassHash!!,
                fragment.sharedPreference.getValueString("token")
                    .toString()
            )
        }

        loadingDialog?.startLoadingDialog()
    }
}
