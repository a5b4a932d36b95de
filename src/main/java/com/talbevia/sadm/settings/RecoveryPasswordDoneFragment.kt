/*
 * Runs the last step of password recovery. It reads a stored recovery token and asks the view
 * model to check it. The user then types and confirms a new password, whose SHA-256 hash is sent
 * for reset. Text changes in both inputs feed the view model's new_pass and new_pass_confirm
 * LiveData, and observers of those values recompute the rule flags, the indicator dots and the two
 * form flags, while CompleteForm switches the submit button on or off. Permission, token and reset
 * results come back through view model observers that show one shared AlertDialog, and most of its
 * button actions restart the app at SplashActivity.
 */
package com.talbevia.sadm.settings

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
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
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.afollestad.vvalidator.util.onTextChanged
import com.talbevia.sadm.R
import com.talbevia.sadm.SplashActivity
import com.talbevia.sadm.databinding.FragmentRecoveryPasswordDoneBinding
import com.talbevia.sadm.helpers.LoadingDialog
import com.talbevia.sadm.helpers.SharedPreference
import com.talbevia.sadm.support.HashString
import com.talbevia.sadm.validation.Validation

class RecoveryPasswordDoneFragment : Fragment() {

    /**
     * Set in onCreateView, so onViewCreated and every helper below depend on that having run
     * first.
     */
    private lateinit var binding: FragmentRecoveryPasswordDoneBinding
    private lateinit var sharedPreference: SharedPreference
    private lateinit var viewModel : RecoveryPasswordDoneViewModel


    //semáforos de validación del formulario
    private var formValidPass: Boolean = false
    /**
     * formValidPass is true only while all five rule flags hold, and formValidPassConfirm only
     * while both inputs are equal; ValidFormComplete needs both flags to allow a reset.
     */
    private var formValidPassConfirm: Boolean = false
    /**
     * The three show methods reuse this single dialog, and each one overwrites the message, title
     * and positive button before showing it, so a later call replaces an earlier one's content and
     * action.
     */
    lateinit var alert: AlertDialog


    /**
     * Each rule flag is rewritten on every new_pass change; ValidPassLow holds the isValidSecure
     * result and is shown by dotPassLow.
     */
    private var ValidPassLeng: Boolean = false
    private var ValidPassCap: Boolean = false
    private var ValidPassSma: Boolean = false
    private var ValidPassLow: Boolean = false
    private var ValidPassDig: Boolean = false


    //CONTENIDO DE MENSAJES TEXTOS DE VALIDACIÓN
    private val VALIDATION_MSG_TRUE : String = ""

    private var userEmail: String? = null
    private var  userPass : String? = null
    private var  userToken : String? = null
    private var  userPassHash : String? = null
    /**
     * Counts back presses. The first press only shows a toast and raises it to 1, and any later
     * press finishes the activity. Nothing in this class resets it.
     */
    var countRerocess = 0


    private val ClassValid = Validation
    /**
     * Filled from preferences in onViewCreated; when it is empty, the server check is skipped and
     * the link alert is shown at once.
     */
    var token_recovery = ""
    private var PerrmissionAccess : Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Scoped to this fragment, so the same view model instance survives view recreation while
        // the fragment lives.
        viewModel = ViewModelProvider(this).get(RecoveryPasswordDoneViewModel::class.java)
        (getActivity() as AppCompatActivity).getSupportActionBar()!!.hide()
        (getActivity() as AppCompatActivity).getSupportActionBar()!!.setTitle("Recuperar Contraseña")
        // attachToRoot is false because the fragment host adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recovery_password_done,container,false)

        sharedPreference = SharedPreference(activity)
        // Built once per view; onDestroyView dismisses it if it is still showing.
        alert = AlertDialog.Builder(requireContext(), R.style.MyAlertDialogStyle).create()

        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                if (countRerocess == 0) {
                    Toast.makeText(activity, "Precione de nuevo para salir", Toast.LENGTH_SHORT)
                        .show()
                    countRerocess++
                } else {
                    activity?.finish()
                }

            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // the press count stops applying.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,callback)



        // A lifecycle owner is needed for layout expressions bound to the view model's LiveData to
        // update.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is null when the fragment has no activity; every use goes through ?., so the
        // loading dialog is skipped in that case.
        val loadingDialog = activity?.let { LoadingDialog(it) }
        //validaciones de datos de usuario


