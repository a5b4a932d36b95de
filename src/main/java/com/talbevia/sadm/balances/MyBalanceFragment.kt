/*
 * Shows the signed-in user's balances in a list and lets them act on selected rows, including
 * requesting and downloading a carta no adeudo. Credentials come from SharedPreference. Requests
 * go through MyBalanceViewModel, and the fragment reacts to its LiveData by rebuilding the list,
 * storing refreshed tokens, showing dialogs or starting a download. Checking a row adds a
 * Balances_Delete to list_Balances and opens a bottom sheet, and the option it records in
 * option_select decides whether the selection is deleted, used for the letter request, or dropped.
 * The letter flow runs executeLetterService true → sendCartaNoAdeudo → carta_no_adeudo_link →
 * addViewDownload and startDownload, which enqueues a DownloadManager request and shows a progress
 * panel in itemsLayout. One AlertDialog instance is shared by all message dialogs, and onResume
 * dismisses it and schedules a reload.
 */
package com.talbevia.sadm.balances

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talbevia.sadm.R
import com.talbevia.sadm.databinding.FragmentMyBalanceBinding
import com.talbevia.sadm.helpers.LoadingDialog
import com.talbevia.sadm.helpers.SharedPreference
import com.talbevia.sadm.network.Balances
import com.talbevia.sadm.network.Balances_Delete
import com.talbevia.sadm.services.MyServicesAdapter
import com.talbevia.sadm.settings.SafeClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.navigation.NavigationView
import java.sql.DriverManager
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Timer

/**
 * Implements RecyclerViewClickListener so the rows built by MyServicesAdapter report their button,
 * detail and check-box clicks to onRecyclerViewItemClick.
 */
class MyBalanceFragment : Fragment(), RecyclerViewClickListener {

