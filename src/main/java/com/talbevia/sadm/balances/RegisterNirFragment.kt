/*
 * Shows a form where the user types or scans a nine-digit NIR and links it to their account
 * through RegisterNirViewModel. onCreateView builds the view model from the previewHome navigation
 * argument, sets the action bar and drawer header, and inflates the data-bound layout with the
 * save button disabled. onViewCreated then loads stored credentials and wires the LiveData
 * observers and click listeners. Typed or scanned text goes into ViewModel.text_nir, which enables
 * saving once nine digits appear. A save refreshes the token, then calls saveNirSap, and the
 * statusResponse, dataResponse and estatus_sql observers choose which shared dialog to show.
 */
package com.talbevia.sadm.balances

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController

import com.afollestad.vvalidator.util.onTextChanged
import com.talbevia.sadm.R
import com.talbevia.sadm.databinding.FragmentRegisterNirBinding
import com.talbevia.sadm.helpers.LoadingDialog
import com.talbevia.sadm.helpers.SharedPreference
import com.google.android.material.navigation.NavigationView
import com.google.zxing.integration.android.IntentIntegrator

class RegisterNirFragment : Fragment() {
    /**
     * One dialog is created in onCreateView and reused by every showAlerDialog method, each of
     * which resets its message, title and positive button before showing it, so only one of those
     * messages is visible at a time.
     */
    lateinit var alert: AlertDialog
    private lateinit var sharedPreference: SharedPreference
    /**
     * Filled from preferences in onViewCreated; the token is re-validated only when userEmail,
     * userToken and userPassHash are all non-null.
     */
    private var userEmail: String? = null
    private var userPass: String? = null
    private var userToken: String? = null
    private var userPassHash: String? = null
    private lateinit var binding: FragmentRegisterNirBinding
    private lateinit var ViewModel: RegisterNirViewModel
    private lateinit var viewModelFactory: RegisterNirViewModelFactory
    private lateinit var navView: NavigationView
    private lateinit var headerView: View
    private lateinit var imageHeaderNav: TextView
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requireArguments throws if the fragment was opened without arguments, so navigation to
        // this screen must always supply previewHome.
        val args = requireArguments()
        val prev_layout_home = RegisterNirFragmentArgs.fromBundle(args).previewHome
        // The factory hands previewHome to the view model, which is why the view model is obtained
        // through ViewModelProvider with this factory instead of being constructed directly.
        viewModelFactory = RegisterNirViewModelFactory(prev_layout_home)
        ViewModel =
            ViewModelProvider(this, viewModelFactory).get(RegisterNirViewModel::class.java)
        alert = AlertDialog.Builder(requireContext(), R.style.MyAlertDialogStyle).create()
        (activity as AppCompatActivity).supportActionBar!!.show()
        (activity as AppCompatActivity?)!!.supportActionBar!!.title = getString(R.string.register_nir);
        // The drawer header belongs to the host activity, so its username text is refreshed here
        // each time this view is created.
        navView = requireActivity().findViewById(R.id.nav_view)
        headerView = navView.getHeaderView(0)
        imageHeaderNav = headerView.findViewById(R.id.text_username)
        imageHeaderNav.setText(SharedPreference(activity).getValueString("name"))
        // Must be assigned here, before onViewCreated reads the stored credentials from it.
        sharedPreference = SharedPreference(activity)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_nir, container, false)
        // Lets binding expressions in the layout observe the view model's LiveData for as long as
        // the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        // Saving stays disabled until textNisHandler sees nine digits in text_nir.
        binding.buttonSaveNir.isEnabled = false
        binding.buttonSaveNir.isClickable = false
        binding.viewModel = ViewModel


        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Null when the fragment has no activity, which is why every later loading call uses ?.
        val LoadingDialog = activity?.let { LoadingDialog(it) }

        userEmail = sharedPreference.getValueString("username")
        userToken = sharedPreference.getValueString("token")
        userPass = sharedPreference.getValueString("password")
        userPassHash = sharedPreference.getValueString("hashPass")

        // The login navigation does not return early, so the observers and listeners below are
        // still registered.
        if(userPass == null || userPassHash == null){
            findNavController().navigate(R.id.loginFragment)
        }

        // Shares dataResponse with dataObserver, so the loading dialog is dismissed on any data
        // reply, including replies that open no alert.
        val statusCodeReturnResponse = Observer<String> { newCodeName ->
            LoadingDialog?.dimisisDialog()
            Log.i("app-dev-codereturn", "*****************" + newCodeName + "******************")
        }

        // containsMatchIn accepts any run of nine digits anywhere in the text: "ab123456789" and
        // "12345678901" enable saving, while "12345678" disables it.
        val textNisHandler = Observer<String> { text_nir_input ->
            val patternNir = """\d{9}""".toRegex()
            if(patternNir.containsMatchIn(text_nir_input)){
                binding.buttonSaveNir.setTextColor(Color.parseColor("#FFFFFF"))
                binding.buttonSaveNir.setBackgroundColor(Color.parseColor("#083579"))
                binding.buttonSaveNir.isEnabled = true
                binding.buttonSaveNir.isClickable = true
    
            }else{
                binding.buttonSaveNir.isEnabled = false
                binding.buttonSaveNir.isClickable = false
                binding.buttonSaveNir.setTextColor(Color.parseColor("#76869E"))
                binding.buttonSaveNir.setBackgroundColor(Color.parseColor("#EFEFEF"))
            }
        }

        // Only logs whether prev_leyaut is empty; it changes no state.
        val leyautPrev = Observer<String> {
            prev_layout -> 
            if(prev_layout != ""){
                Log.i("app-dev", "prev_layout_home_true")
                
            }else{
                Log.i("app-dev", "prev_layout_home_false")
                
            }   
        }

        // Every emitted token is written to the "token" key, and later calls read the token from
        // preferences rather than from userToken.
        ViewModel.updatedToken.observe(viewLifecycleOwner, Observer{ token ->  
             if(token == sharedPreference.getValueString("token").toString()){
                 sharedPreference.save("token", token)
             }else{
                sharedPreference.save("token", token)
             }
             
        })
       
            
        // Holds the current dataResponse observer so that the next statusResponse emission can
        // remove it, leaving at most one such observer at a time.
        var dataObserver: Observer<String>? = null
        // Each status emission rebuilds the chain: status is captured here, a new dataObserver
        // waits for the message code, and that observer then subscribes to estatus_sql, so a
        // dialog needs all three values.
        ViewModel.statusResponse.observe(viewLifecycleOwner, Observer { status   ->
             dataObserver?.let { ViewModel.dataResponse.removeObserver(it) }
             ViewModel.estatus_sql.removeObservers(viewLifecycleOwner)
             
             dataObserver = Observer<String>{ mnsjSuccess ->
                ViewModel.estatus_sql.removeObservers(viewLifecycleOwner)
                ViewModel.estatus_sql.observe(viewLifecycleOwner, Observer { status_sql -> 

                    Log.i("app-dev", "ESTATUS...."+status.toString())
                    Log.i("app-dev", "ESTATUS_SQL...."+status_sql.toString())
                    Log.i("app-dev", "MNSJ_RESPONSE...."+mnsjSuccess.toString())

                    // Example: status true and status_sql true show success; status true,
                    // status_sql false and code "2" show the second mapped message; status false
                    // shows the generic failure whatever status_sql is.
                    if(status == true && status_sql == true){
                        showAlerDialogSuccess()
                        LoadingDialog?.dimisisDialog()
                    }
                    if(status == true && status_sql == false){
                        LoadingDialog?.dimisisDialog()

                        if(mnsjSuccess != null){
                            when(mnsjSuccess){
                                "1" ->  { showAlerDialogDepend("El contrato indicado no existe") }
                                "2" ->  { showAlerDialogDepend("El correo asociado no es valido") }
                                "3" ->  { showAlerDialogDepend("El contrato ya se encuentra asociado") }
                                else ->{ showAlerDialogDepend("Ocurrio un error al asociar servicio") }
                            }
                        }else{
                            showAlerDialogDepend("Ocurrio un error al asociar servicio") 
                        }
                    }
                    if(status == false){
                        showAlerDialogDepend("Ocurrio un error al vincular servicio")
                        LoadingDialog?.dimisisDialog() 
                    }
                   
                })    
             }
             // The !! holds because dataObserver was assigned just above.
             ViewModel.dataResponse.observe(viewLifecycleOwner, dataObserver!!)
        })
       
  
       
        ViewModel.prev_leyaut.observe(viewLifecycleOwner,leyautPrev)
        ViewModel.text_nir.observe(viewLifecycleOwner, textNisHandler);
        ViewModel.dataResponse.observe(viewLifecycleOwner, statusCodeReturnResponse);

       
        // Each edit is copied into text_nir, which drives the save button's enabled state and is
        // read when the save runs.
        binding.inputNir.onTextChanged {
            ViewModel.text_nir.value = it
        }
    

       
        // Keyboard hiding, token validation and the loading dialog all happen at once; the posted
        // save runs 1000 ms later.
        binding.buttonSaveNir.setOnClickListener{
            activity?.let { dismissKeyboard(it) }
            Handler().postDelayed(Runnable {
                  // The button is only enabled with nine digits present, so index 8 normally
                  // exists. A ninth character of "0" (e.g. "123456780") opens the scan dialog
                  // instead of saving, while "123456789" calls saveNirSap.
                  if(ViewModel.text_nir.value?.get(8).toString() == "0") { 
                        LoadingDialog?.dimisisDialog()
                        showAlerDialogScan()
                   }else{if(ViewModel.text_nir.value != null) {  userEmail?.let { ViewModel.saveNirSap(it, sharedPreference.getValueString("token").toString())}  } }
              }, 1000)

            if (userEmail != null && userToken != null && userPassHash != null) {
                // Passes the token currently in preferences, which the updatedToken observer may
                // have replaced, rather than the userToken loaded at start.
                ViewModel.validateTokenUser(userEmail!!, userPassHash!!, sharedPreference.getValueString("token").toString())
            }
            LoadingDialog?.startLoadingDialog()
        }





        binding.icNirHelp.setOnClickListener{
            ShowNirExample()
        }


        // Refreshes the token, then starts a barcode scan for one-dimensional formats on camera 0;
        // the result comes back through onActivityResult.
        binding.buttonNir.setOnClickListener{
            if (userEmail != null && userToken != null && userPassHash != null) {
                ViewModel.validateTokenUser(userEmail!!, userPassHash!!, sharedPreference.getValueString("token").toString())
            }
            val intentIntegrator = IntentIntegrator.forSupportFragment(this)
            intentIntegrator.setBeepEnabled(true)
            intentIntegrator.setCameraId(0);
            intentIntegrator.setPrompt("Escanea el código de barras de tu factura");
            intentIntegrator.setBarcodeImageEnabled(true);
            intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.ONE_D_CODE_TYPES);
            intentIntegrator.initiateScan()
        }



    }

    /**
     * Only hides the keyboard when a view has focus, since the window token is taken from that
     * view.
     */
    fun dismissKeyboard(activity: Activity) {
        val imm: InputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (null != activity.currentFocus) imm.hideSoftInputFromWindow(activity.currentFocus!!.getApplicationWindowToken(), 0)
    }
    /**
     * parseActivityResult returns null for results that did not come from the scanner, and those
     * are passed to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result != null) {
            // Rejecting content shorter than nine characters keeps substring(0, 9) below from
            // throwing.
            if (result.contents == null || result.contents.length < 9) {
                Toast.makeText(activity, "Código de barras no valido, ingrese manualmente el NIR", Toast.LENGTH_SHORT).show()
            } else {
                var nir = result.contents.toString();
                var nir_formatt = nir.substring(0, 9);
                nir_formatt = nir_formatt.substring(0, 9);
                // Against exactly nine characters, a match means all nine are digits:
                // "123456789012" becomes "123456789", while "12345A789" shows the retry toast.
                val patternNir = """\d{9}""".toRegex()
                if(patternNir.containsMatchIn(nir_formatt)){
                    // Setting text_nir runs textNisHandler, so a valid scan enables the save
                    // button.
                    ViewModel.text_nir.value = nir_formatt;
                }else{
                    Toast.makeText(activity, "Código de barras no valido, intenta nuevamente.", Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Restores the same disabled look and state that textNisHandler applies when no nine digits
     * are present.
     */
    fun cleanForm(){
        binding.inputNir.setText("")
        binding.buttonSaveNir.isEnabled = false
        binding.buttonSaveNir.isClickable = false
        binding.buttonSaveNir.setTextColor(Color.parseColor("#76869E"))
        binding.buttonSaveNir.setBackgroundColor(Color.parseColor("#EFEFEF"))
    }

    /**
     * On confirm, clears the form and navigates by prev_leyaut: "my_services" goes to
     * myServicesFragment, "home" goes to homeFragment, and anything else, null included, goes to
     * myBalanceFragment.
     */
    fun showAlerDialogSuccess(){
        alert.setMessage("Se ha registrado un nuevo NIS a tu cuenta exitosamente.")
        alert.setTitle(R.string.nir_success_message)
        alert.setButton(
            AlertDialog.BUTTON_POSITIVE,
            "Continuar"
        ) { dialog: DialogInterface, which: Int ->
          
           cleanForm()
            dialog.dismiss()
            if(ViewModel.prev_leyaut.value == "my_services"){
                // The view check keeps requireView from throwing if the button is pressed after
                // the view is gone.
                if (view != null) {
                    Navigation.findNavController(requireView()).navigate(R.id.myServicesFragment)
                }

            }else if(ViewModel.prev_leyaut.value == "home"){
                if (view != null) {
                    Navigation.findNavController(requireView()).navigate(R.id.homeFragment)
                }
            }else{
                if (view != null) {
                    Navigation.findNavController(requireView()).navigate(R.id.myBalanceFragment)
                }
              
            }
        
        }
        // Not cancelable, so only the positive button closes it and runs its cleanup.
        alert.setCancelable(false)
        alert.create()
        alert.show()
    }
    /**
     * Unlike the other dialogs, this one only empties the input and does not call cleanForm.
     */
    fun showAlerDialogScan(){
        alert.setMessage("No se pudo realizar el reconocimiento del contrato, Por favor introduce el número de NIS a 9 posiciones (sin guion)")
        alert.setTitle(R.string.label_again_)
        alert.setButton(
            AlertDialog.BUTTON_POSITIVE,
            "Aceptar"
        ) { dialog: DialogInterface, which: Int ->
            if (alert.isShowing()) {
                alert.dismiss()
                Log.i("app-dev-redirect", "alertdialog is showin")
            }
          binding.inputNir.setText("")
          dialog.dismiss()
            alert.dismiss()
        }
        alert.setCancelable(false)
        alert.create()
        alert.show()
    }
    /**
     * Shows the given failure text; confirming clears the whole form through cleanForm.
     */
    fun showAlerDialogDepend(message: String){
        alert.setMessage(message)
        alert.setTitle(R.string.label_again_)
        alert.setButton(
            AlertDialog.BUTTON_POSITIVE,
            "Aceptar"
        ) { dialog: DialogInterface, which: Int ->
            if (alert.isShowing()) {
                alert.dismiss()
                Log.i("app-dev-redirect", "alertdialog is showin")
            }
          cleanForm()
          dialog.dismiss()
            alert.dismiss()
        }
        alert.setCancelable(false)
        alert.create()
        alert.show()
    }

    /**
     * Shows a help dialog with an example image inside a custom layout.
     */
    fun ShowNirExample(){
        val dialogGoProBuilder = activity?.let { AlertDialog.Builder(it) }
        val dialogGoPro = dialogGoProBuilder?.create()
        val goProDialogLayout: View = getLayoutInflater().inflate(R.layout.go_pro_dialog_layout, null)
        dialogGoPro?.setView(goProDialogLayout)
        // Window features must be requested before the dialog installs its content, which happens
        // when it is first shown.
        dialogGoPro?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                
        /*size the example image to its current width, keeping the bitmap's aspect ratio*/
        dialogGoPro?.setOnShowListener { dialog: DialogInterface? ->
            val goProDialogImage = dialogGoPro.findViewById<View>(R.id.goProDialogImage) as ImageView
            // The bitmap is decoded each time the dialog shows, only to read its proportions:
            // width 600 with a 1200×800 bitmap gives height 400.
            val goProDialogImageBMP = BitmapFactory.decodeResource(requireContext().resources, R.drawable.nis_aydm)
            goProDialogImage.layoutParams = LinearLayoutCompat.LayoutParams(
                Math.round(goProDialogImage.width.toFloat()),
                Math.round(goProDialogImage.width.toFloat() * goProDialogImageBMP.height.toFloat() / goProDialogImageBMP.width.toFloat())
            )
        }
        dialogGoPro?.show()
        // The close button is looked up after show because the custom view is attached to the
        // dialog only then.
        val btnClose: Button? = dialogGoPro?.findViewById(R.id.btn_close)
        btnClose?.setGravity(Gravity.CENTER)
        btnClose?.setOnClickListener{dialogGoPro?.dismiss()}
    }

    /**
     * Runs on every return to the screen, including after the scanner closes, so any leftover
     * alert is dismissed and the token is validated again.
     */
    override fun onResume() {
        super.onResume()
          if (alert.isShowing()) {
            alert.dismiss()
            Log.i("app-dev-redirect", "alertdialog is showin")
        }
        if (userEmail != null && userToken != null && userPassHash != null) {
             ViewModel.validateTokenUser(userEmail!!, userPassHash!!, sharedPreference.getValueString("token").toString())
        }

   }

    override fun onDestroy() {
        super.onDestroy()
    
    }
}