        userEmail = sharedPreference.getValueString("username")
        userToken = sharedPreference.getValueString("token")
        userPass = sharedPreference.getValueString("password")
        userPassHash = sharedPreference.getValueString("hashPass")

        token_recovery = sharedPreference.getValueString("token_recovery").toString()

        // A non-empty token is checked through the view model, and the outcome arrives later via
        // statusResponsePermission and then statusUseToken.
        if (token_recovery!!.length>0){

            viewModel.RecoveyPassToken(token_recovery!!)
            Log.i("TAG***", "token de recuperacion presente")

        }else{
            showAlerDialogPerrmisions("Revisar el link de restauracion de contraseña","Ingresa a la App en la seccion Restaurar Contraseña e intenta nuevamente","RecoveryPass")
        }

        // Keeps the stored session token in step with the latest one the view model reports.
        viewModel.updatedToken.observe(viewLifecycleOwner , Observer { tokenResponse ->

            if(tokenResponse == sharedPreference.getValueString("token").toString()){
                sharedPreference.save("token",tokenResponse)
            }else{
                sharedPreference.save("token",tokenResponse!!)
            }
        })

        // Fires on each new_pass change, which the onTextChanged listener on inputNewPass
        // triggers. Every rule turns its dot to the green drawable on success and back to the
        // plain one on failure.
        viewModel.new_pass.observe(viewLifecycleOwner, Observer { newPass ->
            //alerta de seguridad
            // Password minimum length
            if (ClassValid.isValidLength(newPass, true)) {
                ValidPassLeng = true
                binding.dotPassLen.setImageResource(R.drawable.circle_draw_green)

            } else {
                ValidPassLeng = false
                binding.dotPassLen.setImageResource(R.drawable.circle_draw)
            }

            // Password Capital character at least 1
            if (ClassValid.isValidUpercase(newPass, true)) {
                ValidPassCap = true
                binding.capitalLetter.setImageResource(R.drawable.circle_draw_green)
            } else {
                ValidPassCap = false
                binding.capitalLetter.setImageResource(R.drawable.circle_draw)
            }

            // Password Small character at least 1
            if (ClassValid.isValidSmall(newPass, true)) {
                ValidPassSma = true
                binding.dotPassUpper.setImageResource(R.drawable.circle_draw_green)
            } else {
                ValidPassSma = false
                binding.dotPassUpper.setImageResource(R.drawable.circle_draw)
            }

            // Password Numeric character at least 1
            if (ClassValid.isValidDigit(newPass, true)) {
                ValidPassDig = true
                binding.dotPassNum.setImageResource(R.drawable.circle_draw_green)
            } else {
                ValidPassDig = false
                binding.dotPassNum.setImageResource(R.drawable.circle_draw)
            }

            // Password secure character at least 1
            if (ClassValid.isValidSecure(newPass, true)) {
                ValidPassLow = true
                binding.dotPassLow.setImageResource(R.drawable.circle_draw_green)
            } else {
                ValidPassLow = false
                binding.dotPassLow.setImageResource(R.drawable.circle_draw)
            }



            // The confirm field stays disabled until every rule passes, so the user cannot confirm
            // a password that fails a rule.
            if (ValidPassLeng && ValidPassCap && ValidPassSma && ValidPassLow && ValidPassDig) {
                binding.inputNewPassConfirm.isEnabled = true
                formValidPass = true
                binding.inputNewPassConfirm.setBackgroundResource(R.drawable.edittext)
                binding.alertPassN1.text = VALIDATION_MSG_TRUE
            }else{
                binding.inputNewPassConfirm.isEnabled = false
                formValidPass = false
                binding.inputNewPassConfirm.setBackgroundResource(R.drawable.edittext_grey)
            }

            // Equality is checked here as well as in the confirm observer, so editing the first
            // field after the confirm field still updates formValidPassConfirm.
            if(newPass == viewModel.new_pass_confirm.value){
                formValidPassConfirm = true
                binding.alertValidInputPass.text = VALIDATION_MSG_TRUE

            }else{
                formValidPassConfirm = false

            }




        })



