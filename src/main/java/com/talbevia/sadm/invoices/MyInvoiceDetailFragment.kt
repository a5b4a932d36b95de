/*
 * Shows one account's invoice detail: it lists recent invoices, sets the email and home-delivery
 * switches from the stored notification status, downloads an invoice PDF or XML with a progress
 * panel, and opens the pay or consult screens. onCreateView builds the view model from the
 * navigation arguments, and onViewCreated reads the stored credentials, copies the view-model
 * values into fields, starts the status and invoice requests and registers every observer. A
 * switch changed by the user writes its view-model LiveData, and that LiveData's observer calls
 * changeNotificationSap, but only once firstCharge is true and count is outside 1..2. A download
 * goes from onRecyclerViewItemClick through a permission check, or through
 * onRequestPermissionsResult, to addViewDownload and then startDownload, whose timer polls
 * DownloadManager. onResume resets count and revalidates the token, and onDestroyView stops the
 * polling timer.
 */
package com.talbevia.sadm.invoices

import android.Manifest
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talbevia.sadm.R
import com.talbevia.sadm.balances.BalanceDetailFragmentArgs
import com.talbevia.sadm.databinding.FragmentMyInvoiceDetailBinding
import com.talbevia.sadm.helpers.LoadingDialog
import com.talbevia.sadm.helpers.SharedPreference
import com.talbevia.sadm.network.InvoicesLink
import com.talbevia.sadm.settings.SafeClickListener
import com.downloader.PRDownloader
import com.downloader.PRDownloaderConfig
import com.google.android.material.navigation.NavigationView

import java.util.Timer
import java.util.TimerTask

/**
 * Implements the row click listener so that the adapter built in the invoice observer can send row
 * taps back to onRecyclerViewItemClick.
 */
class MyInvoiceDetailFragment : Fragment(), RecyclerViewMyInvoiceDetailClickListener {
    /**
     * The credential fields are read from SharedPreference in onViewCreated, and userToken is
     * later replaced by every updatedToken emission.
     */
    var userEmail: String? = null
    private var userPass: String?=null
    var userToken: String?=null
    var userPassHash: String?=null
    private lateinit var headerView: View
    private lateinit var imageHeaderNav: TextView
    private lateinit var navView: NavigationView
        /**
         * Stays false until the first statusInvoice emission has set the switches, and both the
         * switch listeners and the switch observers send nothing while it is false.
         */
        var firstCharge=false
    private lateinit var binding: FragmentMyInvoiceDetailBinding
    lateinit var ViewModel: MyInvoiceDetailViewModel
    private lateinit var viewModelFactory: MyInvoiceDetailViewModelFactory
    lateinit var sharedPreference: SharedPreference
    /**
     * One dialog instance is shared by the three showAlerDialog methods, and each call overwrites
     * its message and positive button before showing it again.
     */
    lateinit var alert: AlertDialog
    /**
     * Holds the download progress panel, which is added on each download and hidden again by its
     * accept or cancel button.
     */
    lateinit var itemsLayout : LinearLayout
    /**
     * Inflated once with no parent and re-added to itemsLayout for every download, so it must be
     * detached with removeAllViews before each addView.
     */
    private lateinit var viewProgres: View
    protected var mProgressBar: ProgressBar? = null
    /**
     * Last computed download percentage, 0..100; it is written on the timer thread and read on the
     * UI thread, and the panel buttons reset it to 0.
     */
    var progressInt1 = 0
    var builder: NotificationCompat.Builder?=null
    /**
     * Gate for the switch observers: statusInvoice adds 1 per emission, and while count is 1 or 2
     * a switch observer only adds 1 instead of calling the service. Example: onResume sets 0, the
     * first status gives 1, the next two switch emissions give 2 and then 3, and after that
     * changes reach the service.
     */
    var count=0
    var selectInvoice=false
    /**
     * Request code that onRequestPermissionsResult matches to know the storage prompt came from
     * here.
     */
    private val STORAGE_PERMISSION_CODE = 1000
    /**
     * The pending fields keep the tapped row's link, extension and char while the permission
     * prompt is open, so the download can resume afterwards.
     */
    private var pendingLink: String=""
    private var pendingType: String=""
    private var pendingChar: String=""
    /**
     * Poll timer of the current download; it is cancelled before a new download and in
     * onDestroyView, so only the latest download updates the panel.
     */
    private var downloadTimer: Timer?=null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The bundle is parsed with the balance-detail argument class, so this screen relies on
        // being reached with that same argument set.
        val args = BalanceDetailFragmentArgs.fromBundle(requireArguments())
        viewModelFactory = MyInvoiceDetailViewModelFactory(args.name,args.street,args.partner,
            args.vkont,args.nis,args.vencimiento, args.nir,args.vFecvto,args.saldo, args.dataGraphic)
        // ViewModelProvider uses the factory only when no model exists for this fragment yet, so a
        // recreated view gets the same model with its original arguments.
        ViewModel=ViewModelProvider(this, viewModelFactory).get(MyInvoiceDetailViewModel::class.java)
        (activity as AppCompatActivity).supportActionBar!!.show()
        (activity as AppCompatActivity).supportActionBar!!.setTitle(getString(R.string.title_my_invoice_sadm))

