/*
 * Reacts to the Boolean insert status by observing folio and then, for each folio, the result
 * code. Both observers are tied to the fragment's view lifecycle. The flow continues to
 * registrationReportSql only when the status is true, the code is "0" and the folio is not "-1".
 * Every other combination dismisses the optional loading dialog and shows the insert error dialog.
 */
package com.talbevia.sadm.reports

import android.util.Log

import androidx.lifecycle.Observer

import com.talbevia.sadm.helpers.LoadingDialog

internal class InsertReportStatusObserver(
    private val fragment: CreateReportFormFragment,
    private val loadingDialog: LoadingDialog?
) : Observer<Boolean> {
    override fun onChanged(value: Boolean?) {
        // The nested lambdas capture this value, so later folio or code emissions are judged
        // against the status that triggered this call.
        val valueStatusInsert: Boolean? = value
        Log.i("dev-tag-S", "STATUS INSERT REPORT " + valueStatusInsert)
        // Because both observers use viewLifecycleOwner, they are removed when the fragment's view
        // is destroyed.
        fragment.ViewModel.folio.observe(fragment.viewLifecycleOwner, Observer { folio ->
            // Each folio received registers an observer for the result code
            fragment.ViewModel.resultado_value.observe(fragment.viewLifecycleOwner, Observer { code ->
                Log.i("dev-tag-S", "***********Folio" + folio + "::::Code" + code + "*******")
                // A null status throws here because of the non-null assertion.
                if (valueStatusInsert!!) {
                    if (code == "0") { //Correct Insert SQL

                        // A folio of "-1" counts as a failure even when the code is "0".
                        if (folio == "-1") {
                            loadingDialog?.dimisisDialog()
                            //MODAL DE ERROR
                            fragment.showErrorInsertD()
                        } else { //Correct Insert Firestore
                            //InsertReport
                            val tokenActual: String = fragment.sharedPreference.getValueString("token").toString()
                            // The loading dialog stays open on this path, because it is not
                            // dismissed here.
                            fragment.ViewModel.registrationReportSql(fragment.userEmail, tokenActual)
                        }

                    } else {
                        //ERROR in SQL
                        //MODAL DE ERROR
                        loadingDialog?.dimisisDialog()
                        fragment.showErrorInsertD()
                    }

                } else {
                    //MODAL DE ERROR
                    loadingDialog?.dimisisDialog()
                    fragment.showErrorInsertD()

                }
            })
        })
    }
}
