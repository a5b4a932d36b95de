/*
 * Runs a bill payment for one account inside a WebView and records its outcome. onCreateView
 * builds PaymentViewModel from the navigation arguments, reads the stored credentials, sets up the
 * WebView and checks the token. onViewCreated asks the view model for a payment session, decodes
 * the returned page and loads it once the reference is logged. Redirects from that page are parsed
 * in shouldOverrideUrlLoading and passed to checkStatusTransaction, which queries the transaction
 * and stores the payment. The steps share state through string fields that LiveData observers
 * overwrite, so each step reads whatever the last emission left there.
 */
package com.talbevia.sadm.paymentCenters

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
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

import com.talbevia.sadm.R
import com.talbevia.sadm.databinding.FragmentPaymentBinding
import com.talbevia.sadm.helpers.LoadingDialog
import com.talbevia.sadm.helpers.SharedPreference
import com.talbevia.sadm.helpers.Utils
import com.google.android.material.navigation.NavigationView

import kotlinx.coroutines.runBlocking

class PaymentFragment : Fragment() {
    private lateinit var binding: FragmentPaymentBinding

    var EstatusPago: String? = null

    private lateinit var sharedPreference: SharedPreference
    private var userEmail: String? = null
    private var userToken: String? = null
    private var userPass: String? = null
    private var userPassHash: String? = null
    private lateinit var viewModel: PaymentViewModel
    private lateinit var viewModelFactory: PaymentViewModelFactory
    /**
     * These fields copy view model LiveData values; the observers registered in onViewCreated keep
     * them current for the navigation arguments and the update calls.
     */
    private var id_reference_val: String = ""
    private var mensaje_pago_val: String = ""
    private var autorizedID_pago_val: String = ""
    private var estatus_pago_val: String = ""
    private var refHTML: String = ""
    private var nispay: String=""
    private var ReferenciaPago: String = ""
    private var MVB: String=""
    private var URL_PAY: String = "https://"
    private var VB: String = ""
    /**
     * Set only after the payment reference has been inserted and the page loaded; onDestroyView
     * updates the reference only when this is true.
     */
    var DetachFlag : Boolean = false
    private var RVB: String = ""
    /**
     * One dialog instance is reused by both error methods; it is created in onCreateView, so
     * onResume depends on that having run first.
     */
    lateinit var alert: AlertDialog
    var statusPayment: String? = null
    var resultIndicator: String? = null
    var sessionVersion: String? = null
    var value_mar: String? = null
    var count_mar: Int = 0
    var Url_Code: String= ""
    private lateinit var navView: NavigationView
    private lateinit var headerView: View
    private lateinit var imageHeaderNav: TextView

    /**
     * Registered on the WebView under the name "Android", so page script can call showToast to
     * display a short toast.
     */
    class WebAppInterface(private val mContext: Context) {

