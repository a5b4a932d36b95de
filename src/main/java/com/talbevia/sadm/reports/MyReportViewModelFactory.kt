/*
 * Creates CreateReportFormViewModel with the three catalog arrays passed to its constructor, and
 * rejects any other class.
 */
package com.talbevia.sadm.reports

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talbevia.sadm.network.Balances
import com.talbevia.sadm.network.MenuReporte
import com.talbevia.sadm.network.Municipios

class MyReportViewModelFactory(
    private val balances: Array<Balances>,
    private val menuReport: Array<MenuReporte>,
    private val municipios: Array<Municipios>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is true when modelClass is CreateReportFormViewModel or one of its supertypes,
        // which makes the unchecked cast below hold.
        if (modelClass.isAssignableFrom(CreateReportFormViewModel::class.java))
            return CreateReportFormViewModel(balances, menuReport, municipios) as T
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
