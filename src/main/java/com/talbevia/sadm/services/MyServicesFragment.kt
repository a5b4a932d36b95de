/*
 * Shows the signed-in user's services with their balances and lets the user pick one service to
 * view details, pay, delete it or download a letter as a PDF. onCreateView builds the binding and
 * one reusable alert. onViewCreated checks the stored credentials, starts the balance request and
 * wires LiveData observers on MyServicesViewModel that rebuild the list, show dialogs and start
 * downloads. Ticking a service's checkbox records it in list_Balances and opens a bottom sheet
 * whose buttons set ViewModel.option_select, which the sheet's dismiss listener then reads to
 * decide whether the selection and the add button stay. The download path swaps the list for a
 * progress panel inside itemsLayout and hands polling to DownloadProgressTask.
 */
package com.talbevia.sadm.services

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
import com.talbevia.sadm.balances.RecyclerViewClickListener
import com.talbevia.sadm.databinding.FragmentMyServicesBinding
import com.talbevia.sadm.helpers.LoadingDialog
import com.talbevia.sadm.helpers.SharedPreference
import com.talbevia.sadm.network.Balances
import com.talbevia.sadm.network.Balances_Delete
import com.talbevia.sadm.settings.SafeClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.navigation.NavigationView

import java.sql.DriverManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer

/**
 * Acts as the adapter's click listener, so row clicks arrive in onRecyclerViewItemClick with the
 * tapped view, its Balances item and the row's checkbox.
 */
class MyServicesFragment : Fragment(),RecyclerViewClickListener  {

    lateinit var binding: FragmentMyServicesBinding
    lateinit var sharedPreference: SharedPreference
    lateinit var ViewModel: MyServicesViewModel
    /**
     * One dialog built in onCreateView and reused by showAlerDialogBalance, showAlerDialogDepend,
     * ShowErrorDialog and ShowConfirmDialog; each call overwrites its message, title and positive
     * button, and onResume dismisses it if it is still open.
     */
    lateinit var alert: AlertDialog
    var userEmail: String?=null
    private var userPass: String?=null
    var userPassHash: String?=null
    var userToken: String?=null
    /**
     * Services picked through the checkbox; Add_Element fills it, Remove_Element trims it, and it
     * is cleared when a pick ends through the delete dialog's cancel, some bottom sheet closes or
     * a status refresh.
     */
    val list_Balances = mutableListOf<Balances_Delete>()
    private var mBottomSheetDialog: BottomSheetDialog? = null
    /**
     * Container from the layout that hosts the download progress panel; the panel is added only by
     * addViewDownload.
     */
    lateinit var  itemsLayout : LinearLayout
    /**
     * Progress panel inflated once in onCreateView and re-added to itemsLayout on each download,
     * so its child views keep their last state until they are reset.
     */
    private lateinit var  viewProgres : View
    /**
     * Reset to 0 by the accept and cancel buttons before the next download.
     */
    var progressInt1 = 0
    var i = 0
    protected var mProgressBar: ProgressBar? = null
    /**
     * Checkbox of the last tapped row; set in onRecyclerViewItemClick and unchecked when the
     * bottom sheet closes.
     */
    private lateinit var element_check:CheckBox
    private lateinit var navView: NavigationView
    private lateinit var headerView: View
    private lateinit var imageHeaderNav: TextView
    override fun onCreateView(
        inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so the model and its LiveData outlive view recreation but not
        // the fragment.
        ViewModel = ViewModelProvider(this).get(MyServicesViewModel::class.java)
        (activity as AppCompatActivity?)!!.supportActionBar!!.show()
        (activity as AppCompatActivity?)!!.supportActionBar!!.setTitle(getString(R.string.title_my_services_sadm))
        sharedPreference =  SharedPreference(activity)
        navView = requireActivity().findViewById(R.id.nav_view)
        // Header 0 of the activity's navigation drawer gets the stored "name" value, so the drawer
        // shows the user.
        headerView = navView.getHeaderView(0)
        //Define el TextView
        imageHeaderNav = headerView.findViewById<TextView>(R.id.text_username)
        imageHeaderNav.setText(SharedPreference(activity).getValueString("name"))

        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_my_services,container,false)
        // Created empty here; the show* methods fill in its content before each show.
        alert = AlertDialog.Builder(requireContext(), R.style.MyAlertDialogStyle).create()
        binding.apply {
            // Binding to the view lifecycle lets the layout's data-binding expressions observe
            // ViewModel without outliving the view.
            lifecycleOwner = viewLifecycleOwner
            viewModel = ViewModel
            itemsLayout = this.layoutItems
        }
        // Inflated with no parent so that addViewDownload can attach it to itemsLayout later.
        viewProgres = layoutInflater.inflate(R.layout.fragment_progress_bar, null)
        // Clears the stored option so an earlier choice does not carry over into this screen.
        sharedPreference.save("option_select","")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One loading dialog shared by the first load, the letter request and the observers that
        // receive it; it is null if the fragment has no activity.
        val loadingDialog = activity?.let { LoadingDialog(it) }
       userEmail = sharedPreference.getValueString("username")
        userToken = sharedPreference.getValueString("token")
        userPass =sharedPreference.getValueString("password")
        userPassHash =sharedPreference.getValueString("hashPass")
        // Without a stored password and hash the user is sent to login, and the method returns
        // before any observer below is registered.
        if (userPass == null || userPassHash == null) {
            Log.i("marleny-dev","Redirect to LOGIN")
            findNavController().navigate(R.id.loginFragment)
            return
        }
        loadingDialog?.startLoadingDialog()
        //Obtiene los reportes de consumo con token SAP
        userEmail?.let {
            // Reads the token fresh from preferences, so a value stored by the updatedToken
            // observer is used on later calls.
            ViewModel.getBalances_Sap(it,sharedPreference.getValueString("token").toString())
        }