        /** Show a toast from the web page  */
        @JavascriptInterface
        fun showToast(toast: String) {
            Toast.makeText(mContext, toast, Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Builds the view, the view model and the WebView settings, and returns early to login when
     * credentials are missing.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Locks the screen to portrait while paying; onDestroyView restores an unspecified
        // orientation.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        (activity as AppCompatActivity?)!!.supportActionBar!!.setTitle(getString(R.string.payment_fragment))
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment, container, false)

        sharedPreference = SharedPreference(activity)
        /*Modificar header*/
        navView = requireActivity().findViewById(R.id.nav_view) as NavigationView
        headerView = navView.getHeaderView(0)
        imageHeaderNav = headerView.findViewById(R.id.text_username) as TextView
        imageHeaderNav.text = sharedPreference.getValueString("name")

        alert = AlertDialog.Builder(requireContext(), R.style.MyAlertDialogStyle).create()
        val args = PaymentFragmentArgs.fromBundle(requireArguments())
        val namePayment:String = args.name
        val streetPayment:String = args.street
        val partnerPayment:String = args.partner
        val VkontPayment:String = args.vkont
        val NisRadPayment:String = args.nis
        val VbPayment:String = args.vencimiento
        val NirPayment:String = args.nir
        val VfecvtoPayment:String =  args.vFecvto
        val VSaldoPayment:String =  args.saldo
        val datosGraficasPayment:String =  args.dataGraphic

        // All ten navigation arguments go into the view model through its factory, so the view
        // model exposes them as LiveData such as text_VB and text_nis_rad.
        viewModelFactory = PaymentViewModelFactory(namePayment,streetPayment,partnerPayment,VkontPayment,NisRadPayment,VbPayment,NirPayment,VfecvtoPayment,VSaldoPayment,datosGraficasPayment)
        viewModel = ViewModelProvider(this, viewModelFactory).get(PaymentViewModel::class.java)

        userEmail = sharedPreference.getValueString("username")
        userToken = sharedPreference.getValueString("token")
        userPass = sharedPreference.getValueString("password")
        userPassHash = sharedPreference.getValueString("hashPass")

        // If either the password or its hash is missing, the user is sent to login and the WebView
        // is left unconfigured; onViewCreated repeats this check and stops there too.
        if (userPass == null || userPassHash == null) {
            findNavController().navigate(R.id.loginFragment)
            return binding.root
        }

        // Normalises the amount through Double, e.g. "150" becomes "150.0"; a null or non-numeric
        // value throws here.
        VB = viewModel.text_VB.value!!.toDouble().toString()

        viewModel.text_email.value = sharedPreference.getValueString("username").toString()
        viewModel.text_token.value = sharedPreference.getValueString("token").toString()

        // Stores every token the view model emits into preferences, so later calls read the
        // refreshed token.
        viewModel.updatedToken.observe(viewLifecycleOwner, Observer { it ->
            if(it == sharedPreference.getValueString("token").toString())
                sharedPreference.save("token", it)
            else
                sharedPreference.save("token", it)
        })

        binding.WebviewCustom.apply {
            settings.apply {
                javaScriptEnabled = true
                this.allowFileAccess = true
                this.builtInZoomControls = true
                this.allowContentAccess = true
                this.allowFileAccessFromFileURLs = true
                this.domStorageEnabled = true
                this.databaseEnabled = true
                this.loadsImagesAutomatically = true
                this.useWideViewPort = true
                this.javaScriptCanOpenWindowsAutomatically = true
                this.setAppCacheEnabled(true)
                this.setSupportZoom(true)
                this.javaScriptEnabled = true
            }
        }
        // Clearing cache and history keeps pages from an earlier session from showing;
        // setInitialScale(1) with a wide viewport zooms the page out to fit.
        binding.WebviewCustom.clearCache(true)
        binding.WebviewCustom.clearHistory()
        binding.WebviewCustom.setInitialScale(1)
        binding.WebviewCustom.addJavascriptInterface(WebAppInterface(requireContext()), "Android")
        // Checks the stored token against email and password hash; a refreshed token arrives
        // through updatedToken.
        viewModel.validateTokenUser(userEmail!!,userPassHash!!,sharedPreference.getValueString("token").toString())
        /*View binding*/
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (userPass == null || userPassHash == null) return

        // Read once here; if the LiveData is null, toString yields the text "null".
        nispay= viewModel.text_nis_rad.value.toString()
        MVB = viewModel.text_VB.value.toString()

        var utilHelpers: Utils= Utils()
        var dialog: LoadingDialog? =activity?.let { LoadingDialog(it) }
        binding.WebviewCustom.apply {
            // Non-down key events are consumed. Back always leaves the fragment through the
            // activity, in both branches, so it never walks the WebView history.
            this.setOnKeyListener(View.OnKeyListener { webView, i, event ->
                if (event.action != KeyEvent.ACTION_DOWN) return@OnKeyListener true
                if (i == KeyEvent.KEYCODE_BACK) {
                    if (binding.WebviewCustom.canGoBack()) {
                            activity?.onBackPressed() } else {
                        activity?.onBackPressed() }
                    return@OnKeyListener true
                }
                false
            })
            this.webViewClient = object : WebViewClient(){
                override fun onPageStarted(
                    view: WebView?,
                    url: String?,
                    favicon: Bitmap?
                ) {
                    super.onPageStarted(view, url, favicon)
                    // Each page start schedules the loading dialog to close 3.5 seconds later.
                    Handler().postDelayed(object : Runnable {
                        override fun run() {
                            dialog?.dimisisDialog()
                        }
                    }, 3500)
                }

                // Any load error shows the generic error dialog.
                override fun onReceivedError(
                    view: WebView?,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?
                ) {
                    showAlertDialogError()
                }

                // Every navigation is parsed for statusPayment, resultIndicator and
                // sessionVersion. A URL without statusPayment makes the !! throw. Returning false
                // lets the WebView load the URL itself.
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String
                ): Boolean {
                    val uri = Uri.parse(url)
                    statusPayment = uri.getQueryParameter("statusPayment")
                    resultIndicator = uri.getQueryParameter("resultIndicator")
                    sessionVersion = uri.getQueryParameter("sessionVersion")
                    checkStatusTransaction(statusPayment!!,resultIndicator)
                    return false
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(binding.WebviewCustom, url)
                    if (url!!.contains("https://portal.example/sda")) {
                    }
                }

            }
        }
        // Starts the session request with the normalised amount, token and account number, then
        // shows the loading dialog until a page starts.
        viewModel.getEvoSession(VB,sharedPreference.getValueString("token").toString(), nispay)
        dialog?.startLoadingDialog()
        viewModel.ref_html_val.observe(viewLifecycleOwner, Observer { it->
            refHTML = it
        })
        viewModel.id_reference_pay.observe(viewLifecycleOwner, Observer { it->
            id_reference_val = it
        })

