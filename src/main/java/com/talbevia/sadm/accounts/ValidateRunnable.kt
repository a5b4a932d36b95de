/*
 * Runs after the save tap's delay; if the form is complete, it sends the user data with the stored
 * token and starts the spinner, otherwise it shows a toast.
 */
package com.talbevia.sadm.accounts

import android.widget.Toast

class ValidateRunnable(val owner: ValidateClickListener): Runnable {
    override fun run() {
        if(owner.fragment.ValidFormComplete()){

            val token: String = owner.fragment.sharedPreference.getValueString("token").toString()
            owner.fragment.ViewModel.registrationUserData(token)
            owner.loadingDialog?.startLoadingDialog()
        } else {
            Toast.makeText(owner.fragment.activity, "Corrobora que tus datos sean correctos", Toast.LENGTH_SHORT).show()
        }
    }

}