        // Each emission builds a new layout manager and adapter; the emitted value itself is not
        // passed on, and the adapter gets only the context and this fragment as its click
        // listener.
        ViewModel.amount.observe(viewLifecycleOwner, Observer {
            val recycler=view.findViewById<RecyclerView>(R.id.balance_list)
            recycler.layoutManager=LinearLayoutManager(requireContext())
            recycler.setHasFixedSize(true)
            val adapter = context?.let {
                _ ->MyServicesAdapter(
                    it,
                    this@MyServicesFragment
                )
            }
            recycler.adapter=adapter
        })

        // A new link first replaces the list with the progress panel, so startDownload finds the
        // panel's views when it looks them up.
        ViewModel.carta_no_adeudo_link.observe(viewLifecycleOwner, Observer {
            Log.i("marleny-dev","Link ${it}")
            addViewDownload()
            startDownload(it,".pdf")

        })

        // Receives this fragment and the shared loading dialog so it can update the screen once
        // the balance status arrives.
        val requestResponseRegistrationObserverBalance = BalanceResponseObserver(this, loadingDialog)


        val amount_Id= Observer<String> {
            ViewModel.amount_Id.setValue(it)
        }
        val checked_Value = Observer<Boolean> {
            if(it){
                Toast.makeText(getActivity(),"Seleccionado",Toast.LENGTH_SHORT).show()

            }else{
                Toast.makeText(getActivity(),"Desseleccion",Toast.LENGTH_SHORT).show()

            }
        }

        // Only this exact status text shows the dependency error dialog; every other value goes to
        // the else branch and shows nothing to the user.
        val dataResponseObserverAmount = Observer<String> {
            when (it) {
                "0|El Servicio No Puede Darse De Baja, No Se Encuentra Asociado"-> {
                    showAlerDialogDepend("El Servicio No Puede Darse De Baja, No Se Encuentra Asociado")
                }
                else -> {
                    //treat as though any other condition is the same
                    DriverManager.println("Number too high")
                }

            }


        }

        // Both branches store the value, so the latest token is always what later calls read from
        // preferences.
        ViewModel.updatedToken.observe(viewLifecycleOwner){
            if(it==sharedPreference.getValueString("token").toString()) {
                sharedPreference.save("token", it)
            }else{
                sharedPreference.save("token", it)
            }

        }

        // A count of zero or less means no NIR is associated, so the user is prompted and sent to
        // register one.
        ViewModel.countReports.observe(viewLifecycleOwner){
            if (it<=0){
                showAlerDialogBalance()
            }
        }