        viewModel.text_EstatusPago.observe(viewLifecycleOwner, Observer {
            estatus_pago_val = it
        })
        viewModel.text_AutorizedIdPago.observe(viewLifecycleOwner, Observer {
            autorizedID_pago_val = it
        })
        viewModel.text_EstatusMensaje.observe(viewLifecycleOwner, Observer {
            mensaje_pago_val = "APPROVED OR COMPLETED SUCCESSFULLY"
        })
        viewModel.RB.observe(viewLifecycleOwner, Observer {
            RVB = it
        })

        // On success, decodes refHTML with Utils.DecodeB64M into URL_PAY and logs the reference
        // with "-" as its placeholder. On failure, it closes the dialog and shows the generic
        // error.
        viewModel.StatusResEVOSession.observe(viewLifecycleOwner, Observer {
            if(it){
                URL_PAY = utilHelpers.DecodeB64M(refHTML)
                viewModel.InsertReferenciaPagoSQLLog(userEmail!!,id_reference_val,"-", sharedPreference.getValueString("token").toString())
            }else{
                dialog?.dimisisDialog()
                URL_PAY = "https://"
                showAlertDialogError()
            }
        })

        // A true result navigates to the success screen unless statusFieldSAP is "Error". A false
        // result navigates when the reference equals "00", and then shows the error label in every
        // case.
        viewModel.statusResponsePagoSADM.observe(viewLifecycleOwner, Observer {
            if(it) {
                if (viewModel.statusFieldSAP.value == "Error")
                    showAlertDialogErrorLabel()
                else {
                    val action = PaymentFragmentDirections.actionPaymentFragmentToPaymentSuccessFragment(
                        nispay, id_reference_val, RVB, autorizedID_pago_val, estatus_pago_val, mensaje_pago_val
                    )
                    NavHostFragment.findNavController(this).navigate(action)
                }
            }
            else   {
                if(!it && id_reference_val == "00"){
                    val action = PaymentFragmentDirections.actionPaymentFragmentToPaymentSuccessFragment(
                        nispay, id_reference_val, RVB, autorizedID_pago_val, estatus_pago_val, mensaje_pago_val
                    )
                    NavHostFragment.findNavController(this).navigate(action)
                }
                showAlertDialogErrorLabel()
            }
        })

        viewModel.statusResponsePagoSqlSADM.observe(viewLifecycleOwner, Observer {
            if(it ) {}
        })

        // The page is loaded only after the reference insert reports success, with the decoded
        // HTML passed as data, not as a URL.
        viewModel.statusResponseInsertRef.observe(viewLifecycleOwner, Observer {
            if(it){
                DetachFlag = true
                binding.WebviewCustom.loadData(URL_PAY,"text/html; charset=utf-8", "UTF-8")
            }
            else
                showAlertDialogError()
        })

    }

