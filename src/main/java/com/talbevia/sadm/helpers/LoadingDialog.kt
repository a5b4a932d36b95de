package com.talbevia.sadm.helpers

import android.app.Activity
import android.app.AlertDialog
import com.talbevia.sadm.R

class LoadingDialog(myActivity: Activity) {
    //
    //  VARIABLES
    //
    private lateinit var dialog: AlertDialog
    var isShowing = false
        private set

    // Activity
    private val activity: Activity = myActivity

    /**
     *  La siguiente función inicia el Dialog, correspondiente  a la actividad con la que se itentifique.
     *
     */
    fun startLoadingDialog(){
        // Each call builds a new dialog and replaces the stored one; only the latest can be
        // dismissed.
        val builder = AlertDialog.Builder(activity)
        val inflater = activity.layoutInflater
        builder.setView(inflater.inflate(R.layout.dialog_progress, null))
        // Back press and outside taps cannot close it; only dimisisDialog does.
        builder.setCancelable(false)
        dialog = builder.create()
        dialog.show()
        isShowing = dialog.isShowing
    }

    /**
     * Nos permite dimisionar el dialog
     */
    fun dimisisDialog(){
        // Allows dismissing before any start without an uninitialized-property error.
        if (this::dialog.isInitialized) {
            dialog.dismiss()
            isShowing = false
        }
    }
}