        // The user's stored "name" is written into the activity's navigation-drawer header.
        navView= requireActivity().findViewById(R.id.nav_view)
        headerView=navView.getHeaderView(0)
        imageHeaderNav=headerView.findViewById(R.id.text_username)
        imageHeaderNav.text=SharedPreference(activity).getValueString("name")
        // Must be assigned here, since onViewCreated reads the stored credentials through it
        // before doing anything else.
        sharedPreference = SharedPreference(activity)
        binding=
            DataBindingUtil.inflate(inflater, R.layout.fragment_my_invoice_detail,container,false)
        // Created once per view and reused by every alert helper below.
        alert = AlertDialog.Builder(requireContext(), R.style.MyAlertDialogStyle).create()
        // Without a lifecycle owner the layout's LiveData bindings would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        itemsLayout=binding.layoutItems
        viewProgres= getLayoutInflater().inflate( R.layout.fragment_progress_bar, null)
        // Bound to viewLifecycleOwner so the callback is removed with the view; back always
        // navigates to myInvoiceFragment instead of popping the stack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigate(R.id.myInvoiceFragment)
            }
        })

        PRDownloader.initialize(getActivity())
        // The timeouts are in milliseconds, so 30000 means 30 seconds for both the read and the
        // connect timeout.
        val config = PRDownloaderConfig.newBuilder()
            .setReadTimeout(30000)
            .setConnectTimeout(30000)
            .build()
        PRDownloader.initialize(context, config)


        // Set after inflation so the layout expressions read from this view model.
        binding.viewModel=ViewModel
        return binding.root
    }
    /**
     * linkInvoice and charInvoice are set by row taps, and linkInvoice is also cleared by the
     * depend dialog's button.
     */
    var linkInvoice:String=""
    var charInvoice:String=""
    /**
     * Filled from the view model in onViewCreated and passed as arguments to the payment and
     * consult screens.
     */
    var name:String=""
    var nis:String=""
    var street:String=""
    var Partner:String=""
    var Vkont:String=""
    var nis_:String=""
    var vencimiento:String=""
    var Nir:String=""
    var vFecvto:String=""
    var saldo:String=""
    var amount:String=""
    var dataGraphic:String=""
    @SuppressLint("ResourceType")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?){
        super.onViewCreated(view, savedInstanceState)
        // Null when the fragment has no activity, which is why every later use of the dialog is a
        // safe call.
        val loadingDialogAddDepend = activity?.let { LoadingDialog(it) }
        userEmail= sharedPreference.getValueString("username")
        userToken= sharedPreference.getValueString("token")
        userPass= sharedPreference.getValueString("password")
        userPassHash= sharedPreference.getValueString("hashPass")
       // navigate() does not return from this method, so the setup stops here explicitly after
       // the redirect.
       if(userPass==null || userPassHash==null){
            Log.i("demo-dev","Redirect to LOGIN")
            findNavController().navigate(R.id.loginFragment)
            return

        }
        // Each value goes through value.toString(), so a LiveData with no value yields the text
        // "null" rather than failing.
        name=ViewModel.text_name.value.toString()
        street=ViewModel.text_street_pay.value.toString()
        Partner=ViewModel.text_Partner.value.toString()
        Vkont=ViewModel.text_Vkont.value.toString()
        nis_=ViewModel.text_NIS2.value.toString()
        vencimiento=ViewModel.text_vencimiento.value.toString()
        Nir=ViewModel.text_NIR2.value.toString()
        vFecvto=ViewModel.text_vFecvto.value.toString()
        saldo=ViewModel.text_amount.value.toString()
        dataGraphic=ViewModel.text_dataGraphic.value.toString()
        // Parsed with toInt() further down to enable the pay button, so text that is not an
        // integer, such as "12.50" or "null", throws NumberFormatException there.
        amount= ViewModel.text_amount_pay.value.toString()
        // nis and nis_ both come from text_NIS2: nis is sent with the requests and nis_ is passed
        // to the other screens.
        nis=ViewModel.text_NIS2.value.toString()

       //promesa verificar estatus
        if(userEmail!=null) {
            // The token is read fresh from preferences so the request uses whatever updatedToken
            // last saved.
            val userToken2 = sharedPreference.getValueString("token").toString()
            // The notification status is requested only when an email is stored, and only that
            // request leads to the statusInvoice values that set the switches.
            ViewModel.getStatusNotify(nis, userEmail!!, userToken2)
        }

        val userToken1=sharedPreference.getValueString("token").toString()

        //promesa para traer facturas
        ViewModel.getInvoices(nis,userToken1)

        // Shown before the observers are registered and dismissed by the statusResponse observer
        // in both its branches.
        loadingDialogAddDepend?.startLoadingDialog()
        // Every emission builds a new adapter with this fragment as the click listener, which
        // replaces the previous list.
        ViewModel.invoice.observe(viewLifecycleOwner, Observer { it ->
            requireView().findViewById<RecyclerView>(R.id.list_last_invoices).apply {
                layoutManager = LinearLayoutManager(requireContext())
                setHasFixedSize(true)
                adapter = MyInvoiceDetailAdapter(it, this@MyInvoiceDetailFragment)
            }
        })

        // An empty billed month hides both labels; INVISIBLE keeps their layout space, so nothing
        // below moves.
        ViewModel.text_billed_month.observe(viewLifecycleOwner, Observer {
            if (it==""){
                binding.textView96.visibility=View.INVISIBLE
                binding.textView97.visibility=View.INVISIBLE
            }else {
                binding.textView96.visibility = View.VISIBLE
                binding.textView97.visibility = View.VISIBLE
            }
        })

        // Both branches save the emitted token, so the stored token always follows updatedToken,
        // and so does the one the switches send.
        ViewModel.updatedToken.observe(viewLifecycleOwner, Observer { token ->
                    userToken = token
                    if (token == sharedPreference.getValueString("token").toString()) {
                        sharedPreference.save("token",token)
                    }else{
                        sharedPreference.save("token",token)}
            })

        // Only code "4" shows a dialog, and codes "0" to "3" and anything else are only logged.
        ViewModel.cod_return.observe(viewLifecycleOwner, androidx.lifecycle.Observer { cod_given ->
            Log.i("demo-dev-switch","Mensajee...."+cod_given.toString())
            when (cod_given) {
                "0" -> Log.i("demo-dev-switch", "Se agrego de forma exitosa")
                "1" -> Log.i("demo-dev-switch", "Contrato no existe o est\u00e1 de baja")
                "2" -> {
                    Log.i("demo-dev-switch", "Correo no registrado en CC")
                }
                "3" -> Log.i("demo-dev-switch", "Se agrego de forma exitosa")
                "4"->showAlerDialogDepend("Ocurrio un error al actualizar estatus")
                else -> Log.i("demo-dev-switch", "Ocurrio un error al actualizar estatus")
            }
        })
        // Maps the status to the switches: "0" means address only, "1" means both, "2" means email
        // only, and any other code leaves them unchanged. Setting isChecked fires the switch
        // listeners synchronously.
        ViewModel.statusInvoice.observe(viewLifecycleOwner, androidx.lifecycle.Observer { cod_given ->
            count++
            Log.i("demo-dev-fac","******"+cod_given+"*****************")
            when (cod_given) {
                "0" -> {
                    binding.switchAddress.isChecked=true
                    binding.switchEmail.isChecked=false
                }
                "1" ->{
                    binding.switchAddress.isChecked=true
                    binding.switchEmail.isChecked=true
                }
                "2" ->{
                    Log.i("demo-dev-fac","EMAIL TRUE::::ADDRES:::FALSE")
                    binding.switchAddress.isChecked=false
                    binding.switchEmail.isChecked=true
                }
                else -> {
                    Log.i("demo-dev","El servicio no esta asociado a ninguna cuenta email")}
            }
            // Set after the switches, so the listener calls triggered above still see false on the
            // first emission and send nothing to the service.
            firstCharge=true
            })

        // With zero invoices the empty-state views are shown and the consult button is hidden.
        ViewModel.count_invoices.observe(viewLifecycleOwner, androidx.lifecycle.Observer { cod_given ->
            if (cod_given==0){
                binding.viewErrorCount.visibility=View.VISIBLE
                binding.textViewErrorCount.visibility=View.VISIBLE
                binding.btnConsulInvoice.visibility=View.INVISIBLE
            }else{
                binding.viewErrorCount.visibility=View.INVISIBLE
                binding.textViewErrorCount.visibility=View.INVISIBLE
                binding.btnConsulInvoice.visibility=View.VISIBLE
            }
        })

        // Both branches dismiss the loading dialog: true shows the list and the consult button,
        // and false shows the error views with the retry button.
        ViewModel.statusResponse.observe(viewLifecycleOwner, androidx.lifecycle.Observer { stateResponse ->
            if (stateResponse){
                    loadingDialogAddDepend?.dimisisDialog()
                   binding.viewError.visibility=View.INVISIBLE
                    binding.imgTuberia.visibility=View.INVISIBLE
                    binding.textViewError2.visibility=View.INVISIBLE
                    binding.textViewError.visibility=View.INVISIBLE
                    binding.buttonAgain.visibility=View.INVISIBLE
                    binding.listLastInvoices.visibility=View.VISIBLE
                    binding.btnConsulInvoice.visibility=View.VISIBLE

            } else{
                loadingDialogAddDepend?.dimisisDialog()
                binding.viewError.visibility=View.VISIBLE
                binding.imgTuberia.visibility=View.VISIBLE
                binding.textViewError2.visibility=View.VISIBLE
                binding.textViewError.visibility=View.VISIBLE
                binding.buttonAgain.visibility=View.VISIBLE
                binding.listLastInvoices.visibility=View.INVISIBLE
                binding.btnConsulInvoice.visibility=View.INVISIBLE
            }
        })

        // Once past the count gate and firstCharge, the address and email states become the
        // (address, email) flags sent to the service; for example address true and email false
        // sends "1","0".
        ViewModel.switch_address.observe(viewLifecycleOwner, androidx.lifecycle.Observer { stateAddress ->
            if (count==1||count==2){
                count++
            }else{
            // Runs before the dialog call in the switch listener, because setting a LiveData value
            // on the main thread notifies active observers synchronously, so this dismiss does not
            // close the dialog shown right after.
            alert.dismiss()
            if (firstCharge) {
                if (stateAddress == true && ViewModel.switch_email.value==true) {
                    // userEmail and userToken are asserted non-null, so both must be stored before
                    // a switch change reaches this point.
                    this.ViewModel.changeNotificationSap(userEmail!!,userToken!!,"1","1")
                }
                if (stateAddress == true &&  ViewModel.switch_email.value==false) {
                    this.ViewModel.changeNotificationSap(userEmail!!,userToken!!, "1","0")
                }
                if (stateAddress==false && ViewModel.switch_email.value==true){
                    this.ViewModel.changeNotificationSap(userEmail!!,userToken!!, "0","1")
                }
                if (stateAddress==false &&  ViewModel.switch_email.value==false){
                    this.ViewModel.changeNotificationSap(userEmail!!,userToken!!, "1","0")
                }
            }else{
                Log.i("TAG", "print switch first time,no execute service");

            }}
        })
        // Same gating as the address observer; only the both-on case here re-reads the token from
        // preferences instead of using userToken.
        ViewModel.switch_email.observe(viewLifecycleOwner, androidx.lifecycle.Observer { stateEmail ->
                if (count==1||count==2){
                    Log.i("demo-dev-count","***COUNT if "+count)
                    count++
                }else{
                alert.dismiss()
                Log.i("demo-dev-count","***COUNT else "+count)
               when(firstCharge) {
                   true-> {
                       if (stateEmail == true && ViewModel.switch_address.value == true && userEmail!=null) {
                           // Read fresh so the request carries the most recently saved token.
                           val userToken2=sharedPreference.getValueString("token").toString()
                           this.ViewModel.changeNotificationSap(
                               userEmail!!,
                               userToken2,
                               "1",
                               "1"
                           )
                       }
                       if (stateEmail == true && ViewModel.switch_address.value ==false && userEmail!=null) {
                           this.ViewModel.changeNotificationSap(
                               userEmail!!,
                               userToken!!,
                               "0",
                               "1"
                           )
                       }
                       if (stateEmail==false && ViewModel.switch_address.value==true){
                           this.ViewModel.changeNotificationSap(
                               userEmail!!,
                               userToken!!,
                               "1",
                               "0"
                           )
                       }
                       if (stateEmail==false &&  ViewModel.switch_address.value==false){
                           this.ViewModel.changeNotificationSap(
                               userEmail!!,
                               userToken!!,
                               "1",
                               "0"
                           )
                       }
                   }
                   else->{
                       Log.i("TAG", "print switch first time,no execute service");
                   }
               }
                }
        })

          //change payind
          if (amount.toInt()>0){
              // An amount above 0 enables and tints the pay button, and "0" or a negative value
              // disables it.
              binding.buttonPayInvoice.isEnabled=true
              binding.buttonPayInvoice.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#7EB728"))
              binding.buttonPayInvoice.foregroundTintList = ColorStateList.valueOf(Color.parseColor("#7EB728"))
          }else{
              binding.buttonPayInvoice.isEnabled=false
              binding.buttonPayInvoice.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#76869E"))
              binding.buttonPayInvoice.foregroundTintList = ColorStateList.valueOf(Color.parseColor("#76869E"))
          }

        // Retry shows the loader, then after 1500 ms restores the list views, refetches the
        // invoices and adds an invoice observer that also dismisses the loader on each emission.
        binding.buttonAgain.setSafeOnClickListener { view ->
            loadingDialogAddDepend?.startLoadingDialog()
            // Handler() binds to the calling thread's looper, which is the main thread here, so
            // the delayed block may touch the views.
            Handler().postDelayed({
                binding.viewError.visibility=View.INVISIBLE
                binding.imgTuberia.visibility=View.INVISIBLE
                binding.textViewError2.visibility=View.INVISIBLE
                binding.textViewError.visibility=View.INVISIBLE
                binding.buttonAgain.visibility=View.INVISIBLE
                binding.listLastInvoices.visibility=View.VISIBLE
                binding.btnConsulInvoice.visibility=View.VISIBLE
                val userToken1=sharedPreference.getValueString("token").toString()
                ViewModel.getInvoices(nis,userToken1)
                ViewModel.invoice.observe(viewLifecycleOwner, Observer { it ->
                    view?.findViewById<RecyclerView>(R.id.list_last_invoices)?.apply {
                        layoutManager = LinearLayoutManager(requireContext())
                        setHasFixedSize(true)
                        adapter = MyInvoiceDetailAdapter(it, this@MyInvoiceDetailFragment)
                        loadingDialogAddDepend?.dimisisDialog()
                    }
                })
            }, 1500)
        }

        // Before firstCharge only a log line is written. After it, the new state is written to the
        // view model, whose observer calls the service, and then the confirmation dialog is shown.
        binding.switchEmail.setOnCheckedChangeListener { buttonView, isChecked ->
            if (firstCharge){
                if(isChecked){
                    ViewModel.switch_email.value=true
                    showAlerDialogEmail()
                }else{
                    ViewModel.switch_email.value=false
                    showAlerDialogEmail()
                }
            }else{
                Log.i("demo-dev", "print switch first time,no execute service");

            }
        }

        // Mirrors the email listener for home delivery, using the address observer and the address
        // dialog.
        binding.switchAddress.setOnCheckedChangeListener { buttonView, isChecked ->
            if (firstCharge){
                if(isChecked){
                    ViewModel.switch_address.value=true
                    showAlerDialogAddress()
            }else{
                    ViewModel.switch_address.value=false
                    showAlerDialogAddress()
                }
            }else{
                Log.i("TAG", "print switch first time,no execute service");

            }

        }

        binding.btnConsulInvoice.setOnClickListener(ConsultClickListener(this))

        //pay invoice
        binding.buttonPayInvoice.setOnClickListener(
                Navigation.createNavigateOnClickListener(
                        MyInvoiceDetailFragmentDirections.actionMyInvoiceDetailFragmentToPaymentFragment(name,street,Partner,Vkont,nis_,vencimiento,Nir,vFecvto,saldo,dataGraphic)
                )
        )
    }

    /**
     * Member extension that wraps the lambda in a SafeClickListener and installs that as the
     * view's click listener; it can only be called inside this fragment.
     */
    fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        val safeClickListener = SafeClickListener {
            onSafeClick(it)
        }
        setOnClickListener(safeClickListener)
    }


    /**
     * Routes row taps by the id of the tapped child view; the two download branches and part of
     * the radio branch run after a 1000 ms delay.
     */
    override fun onRecyclerViewItemClick(view: View, invoice: InvoicesLink) {
        when(view.id){
            R.id.download_invoice -> {
                Handler().postDelayed( {
                    // From API 23 on, WRITE_EXTERNAL_STORAGE is granted at run time, so it is
                    // checked first; on older versions it comes from the manifest and the download
                    // starts at once.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // A detached fragment gives a null activity, which never equals
                        // PERMISSION_GRANTED, so it falls into the request branch.
                        if (activity?.let { ContextCompat.checkSelfPermission(
                                it,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) } == PackageManager.PERMISSION_GRANTED) {
                            // Clears the panel first, because viewProgres is one view instance and
                            // adding it while it still has a parent throws IllegalStateException.
                            itemsLayout.removeAllViews()
                            addViewDownload()
                            startDownload(invoice.pdf_link, ".pdf",invoice.char)

                        }else{ // Request User Permission
                            pendingLink=invoice.pdf_link
                            pendingType=".pdf"
                            pendingChar=invoice.char
                            // The fragment's requestPermissions sends the answer to this
                            // fragment's onRequestPermissionsResult with STORAGE_PERMISSION_CODE.
                            requestPermissions(
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                STORAGE_PERMISSION_CODE
                            )
                        }
                    }else {
                        itemsLayout.removeAllViews()
                        addViewDownload()
                        startDownload(invoice.pdf_link,".pdf",invoice.char)
                    }
                }, 1000)

            }
            // Same flow as the PDF branch, using the XML link and the ".xml" extension.
            R.id.download_invoice_xml ->
              Handler().postDelayed( {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (activity?.let { it1 -> ContextCompat.checkSelfPermission(
                            it1,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) } == PackageManager.PERMISSION_GRANTED) {
                        itemsLayout.removeAllViews()
                        addViewDownload()
                        startDownload(invoice.xml_link, ".xml",invoice.char)
                    }else{ // Request User Permission
                        pendingLink=invoice.xml_link
                        pendingType=".xml"
                        pendingChar=invoice.char
                        requestPermissions(
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            STORAGE_PERMISSION_CODE
                        )
                    }
                }else {
                    itemsLayout.removeAllViews()
                    addViewDownload()
                    startDownload(invoice.xml_link,".xml",invoice.char)
                }
            }, 1000)
            // selectInvoice and linkInvoice change only after the 1000 ms delay, while charInvoice
            // and to_chart_value below change at once.
            R.id.radioButton_invoice->{ Handler().postDelayed( {
                selectInvoice=true
                linkInvoice=invoice.pdf_link
            }, 1000)
                charInvoice=invoice.char
                ViewModel.to_chart_value.value=invoice.char
                Log.i("demo-dev-facturas","***3333***"+ViewModel.to_chart_value.value+"**************")
            }
            // This tap records only the row's char and changes no other state.
            R.id.textView103-> charInvoice=invoice.char
        }
    }

    /**
     * invoice is the URL to fetch, type picks the extension, and char becomes part of the saved
     * file name.
     */
    fun startDownload(invoice: String, type: String,char:String) {
        // The link must contain '='; a link without one throws IndexOutOfBoundsException here,
        // before anything is enqueued.
        val name =invoice.split("=")[1]
        Log.i("demo-dev-facturas","******"+char+"**************")
        // Any type other than ".pdf" gives an XML name; for example, char "123" with ".xml" gives
        // "Factura-123.xml".
        val filename = if (type == ".pdf") {"Factura-$char.pdf"} else {"Factura-$char.xml"}
        if (filename != "") {
            itemsLayout.findViewById<TextView>(R.id.label_progress2).text=filename
            // Allows Wi-Fi or mobile data, shows a system notification only once the download
            // completes, and saves the file under the public Downloads folder with that name.
            val request = DownloadManager.Request(Uri.parse(invoice)).apply {
                setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                setDescription("$filename  Se ha descargado correctamente")
                setTitle(filename.toString())
                allowScanningByMediaScanner()
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION)
                setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)
            }
            val mgr =
               requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // The returned id is used both to poll this download and to remove it from the cancel
            // button.
            val downloadId = mgr.enqueue(request)
            mProgressBar = itemsLayout.findViewById<ProgressBar>(R.id.progressBar)
            // Stops any earlier poll so two timers never write to the same panel.
            downloadTimer?.cancel()
            // Timer runs its task on its own background thread; with the schedule arguments below
            // it starts at once and repeats every 2 ms.
            val timer = Timer()
            downloadTimer = timer
            // Polls the download state and mirrors it in the progress view
            timer.schedule(object : TimerTask() {
                override fun run() {
                    // No row for the id, for example after the cancel button removed the download,
                    // ends the polling.
                    val cursor = mgr.query(DownloadManager.Query().setFilterById(downloadId))
                    if (!cursor.moveToFirst()) {
                        cursor.close()
                        timer.cancel()
                        return
                    }
                    val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                    val downloaded = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                    val total = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                    cursor.close()
                    if (total > 0) {
                        // Multiplying before dividing keeps the Long math exact: 512 of 2048 bytes
                        // gives 51200 / 2048 = 25. An unknown total of 0 or less keeps the
                        // previous percentage.
                        progressInt1 = (downloaded * 100 / total).toInt()
                    }
                    // Views may only be touched on the UI thread; when the fragment is detached,
                    // activity is null and the update is skipped.
                    activity?.runOnUiThread {
                        mProgressBar?.progress = progressInt1
                        itemsLayout.findViewById<TextView>(R.id.label_progress_percent2)?.text = progressInt1.toString()
                        if (status == DownloadManager.STATUS_SUCCESSFUL) {
                            itemsLayout.findViewById<ImageView>(R.id.face_success)?.visibility = View.VISIBLE
                            itemsLayout.findViewById<Button>(R.id.button_aceptar)?.visibility = View.VISIBLE
                            itemsLayout.findViewById<Button>(R.id.button_cancelar)?.visibility = View.INVISIBLE
                        } else if (status == DownloadManager.STATUS_FAILED) {
                            itemsLayout.findViewById<TextView>(R.id.text_error)?.visibility = View.VISIBLE
                            itemsLayout.findViewById<Button>(R.id.button_aceptar)?.visibility = View.VISIBLE
                            itemsLayout.findViewById<Button>(R.id.button_cancelar)?.visibility = View.INVISIBLE
                        }
                    }
                    // Polling stops on either final state, whereas a paused or pending download
                    // keeps being polled.
                    if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                        timer.cancel()
                    }
                }
            },0,2)

            // Accept hides the panel, shows the consult button again and returns every widget to
            // the state addViewDownload sets, ready for the next download.
            itemsLayout.findViewById<Button>(R.id.button_aceptar).setOnClickListener(object :View.OnClickListener{
                override fun onClick(view: View?) {
                    progressInt1 = 0
                    itemsLayout.visibility = View.INVISIBLE
                    binding.btnConsulInvoice.visibility=View.VISIBLE
                    itemsLayout.findViewById<ProgressBar>(R.id.progressBar).visibility=View.VISIBLE
                    itemsLayout.findViewById<ProgressBar>(R.id.progressBar).progress=1
                    itemsLayout.findViewById<TextView>(R.id.text_error).visibility=View.INVISIBLE
                    itemsLayout.findViewById<ImageView>(R.id.face_success).visibility=View.INVISIBLE
                    itemsLayout.findViewById<TextView>(R.id.label_progress_percent).visibility=View.VISIBLE
                    itemsLayout.findViewById<TextView>(R.id.label_progress_percent2).visibility=View.VISIBLE
                    itemsLayout.findViewById<Button>(R.id.button_cancelar).visibility=View.VISIBLE
                    itemsLayout.findViewById<TextView>(R.id.label_progress).visibility=View.VISIBLE
                    itemsLayout.findViewById<Button>(R.id.button_aceptar).visibility=View.INVISIBLE
                    itemsLayout.findViewById<TextView>(R.id.label_progress_percent2).text=0.toString()
                    itemsLayout.findViewById<TextView>(R.id.label_progress2).text=""
                }
            })

            // Cancel does the same reset and also removes the download, after which the next poll
            // finds no row and stops the timer.
            itemsLayout.findViewById<Button>(R.id.button_cancelar).setOnClickListener(object :View.OnClickListener{
                override fun onClick(view: View?) {
                    progressInt1 = 0
                    mgr.remove(downloadId)
                    itemsLayout.visibility = View.INVISIBLE
                    binding.btnConsulInvoice.visibility=View.VISIBLE
                    itemsLayout.findViewById<ProgressBar>(R.id.progressBar).visibility=View.VISIBLE
                    itemsLayout.findViewById<ProgressBar>(R.id.progressBar).progress=1
                    itemsLayout.findViewById<TextView>(R.id.text_error).visibility=View.INVISIBLE
                    itemsLayout.findViewById<ImageView>(R.id.face_success).visibility=View.INVISIBLE
                    itemsLayout.findViewById<TextView>(R.id.label_progress_percent).visibility=View.VISIBLE
                    itemsLayout.findViewById<TextView>(R.id.label_progress_percent2).visibility=View.VISIBLE
                    itemsLayout.findViewById<Button>(R.id.button_cancelar).visibility=View.VISIBLE
                    itemsLayout.findViewById<TextView>(R.id.label_progress).visibility=View.VISIBLE
                    itemsLayout.findViewById<Button>(R.id.button_aceptar).visibility=View.INVISIBLE
                    itemsLayout.findViewById<TextView>(R.id.label_progress_percent2).text=0.toString()
                    itemsLayout.findViewById<TextView>(R.id.label_progress2).text=""
                }
            })
        } else {
            Toast.makeText(getActivity(), "Error al descargar archivo", Toast.LENGTH_SHORT).show()
        }
    }


    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>, grantResults: IntArray)
    {
        if (requestCode == STORAGE_PERMISSION_CODE) {
            // An empty result, as when the prompt is interrupted, counts as a denial, like an
            // explicit refusal.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                val link=pendingLink
                // The download resumes with the link, type and char of the row tapped before the
                // prompt.
                itemsLayout.removeAllViews()
                addViewDownload()
                startDownload(link,pendingType,pendingChar)
            }else Toast.makeText(getActivity(), "Permission denied!", Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Opens the consult screen with the fields copied in onViewCreated, plus the link and char
     * passed in.
     */
    fun ConsultInvoice(linkInvoice: String,char:String) {
        val action=MyInvoiceDetailFragmentDirections.actionMyInvoiceDetailFragmentToMyInvoiceConsultFragment(linkInvoice,name,street,
            Partner,Vkont,nis_,vencimiento,Nir,vFecvto,saldo,dataGraphic,char)
        NavHostFragment.findNavController(this).navigate(action)

    }

    /**
     * setButton replaces the previous listener on the shared dialog, and setCancelable(false)
     * leaves the Aceptar button as the only way to close it.
     */
    fun showAlerDialogEmail() {
        alert.setMessage("Se ha modificado la configuraci\u00f3n de env\u00edo de factura.")
        alert.setTitle(R.string.invoice_email_message)
        alert.setButton(DialogInterface.BUTTON_POSITIVE, "Aceptar"){dialog,which->
            alert.dismiss()
        }
        alert.setCancelable(false)
        alert.create()
        alert.show()

    }

    /**
     * Sets no title, so the title left by an earlier email or address dialog stays. The button
     * clears linkInvoice, and AlertDialog buttons also close the dialog.
     */
    fun showAlerDialogDepend(message:String) {
        alert.setMessage(message)
        alert.setButton(DialogInterface.BUTTON_POSITIVE, "Aceptar"){dialog,which->
            linkInvoice=""
        }
        alert.setCancelable(false)
        alert.create()
        alert.show()

    }

    /**
     * Same as the email dialog, but with the home-delivery message and title.
     */
    fun showAlerDialogAddress() {
        alert.setMessage("Se ha modificado la configuraci\u00f3n de env\u00edo a domicilio.")
        alert.setTitle(R.string.invoice_address_message)
        alert.setButton(DialogInterface.BUTTON_POSITIVE, "Aceptar"){dialog,which->
            alert.dismiss()
        }
        alert.setCancelable(false)
        alert.create()
        alert.show()

    }

    /**
     * Attaches the shared progress view and resets every widget in it. It must follow
     * removeAllViews, and the findViewById calls only find the widgets once viewProgres is
     * attached.
     */
    fun addViewDownload (){
            itemsLayout.visibility=View.VISIBLE
            itemsLayout.addView(viewProgres)
            binding.btnConsulInvoice.visibility=View.INVISIBLE
            itemsLayout.findViewById<ProgressBar>(R.id.progressBar).progress=1
            itemsLayout.findViewById<TextView>(R.id.text_error).visibility=View.INVISIBLE
            itemsLayout.findViewById<ImageView>(R.id.face_success).visibility=View.INVISIBLE
            itemsLayout.findViewById<TextView>(R.id.label_progress_percent).visibility=View.VISIBLE
            itemsLayout.findViewById<TextView>(R.id.label_progress_percent2).visibility=View.VISIBLE
            itemsLayout.findViewById<ProgressBar>(R.id.progressBar).visibility=View.VISIBLE
            itemsLayout.findViewById<Button>(R.id.button_cancelar).visibility=View.VISIBLE
            itemsLayout.findViewById<TextView>(R.id.label_progress).visibility=View.VISIBLE
            itemsLayout.findViewById<Button>(R.id.button_aceptar).visibility=View.INVISIBLE
            itemsLayout.findViewById<TextView>(R.id.label_progress_percent2).text=0.toString()
            itemsLayout.findViewById<TextView>(R.id.label_progress2).text=""

    }
    /**
     * Resetting count restarts the switch-observer gate for this visit, and a dialog left showing
     * from before is dismissed.
     */
    override fun onResume() {
        super.onResume()
        count=0
        Log.i("demo-dev-count","***COUNT RESUME "+count)
        if (alert.isShowing)alert.dismiss()

        // Local copies of the mutable properties let Kotlin smart-cast them to non-null for the
        // call.
        val userEmail2 = userEmail
        val userPassHash2 = userPassHash
        if (userEmail2 != null && userToken != null && userPassHash2!=null){
            // The token is revalidated only when email, token and hash are all present, using the
            // token currently stored in preferences.
            ViewModel.validateTokenUser(userEmail2,userPassHash2, sharedPreference.getValueString(
                "token").toString())
        }

    }

    /**
     * Stops polling before the view goes away, so no timer task keeps updating itemsLayout after
     * the view is destroyed.
     */
    override fun onDestroyView() {
        downloadTimer?.cancel()
        downloadTimer = null
        super.onDestroyView()
    }

}