        // This is the mirror of the check at the end of the new_pass observer. For example, with
        // new_pass "Ab1!" and confirm "Ab1", the flag stays false until the last character
        // matches.
        viewModel.new_pass_confirm.observe(viewLifecycleOwner, Observer { newPass ->

            if(newPass == viewModel.new_pass.value){
                formValidPassConfirm = true
                binding.alertValidInputPass.text = VALIDATION_MSG_TRUE

            }else{
                formValidPassConfirm = false

            }


        })

        // false means the permission request itself failed and leads to the error alert; true
        // hands off to statusUseToken, where false shows the link alert.
        viewModel.statusResponsePermission.observe(viewLifecycleOwner, Observer { response ->
            if (response){
                viewModel.statusUseToken.observe(viewLifecycleOwner, Observer { statusPermissions ->

                    if(statusPermissions){
                        Log.i("TAG***", "si ay permiso")
                        PerrmissionAccess = statusPermissions
                    }else{

                        showAlerDialogPerrmisions("Revisar el link de restauracion de contraseña","Ingresa a la App en la seccion Restaurar Contraseña e intenta nuevamente","RecoveryPass")

                        Log.i("TAG***", "no ay permiso")
                    }

                })
            }else{
             PerrmissionAccess = false
                showAlerDialogPerrmisions("Ocurrio un error","Error al recuperar datos de restauracion,intanta mas tarde","Home")
            }

        })



        // Both branches close the loading dialog that the submit handler opened after calling
        // ResetPass.
        viewModel.statusResponse.observe(viewLifecycleOwner, Observer { statusResponse ->

            if(statusResponse){
                loadingDialog?.dimisisDialog()
                showAlerDialogSuccess()
            }else{
                loadingDialog?.dimisisDialog()
                showAlerDialogError("Ocurrio un error intenta mas tarde")
            }

        })


        // This runs before the text listeners exist. Setting new_pass_confirm to "" fires the
        // confirm observer once, which leaves formValidPassConfirm false.
        setAlertValues()


        binding.buttonRecovery.setOnClickListener {
            // The handler is created on the click's thread, which is the main thread, so the check
            // and the request run there one second after the tap.
            Handler().postDelayed({
                val formValid= ValidFormComplete()
                // The confirm text is hashed, and it equals new_pass whenever formValidPassConfirm
                // is true.
                val passClean = viewModel.new_pass_confirm.value.toString()
                val hashPass = HashString.sha256(passClean)

                if(formValid){

                    // The email comes from the view model's email_recovery, not from the userEmail
                    // read out of preferences.
                    viewModel.ResetPass(viewModel.email_recovery.value.toString(),hashPass)
                    loadingDialog?.startLoadingDialog()
                }else{
                    Toast.makeText(activity, "Corrobora que tus datos sean correctos", Toast.LENGTH_SHORT)
                        .show()

                }

            }, 1000)
        }




        // Each keystroke updates the LiveData first, so CompleteForm sees the new value.
        binding.inputNewPass.onTextChanged { text ->
            viewModel.new_pass.value = text
            CompleteForm()
        }



