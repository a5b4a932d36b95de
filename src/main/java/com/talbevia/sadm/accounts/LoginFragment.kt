/*
 * Drives the login screen: it binds a LoginViewModel to the layout, copies the two text fields
 * into the view model's email and password LiveData, and enables the login button only when both
 * are non-empty. Pressing the button stores the credentials in SharedPreference, calls loginUser
 * and shows a loading dialog; observers on the view model's status, message, title and token
 * LiveData then persist the token, password hash and remember-me choice, and navigate home, open a
 * blocking screen or show a message dialog. onCreateView must run before onViewCreated, since it
 * creates sharedPreference, viewModel, binding and alert, which every later method uses.
 */
package com.talbevia.sadm.accounts

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Color
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController

import com.afollestad.vvalidator.util.onTextChanged
import com.talbevia.sadm.R
import com.talbevia.sadm.databinding.FragmentLoginBinding
import com.talbevia.sadm.helpers.LoadingDialog
import com.talbevia.sadm.helpers.SharedPreference
import com.talbevia.sadm.support.HashString
import com.talbevia.sadm.validation.Validation
import com.google.android.material.snackbar.Snackbar

const val PERMISSION_REQUEST_CAMERA = 0

class LoginFragment : Fragment() {
     /**
      * Counts back presses since the view was created; nothing here resets it, so the back
      * callback exits on the second press.
      */
     var CountRerocess = 0
     lateinit var sharedPreference: SharedPreference
     lateinit var binding: FragmentLoginBinding
     lateinit var viewModel: LoginViewModel
     /**
      * Set only by the email observer from Validation.isValidEmail; ValidFormComplete returns it
      * as the whole form check.
      */
     private var emailValid: Boolean = false;
     private var passvalid: Boolean = false;
     private  val ClassValid :Validation.Companion = Validation
     /**
      * Text put into the email error label once the email passes validation, replacing any error
      * message.
      */
     private val VALIDATION_MSG_TRUE: String = ""
     private var mnsjActive: Boolean = false
     private var mnsjType: Boolean = false
     private var mnsjTittle:String?= null
     private var mnsjBody:String?= null
     /**
      * Built once in onCreateView and reused by showAlerDialogMnsj and onResume, so both rely on
      * onCreateView having run first.
      */
     lateinit var alert: AlertDialog
    /**
     * Checked by checkAndRequestPermissions; every entry not yet granted is requested in one batch
     * under PERMISSIONS_REQUEST_CODE.
     */
    val appPermissions: Array<out String> = arrayOf<String>(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CALL_PHONE
    )
    private val PERMISSIONS_REQUEST_CODE = 200


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        sharedPreference = SharedPreference(activity)
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_login, container, false
        )
        // Tied to viewLifecycleOwner, so the callback is removed along with the view. The first
        // press only warns and increments CountRerocess; any later press finishes the host
        // activity.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (CountRerocess == 0 ) {
                    Toast.makeText(activity, "Presione de nuevo para salir", Toast.LENGTH_SHORT).show()
                    CountRerocess++
                } else {
                    activity?.finish()
                }
            }

        })

        //OCULTAR BARRA DE MENU DEL LOGIN
        val actionBar = (this.activity as AppCompatActivity).supportActionBar
        // The cast throws if the host is not an AppCompatActivity, and the !! throws if it has no
        // support action bar.
        actionBar!!.hide();


        alert = AlertDialog.Builder(requireContext(), R.style.MyAlertDialogStyle).create()

        // Specify the current fragment as the lifecycle owner of the binding. This is necessary so that
        // the binding can observe LiveData updates
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.viewModel = viewModel

       return  binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        val dialog = activity?.let { LoadingDialog(it) }

        // Disables the login button and clears the password before any observer is attached, so
        // the first observer delivery already sees an empty password.
        setAlertValues()

        // Remember-me choice from the last successful login, defaulting to false; it decides
        // further down whether the stored password is pre-filled.
        var valueBoolean=sharedPreference.getValueBoolean("rememberMePass",false)

        //Muestra opcion de limpiar UserEdit
        if(viewModel.email.value.toString() != ""){
            binding.backspace.visibility = View.VISIBLE
        }else{
            binding.backspace.visibility = View.INVISIBLE
        }

        binding.checkRemenberMe.isChecked = valueBoolean


        //Observador de el campo input Email
        viewModel.email.observe(viewLifecycleOwner, Observer{
            if(viewModel.email.value.toString() != ""){
                binding.backspace.visibility = View.VISIBLE
            }else{
                binding.backspace.visibility = View.INVISIBLE
            }

            // Runs on every email change, including the initial delivery. It clears the error
            // label as soon as the email becomes valid, but leaves the old text in place when the
            // email becomes invalid, because ValidFormComplete sets that message.
            if(ClassValid.isValidEmail(viewModel.email.value.toString(),true)){
                binding.alertValidEmail.text = VALIDATION_MSG_TRUE
                emailValid = true;
            }else{
                emailValid = false;
            }
        })

        viewModel.password.observe(viewLifecycleOwner, Observer{

        })

        //OBSERBADOR DE RESPUESTA DE INICIO DE SESION
        val respuesta = Observer<Boolean> { validCredentials ->
            if (validCredentials) {

                // Dismisses the loading dialog 1360 ms later rather than at once; navigation home
                // is handled by the status-message observer.
                Handler().postDelayed(Runnable {
                    dialog?.dimisisDialog()
                }, 1360)

                 // The SHA-256 hash and the raw password are stored on every successful login,
                 // whichever remember-me branch runs below.
                 val hashCode: String = HashString.sha256(viewModel.password.value.toString())
                sharedPreference.save("hashPass",hashCode)
                sharedPreference.save("password",viewModel.password.value.toString())


                // With remember-me checked, credentials are written only when missing: all three
                // keys if neither username nor password exists, or just password and hash if only
                // the username exists. When unchecked, the username is stored only if absent, but
                // password and hash are always rewritten.
                if(binding.checkRemenberMe.isChecked){

                    sharedPreference.save("rememberMePass",true)
                    if(sharedPreference.getValueString("username")== null && sharedPreference.getValueString("password")==  null){
                        sharedPreference.save("username",viewModel.email.value.toString())
                        sharedPreference.save("password",viewModel.password.value.toString())
                        sharedPreference.save("hashPass",hashCode)
                    }

                    if(sharedPreference.getValueString("username")!= null && sharedPreference.getValueString("password")==  null){
                        sharedPreference.save("password",viewModel.password.value.toString())
                        sharedPreference.save("hashPass",hashCode)
                    }


                }else{
                    sharedPreference.save("rememberMePass",false)
                    if(sharedPreference.getValueString("username")== null ){
                        sharedPreference.save("username",viewModel.email.value.toString())
                    }
                    sharedPreference.save("password",viewModel.password.value.toString())
                    sharedPreference.save("hashPass",hashCode)
               }

            }
        }
        // A null token is stored as an empty string; otherwise the old key is removed before the
        // new value is saved.
        viewModel.getToken().observe(viewLifecycleOwner, Observer { tokenValue ->

            if (tokenValue == null){
                sharedPreference.save("token", "")
            }else{
                sharedPreference.removeValue("token");

                sharedPreference.save("token", tokenValue)
            }
        })

        // Reads the message flags from the view model at the moment the title changes, and ignores
        // the event if mnsjActive has no value yet. The lambda parameter and these locals shadow
        // the fragment fields of the same names, so those fields are left unchanged.
        viewModel.mnsjTitle.observe(viewLifecycleOwner, Observer { mnsjTittle ->
                            val bandera = viewModel._bandera.value
                            val mnsjActive = viewModel.mnsjActive.value ?: return@Observer
                            val mnsjType = viewModel.mnsjType.value ?: false
                            val mnsjBody = viewModel.mnsjBody.value ?: ""
                            // Example: bandera true and mnsjActive false navigates straight home
                            // and clears any message saved by an earlier login.
                            if(bandera == true && mnsjActive == false){
                                findNavController().navigate(R.id.homeFragment)
                                sharedPreference.removeValue("mnsjActive")
                                sharedPreference.removeValue("mnsjType")
                                sharedPreference.removeValue("mnsjTittle")
                                sharedPreference.removeValue("mnsjBody")
                            }

                             // With bandera true and mnsjActive true, the message is saved to
                             // preferences first. Then mnsjType true opens the blocking screen,
                             // while false shows the dialog, whose button navigates home.
                             if(bandera == true && mnsjActive == true ) {

                                 sharedPreference.save("mnsjActive",mnsjActive)
                                 sharedPreference.save("mnsjType",mnsjType)
                                 sharedPreference.save("mnsjBody",mnsjBody)
                                 sharedPreference.save("mnsjTittle",mnsjTittle)
                                 if(mnsjType == true){
                                     inflateLayoutBloking()
                                     Log.i("dev-three","Datos incorrectos al loguearse")
                                 }else{
                                     showAlerDialogMnsj(mnsjTittle,mnsjBody)
                                     Log.i("dev-three","MOSTRAR MENSAJE")
                                 }
                             }

                             // A null bandera matches none of these three branches, so nothing
                             // happens, not even this log.
                             if(bandera == false){
                                 Log.i("dev-three","Datos incorrectos al loguearse")
                             }
        })


        //LLAMA A LA FUNCION DE RESPUETA DE OBTENCIÓN DE DATOS DE LOGIN
        viewModel.getStatusResponse().observe(viewLifecycleOwner, respuesta)

        viewModel.getStatusMessage().observe(viewLifecycleOwner, Observer{

            // Any message other than this exact welcome string counts as a failure. The message is
            // shown, the stored username, password and token are removed, and both fields and
            // view-model values are cleared before the loading dialog is dismissed.
            if(it=="Bienvenido"){
                findNavController().navigate(R.id.homeFragment)
            }else{
                Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
                sharedPreference.removeValue("username");
                sharedPreference.removeValue("password");
                sharedPreference.removeValue("token");

                binding.inputUser.setText("")
                binding.inputPass.setText("")
                viewModel.password.value = ""
                viewModel.email.value = ""

                dialog?.dimisisDialog()

            }

        } )

        //VaLIDA FORMULARIO
        binding.inputUser.onTextChanged {
            // Each change copies the text into the view model, which fires the email observer, and
            // then recomputes the button state.
            viewModel.email.value = it;
            CompleteForm()
        }

        //VaLIDA FORMULARIO
        binding.inputPass.onTextChanged {
            viewModel.password.value = it;
            CompleteForm()
        }

        binding.backspace.setOnClickListener {
            binding.inputUser.setText("")
            // The password field is cleared too, unless the view model already holds an empty
            // password.
            if(viewModel.password.value != ""){
                binding.inputPass.setText("")
            }
        }


        //BOT0N LOGUIN DE LA APP
        binding.buttonLogin.setOnClickListener {

            // ValidFormComplete checks only emailValid and also refreshes the error label; the
            // explicit non-empty checks are what cover the password.
            if(ValidFormComplete() && viewModel.email.value != "" && viewModel.password.value != "") {


                sharedPreference.removeValue("username");
                sharedPreference.removeValue("password");

                sharedPreference.save("username",viewModel.email.value.toString())
                sharedPreference.save("password",viewModel.password.value.toString())
                Log.i("dev-one","LOGIN SEND INFO " + viewModel.email.value + " ")

                // The loading dialog is shown after the request starts; both the respuesta
                // observer and the status-message observer dismiss it.
                viewModel.loginUser(viewModel.email.value,viewModel.password.value)
                 //Mostramos nuestra carga de espera
                dialog?.startLoadingDialog()

            }else{
                Toast.makeText(activity,"Corrobora que tus datos sean correctos", Toast.LENGTH_SHORT).show()
            }
        }

        //DIRECCIONA A SOLICITUD DE REGISTRO
        binding.textRegister.setOnClickListener(Navigation.createNavigateOnClickListener(LoginFragmentDirections.actionLoginFragmentToRegisterFragment()))

        //DIRECCIONA A SOLICITUD DE RECUPERACIÓN DE CONTRACEÑA
        binding.textRecoveryPass.setOnClickListener(Navigation.createNavigateOnClickListener(LoginFragmentDirections.actionLoginFragmentToResetPasswordFragment()))

        // Asks for WRITE_EXTERNAL_STORAGE and CALL_PHONE whenever either is missing, each time the
        // view is created.
        checkAndRequestPermissions();

        // The username is restored on every visit, but the password only when remember-me was on
        // and a password is stored, as the next block checks.
        if(sharedPreference.getValueString("username") != null){
            binding.inputUser.setText(sharedPreference.getValueString("username").toString())
        }

        if(sharedPreference.getValueString("username") != null ){
            if(sharedPreference.getValueString("password") != null && valueBoolean){
                binding.inputUser.setText(sharedPreference.getValueString("username").toString())
                binding.inputPass.setText(sharedPreference.getValueString("password").toString())
            }
        }


    }

    /**
     * Reached when a login message arrives with mnsjType true.
     */
    fun inflateLayoutBloking(){
        val direction = findNavController()
        direction.navigate(R.id.blokingFragment)
    }

    /**
     * Reuses the single alert from onCreateView. Because it is not cancelable, back presses and
     * outside taps do not close it; its positive button navigates home.
     */
    fun showAlerDialogMnsj(Tittle: String,Body: String){
        alert.setMessage(Body)
        alert.setTitle(Tittle)
        alert.setButton(android.app.AlertDialog.BUTTON_POSITIVE, "Aceptar",
            DialogInterface.OnClickListener { dialog, which ->
                val direction = findNavController()
                direction.navigate(R.id.homeFragment)

            })
        alert.setCancelable(false)
        alert.create()
        alert.show()
    }


    /**
     * Gives the login button the same disabled look and state that CompleteForm uses when a field
     * is empty.
     */
    fun setAlertValues () {
        binding.buttonLogin.setEnabled(false)
        binding.buttonLogin.setClickable(false)
        binding.buttonLogin.setForegroundTintList(ColorStateList.valueOf(Color.parseColor("#76869E")))
        binding.buttonLogin.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#76869E")))
        binding.buttonLogin.setTextColor(Color.parseColor("#EFEFEF"))

        viewModel.password.value = ""
    }

    /**
     * If CAMERA is already granted, logs and shows a snackbar when the view exists; otherwise
     * hands off to requestCameraPermission.
     */
    private fun checkPermissions() {
        Log.i("dev-one", "checkPermissions")
        Log.i("dev-one",
            (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED).toString())

        if (ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {



            Log.i("dev-one", (ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED).toString())
            Log.i("dev-one", "if checkPermissions")

            if (view != null) {
                Snackbar.make(view as View, "Android Snackbar Example", Snackbar.LENGTH_SHORT).show()
            }

        } else {

            requestCameraPermission()
        }
    }

    /**
     * When the system says a rationale should be shown, only an indefinite snackbar appears, and
     * its DISMISS action just logs; otherwise CAMERA is requested with request code 0.
     */
    private fun requestCameraPermission()
    {
        Log.i("dev-one", "requestCameraPermission")
        var REQUEST_CAMERA_ACCESS_PERMISSION = 0
        if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA))
        {

            var snackbar: Snackbar = Snackbar.make(requireView(), "This is a simple Snackbar2"
                , Snackbar.LENGTH_INDEFINITE).setAction("DISMISS",  object: View.OnClickListener { override fun onClick(v: View?) { Log.i("dev-one", "Snackbar")}})

            snackbar.show()
        }

        else
        {
            Snackbar.make(requireView(), "Permission is not available. Requesting camera permission."
                , Snackbar.LENGTH_SHORT).show()

            requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_ACCESS_PERMISSION)
        }

    }

    /**
     * Returns true when every entry of appPermissions is granted; otherwise requests the missing
     * ones together with code 200 and returns false.
     */
    private fun checkAndRequestPermissions(): Boolean {
        val permissionsNeeded= ArrayList<String>();

        for (p in appPermissions) {
            val result = ContextCompat.checkSelfPermission(requireContext(),p)
            if (result != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(p.toString())
            }
        }
        if (permissionsNeeded.isNotEmpty()) {
            // The array passed to toArray already matches the list's size, so it is filled in
            // place and every placeholder string is overwritten.
            ActivityCompat.requestPermissions(requireActivity() as Activity,permissionsNeeded.toArray(Array(permissionsNeeded.size){"it = $it"}),
                PERMISSIONS_REQUEST_CODE)
            return false
        }
        return true
    }


     /**
      * Enables the login button when both view-model values are non-empty. A null email becomes
      * the text "null" through toString and counts as non-empty, while the password is compared
      * without toString.
      */
     fun CompleteForm () {
        if( viewModel.email.value.toString() != "" && viewModel.password.value != "" ) {
            binding.buttonLogin.setEnabled(true)
            binding.buttonLogin.setClickable(true)
            binding.buttonLogin.setForegroundTintList(ColorStateList.valueOf(Color.parseColor("#083579")))
            binding.buttonLogin.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#083579")))
            binding.buttonLogin.setTextColor(Color.parseColor("#FFFFFF"))
        }else{
            binding.buttonLogin.setEnabled(false)
            binding.buttonLogin.setClickable(false)
            binding.buttonLogin.setForegroundTintList(ColorStateList.valueOf(Color.parseColor("#76869E")))
            binding.buttonLogin.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#76869E")))
            binding.buttonLogin.setTextColor(Color.parseColor("#EFEFEF"))

        }

    }
    /**
     * Shows the email error text from resources when emailValid is false, then returns that flag;
     * the password is not checked here.
     */
    fun ValidFormComplete(): Boolean {

        if(emailValid){
            binding.alertValidEmail.text =  VALIDATION_MSG_TRUE
        }else{
            binding.alertValidEmail.text =  getString(R.string.label_valid_email)
        }

        return  emailValid
    }
    override fun onResume() {
        super.onResume()
        Log.i("dev-two", "onResume called")

        // Closes the message dialog when the fragment resumes, so a dialog still open from before
        // the pause is dismissed on return.
        if(alert.isShowing()){
            alert.dismiss()
            Log.i("dev-two-redirect", "alertdialog is showin")
        }
    }
}
