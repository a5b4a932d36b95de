package com.talbevia.sadm.reports

import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.talbevia.sadm.R
import com.talbevia.sadm.databinding.FragmentCreateReportFormBinding

class CreateReportFormFragment : Fragment(){

    lateinit var ViewModel: CreateReportFormViewModel



    //Commons attributes
    private var ValidNameReport: Boolean = false
    /**
     * All flags start false, so both validators return false until each field's flag is set.
     */
    private var ValidReportType: Boolean = false
    private var ValidReportSubType: Boolean = false

    //Not NIR attributes
    private var ValidCity: Boolean = false

    /**
     * binding, ViewModel and itemsLayout must be assigned before either validator runs, or access
     * throws.
     */
    lateinit var binding: FragmentCreateReportFormBinding
    private var ValidColony: Boolean = false
    private var ValidStreet: Boolean = false
    private var ValidNumE: Boolean = false
    private var ValidStreetAddress: Boolean = false

    private var ValidNir: Boolean = false
    private var ValidStreetNir: Boolean = false
    lateinit var itemsLayout: LinearLayout



    //Validation messages
    private val VALIDATION_MSG_TRUE: String = "[OK]"

    /**
     * Validators
     */
    fun ValidFormCompleteNir(): Boolean{
        // Refreshes each alert label, then returns whether the NIR form can be submitted. The name
        // check only changes its label and is not part of the result.
        if(ValidNameReport){
            binding.alertValidNameReport.setText(VALIDATION_MSG_TRUE)
        }
        else{
            binding.alertValidNameReport.setText(R.string.label_valid_name)
        }
        if(ValidReportType){
            binding.alertValidReports.setText(VALIDATION_MSG_TRUE)
        }
        else{
            binding.alertValidReports.setText(R.string.label_valid_report_menu)
        }
        if(ViewModel.typeOrden.value == "None" && ViewModel.typeOrden.value == ""){
            binding.alertValidSubReports.setText(R.string.label_valid_report_sub)
        }
        else{
            binding.alertValidSubReports.setText(VALIDATION_MSG_TRUE)
        }

        if(ViewModel.typeOrden.value == "None"){
            if(ViewModel.id_position.value == 0)
                binding.alertValidSubReports.setText(VALIDATION_MSG_TRUE)
        }
        // This is the last write to alertValidSubReports, so its text is what stays shown; the
        // texts set by the two checks above are always replaced.
        if(ViewModel.strTipoDeOrden.value == "" && ViewModel.id_sub_menu.value == 0){
            binding.alertValidSubReports.setText(R.string.label_valid_report_sub)
        }
        else{
            binding.alertValidSubReports.setText(VALIDATION_MSG_TRUE)
        }
            // itemsLayout must already be assigned and contain these alert views, otherwise this
            // throws.
            if(ValidNir){
                itemsLayout.findViewById<TextView>(R.id.alertValidNirAsociado).setText(VALIDATION_MSG_TRUE)
            }
            else{
                itemsLayout.findViewById<TextView>(R.id.alertValidNirAsociado).setText(R.string.label_valid_nir)
            }

            if(ValidStreetNir){
                itemsLayout.findViewById<TextView>(R.id.alertValidReferencia).setText(VALIDATION_MSG_TRUE)
            }
            else{
                itemsLayout.findViewById<TextView>(R.id.alertValidReferencia).setText(R.string.label_valid_street_r)
            }
        // The sub type is required only while strTipoDeOrden is empty; once it holds a value,
        // ValidReportSubType is ignored.
        if(ViewModel.strTipoDeOrden.value == ""){
            return ValidNir && ValidStreetNir && ValidReportType && ValidReportSubType
        }
        else if(ViewModel.strTipoDeOrden.value != "") {
            return ValidNir && ValidStreetNir && ValidReportType
        }
        return false
    }

    /**
     * Non-NIR counterpart: refreshes the address alerts as well and returns whether every address
     * field passed.
     */
    fun ValidFormComplete(): Boolean {
        if(ValidNameReport){
            binding.alertValidNameReport.setText(VALIDATION_MSG_TRUE)
        }
        else{
            binding.alertValidNameReport.setText(R.string.label_valid_name)
        }

        if(ValidReportType){
            binding.alertValidReports.setText(VALIDATION_MSG_TRUE)
        }
        else{
            binding.alertValidReports.setText(R.string.label_valid_report_menu)
        }

        if(ViewModel.typeOrden.value == "None" && ViewModel.typeOrden.value == ""){
            binding.alertValidSubReports.setText(R.string.label_valid_report_sub)
        }
        else{
            binding.alertValidSubReports.setText(VALIDATION_MSG_TRUE)
        }

        if(ViewModel.typeOrden.value == "None"){
            if(ViewModel.id_position.value == 0)
                binding.alertValidSubReports.setText(VALIDATION_MSG_TRUE)
        }
        // This is the last write to alertValidSubReports, so the texts set by the two checks above
        // are always replaced.
        if(ViewModel.strTipoDeOrden.value == "" && ViewModel.id_sub_menu.value == 0){
            binding.alertValidSubReports.setText(R.string.label_valid_report_sub)
        }
        else{
            binding.alertValidSubReports.setText(VALIDATION_MSG_TRUE)
        }

        // These alert views are looked up in itemsLayout, which must be assigned and contain them
        // before this runs.
        if(ValidCity){
            itemsLayout.findViewById<TextView>(R.id.alertValidCity).setText(VALIDATION_MSG_TRUE)
        }
        else{
            itemsLayout.findViewById<TextView>(R.id.alertValidCity).setText(R.string.label_valid_city)
        }

        if(ValidColony){
            itemsLayout.findViewById<TextView>(R.id.alertValidCol).setText(VALIDATION_MSG_TRUE)
        }
        else{
            itemsLayout.findViewById<TextView>(R.id.alertValidCol).setText(R.string.label_valid_colony)
        }
        if(ValidStreet){
            itemsLayout.findViewById<TextView>(R.id.alertValidStreet).setText(VALIDATION_MSG_TRUE)
        }
        else{
            itemsLayout.findViewById<TextView>(R.id.alertValidStreet).setText(R.string.label_valid_street)
        }
        if(ValidNumE){
            itemsLayout.findViewById<TextView>(R.id.alertValidNumE).setText(VALIDATION_MSG_TRUE)
        }
        else{
            itemsLayout.findViewById<TextView>(R.id.alertValidNumE).setText(R.string.label_valid_numb_f)
        }
        if(ValidStreetAddress){
            itemsLayout.findViewById<TextView>(R.id.alertValidStreetAddress).setText(VALIDATION_MSG_TRUE)
        }
        else{
            itemsLayout.findViewById<TextView>(R.id.alertValidStreetAddress).setText(R.string.label_valid_street_r)
        }


        if(ViewModel.strTipoDeOrden.value == ""){
            // typeAddress must be exactly true; a null value fails the form. ValidReportSubType
            // counts only while strTipoDeOrden is empty.
            return ViewModel.typeAddress.value == true && ValidReportSubType && ValidNameReport && ValidReportType &&
                    ValidCity && ValidColony && ValidStreet && ValidNumE == true && ValidStreetAddress
        }
        else if(ViewModel.strTipoDeOrden.value != "")
        {
            return ViewModel.typeAddress.value == true && ValidNameReport && ValidReportType &&
                    ValidCity && ValidColony && ValidStreet && ValidNumE == true && ValidStreetAddress
        }
        return false
    }


}
