/*
 * Closes the loading dialog when the observed status equals "0"; any other value, including null,
 * is ignored.
 */
package com.talbevia.sadm.accounts

import androidx.lifecycle.Observer

import com.talbevia.sadm.helpers.LoadingDialog

class LoadingObserver(val loadingDialog: LoadingDialog?): Observer<String>{
    override fun onChanged(status: String?) {
        if(status == "0"){
            loadingDialog?.dimisisDialog()
        }
    }

}
