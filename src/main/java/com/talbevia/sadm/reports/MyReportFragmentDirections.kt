/*
 * Builds the navigation actions that leave the report list screen. Each action pairs a destination
 * action id with a Bundle of arguments. Callers use only the companion functions, which hand back
 * the private action classes typed as plain NavDirections. The navigation library then reads
 * getActionId and getArguments when the action is taken. One action carries six report text fields
 * to the detail screen, and the other carries three parcelable arrays to the report creation form.
 */
package com.talbevia.sadm.reports

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talbevia.sadm.R
import com.talbevia.sadm.network.Balances
import com.talbevia.sadm.network.MenuReporte
import com.talbevia.sadm.network.Municipios

/**
 * The private constructor leaves the class as a namespace for its companion functions.
 */
class MyReportFragmentDirections private constructor() {
    private data class ActionMyReportFragmentToMyReportDetailFragment(
        val numReport: String = "\"\"",
        val estatusReport: String = "\"\"",
        val fechaReport: String = "\"\"",
        val observaciones: String = "\"\"",
        val tipoOs: String = "\"\"",
        val descReport: String = "\"\""
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_myReportFragment_to_myReportDetailFragment

        /**
         * The Bundle keys are spelled differently from the property names, and only the keys
         * travel with the navigation.
         */
        override fun getArguments(): Bundle = Bundle().apply {
            putString("num_Report", this@ActionMyReportFragmentToMyReportDetailFragment.numReport)
            putString("estatus_Report",
                this@ActionMyReportFragmentToMyReportDetailFragment.estatusReport)
            putString("fecha_Report",
                this@ActionMyReportFragmentToMyReportDetailFragment.fechaReport)
            putString("observaciones",
                this@ActionMyReportFragmentToMyReportDetailFragment.observaciones)
            putString("tipo_Os", this@ActionMyReportFragmentToMyReportDetailFragment.tipoOs)
            putString("desc_Report", this@ActionMyReportFragmentToMyReportDetailFragment.descReport)
        }
    }

    private data class ActionMyReportFragmentToCreateReportFormFragment(
        val balances: Array<Balances>,
        val municipios: Array<Municipios>,
        val menuReporte: Array<MenuReporte>
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_myReportFragment_to_createReportFormFragment

        override fun getArguments(): Bundle = Bundle().apply {
            // putParcelableArray accepts these arrays only because Balances, Municipios and
            // MenuReporte are Parcelable.
            putParcelableArray("balances", this@ActionMyReportFragmentToCreateReportFormFragment.balances)
            putParcelableArray("municipios",
                this@ActionMyReportFragmentToCreateReportFormFragment.municipios)
            putParcelableArray("menuReporte",
                this@ActionMyReportFragmentToCreateReportFormFragment.menuReporte)
        }
    }

    companion object {
        /**
         * Every parameter defaults to a two-character string of two quote marks, not an empty
         * string, so an omitted field arrives holding that text.
         */
        fun actionMyReportFragmentToMyReportDetailFragment(
            numReport: String = "\"\"",
            estatusReport: String = "\"\"",
            fechaReport: String = "\"\"",
            observaciones: String = "\"\"",
            tipoOs: String = "\"\"",
            descReport: String = "\"\""
        ): NavDirections =
            ActionMyReportFragmentToMyReportDetailFragment(numReport, estatusReport, fechaReport,
                observaciones, tipoOs, descReport)

        /**
         * There are no defaults here, so all three arrays must be supplied.
         */
        fun actionMyReportFragmentToCreateReportFormFragment(
            balances: Array<Balances>,
            municipios: Array<Municipios>,
            menuReporte: Array<MenuReporte>
        ): NavDirections =
            ActionMyReportFragmentToCreateReportFormFragment(balances, municipios, menuReporte)
    }
}
