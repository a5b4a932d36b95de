package com.talbevia.sadm.reports

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.afollestad.vvalidator.util.onTextChanged
import com.talbevia.sadm.R
import com.talbevia.sadm.databinding.FragmentCreateReportFormBinding
import com.talbevia.sadm.helpers.LoadingDialog
import com.talbevia.sadm.helpers.SharedPreference
import com.talbevia.sadm.network.BodyReportSql
import com.talbevia.sadm.network.CustomClass
import com.talbevia.sadm.network.CustomClassNir
import com.talbevia.sadm.network.CustomClassSubMenu
import com.talbevia.sadm.validation.Validation
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONObject
import pl.utkala.searchablespinner.SearchableSpinner

class CreateReportFormFragment : Fragment() {

    private lateinit var binding: FragmentCreateReportFormBinding
    private lateinit var ViewModel: CreateReportFormViewModel
    private var ValidNumE: Boolean = false
    private lateinit var itemsLayout: LinearLayout
    private var ValidNir: Boolean = false
    private var ValidReportType: Boolean = false
    private var ValidReportSubType: Boolean = false
    private var ValidStreetAddress: Boolean = false
    private var ValidStreetNir: Boolean = false
    private var ValidNameReport: Boolean = false
    /**
     * Validation holds the rules behind each Valid* flag below.
     */
    private val ClassValid = Validation
    private val VALIDATION_MSG_TRUE : String
    private var userPass: String? = null
    private lateinit var sharedPreference:  SharedPreference
    var userEmail: String? = null
    var userToken: String? = null
    var userPassHash: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // dialog is null when the fragment has no activity. Every dismiss call below is null-safe
        // for that reason.
        var dialog = activity?.let { LoadingDialog(it) }

        userEmail = sharedPreference.getValueString("username")
        userToken = sharedPreference.getValueString("token")
        userPass = sharedPreference.getValueString("password")
        userPassHash = sharedPreference.getValueString("hashPass")


        // If either the stored password or its hash is missing, the user is sent to the login
        // screen.
        if(userPass == null || userPassHash == null){
            Log.i("app-dev", "Redirect to LOGIN")
            findNavController().navigate(R.id.loginFragment)
        }

        /**** Observers*/
        ViewModel.updatedToken.observe(viewLifecycleOwner,  {returnedValue ->
            if(returnedValue == sharedPreference.getValueString("token").toString()){

                // Both branches store the emitted value, so the saved token always follows the
                // latest one the ViewModel reports.
                sharedPreference.save("token", returnedValue)

            }else
            {
                sharedPreference.save("token", returnedValue)

            }

        })

        /* Observer that listening to get sub menu reports array */
        ViewModel.subMenuReports.observe(viewLifecycleOwner, {subMenuReports ->
            initializeUISubMenuReport(subMenuReports)
        })


        /* Observer that listening to get colonys array */
        ViewModel.arrayColony.observe(viewLifecycleOwner, {
            initializeUIColonys()
        })

        /* Observer that listening to get calles array */
        ViewModel.arrayCalle.observe(viewLifecycleOwner, {
            initializeUICalles()
        })

        /* Observer that listening to state to display ADDRESS UI */
        ViewModel.applyDir.observe(viewLifecycleOwner, { applyDir->
            if(applyDir){
                binding.btnAddress.isEnabled = true
                binding.btnAddress.isClickable = true
            }else{
                binding.btnAddress.isEnabled = false
                binding.btnAddress.isClickable = false
            }

            // Same rule as the applyNir observer. When address doesn't apply but NIR does, the
            // address button is greyed out and the NIR view replaces the contents of itemsLayout.
            if(applyDir == false && ViewModel.applyNir.value == true){
                binding.btnAddress.setBackgroundColor(Color.parseColor("#76869E"))
                binding.btnAddress.isEnabled = false
                binding.btnAddress.isClickable = false

                binding.btnNir.setTextColor(Color.parseColor("#FFFFFF"))
                binding.btnNir.setBackgroundColor(Color.parseColor("#2668FF"))

                itemsLayout.removeAllViews()
                itemsLayout.addView(view_nis)

            }else{
                binding.btnAddress.setTextColor(Color.parseColor("#0C3379"))
                binding.btnAddress.setBackgroundResource(R.drawable.btn_blur)
            }
        })