    /**
     * Acts on the statusPayment code from a redirect. "00" queries and records the payment, "C1"
     * and "T1" store that code, and any other code is only logged.
     */
    fun checkStatusTransaction(codeStatusPayment: String, resultIndicator: String?){
        var dialog: LoadingDialog? =activity?.let { LoadingDialog(it) }

        when(codeStatusPayment){
            "00" ->{
                // Each call registers one more observer on statusConsultEVO, so repeated "00"
                // redirects leave several observers reacting to the same result.
                viewModel.getEvoStatusTrans(id_reference_val, "0", sharedPreference.getValueString("token").toString(), userEmail!!)
                viewModel.statusConsultEVO.observe(viewLifecycleOwner, Observer {
                    if(it){

                        // If the requested amount differs from the returned one, the status
                        // records it, e.g. VB "150.0" and RVB "120" give "00-F-120".
                        if(VB.toDouble()!= RVB.toDouble())
                            estatus_pago_val = "00-F-"+RVB

                        // Both branches store the payment in the app database and in the SAP
                        // service with the returned amount.
                        if(codeStatusPayment == "00" && estatus_pago_val == "00" || estatus_pago_val.contains("F")){
                            viewModel.InsertServicioPagoAppSql(sharedPreference.getValueString("token").toString(), userEmail!!, autorizedID_pago_val,id_reference_val,RVB)
                            viewModel.InsertServicioPagoSAP(RVB,sharedPreference.getValueString("token").toString())
                        }
                        else{
                            viewModel.InsertServicioPagoAppSql(sharedPreference.getValueString("token").toString(), userEmail!!, autorizedID_pago_val,id_reference_val,RVB)
                            viewModel.InsertServicioPagoSAP(RVB,sharedPreference.getValueString("token").toString())
                        }
                    }else{
                        showAlertDialogErrorLabel()
                    }
                })
                // Blocks the calling thread until the reference update finishes, sending
                // estatus_pago_val as it stands at that moment.
                runBlocking {
                    viewModel.UpdateReferenciaPagoDestroy(estatus_pago_val,id_reference_val,autorizedID_pago_val,sharedPreference.getValueString("token").toString())
                }
                // The 2-second dismissal is queued before the dialog opens, but it runs
                // afterwards, so the dialog shows for about two seconds.
                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        dialog?.dimisisDialog()
                    }
                }, 2000)
                dialog?.startLoadingDialog()
            }
            "C1" ->{
                // The code itself becomes the stored status, so onDestroyView sends the same value
                // again.
                estatus_pago_val = "C1"
                runBlocking {
                    viewModel.UpdateReferenciaPagoDestroy("C1",id_reference_val,autorizedID_pago_val,sharedPreference.getValueString("token").toString())
                }
            }
            "T1" ->{
                estatus_pago_val = "T1"
                runBlocking {
                    viewModel.UpdateReferenciaPagoDestroy("T1",id_reference_val,autorizedID_pago_val, sharedPreference.getValueString("token").toString())
                }
            }
            else ->{
                Log.i("TAG", "Estatus de ")
            }
        }
    }

    /**
     * Shows a fixed Spanish message asking the user not to pay again and to check the balance
     * later. Accepting closes the dialog and leaves the screen, and the dialog cannot be
     * cancelled.
     */
    fun showAlertDialogErrorLabel(){
        alert.setMessage("Por el momento no pudimos acreditar su pago, en breve revisaremos el caso. " +
                "Le pedimos NO intentar realizar su pago nuevamente y verificar su saldo dentro de 24 hrs. " +
                "De haberse realizado el cargo a su cuenta, procederemos a aplicar su pago, " +
                "de lo contrario intente nuevamente. Disculpe las molestias.")
        alert.setTitle(R.string.payment_error_label)
        alert.setButton(AlertDialog.BUTTON_POSITIVE,
            "Aceptar"
        ) { dialog, id ->
            alert.dismiss()
            activity?.onBackPressed()

        }
        alert.setCancelable(false)
        alert.create()
        alert.show()
    }

    /**
     * Builds a new dialog each time whose button navigates to paymentSuccessFragment by id, with
     * no arguments. setCancelable is applied after show.
     */
    fun showAlertDialogSuccess(){
        val builder = activity?.let { AlertDialog.Builder(it, R.style.MyAlertDialogStyle) }
        builder?.setMessage(R.string.payment_success)
            ?.setTitle(R.string.payment_success_message)
            ?.setPositiveButton(R.string.register_btn,
                DialogInterface.OnClickListener { dialog, id ->
                    NavHostFragment.findNavController(this).navigate(R.id.paymentSuccessFragment)
                })

        builder?.create()
        builder?.show()
        builder?.setCancelable(false)
    }

    /**
     * Reuses the shared dialog with a generic Spanish message, and accepting leaves the screen
     * through the activity.
     */
    fun showAlertDialogError(){
        alert.setMessage("Ocurrio un error intenta mas tarde")
        alert.setTitle(R.string.payment_error)
        alert.setButton(AlertDialog.BUTTON_POSITIVE,
            "Aceptar"
        ) { dialog, id ->
            activity?.onBackPressed()

        }
        alert.setCancelable(false)
        alert.create()
        alert.show()
    }

    /**
     * Closes any leftover error dialog and, when email, token and hash are all present,
     * revalidates the token on each return to the screen.
     */
    override fun onResume() {
        super.onResume()
        if(alert.isShowing)
            alert.dismiss()
        if(userEmail != null && userToken != null && userPassHash != null)
            viewModel.validateTokenUser(userEmail!!,userPassHash!!, sharedPreference.getValueString("token").toString())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

        // When a page was loaded, the reference is updated with the current status before the view
        // goes; both branches make the same blocking call.
        if(DetachFlag){
            if (EstatusPago != "00") {
                runBlocking {
                    viewModel.UpdateReferenciaPagoDestroy(estatus_pago_val,id_reference_val,autorizedID_pago_val,sharedPreference.getValueString("token").toString())
                }
            } else {
                runBlocking {
                    viewModel.UpdateReferenciaPagoDestroy(estatus_pago_val,id_reference_val,autorizedID_pago_val,sharedPreference.getValueString("token").toString()) }
            }
        }
    }

}