    lateinit var ViewModel: MyBalanceViewModel
    private var mBottomSheetDialog: BottomSheetDialog? = null
    /**
     * Rows currently selected for a bulk action. Add_Element and Remove_Element change it, and it
     * is emptied by bottom-sheet dismissal, the delete dialog's cancel button and every
     * statusResponse emission.
     */
    val list_Balances: MutableList<Balances_Delete> = mutableListOf()
    var userEmail: String? = null
    var userPassHash: String? = null
    private var userPass: String? = null
    var userToken: String? = null
    lateinit var sharedPreference: SharedPreference
    lateinit var itemsLayout: LinearLayout
    /**
     * Inflated once in onCreateView and re-attached by addViewDownload for each download, so its
     * child views keep whatever state the last download left unless they are reset.
     */
    private lateinit var viewProgres: View
    /**
     * Check box of the last clicked row. It is lateinit and assigned only in
     * onRecyclerViewItemClick, and the bottom sheet's dismiss listener unchecks it.
     */
    private lateinit var element_check: CheckBox
    lateinit var binding: FragmentMyBalanceBinding
    /**
     * A single dialog reused by every show* method. Each call overwrites the message, title and
     * positive button, so only the latest content is visible, and onResume dismisses it.
     */
    lateinit var alert: AlertDialog
    protected var mProgressBar: ProgressBar? = null
    var progressInt1: Int =0
    var i = 0
    private lateinit var navView: NavigationView
    private lateinit var headerView: View
    private lateinit var imageHeaderNav: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Scoped to this fragment, so the same ViewModel and its LiveData values survive view
        // re-creation and are replayed to the observers registered in onViewCreated.
        ViewModel = ViewModelProvider(this).get(MyBalanceViewModel::class.java)
        (activity as AppCompatActivity?)!!.supportActionBar!!.show()
        (activity as AppCompatActivity?)!!.supportActionBar!!.setTitle(getString(R.string.title_my_balance_sadm))
        sharedPreference =  SharedPreference(activity)
        // The navigation drawer lives in the activity layout, so it is looked up through
        // requireActivity(). Its first header view holds the user name text.
        navView = requireActivity().findViewById<View>( R.id.nav_view) as NavigationView
        headerView = navView.getHeaderView(0)
        imageHeaderNav = headerView.findViewById<TextView>( R.id.text_username )
        imageHeaderNav.text = SharedPreference(activity).getValueString("name")
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_balance, container, false)
        alert = AlertDialog.Builder(requireContext(),R.style.MyAlertDialogStyle).create()
        // Uses the view lifecycle so LiveData expressions in the bound layout stop updating once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = ViewModel
        itemsLayout = binding.layoutItems

        viewProgres = layoutInflater.inflate(R.layout.fragment_progress_bar, null)

        // Resets the preferences key "option_select" on every view creation. This is a different
        // store from ViewModel.option_select, which the bottom sheet uses.
        sharedPreference.save("option_select","")

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Null when the fragment is not attached. Every later use goes through ?. so the loading
        // dialog is then skipped.
        val loadingDialog = activity?.let { LoadingDialog(it) }
        userEmail = sharedPreference.getValueString("username")
        userToken = sharedPreference.getValueString("token")
        userPass = sharedPreference.getValueString("password")
        userPassHash = sharedPreference.getValueString("hashPass")

        // navigate does not return early, so the setup stops here explicitly after it.
        if (userPass == null || userPassHash == null){
            Log.i("jdoe-dev","Redirect to LOGIN")
            findNavController().navigate(R.id.loginFragment)
            return
        }

        loadingDialog?.startLoadingDialog()
        // Initial balance request. It runs only when an email is stored, and the token is read
        // again from preferences so a value saved by the updatedToken observer is used.
        userEmail?.let { ViewModel.getBalances_Sap(it,sharedPreference.getValueString("token").toString()) }
        ViewModel.amount.observe(viewLifecycleOwner, object : Observer<List<Balances>?>{
            override fun onChanged(balances: List<Balances>?) {
                // Each emission sets a fresh layout manager and a new MyServicesAdapter over the
                // whole list, with this fragment as click listener. The list is never diffed. If
                // the fragment has lost its context, the adapter is set to null.
                val recyclerView = view.findViewById<RecyclerView>(R.id.balance_list)
                recyclerView.also {
                    it.layoutManager = LinearLayoutManager(requireContext())
                    it.setHasFixedSize(true)
                    it.adapter = if (context != null) MyServicesAdapter(balances!!, this@MyBalanceFragment) else null
                }
            }
        })

        // LiveData replays its current value to a new observer, so the link present before
        // observing is captured here. The identity check below then ignores that replay and starts
        // a download only for a newly delivered link.
        val previousLink = ViewModel.carta_no_adeudo_link.value
        ViewModel.carta_no_adeudo_link.observe(viewLifecycleOwner, object : Observer<String>{
            override fun onChanged(link_carta: String?) {
                if (link_carta === previousLink) return
                Log.i("jdoe-dev","Link "+link_carta)
                addViewDownload()
                // The letter is always requested as ".pdf", so startDownload saves it under the
                // fixed name carta_no_adeudo.pdf.
                startDownload(link_carta!!,".pdf")
            }
        })

        val user = BalanceResponseObserver(this, loadingDialog)
        val Observer_nis = object : Observer<String?>{
            override fun onChanged(value_nis: String?) {
                ViewModel.amount_Id.setValue(value_nis)
            }
        }
        val observer_cheked = object : Observer<Boolean>{
            override fun onChanged(cheked: Boolean?) {
                if (cheked == true){
                    Toast.makeText(activity,"Seleccionado",Toast.LENGTH_SHORT).show()
                }else{
                    Toast.makeText(activity,"Desseleccion",Toast.LENGTH_SHORT).show()
                }
            }
        }

        val Status_delete: Observer<String>
        Status_delete = object : Observer<String>{
            override fun onChanged(ayd_object: String?) {
                // Only this exact response string, including the "0|" prefix, opens the error
                // dialog, and the text after the prefix becomes its message.
                when (ayd_object) {
                    "0|El Servicio No Puede Darse De Baja, No Se Encuentra Asociado" -> {
                        showAlerDialogDepend("El Servicio No Puede Darse De Baja, No Se Encuentra Asociado")
                    }

                    else ->

                        DriverManager.println("Number too high")
                }
            }
        }

        ViewModel.balanceStatus.observe( viewLifecycleOwner,  object : Observer<String>{
            @SuppressLint("UseRequireInsteadOfGet")
            override fun onChanged(error_C_Balance: String?) {
                // Either the literal "Error" or any status text containing "500" opens the
                // connection-error dialog. "Error" does not contain "500", so at most one of the
                // two checks fires per emission.
                if ( error_C_Balance =="Error"){
                    showAlertDialogErrorMnsj()
                }
                if (error_C_Balance!!.contains("500") ){
                    showAlertDialogErrorMnsj()
                }
            }
        })

        ViewModel.updatedToken.observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(token: String?) {
                // Both branches store the received token under "token", so later requests that
                // read the key use the refreshed value.
                if (token == sharedPreference.getValueString("token").toString()) {
                    sharedPreference.save("token",token)
                } else {
                    sharedPreference.save("token", token!!)
                }
            }
        })

        ViewModel.countReports.observe( viewLifecycleOwner, object : Observer<Int>{
            override fun onChanged(countReport: Int?) {
                // Zero or fewer reports means no NIR is linked, and the dialog shown then sends
                // the user to register one.
                if ( countReport!! <= 0 ){
                    showAlerDialogBalance()
                }
            }
        })

        ViewModel.statusResponse.observe( viewLifecycleOwner, object : Observer<Boolean>{
            override fun onChanged(res: Boolean?) {
                // Any response here, true or false, triggers a fresh balance load and drops the
                // current selection.
                userEmail?.let { ViewModel.getBalances_Sap(it,sharedPreference.getValueString("token").toString()) }
                list_Balances.clear()
            }
        })

        ViewModel.statusResponseSenEmail.observe( viewLifecycleOwner,  EmailStatusObserver(this,loadingDialog))

        ViewModel.executeLetterService.observe( viewLifecycleOwner, object : Observer<Boolean>{
            override fun onChanged(start_service: Boolean?) {
                if ( start_service == true ){

                    loadingDialog?.startLoadingDialog()
                    // Requires userEmail to be non-null and reads the stored token. The nis comes from the last
                    // row added to the selection.
                    ViewModel.sendCartaNoAdeudo(ViewModel.nis_value.value.toString(),userEmail!!,sharedPreference.getValueString("token").toString())
                }else {
                    Log.i("jdoeS**","$start_service no executar")
                }
            }
        })

        ViewModel.dataResponse.observe(viewLifecycleOwner, Status_delete)
        ViewModel.amount_Id.observe(viewLifecycleOwner, Observer_nis)
        ViewModel.checked_value.observe(viewLifecycleOwner,observer_cheked)
        ViewModel.statusResponseBalance.observe(viewLifecycleOwner,user)


        binding.btnAddNir.setOnClickListener {
            RedirectRegisterNir()
        }

        val buttonAgain: Button = binding.buttonAgain
        // Wrapped by setSafeOnClickListener, so the retry action goes through SafeClickListener
        // before ValidateSessionClickListener runs.
        buttonAgain.setSafeOnClickListener(ValidateSessionClickListener(this, loadingDialog))
        }

  fun RedirectRegisterNir(){
      NavHostFragment.findNavController(this).navigate(R.id.registerNirFragment)
  }

    fun addViewDownload(){
        // viewProgres is still a child of itemsLayout from a previous download. Removing all views
        // first detaches it, so addView does not fail on a view that already has a parent.
        itemsLayout.removeAllViews()
        itemsLayout.visibility = View.VISIBLE
        itemsLayout.addView(viewProgres)
        // Puts the progress panel into its starting state: bar at 1, percentage text 0, cancel
        // visible, accept and the success or error indicators hidden.
        itemsLayout.findViewById<ProgressBar>(R.id.progressBar).progress = 1
        itemsLayout.findViewById<TextView>(R.id.text_error).visibility = View.INVISIBLE
        itemsLayout.findViewById<ImageView>(R.id.face_success).visibility = View.INVISIBLE
        itemsLayout.findViewById<TextView>(R.id.label_progress_percent).visibility = View.VISIBLE
        itemsLayout.findViewById<TextView>(R.id.label_progress_percent2).visibility = View.VISIBLE
        itemsLayout.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        itemsLayout.findViewById<Button>(R.id.button_cancelar).visibility = View.VISIBLE
        itemsLayout.findViewById<TextView>(R.id.label_progress).visibility = View.VISIBLE
        itemsLayout.findViewById<Button>(R.id.button_aceptar).visibility = View.INVISIBLE
        itemsLayout.findViewById<TextView>(R.id.label_progress_percent2).text = 0.toString()
        itemsLayout.findViewById<TextView>(R.id.label_progress2).text = ""

        // The balance list and add button stay hidden until the accept or cancel handler in
        // startDownload, or a dialog button, makes them visible again.
        binding.balanceList.visibility = View.INVISIBLE
        binding.btnAddNir.visibility = View.INVISIBLE

        itemsLayout.findViewById<TextView>(R.id.label_progress).text = "Descarga carta no adeudo :"

    }

    fun cartaSelected(){
        // Setting true makes the executeLetterService observer show the loading dialog and call
        // sendCartaNoAdeudo with the nis stored by Add_Element.
        ViewModel.executeLetterService.setValue(true)
    }
    fun startDownload(link_carta :String,type :String){
        // The link must be at least 88 characters long. Characters 65–77 become file_path and
        // characters 78–87 must hold a date in dd/MM/yyyy form, otherwise substring or parse
        // throws.
        val file_path = link_carta.substring(65,78)
        val date_fac = link_carta.substring(78,88)
        // The date is parsed for every type, including ".pdf", even though only the non-pdf name
        // uses it. The new pattern writes the full month name in the default locale.
        val newFormat = SimpleDateFormat("dd/MM/yyyy").parse(date_fac)
        val nameFormatter = SimpleDateFormat("dd-MMMM-yyyy")
        val name_date = nameFormatter.format(newFormat)
        // ".pdf" always gives the same file name. Any other type gives "CartaNoAdeudo-" + the
        // 13-character slice + the reformatted date + ".xml".
        val invoice_name: String = if(type == ".pdf"){
            "carta_no_adeudo.pdf"
        }else{
            "CartaNoAdeudo-"+file_path+name_date+".xml"
        }

        if ( invoice_name !="" ){
            val request = DownloadManager.Request(Uri.parse(link_carta))
            request.apply {
                // Allows both mobile and Wi-Fi networks, and the system notification appears only
                // once the download completes.
                setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
                setDescription(invoice_name+"  Se ha descargado correctamente")
                setTitle(invoice_name)
                allowScanningByMediaScanner()
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION)
                // Saves to the public Downloads directory under invoice_name, so repeated pdf
                // downloads all target carta_no_adeudo.pdf.
                setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, invoice_name)
                val dm = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                // The id returned by enqueue identifies this download for the polling task and for
                // dm.remove in the cancel handler.
                val downloadId = dm.enqueue(request)
                mProgressBar = itemsLayout.findViewById<ProgressBar>(R.id.progressBar)
                itemsLayout.findViewById<TextView>(R.id.label_progress2).text = invoice_name
                val task = Timer()
                // Timer.schedule with delay 0 and period 2 starts the DownloadProgressUpdateTask
                // at once and repeats it every 2 ms on the timer's own thread. The task is handed
                // the fragment, the download id, the manager and the timer.
                task.schedule(DownloadProgressUpdateTask(this@MyBalanceFragment, downloadId, dm, task), 0, 2)

                // Accept only closes the panel. It resets the widgets to the state addViewDownload
                // sets, clears progressInt1, restores the list and add button, and moves
                // option_select to "other".
                itemsLayout.findViewById<Button>(R.id.button_aceptar).setOnClickListener {
                    progressInt1 = 0
                    itemsLayout.visibility = View.INVISIBLE
                    itemsLayout.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                    itemsLayout.findViewById<ProgressBar>(R.id.progressBar).progress = 1
                    itemsLayout.findViewById<TextView>(R.id.text_error).visibility = View.INVISIBLE
                    itemsLayout.findViewById<ImageView>(R.id.face_success).visibility = View.INVISIBLE
                    itemsLayout.findViewById<TextView>(R.id.label_progress_percent).visibility = View.VISIBLE
                    itemsLayout.findViewById<TextView>(R.id.label_progress_percent2).visibility = View.VISIBLE
                    itemsLayout.findViewById<Button>(R.id.button_cancelar).visibility = View.VISIBLE
                    itemsLayout.findViewById<TextView>(R.id.label_progress).visibility = View.VISIBLE
                    itemsLayout.findViewById<Button>(R.id.button_aceptar).visibility = View.INVISIBLE
                    itemsLayout.findViewById<TextView>(R.id.label_progress_percent2).text = 0.toString()
                    itemsLayout.findViewById<TextView>(R.id.label_progress2).text = ""

                    binding.balanceList.visibility = View.VISIBLE
                    ViewModel.option_select.setValue("other")
                    binding.btnAddNir.visibility = View.VISIBLE
                }

                // Cancel does the same reset as accept, but first removes the download from
                // DownloadManager by its id.
                itemsLayout.findViewById<Button>(R.id.button_cancelar).setOnClickListener {
                    progressInt1 = 0
                    dm.remove(downloadId)
                    itemsLayout.visibility = View.INVISIBLE
                    itemsLayout.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                    itemsLayout.findViewById<ProgressBar>(R.id.progressBar).progress = 1
                    itemsLayout.findViewById<TextView>(R.id.text_error).visibility = View.INVISIBLE
                    itemsLayout.findViewById<ImageView>(R.id.face_success).visibility = View.INVISIBLE
                    itemsLayout.findViewById<TextView>(R.id.label_progress_percent).visibility = View.VISIBLE
                    itemsLayout.findViewById<TextView>(R.id.label_progress_percent2).visibility = View.VISIBLE
                    itemsLayout.findViewById<Button>(R.id.button_cancelar).visibility = View.VISIBLE
                    itemsLayout.findViewById<TextView>(R.id.label_progress).visibility = View.VISIBLE
                    itemsLayout.findViewById<Button>(R.id.button_aceptar).visibility = View.INVISIBLE
                    itemsLayout.findViewById<TextView>(R.id.label_progress_percent2).text = 0.toString()
                    itemsLayout.findViewById<TextView>(R.id.label_progress2).text = ""

                    binding.balanceList.visibility = View.VISIBLE
                    ViewModel.option_select.setValue("other")
                    binding.btnAddNir.visibility = View.VISIBLE

                }
            }
        }else{
            Toast.makeText(activity,"Error al descargar archivo",Toast.LENGTH_SHORT).show()
        }
    }

    //safe click method
    fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        // Any (View) -> Unit action can be passed, and SafeClickListener sits between the view's
        // click and the action.
        val safeClickListener = SafeClickListener {
            onSafeClick(it)
        }
        setOnClickListener(safeClickListener)
    }

    /**
     * Only checked == 1 adds a row. For example, onRecyclerViewItemClick passes (1, "0", nir,
     * "01", date, email, "0", "B"). This shows the bottom sheet, hides the add button and stores
     * Balances_Delete(nir, "01", "0", date, email, "0", "B").
     */
    fun Cheked_value(checked: Int, v_sec_rec: String, v_nis_rad: String, v_sec_nis: String, v_f_fact: String, Email: String, v_lect: String, v_ab: String) {
          if (checked == 1){
              ShowButtonSheet()
            binding.btnAddNir.visibility = View.GONE
            // The constructor takes v_nis_rad, v_sec_nis, v_sec_rec in that order, which differs
            // from this method's parameter order.
            Add_Element(Balances_Delete(v_nis_rad,v_sec_nis,v_sec_rec,v_f_fact,Email,v_lect,v_ab))
          }else {
              Remove_Element(v_nis_rad)
              // The add button reappears only when no selected rows remain after the removal.
              if (list_Balances.isEmpty()){
                  binding.btnAddNir.visibility = View.VISIBLE
              }else if(!list_Balances.isEmpty()){ binding.btnAddNir.visibility = View.GONE}
          }
    }
     fun Add_Element(balance: Balances_Delete){
         // nis_value always holds the nis of the most recently added row. The letter request reads
         // it even after the bottom sheet's dismiss listener has cleared list_Balances.
         list_Balances.add(balance)
         ViewModel.nis_value.setValue(balance.nis)
     }
     fun Remove_Element(nis: String){
         // Uses the iterator so an element can be removed during the scan. Only the first row with
         // a matching nis is removed, and duplicates stay in the list.
         val iter:MutableIterator<Balances_Delete> = list_Balances.iterator()
         while (iter.hasNext()){
             if (iter.next().nis == nis){
                 iter.remove()
                 return
             }
         }

     }

    /**
     * The click is dispatched by view id, and the row's check box is stored for the bottom sheet's
     * dismiss listener to uncheck.
     */
    override fun onRecyclerViewItemClick(view: View, amount: Balances, element: CheckBox) {
        element_check = element
        when (view.id) {
            R.id.button_pay -> {
                // Payment and detail navigation pass the same nine Balances fields plus an empty
                // last argument. Every field is read with !!, so a row missing any of them throws.
                val election = MyBalanceFragmentDirections.actionMyBalanceFragmentToPaymentFragment(
                    amount.name!!,
                    amount.street!!,
                    amount.partner!!,
                    amount.vkont!!,
                    amount.nir!!,
                    amount.vencimiento!!,
                    amount.nir_!!,
                    amount.v_fecvto!!,
                    amount.saldo!!,
                    ""
                )
                NavHostFragment.findNavController(this).navigate(election)
            }
            R.id.text_detail_balance -> {
                val actionMyBalanceFragmentToBalanceDetailFragment =
                    MyBalanceFragmentDirections.actionMyBalanceFragmentToBalanceDetailFragment(
                        amount.name!!,
                        amount.street!!,
                        amount.partner!!,
                        amount.vkont!!,
                        amount.nir!!,
                        amount.vencimiento!!,
                        amount.nir_!!,
                        amount.v_fecvto!!,
                        amount.saldo!!,
                        ""
                    )
                NavHostFragment.findNavController(this)
                    .navigate(actionMyBalanceFragmentToBalanceDetailFragment)
            }
            R.id.check_balance -> {
                val date_debt = amount.v_fecvto
                val date_debt_cut:String
                // An empty due date passes through as "". Any other value is parsed and
                // re-formatted with the same yyyy-MM-dd pattern, so a value in another form makes
                // parse throw.
                date_debt_cut = if(date_debt == "" ){"" }else{
                    val original = android.icu.text.SimpleDateFormat("yyyy-MM-dd")
                    val target = android.icu.text.SimpleDateFormat("yyyy-MM-dd")
                    val outputDate = original.parse(date_debt)
                    target.format(outputDate)
                }
                // Selection needs the stored email, so without one a check-box click adds nothing
                // and no bottom sheet opens.
                if (userEmail != null) {
                    Cheked_value(1,"0",amount.nir!!,"01",date_debt_cut, userEmail!!, "0","B")
                }
            }
        }
    }

    /**
     * Shown when countReports is zero or less. Its only button navigates to NIR registration, and
     * setCancelable(false) keeps back presses and outside taps from closing it.
     */
    fun showAlerDialogBalance() {
        alert.setMessage("Para consultar saldos debes asociar un NIR a tu cuenta")
        alert.setTitle(R.string.label_associate_nir_text)
        alert.setButton(DialogInterface.BUTTON_POSITIVE, "Aceptar") { dialog, which ->
            NavHostFragment.findNavController(this).navigate(R.id.registerNirFragment)
            alert.dismiss()
        }
        alert.setCancelable(false)
        alert.create()
        alert.show()
    }

    /**
     * Error dialog with a caller-supplied message. Its only button just dismisses it.
     */
    fun showAlerDialogDepend(message: String) {
        alert.setMessage(message)
        alert.setTitle(R.string.label_error_asocciate)
        alert.setButton(DialogInterface.BUTTON_POSITIVE, "Aceptar") { dialog, which ->
            alert.dismiss()
        }
        alert.setCancelable(false)
        alert.create()
        alert.show()
    }

    /**
     * Builds a new title-less dialog from fragment_delete_nir on each call. Its buttons are looked
     * up only after show(), because the dialog's content views do not exist before it is shown.
     */
    fun ShowDeleteNirDialog(loadingDialog: LoadingDialog?) {

        val dialogBuilder = activity?.let { AlertDialog.Builder(it) }
        val alertDialog = dialogBuilder?.create()
        val dialogView = layoutInflater.inflate(R.layout.fragment_delete_nir, null)
        alertDialog?.setView(dialogView)
        alertDialog?.setCancelable(false)
        alertDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog?.show()

        val deleteButton = alertDialog?.findViewById<Button>(com.talbevia.sadm.R.id.button_delete)
        deleteButton?.gravity = Gravity.CENTER
        // The delete work is handled by DeleteNirClickListener, which receives this fragment, the
        // dialog and the loading dialog.
        deleteButton?.setOnClickListener (DeleteNirClickListener(this,alertDialog,loadingDialog))

        val cancelButton = alertDialog?.findViewById<Button>(com.talbevia.sadm.R.id.button_cancel)
        cancelButton?.gravity = Gravity.CENTER
        // Cancel drops the whole selection, which the bottom sheet kept for the delete case, and
        // sets option_select back to "other".
        cancelButton?.setOnClickListener {
            alertDialog?.dismiss()
            list_Balances.clear()
            ViewModel.option_select.setValue("other")
            binding.btnAddNir.visibility = View.VISIBLE
        }
    }

    /**
     * Reloads balances as soon as the error is shown. Accepting restores the list and add button
     * and sets executeLetterService to false.
     */
    fun ShowErrorDialog(){
        userEmail?.let { ViewModel.getBalances_Sap(it,sharedPreference.getValueString("token").toString()) }
        alert.setMessage("Ocurrio un error al generar carta no adeudo")
        alert.setTitle(R.string.label_carta_error_titt)
        alert.setButton(DialogInterface.BUTTON_POSITIVE, "Aceptar"){
                dialog, which ->
                binding.balanceList.visibility = View.VISIBLE
                ViewModel.option_select.setValue("other")
                binding.btnAddNir.visibility = View.VISIBLE
                // False makes the executeLetterService observer only log, so no further letter
                // request is sent for the replayed value.
                ViewModel.executeLetterService.setValue(false)
                alert.dismiss()
        }
        alert.setCancelable(false)
        alert.create()
        alert.show()
    }

    /**
     * Capitalises only the first character of the lower-cased message, for example "CARTA
     * GENERADA" becomes "Carta generada". Like ShowErrorDialog, it reloads balances and on accept
     * restores the list and resets executeLetterService.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    fun ShowConfirmDialog(message:String){
        userEmail?.let { ViewModel.getBalances_Sap(it,sharedPreference.getValueString("token").toString()) }
        val lcCase = message.lowercase(Locale.ROOT)
        val cap = lcCase.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
        alert.setMessage(cap)
        alert.setTitle(R.string.label_carta)
        alert.setButton(DialogInterface.BUTTON_POSITIVE, "Aceptar"){
                dialog, which ->
                binding.balanceList.visibility = View.VISIBLE
                ViewModel.option_select.setValue("other")
                binding.btnAddNir.visibility = View.VISIBLE
                ViewModel.executeLetterService.setValue(false)
                alert.dismiss()
        }
        alert.setCancelable(false)
        alert.create()
        alert.show()
    }
    /**
     * Each call inflates a new sheet and replaces mBottomSheetDialog. Every button sets
     * option_select, which the dismiss listener reads to decide what happens to the selection.
     */
    fun ShowButtonSheet(){
    val bottomSheetView = layoutInflater.inflate(R.layout.layout_modal_bottom_sheet, null)

    bottomSheetView.findViewById<View>(R.id.btn_delete).setOnClickListener {
        val loading = activity?.let { LoadingDialog(it) }
        ViewModel.option_select.setValue("delete_service")
        mBottomSheetDialog?.dismiss()
        ShowDeleteNirDialog(loading)
    }
    bottomSheetView.findViewById<View>(R.id.btn_carta).setOnClickListener {
        mBottomSheetDialog?.dismiss()
        ViewModel.option_select.setValue("carta_open")
        cartaSelected()   }
    bottomSheetView.findViewById<View>(R.id.btn_add).setOnClickListener {
        mBottomSheetDialog?.dismiss()
        ViewModel.option_select.setValue("other")
        RedirectRegisterNir()
    }
    mBottomSheetDialog = BottomSheetDialog(requireContext())
    mBottomSheetDialog!!.setContentView(bottomSheetView)
    mBottomSheetDialog!!.show()
    mBottomSheetDialog!!.setDismissWithAnimation(true)
    // "carta_open" clears the selection, since the letter uses nis_value. "delete_service" keeps
    // the selection for the delete dialog. Any other value, including a swipe or back dismissal
    // that left it unchanged, resets to "other", clears the selection and shows the add button.
    mBottomSheetDialog!!.setOnDismissListener {
        if (ViewModel.option_select.value == "carta_open") {
            list_Balances.clear()
            binding.btnAddNir.visibility = View.GONE
        } else if (ViewModel.option_select.value == "delete_service") {
            binding.btnAddNir.visibility = View.GONE
        } else {
                        ViewModel.option_select.setValue("other")
                        list_Balances.clear()
                        binding.btnAddNir.visibility = View.VISIBLE

                    }
            // Runs for every dismissal, so the clicked row's check box is always unchecked after
            // the sheet closes.
            element_check.isChecked = false
    }
    }

    /**
     * Connection-error dialog used for balanceStatus failures. Its button is handled by
     * DialogRetryListener, which receives this fragment.
     */
    fun showAlertDialogErrorMnsj() {
        alert.setMessage("Es posible que tu conexión a internet tenga problemas para cargar la página o la información que buscas no está disponible por ahora.")
        alert.setTitle(R.string.label_error)
        alert.setButton(DialogInterface.BUTTON_POSITIVE, "Aceptar", DialogRetryListener(this))
        alert.setCancelable(false)
        alert.create()
        alert.show()
    }

    /**
     * Also runs right after the first onViewCreated, so balances are requested there and again
     * from here.
     */
    override fun onResume() {
        super.onResume()
        if (alert.isShowing) {
            alert.dismiss()
            Log.i("jdoe-dev-redirect","alertdialog is showin")
        }
        // Reloads balances one second after resuming, using the email and token stored at that
        // time.
        Handler().postDelayed({
            userEmail?.let { ViewModel.getBalances_Sap(it,sharedPreference.getValueString("token").toString()) }
        },1000)

        // The token is checked only when email, a token and the password hash were all stored when
        // the view was created, and the latest token is read from preferences.
        if( userEmail != null && userToken != null && userPassHash != null){
            ViewModel.validateTokenUser(userEmail!!, userPassHash!!, sharedPreference.getValueString("token").toString())
        }

    }
}