        /* Observer that listening to state to display NIR UI */
        ViewModel.applyNir.observe(viewLifecycleOwner, { applyNir->
            if(applyNir){
                binding.btnNir.isEnabled = true
                binding.btnNir.isClickable = true
            }else{
                binding.btnNir.isEnabled = false
                binding.btnNir.isClickable = false
            }

            // Reads both flags' current values because applyDir and applyNir can arrive in either
            // order. When only NIR applies, the NIR view is forced in and its button disabled,
            // since it is the only choice.
            if(ViewModel.applyDir.value == false && ViewModel.applyNir.value == true){
                itemsLayout.removeAllViews()
                itemsLayout.addView(view_nis)

                binding.btnNir.isEnabled = false
                binding.btnNir.isClickable = false

                binding.btnNir.setTextColor(Color.parseColor("#FFFFFF"))
                binding.btnNir.setBackgroundColor(Color.parseColor("#2668FF"))

                binding.btnAddress.setBackgroundColor(Color.parseColor("#76869E"))
            }else{
                binding.btnAddress.setTextColor(Color.parseColor("#0C3379"))
                binding.btnAddress.setBackgroundResource(R.drawable.btn_blur)
            }
        })



        /* Observer that listening to the photo state */

        ViewModel.applyPhoto.observe(viewLifecycleOwner,  Observer<Boolean> { applyPhoto ->

            var itemsLayout: LinearLayout = binding.layoutItemsPhoto
            var AdjPhotoBtn = itemsLayout.findViewById<Button>(R.id.btn_adj_photo)

        })

        /* Observer that listening to take IMG button */