        // After a status change the list is requested again and the selection is dropped, so old
        // picks do not survive a reload.
        ViewModel.statusResponse.observe(viewLifecycleOwner){
            userEmail?.let {
                ViewModel.getBalances_Sap(it,sharedPreference.getValueString("token").toString())
            }
            list_Balances.clear()
        }


        ViewModel.statusResponseSenEmail.observe(viewLifecycleOwner,
            SuccessObserver(
                this,
                loadingDialog
            )
        )

        // cartaSelected sets this to true from the bottom sheet, and the error and confirm dialogs
        // set it back to false, so the letter request runs once per pick.
        ViewModel.executeLetterService.observe(viewLifecycleOwner, Observer {
            if (it==true){
                loadingDialog?.startLoadingDialog()
                //Call service letter
                val _nis=ViewModel.nis_value.value.toString()
                // Uses the nis stored by Add_Element; userEmail and userToken must be non-null
                // here or !! throws.
                ViewModel.sendCartaNoAdeudo(_nis,userEmail!!,userToken!!)
            }else{
                Log.i("marlenyS**", "${it} no executar")
                }

        })


        ViewModel.dataResponse.observe(viewLifecycleOwner, dataResponseObserverAmount)

        ViewModel.amount_Id.observe(viewLifecycleOwner,amount_Id)
        ViewModel.checked_value.observe(viewLifecycleOwner,checked_Value)
        ViewModel.statusResponseBalance.observe(viewLifecycleOwner, requestResponseRegistrationObserverBalance)

        //Click button add

        binding.btnAddNir.setOnClickListener {
            RedirectRegisterNir()
        }