        binding.inputNewPassConfirm.onTextChanged { text ->
            viewModel.new_pass_confirm.value = text
            CompleteForm()
        }




    }

    /**
     * This sets the initial disabled look of the button, with the same tints and text color as the
     * disabled branch of CompleteForm.
     */
    fun setAlertValues(){
        binding.buttonRecovery.setEnabled(false)
        binding.buttonRecovery.setClickable(false)
        binding.alertValidInputPass.text = VALIDATION_MSG_TRUE
        binding.buttonRecovery.setForegroundTintList(ColorStateList.valueOf(Color.parseColor("#76869E")))
        binding.buttonRecovery.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#76869E")))
        binding.buttonRecovery.setTextColor(Color.parseColor("#EFEFEF"))
        binding.inputNewPassConfirm.isEnabled = false
        viewModel.new_pass_confirm.value = ""



    }


    fun cleanForm(){
        binding.inputNewPass.setText("")
        binding.inputNewPassConfirm.setText("")
    }

    /**
     * The button only reflects whether both fields hold text, not whether the rules pass;
     * ValidFormComplete makes that check on tap. A null value counts as filled, because null != ""
     * is true. For example, new_pass "a" with confirm "" keeps the button disabled.
     */
    fun CompleteForm(){

        if(viewModel.new_pass.value != "" && viewModel.new_pass_confirm.value != ""){

            binding.buttonRecovery.setEnabled(true)
            binding.buttonRecovery.setClickable(true)
            binding.buttonRecovery.setForegroundTintList(ColorStateList.valueOf(Color.parseColor("#083579")))
            binding.buttonRecovery.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#083579")))
            binding.buttonRecovery.setTextColor(Color.parseColor("#FFFFFF"))
        }else{
            binding.buttonRecovery.setEnabled(false)
            binding.buttonRecovery.setClickable(false)
            binding.buttonRecovery.setForegroundTintList(ColorStateList.valueOf(Color.parseColor("#76869E")))
            binding.buttonRecovery.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#76869E")))
            binding.buttonRecovery.setTextColor(Color.parseColor("#EFEFEF"))
        }


    }








    /**
     * This is the only place the error labels are filled, since the observers only clear them, so
     * rule messages appear only after a submit attempt.
     */
    fun ValidFormComplete(): Boolean {

        //se valida que los caracteres de la pass cumpla con las carcteriticas requeridas

        if (formValidPass){
            binding.alertPassN1.text = VALIDATION_MSG_TRUE
        }else{
            binding.alertPassN1.setText(R.string.label_valid_pass2)
        }




        if (formValidPassConfirm){

            binding.alertValidInputPass.text = VALIDATION_MSG_TRUE
        }else{
            binding.alertValidInputPass.setText(R.string.label_valid_pass1)
        }


        return if(formValidPass && formValidPassConfirm){
            true
        }else{
            false
        }



    }


    /**
     * Accepting the dialog empties both inputs so the user can try again without leaving the
     * screen.
     */
    fun showAlerDialogError(mensajeError: String) {
        alert.setMessage(mensajeError)
        alert.setTitle("Error al actualizar")
        alert.setButton(
            AlertDialog.BUTTON_POSITIVE, "Aceptar"
        ) { _: DialogInterface?, _: Int ->
            cleanForm()
            alert.dismiss()
        }
        alert.setCancelable(false)
        alert.create()
        alert.show()
    }

    /**
     * Either Redirect value runs FragmentRedirect and then cleanForm before the dialog closes.
     */
    fun showAlerDialogPerrmisions(Title : String,Message : String, Redirect : String) {
        alert.setMessage(Message)
        alert.setTitle(Title)
        alert.setButton(
            AlertDialog.BUTTON_POSITIVE, "Aceptar"
        ) { _: DialogInterface?, _: Int ->
            if (Redirect == "Home"){

                FragmentRedirect()
                cleanForm()
            }else{
                FragmentRedirect()
                cleanForm()
            }

            alert.dismiss()

        }
        alert.setCancelable(false)
        alert.create()
        alert.show()
    }



    /**
     * Accepting the dialog restarts the app at SplashActivity.
     */
    fun showAlerDialogSuccess() {
        alert.setMessage("La contraseña fue actualizada correctamente")
        alert.setTitle(R.string.label_update_pass_text)
        alert.setButton(
            AlertDialog.BUTTON_POSITIVE, "Aceptar"
        ) { _: DialogInterface?, _: Int ->

            FragmentRedirect()
            cleanForm()
            alert.dismiss()

        }
        alert.setCancelable(false)
        alert.create()
        alert.show()
    }

    /**
     * NEW_TASK together with CLEAR_TOP starts SplashActivity as the front activity, and finish()
     * removes the current activity from the back stack.
     */
    fun FragmentRedirect(){
        val intent = Intent(activity as Context, SplashActivity::class.java)

        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        startActivity(intent)
        activity?.finish()
    }


    /**
     * A dialog still showing on resume stays open so its button action can still run; it is
     * dismissed only when the view is destroyed.
     */
    override fun onResume() {
        super.onResume()
        if(alert.isShowing) {
            Log.i("marleny-dev-redirect", "alertdialog is showin")
        }
        Log.i("marleny-dev", "onResume called")
    }

    /**
     * The shared dialog is dismissed before super so that it does not outlive the view it was
     * built for.
     */
    override fun onDestroyView() {
        if(alert.isShowing) {
            alert.dismiss()
        }
        super.onDestroyView()
    }
}