        var layoutItemsPhoto: LinearLayout = binding.layoutItemsPhoto
        var TaskPhotoBtn = layoutItemsPhoto.findViewById<Button>(R.id.btn_take_photo)
        TaskPhotoBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {

                // applyPhoto stays null until a report type other than the first entry has been
                // selected, because only that path assigns it.
                if (ViewModel.applyPhoto.value == null) {

                    Toast.makeText(activity, "Faltan campos por llenar", Toast.LENGTH_SHORT).show()

                } else {
                    dispatchTakePictureIntent()
                }
            }

        })

        var itemsLayout2: LinearLayout = binding.layoutItemsPhoto
        var TaskPhotoBtn2 = itemsLayout2.findViewById<Button>(R.id.btn_adj_photo)
        TaskPhotoBtn2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {

                // Same precondition as the take-photo button: a report type must be chosen first.
                if (ViewModel.applyPhoto.value == null) {

                    Toast.makeText(activity, "Faltan campos por llenar", Toast.LENGTH_SHORT).show()
                } else {
                    CargaPhoto()
                }

            }

        })

        /* OBSERVER THAT LISTENING TO NAME REPORT FIELD */

        ViewModel.name_report.observe(viewLifecycleOwner, Observer { name ->

            if(ClassValid.isValidName(name, true)){
                ValidNameReport = true

                binding.alertValidNameReport.text =  VALIDATION_MSG_TRUE
            }else{
                ValidNameReport = false

            }

            CompleteForm()
        })


        /* Observer that listening to POSTAL CODE fields */

        ViewModel.postal_code_report.observe(viewLifecycleOwner,  Observer { })




        /* Observer that listening to NUMBER fields */

        ViewModel.numE_report.observe(viewLifecycleOwner, Observer { num ->
            ValidNumE = ClassValid.isValidNumber(num, true)

        })


        /* Observer that listening to Street Address fields */

        ViewModel.referencia_address.observe(viewLifecycleOwner, Observer { streetAddress ->

            if(ClassValid.isValidNameandNum(streetAddress, true)){
                ValidStreetAddress = true

                var alertValidStreetAddress = itemsLayout.findViewById<TextView>(R.id.alertValidStreetAddress)
                alertValidStreetAddress.text =  VALIDATION_MSG_TRUE
            }else{
                ValidStreetAddress = false

            }

            CompleteForm()
        })

        /* Observer that listening to Street Address NIR fields */

        ViewModel.referencia_nir.observe(viewLifecycleOwner, Observer { streetNir ->

            if(ClassValid.isValidNameandNum(streetNir, true)){
                ValidStreetNir = true

                var alertValidStreetAddress = itemsLayout.findViewById<TextView>(R.id.alertValidReferencia)
                alertValidStreetAddress.text =  VALIDATION_MSG_TRUE
            }else{
                ValidStreetNir = false

            }

            CompleteForm()
        })


        /* Observer that listening COLONY field */

        val responseGetColonyObserver = Observer<Boolean> { isWorking ->

            if(!isWorking){
                // isWorking false means the colony request failed, and the ViewModel's message is
                // shown as-is.
                Toast.makeText(activity, ViewModel.statusResponseColonyMsj.value.toString(), Toast.LENGTH_SHORT).show()
            }

        }


        /* Observer that listening TASK CREATED field */

        val reponseInsertReport = Observer<Boolean> { isWorking ->

            var filesJSON: JSONArray = JSONArray()



            // isWorking true means the report insert succeeded. It then triggers the SQL insert
            // and the photo upload, whose observers close the loading dialog.
            if(isWorking){
                Log.i("app-dev-S", "statusResponseInsertReport " + isWorking)

                var gson = Gson()
                var bodyReportSql: BodyReportSql
                var jsonReportSQL: String?

                bodyReportSql = BodyReportSql(ViewModel.nameReport.value.toString(),
                    ViewModel.descriptionItem.value.toString(),
                    ViewModel.latitud.value!!,
                    ViewModel.longitud.value!!,
                    ViewModel.id_report_sql_response.value.toString(),
                    ViewModel.direccionCompleta.value.toString(),
                    ViewModel.nir_asociado.value!!
                )

                jsonReportSQL = gson.toJson(bodyReportSql)

                ViewModel.sendDataToSQLServer(jsonReportSQL)

                Log.i("app-dev", "Json String " + jsonReportSQL)


                // Pairs each uploaded URL with the filename at the same index, so new_filename_Uri
                // needs at least as many entries as new_photo_URI_AMAZON. For example, two photos
                // give a two-element array of {"urlImage", "filename"} objects.
                for (i in 0 until ViewModel.new_photo_URI_AMAZON.size) {
                    var item = JSONObject()
                    item.put("urlImage", ViewModel.new_photo_URI_AMAZON.get(i).toString())
                    item.put("filename", ViewModel.new_filename_Uri.get(i))
                    filesJSON.put(item)
                }

                // Insert photo to DB

                if (ViewModel.new_photo_URI_AMAZON != null) {
                    ViewModel.sendFilesPhtoToNode(ViewModel.id_report_sql_response.value.toString(), filesJSON.toString())

                } else {
                    ViewModel.task_folio_response.value?.let { it1 -> showAlerDialogSuccess(it1) }
                    dialog?.dimisisDialog()
                }

            }else{
                // Shows the server's failure message and closes the loading dialog, because no
                // further request follows.
                Toast.makeText(activity, ViewModel.statusResponseInsertReportMsg.value.toString(), Toast.LENGTH_SHORT).show()

                dialog?.dimisisDialog()

            }

        }

        /* Observer that listening TASK SQL field */

        val reponseInsertReportSql = Observer<Boolean> { issuccess ->

            if(issuccess) {
                Log.i("app-dev-S", "statusResponseInsertReportSql " + issuccess)

                // The success dialog shows the SQL report id returned by the server.
                showAlerDialogSuccess(ViewModel.id_report_sql_response.value.toString())
                dialog?.dimisisDialog()

            }else{
                dialog?.dimisisDialog()

            }

        }

        // Runs after the photo list has been sent. On success the create button is disabled and
        // greyed so the same report isn't submitted again from this screen.
        val statusResponseSendFilesPhoto = Observer<Boolean> { isuccess ->
            Log.i("app-dev-S", "Upload Imagen " + isuccess)

            if(isuccess){
                binding.buttonCreateReport.isEnabled = false
                binding.buttonCreateReport.isClickable = false
                binding.buttonCreateReport.setBackgroundColor(Color.parseColor("#76869E"))
                // folio must be set by now, because `!!` throws if it is null.
                showAlerDialogSuccess(ViewModel.folio.value!!)
                dialog?.dimisisDialog()
            }else{
                dialog?.dimisisDialog()
                showErrorCargaImages()
            }

        }

        ViewModel.statusResponseInsertReportSql.observe(viewLifecycleOwner,  reponseInsertReportSql)

        ViewModel.statusResponseUploadImagen.observe(viewLifecycleOwner,  statusResponseSendFilesPhoto)

        ViewModel.statusResponseInsertReport.observe(viewLifecycleOwner,  reponseInsertReport)

        ViewModel.statusResponseColony.observe(viewLifecycleOwner,  responseGetColonyObserver)


        binding.inputTypeReport.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, i: Int, p3: Long) {

                var info = binding.inputTypeReport.getSelectedItem() as CustomClass
                // id_position records the raw spinner index, including 0 for the placeholder.
                ViewModel.id_position.value = i


                binding.alertValidSubReports.text =  VALIDATION_MSG_TRUE

                CompleteForm()

                // Position 0 is the placeholder entry. Any other position copies that type's flags
                // into the ViewModel, which in turn drives the applyDir, applyNir and applyPhoto
                // observers above.
                if (i != 0) {

                    ViewModel.strTipoDeOrden.value = info.tipoOrden_apply
                    ViewModel.applyDir.value = info.direccion_apply
                    ViewModel.applyPhoto.value = info.foto_apply
                    ViewModel.applyNir.value = info.nis_apply
                    ViewModel.typeOrden.value = info.tipoOrden_apply

                    // An empty tipoOrden_apply string means the type has no order type, so
                    // ApplyTypeOrden gets false.
                    if (info.tipoOrden_apply.length > 0) {
                        ApplyTypeOrden(true, info.tipoOrden_apply.toString())

                    } else {
                        ApplyTypeOrden(false, info.tipoOrden_apply.toString())
                    }

                    ValidReportType = true

                    binding.alertValidReports.text =  VALIDATION_MSG_TRUE

                } else {
                    // On the placeholder the type is invalid, while the sub-type is marked valid
                    // so a hidden sub-menu doesn't block the form.
                    ViewModel.typeOrden.value = info.tipoOrden_apply

                    binding.alertValidSubReports.text =  VALIDATION_MSG_TRUE

                    ValidReportSubType = true
                    ValidReportType = false
                }


                // The sub-menu row is shown and its items fetched only for a real type that
                // declares a sub-menu. Otherwise the row is hidden.
                if (info.subMenu_apply && i != 0) {

                    // Re-reads the token from preferences instead of the userToken field, because
                    // the updatedToken observer may have replaced it since onViewCreated started.
                    val userToken: String? = sharedPreference.getValueString("token")

                    ViewModel.getSubMenusReports(info.id, userToken.toString())

                    binding.inputSubtypeReport.setVisibility(View.VISIBLE)
                    binding.arownDown.setVisibility(View.VISIBLE)
                    binding.textViewSubMenuReport.setVisibility(View.VISIBLE)
                    binding.textViewasteriscosubm.setVisibility(View.VISIBLE)


                    binding.alertValidSubReports.text =  VALIDATION_MSG_TRUE


                } else {
                    binding.textViewSubMenuReport.setVisibility(View.GONE)
                    binding.inputSubtypeReport.setVisibility(View.GONE)
                    binding.arownDown.setVisibility(View.GONE)
                    binding.textViewasteriscosubm.setVisibility(View.GONE)

                    // Moves the hidden sub-type spinner back to its first entry so it doesn't show
                    // a choice from the previous type.
                    binding.inputSubtypeReport.setSelection(0)
                }


            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        })



        binding.inputSubtypeReport.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                var sub_menu = binding.inputSubtypeReport.getSelectedItem() as CustomClassSubMenu
                // Sub-menu id 0 is the placeholder entry, which clears the selected sub-menu and
                // marks the sub-type invalid.
                if(sub_menu.id != 0){
                    ViewModel.id_sub_menu.value = sub_menu.id

                    ViewModel.strTipoDeOrdenSubMenu.value = sub_menu.tipoOrden_SubMenu
                    ValidReportSubType = true
                    binding.alertValidSubReports.text =  VALIDATION_MSG_TRUE
                    CompleteForm()
                }else {
                    ViewModel.id_sub_menu.value = 0
                    ValidReportSubType = false
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

        })



        // The NIR spinner lives inside layout_items rather than being a direct binding field, so
        // it is found through the view tree.
        val v = requireView().findViewById<LinearLayout>(R.id.layout_items)

        var autocom = v.findViewById<SearchableSpinner>(R.id.input_nir_asociado)
        autocom.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                var nir_select = requireView().findViewById<LinearLayout>(R.id.layout_items)
                    .findViewById<SearchableSpinner>(R.id.input_nir_asociado).getSelectedItem() as CustomClassNir
                ViewModel.id_selected.value = nir_select.id
                CompleteForm()

                // NIR id "0" is the placeholder entry. For real entries, toInt() throws
                // NumberFormatException if nir is not numeric.
                if(nir_select.id != "0"){

                    ViewModel.numExtSelected.value  = nir_select.numExt

                    ViewModel.cityNameNirSelected.value  = nir_select.city
                    ViewModel.colonyNameNirSelected.value = nir_select.colony
                    ViewModel.calleNameNirSelected.value = nir_select.street
                    ViewModel.nir_asociado.value = nir_select.nir.toInt()
                    ValidNir = true
                    val alertValidNameReport = itemsLayout.findViewById<TextView>(R.id.alertValidNirAsociado)
                    alertValidNameReport.text =  VALIDATION_MSG_TRUE

                }else{
                    ValidNir = false
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

        })


        // The address and NIR buttons set typeAddress and typeNir to opposite values, so exactly
        // one address mode is active after either click.
        binding.btnAddress.setOnClickListener {
            binding.btnAddress.setTextColor(Color.parseColor("#FFFFFF"))
            binding.btnAddress.setBackgroundColor(Color.parseColor("#2668FF"))

            binding.btnNir.setBackgroundResource(R.drawable.btn_blur)
            binding.btnNir.setTextColor(Color.parseColor("#0C3379"))

            ViewModel.typeAddress.value = true
            ViewModel.typeNir.value = false

            CompleteForm()
        }

        binding.btnNir.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Replaces whatever address form itemsLayout held with the NIR form.
                itemsLayout.removeAllViews()
                itemsLayout.addView(view_nis)

                binding.btnNir.setTextColor(Color.parseColor("#FFFFFF"))
                binding.btnNir.setBackgroundColor(Color.parseColor("#2668FF"))

                binding.btnAddress.setBackgroundColor(Color.parseColor("#76869E"))
                binding.btnAddress.setBackgroundResource(R.drawable.btn_blur)
                binding.btnAddress.setTextColor(Color.parseColor("#0C3379"))

                ViewModel.typeAddress.value = false
                ViewModel.typeNir.value = true

                CompleteForm()

            }
        })

        // The loading dialog stays up until one of the insert or upload result observers dismisses
        // it.
        binding.buttonCreateReport.setOnClickListener {
            CompleteForm()
            dialog?.startLoadingDialog()
            ViewModel.insertReport()
        }


        val inputNameReport: EditText = binding.inputNameReport

        inputNameReport.onTextChanged {

            // Assigning name_report runs its observer, which validates the name and updates
            // ValidNameReport.
            ViewModel.name_report.value = it

            CompleteForm()

        }

        // input_street_nir is looked up inside itemsLayout, so it must be present there when this
        // runs.
        val inputStreetNir: EditText = itemsLayout.findViewById<EditText>(R.id.input_street_nir)

        inputStreetNir.onTextChanged {

            ViewModel.referencia_nir.value = it

            CompleteForm()

        }

        checkAndRequestPermissions()

    }

}