        // The retry button goes through SafeClickListener instead of a plain listener.
        binding.buttonAgain.setSafeOnClickListener(OnViewCreatedClick(this, loadingDialog))

    }


    fun RedirectRegisterNir(){
        // Also used by the bottom sheet's add button.
        NavHostFragment.findNavController(this).navigate(R.id.registerNirFragment)
    }

    //Métodos que ayudan a descargar

    fun  addViewDownload(){
        // Removing first is needed because viewProgres is a single instance; adding it while it
        // still has a parent would throw IllegalStateException.
        itemsLayout.removeAllViews()
        itemsLayout.setVisibility(View.VISIBLE)
        itemsLayout.addView(viewProgres)
        // Resets the panel to its starting look: bar at 1, error and success views hidden, cancel
        // shown and accept hidden.
        itemsLayout.findViewById<ProgressBar>(R.id.progressBar).setProgress(1)
        itemsLayout.findViewById<TextView>(R.id.text_error).setVisibility(View.INVISIBLE)
        itemsLayout.findViewById<ImageView>(R.id.face_success).setVisibility(View.INVISIBLE)
        itemsLayout.findViewById<TextView>(R.id.label_progress_percent).visibility=
            View.VISIBLE
        itemsLayout.findViewById<TextView>(R.id.label_progress_percent2).visibility=
            View.VISIBLE
        itemsLayout.findViewById<ProgressBar>(R.id.progressBar).visibility=
            View.VISIBLE
        itemsLayout.findViewById<Button>(R.id.button_cancelar).visibility=
            View.VISIBLE
        itemsLayout.findViewById<TextView>(R.id.label_progress).visibility=
            View.VISIBLE
        itemsLayout.findViewById<Button>(R.id.button_aceptar).visibility=
            View.INVISIBLE
        itemsLayout.findViewById<TextView>(R.id.label_progress_percent2).setText(0.toString());
        itemsLayout.findViewById<TextView>(R.id.label_progress2).setText("")

        // Hides the list and the add button so only the panel is visible during the download.
        binding.balanceList.visibility=View.INVISIBLE
        binding.btnAddNir.visibility=View.INVISIBLE
        var element =itemsLayout.findViewById<TextView>(R.id.label_progress)
        element.text="Descarga carta no adeudo :"
    }
    fun cartaSelected(){
        // Setting true triggers the executeLetterService observer, which sends the letter request.
        ViewModel.executeLetterService.setValue(true)
    }
    fun startDownload(invoice: String,type: String) {
        // Takes fixed slices of the link: characters 65 to 77 (13 long) and 78 to 87 (10 long, the
        // length of dd/MM/yyyy). The link must be at least 88 characters long and the second slice
        // must be a valid date, or substring or parse throws before anything is queued.
        val nisRad: String = invoice.substring(65,78)
        val dateVacuum: String = invoice.substring(78,88)
        val original = SimpleDateFormat("dd/MM/yyyy")
        // MMMM writes the full month name in the default locale, so a numeric month becomes a word
        // in the xml file name.
        val newFormat = SimpleDateFormat("dd-MMMM-yyyy")
        val dateInFormat: Date = original.parse(dateVacuum)
        val format_DateVacuum:String = newFormat.format(dateInFormat)
        val filename: String

        // The only call passes ".pdf", which gives carta_no_adeudo.pdf; the other branch builds an
        // .xml name from the two link slices.
        if( type.equals(".pdf") ){
            filename ="carta_no_adeudo$type"
        }else {
            filename ="CartaNoAdeudo-$nisRad$format_DateVacuum.xml"
        }
        if (filename!=""){
            // Create request for android download manager
            val request = DownloadManager.Request(Uri.parse(invoice))
            // Allows both mobile and Wi-Fi; the system notification appears only when the download
            // completes, and the file is saved in the public Downloads folder under filename.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
            request.setDescription("$filename  Se ha descargado correctamente")
            request.setTitle(filename)
            request.allowScanningByMediaScanner()
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION)
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,filename)

            // get download service and enqueue file


            val manager = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // The id identifies this download for progress polling and for removal by the cancel
            // button.
            val downloadId = manager.enqueue(request)
            mProgressBar = itemsLayout.findViewById<View>(R.id.progressBar) as ProgressBar
            itemsLayout.findViewById<TextView>(R.id.label_progress2) .setText(filename)
            var timer = Timer()
            // Starts polling at once and repeats every 2 ms; the task receives the fragment, the
            // id, the manager and the timer.
            timer.schedule(DownloadProgressTask(this,downloadId,manager,timer), 0, 2)


            // Accept restores the list screen: it hides the panel, resets the panel's views to the
            // starting look, shows the list and the add button and sets option_select to "other".
            itemsLayout.findViewById<Button>(R.id.button_aceptar).setOnClickListener {
                progressInt1=0
                itemsLayout.visibility=View.INVISIBLE
                itemsLayout.findViewById<ProgressBar>(R.id.progressBar).visibility=View.VISIBLE
                itemsLayout.findViewById<ProgressBar>(R.id.progressBar).setProgress(1)
                itemsLayout.findViewById<TextView>(R.id.text_error).setVisibility(View.INVISIBLE)
                itemsLayout.findViewById<ImageView>(R.id.face_success).setVisibility(View.INVISIBLE)
                itemsLayout.findViewById<TextView>(R.id.label_progress_percent).visibility=
                    View.VISIBLE
                itemsLayout.findViewById<TextView>(R.id.label_progress_percent2).visibility=
                    View.VISIBLE
                itemsLayout.findViewById<Button>(R.id.button_cancelar).visibility=
                    View.VISIBLE
                itemsLayout.findViewById<TextView>(R.id.label_progress).visibility=
                    View.VISIBLE
                itemsLayout.findViewById<Button>(R.id.button_aceptar).visibility=
                    View.INVISIBLE
                itemsLayout.findViewById<TextView>(R.id.label_progress_percent2).setText(0.toString());
                itemsLayout.findViewById<TextView>(R.id.label_progress2).setText("")

                binding.balanceList.visibility=View.VISIBLE
                ViewModel.option_select.setValue("other")
                binding.btnAddNir.visibility=View.VISIBLE
            }


            // Same reset as accept, but it first removes the download from DownloadManager, which
            // stops it if it is still running.
            itemsLayout.findViewById<Button>(R.id.button_cancelar).setOnClickListener {
                progressInt1=0
                manager.remove(downloadId)
                itemsLayout.visibility=View.INVISIBLE
                itemsLayout.findViewById<ProgressBar>(R.id.progressBar).visibility=View.VISIBLE
                itemsLayout.findViewById<ProgressBar>(R.id.progressBar).setProgress(1)
                itemsLayout.findViewById<TextView>(R.id.text_error).setVisibility(View.INVISIBLE)
                itemsLayout.findViewById<ImageView>(R.id.face_success).setVisibility(View.INVISIBLE)
                itemsLayout.findViewById<TextView>(R.id.label_progress_percent).visibility=
                    View.VISIBLE
                itemsLayout.findViewById<TextView>(R.id.label_progress_percent2).visibility=
                    View.VISIBLE
                itemsLayout.findViewById<Button>(R.id.button_cancelar).visibility=
                    View.VISIBLE
                itemsLayout.findViewById<TextView>(R.id.label_progress).visibility=
                    View.VISIBLE
                itemsLayout.findViewById<Button>(R.id.button_aceptar).visibility=
                    View.INVISIBLE
                itemsLayout.findViewById<TextView>(R.id.label_progress_percent2).setText(0.toString());
                itemsLayout.findViewById<TextView>(R.id.label_progress2).setText("")

                binding.balanceList.visibility=View.VISIBLE
                ViewModel.option_select.setValue("other")
                binding.btnAddNir.visibility=View.VISIBLE
            }
        }else{
            Toast.makeText(getActivity(),"Error al descargar archivo",Toast.LENGTH_SHORT).show()
        }



    }



    /**
     * Member extension, so it can be used only inside this fragment; it routes clicks through
     * SafeClickListener.
     */
    fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        val safeClickListener = SafeClickListener {
            onSafeClick(it)
        }
        setOnClickListener(safeClickListener)
    }


    /**
     * Stores the row's checkbox before branching so the bottom sheet's dismiss listener can
     * uncheck it later.
     */
    override fun onRecyclerViewItemClick(view: View,amount: Balances,element:CheckBox) {
        element_check=element
        when(view.id){
            R.id.text_detail_balance->{
                // Every field passed here uses !!, so a Balances with any of these fields null
                // throws on click; the last argument is always an empty string.
                val action=
                    MyServicesFragmentDirections.actionMyServicesFragmentToBalanceDetailFragment(
                        amount.name!!,
                        amount.street!!,
                        amount.partner!!,
                        amount.vkont!!,
                        amount.nir!!,
                        amount.vencimiento!!,
                        amount.nir_!!,
                        amount.v_fecvto!!,
                        amount.saldo!!,""
                    )
                findNavController().navigate(action)
            }
            R.id.button_pay->{
                val action=
                    MyServicesFragmentDirections.actionMyServicesFragmentToPaymentFragment(
                        amount.name!!,
                        amount.street!!,
                        amount.partner!!,
                        amount.vkont!!,
                        amount.nir!!,
                        amount.vencimiento!!,
                        amount.nir_!!,
                        amount.v_fecvto!!,
                        amount.saldo!!,""
                    )
                findNavController().navigate(action)

            }
            // Parsing and formatting with the same yyyy-MM-dd pattern normalises the date: a
            // single-digit month or day comes back zero-padded, and any text after the day is
            // ignored.
            R.id.check_balance->{
                var date:String=""
                if ( amount.v_fecvto =="" ){ date="" }else {
                    val parser = android.icu.text.SimpleDateFormat("yyyy-MM-dd")
                    val formatter = android.icu.text.SimpleDateFormat("yyyy-MM-dd")
                    date = formatter.format(parser.parse(amount.v_fecvto))
                }
                userEmail?.let {
                    // Always called with checked = 1, so a checkbox tap adds a selection; the
                    // other arguments are fixed values.
                    Cheked_value(1,"0",amount.nir!!,"01",date,it,"0","B")
                }

            }
        }
    }

    /**
     * With checked 1 it adds a record and opens the bottom sheet; any other value removes the
     * record for v_nis_rad and shows the add button only when the list becomes empty.
     */
    fun Cheked_value(checked:Int,v_sec_rec:String,v_nis_rad: String,v_sec_nis:String,v_f_fact:String,Email: String,v_lect:String,v_ab:String) {
        when(checked){
            1->{
                val MyBalanceDelete= Balances_Delete(v_nis_rad,v_sec_nis,v_sec_rec,v_f_fact,Email,v_lect,v_ab)
                ShowButtonSheet()
                // The add button stays hidden while a pick is pending.
                binding.btnAddNir.visibility=View.GONE
                Add_Element(MyBalanceDelete)
            }
            else ->{
                //delete field
                Remove_Element(v_nis_rad)
                if(list_Balances.isEmpty()){
                    binding.btnAddNir.visibility=View.VISIBLE
                }
                if(!list_Balances.isEmpty()){
                    binding.btnAddNir.visibility=View.GONE
                }
            }

        }
    }

    fun Add_Element(balance: Balances_Delete){
        list_Balances.add(balance)
        // The last added nis becomes the one sent by the letter request.
        ViewModel.nis_value.setValue(balance.nis)
    }

    /**
     * Removes only the first record with a matching nis; if the same service was picked twice, one
     * copy stays in the list.
     */
    fun Remove_Element(nis: String){
        val iterator = list_Balances.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().nis.equals(nis)) {
                iterator.remove()
                break
            }

        }
    }


    fun showAlerDialogBalance(){
        alert.setMessage("Para consultar saldos debes asociar un NIR a tu cuenta")
        alert.setTitle(R.string.label_associate_nir_text)
        // The positive button navigates to NIR registration and then dismisses the dialog.
        alert.setButton(
            AlertDialog.BUTTON_POSITIVE,
            "Aceptar",
            DialogInterface.OnClickListener { dialogInterface, i ->
                findNavController().navigate(R.id.registerNirFragment)
                alert.dismiss()
            })
        alert.setCancelable(false)
        alert.create()
        alert.show()
    }

    /**
     * Shows the message it is given; its button only closes the dialog.
     */
    fun showAlerDialogDepend(message: String){
        alert.setMessage(message)
        alert.setTitle(R.string.label_error_asocciate)
        alert.setButton(
            AlertDialog.BUTTON_POSITIVE,
            "Aceptar",
            DialogInterface.OnClickListener { dialogInterface, i ->
                alert.dismiss()
            })
        alert.setCancelable(false)
        alert.create()
        alert.show()
    }

    /**
     * Builds a new dialog on each call; the button lookups come after show() because the custom
     * view is attached only when the dialog is shown, so earlier lookups would return null.
     */
    fun ShowDeleteNirDialog(loadingDialog: LoadingDialog?){
        var builder = activity?.let { AlertDialog.Builder(it) }
        var dialog = builder?.create()

        val inflater=layoutInflater
        val dialogLayout = inflater.inflate(R.layout.fragment_delete_nir, null)
        dialog?.setView(dialogLayout)
        dialog?.setCancelable(false)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.show()
        val ButtonReturn=dialog?.findViewById<Button>(R.id.button_delete)
        ButtonReturn?.gravity= Gravity.CENTER
        // button_delete gets a DeleteNirClickListener with this dialog and the loading dialog.
        ButtonReturn?.setOnClickListener(DeleteNirClickListener(this,dialog,loadingDialog))


        val ButtonConfirm=dialog?.findViewById<Button>(R.id.button_cancel)
        ButtonConfirm?.gravity= Gravity.CENTER
        // button_cancel ends the delete flow: it clears the selection, resets option_select and
        // shows the add button.
        ButtonConfirm?.setOnClickListener{
            dialog?.dismiss()
            list_Balances.clear()
            ViewModel.option_select.setValue("other")
            binding.btnAddNir.visibility=View.VISIBLE
        }

    }

    /**
     * Closing it restores the list and the add button and sets executeLetterService to false, so
     * the letter is not requested again.
     */
    fun ShowErrorDialog(){
        alert.setMessage("Ocurrio un error al generar carta no adeudo")
        alert.setTitle(R.string.label_carta_error_titt)
        alert.setButton(
            AlertDialog.BUTTON_POSITIVE,
            "Aceptar",
            DialogInterface.OnClickListener { dialogInterface, i ->
                binding.balanceList.visibility=View.VISIBLE
                ViewModel.option_select.setValue("other")
                binding.btnAddNir.visibility=View.VISIBLE
                ViewModel.executeLetterService.setValue(false)
                alert.dismiss()
            })

        alert.setCancelable(false)
        alert.create()
        alert.show()

    }

    fun ShowConfirmDialog(message: String){
        // Lowercases the text and then uppercases its first letter, so "HELLO WORLD" becomes
        // "Hello world".
        alert.setMessage(message.lowercase().capitalize(Locale.ROOT))
        alert.setTitle(R.string.label_carta)
        alert.setButton(
            AlertDialog.BUTTON_POSITIVE,
            "Aceptar",
            DialogInterface.OnClickListener { dialogInterface, i ->
                binding.balanceList.visibility=View.VISIBLE
                ViewModel.option_select.setValue("other")
                binding.btnAddNir.visibility=View.VISIBLE
                ViewModel.executeLetterService.setValue(false)
                alert.dismiss()
            })

        alert.setCancelable(false)
        alert.create()
        alert.show()

    }

        /**
         * Builds a new sheet on each call; each button sets option_select to record the choice,
         * and the dismiss listener reads that value.
         */
        fun ShowButtonSheet(){
            val view: View = layoutInflater.inflate(R.layout.layout_modal_bottom_sheet, null)
            // Delete keeps the selection so the confirmation dialog's DeleteNirClickListener can
            // still use it.
            view.findViewById<View>(R.id.btn_delete).setOnClickListener(View.OnClickListener {
                val loadingDialog = activity?.let { LoadingDialog(it) }
                ViewModel.option_select.setValue("delete_service")
                mBottomSheetDialog?.dismiss()
                ShowDeleteNirDialog(loadingDialog)

            })

            // The sheet dismisses with animation, so the dismiss listener runs after this handler
            // has already set "carta_open".
            view.findViewById<View>(R.id.btn_carta).setOnClickListener(View.OnClickListener {
                mBottomSheetDialog?.dismiss()
                ViewModel.option_select.setValue("carta_open")
                cartaSelected()
            })
            view.findViewById<View>(R.id.btn_add).setOnClickListener(View.OnClickListener {
                mBottomSheetDialog?.dismiss()
                ViewModel.option_select.setValue("other")
                RedirectRegisterNir()
            })
            mBottomSheetDialog = BottomSheetDialog(requireContext())
            mBottomSheetDialog!!.setContentView(view)
            mBottomSheetDialog!!.show()
            mBottomSheetDialog!!.setDismissWithAnimation(true)
            // "carta_open" clears the list but keeps the nis already stored; "delete_service"
            // keeps the list for the delete dialog; any other close, such as tapping outside,
            // cancels the pick and shows the add button. Every path unchecks the tapped row.
            mBottomSheetDialog!!.setOnDismissListener {
                //Unchecked check_value's service
                if(ViewModel.option_select.value=="carta_open"){
                    list_Balances.clear()
                    binding.btnAddNir.visibility=View.GONE
                }else if(ViewModel.option_select.value=="delete_service"){
                    binding.btnAddNir.visibility=View.GONE
                }else{
                    ViewModel.option_select.setValue("other")
                    list_Balances.clear()
                    binding.btnAddNir.visibility=View.VISIBLE
                }
                element_check.setChecked(false)

            }



    }

    override fun onResume() {
        super.onResume()
        // Dismisses an alert left open, for example when returning from NIR registration.
        if(this.alert.isShowing){
            this.alert.dismiss()
            Log.i("marleny-dev-redirect","alertdialog is showin")
        }



        //refresh balance
        Handler().postDelayed({
            // Runs 1000 ms after resume; on the first resume this repeats the request already made
            // in onViewCreated.
            userEmail?.let {
                ViewModel.getBalances_Sap(it,sharedPreference.getValueString("token").toString())
            }

        }, 1000)


        // Needs all three values loaded in onViewCreated; the hash is passed as userPass, and the
        // token sent is the one currently in preferences, not userToken.
        if (userEmail != null && userToken != null && userPassHash != null) {
            ViewModel.validateTokenUser(userEmail = userEmail!!,userPass = userPassHash!!,userToken = sharedPreference?.getValueString(
                "token"
            ).toString())
        }
    }
}
