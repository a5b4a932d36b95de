/*
 * Implements the settings screen where a signed-in user changes their password and turns
 * notifications on or off. Text typed into the three password fields is copied into the
 * ConfigViewModel LiveData. Observers on that data run the Validation rules, color the indicator
 * dots and set the validity flags. The update button then sends the values through
 * HashString.sha256 to updatePass, and the statusResponse observer shows the outcome in the one
 * shared alert. Toggling the switch opens a confirmation dialog that calls disabledNotify after a
 * second; the stored result is saved to SharedPreference and changeIcon reloads the screen, so
 * onCreateView must run before onViewCreated, onResume and the alert helpers.
 */
package com.talbevia.sadm.settings

import android.content.ClipData
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController

import com.afollestad.vvalidator.util.onTextChanged
import com.talbevia.sadm.R
import com.talbevia.sadm.databinding.FragmentConfigBinding
import com.talbevia.sadm.helpers.LoadingDialog
import com.talbevia.sadm.helpers.SharedPreference
import com.talbevia.sadm.support.HashString
import com.talbevia.sadm.validation.Validation
import com.google.android.material.navigation.NavigationView

/**
 * binding, ViewModel and alert are lateinit and assigned in onCreateView, so every other method
 * assumes the view has been created.
 */
class ConfigFragment : Fragment() {

    /**
     * Scoped to this fragment through ViewModelProvider(this); it holds the form fields, the
     * switch state and the server responses as LiveData that the observers below react to.
     */
    private lateinit var ViewModel: ConfigViewModel
    private lateinit var binding: FragmentConfigBinding
    private var menu : Menu? = null
    private lateinit var navView: NavigationView
    private lateinit var headerView: View
    private lateinit var imageHeaderNav : TextView
    private var iconMenu: ClipData.Item? =null
    var notifyValue : Boolean = false
    /**
     * Assigned in onViewCreated, not in onCreateView, which uses a local of the same name;
     * onCreateOptionsMenu and the dialog handlers read this field.
     */
    private lateinit var sharedPreference : SharedPreference
    /**
     * userEmail and userToken are read once in onViewCreated; onResume and the notify dialog call
     * validateTokenUser only when both are non-null, together with userPassHash.
     */
    private var userEmail : String? = null
    private var userToken : String?=null
    private var formValid = false
    /**
     * Set by the new_pass observer only when all five ValidPass flags are true; ValidFormComplete
     * reads it on each update click.
     */
    private var formValidPass = false
    /**
     * True while new_pass and new_pass_confirm are equal; both observers recompute it, because
     * editing either field can break the match.
     */
    private var formValidPassConfirm = false
    /**
     * Each ValidPass flag mirrors one Validation check on the latest new_pass value and is
     * rewritten on every change.
     */
    private var ValidPassLeng  = false

    private var ValidPassCap = false
    private var ValidPassDig = false
    private var ValidPassSma = false
    private var ValidPassLow = false
    /**
     * Read from the "hashPass" preference and passed to validateTokenUser as the credential.
     */
    private var userPassHash : String? = null
    var CountRerocess : Int = 0

    private var value_swtich : Boolean? = null

    private var userPass : String?=null;
    var name : String =""
    @OptIn(ExperimentalStdlibApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The ViewModel is obtained first, because the binding assignment below hands it to the
        // layout.
        ViewModel = ViewModelProvider(this).get(ConfigViewModel::class.java)
        (activity as AppCompatActivity?)!!.supportActionBar!!.show()
        (activity as AppCompatActivity?)!!.supportActionBar!!.setTitle("Configuracion")

        // Expects the activity layout to contain nav_view with a header at index 0 holding
        // text_username, which shows the stored "name" value.
        navView = requireActivity().findViewById(R.id.nav_view)
        (headerView) = navView.getHeaderView(0)
        imageHeaderNav = headerView.findViewById(R.id.text_username)
        val sharedPreference = SharedPreference(activity)

        val user = sharedPreference.getValueString("name")
        imageHeaderNav.setText(user)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_config, container, false)
        // Created once per view; showAlerDialogError, showAlerDialogErrorNtfy and
        // showAlerDialogSuccess reuse it and overwrite its message, title and positive button each
        // time.
        alert = AlertDialog.Builder(requireContext(), R.style.MyAlertDialogStyle).create()
        // Lets data-binding expressions in the layout follow the LiveData values for as long as
        // the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = ViewModel
        // Without this flag onCreateOptionsMenu would not be called, and the bell icon would not
        // follow the stored notification setting.
        setHasOptionsMenu(true)
        return binding.root
    }
    private val ClassValid = Validation
    /**
     * Text put into the alert labels when a check passes.
     */
    private val VALIDATION_MSG_TRUE: String = ""

    @OptIn(ExperimentalStdlibApi::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null if the fragment is not attached; it is started by the update click and dismissed by
        // the statusResponse observer, so each request shows one spinner.
        val loadingDialog = activity?.let { LoadingDialog(it) }
        sharedPreference = SharedPreference(activity);
        userEmail = sharedPreference.getValueString("username");
        userToken = sharedPreference.getValueString("token");
        userPass = sharedPreference.getValueString("password")
        userPassHash = sharedPreference.getValueString("hashPass")

        // Back always navigates to homeFragment instead of popping the stack; binding the callback
        // to viewLifecycleOwner removes it when this view is destroyed.
        val callback = object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigate(R.id.homeFragment)

            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        // A missing stored password or hash sends the user to login; the rest of this method still
        // runs and wires the listeners.
        if ( userPass == null || userPassHash == null ) {
            Log.i("settings-dev", "Redirect to LOGIN")
            findNavController().navigate(R.id.loginFragment)

        }

        value_swtich = ViewModel.value_switch.value

        // Falls back to empty when "name_c" is absent; it is shown later in textView23.
        name = sharedPreference.getValueString("name_c") ?: ""

        //Obtiene de la base el valor de si esta activa la notificacion o no
        notifyValue =  sharedPreference.getValueBoolean("isEnableNotifications", true)

        // The switch is set here, before its listener is attached, so this initial state does not
        // open a confirmation dialog.
        if (notifyValue) {
            binding.switchNotify.setChecked(true);
        }else{
            binding.switchNotify.setChecked(false);
        }

        // Both branches save the emitted value under "token", so each emission replaces the stored
        // session token that later requests read.
        ViewModel.updatedToken.observe(viewLifecycleOwner, Observer { updateToken ->
            if (updateToken == "${sharedPreference.getValueString("token")}") {
                sharedPreference.save("token",updateToken)
            } else {
                sharedPreference.save("token",updateToken)
            }

        })

        ViewModel.pass.observe(viewLifecycleOwner, Observer {
        })

        // Each change re-runs all five checks independently. For example, if the length, digit and
        // two letter checks pass but isValidSecure fails, only dotPassLow stays on circle_draw and
        // formValidPass becomes false.
        ViewModel.new_pass.observe(viewLifecycleOwner, Observer { password2 ->


            if (ClassValid.isValidLength(password2, true)) {
                ValidPassLeng = true
                binding.dotPassLen   .setImageResource(R.drawable.circle_draw_green)
            } else {
                ValidPassLeng = false
                binding.dotPassLen.setImageResource(R.drawable.circle_draw)
            }

            if (ClassValid.isValidUpercase(password2, true)) {
                ValidPassCap = true
                binding.capitalLetter   .setImageResource(R.drawable.circle_draw_green)
            } else {
                ValidPassCap = false
                binding.capitalLetter.setImageResource(R.drawable.circle_draw)
            }

            if (ClassValid.isValidSmall(password2, true)) {
                ValidPassSma = true
                binding.dotPassUpper.setImageResource(R.drawable.circle_draw_green)
            } else {
                ValidPassSma = false
                binding.dotPassUpper.setImageResource(R.drawable.circle_draw)
            }

            if (ClassValid.isValidDigit(password2, true)) {
                ValidPassDig = true
                binding.dotPassNum   .setImageResource(R.drawable.circle_draw_green)
            } else {
                ValidPassDig = false
                binding.dotPassNum.setImageResource(R.drawable.circle_draw)
            }

            if (ClassValid.isValidSecure(password2, true)) {
                ValidPassLow = true
                binding.dotPassLow   .setImageResource(R.drawable.circle_draw_green)
            } else {
                ValidPassLow = false
                binding.dotPassLow.setImageResource(R.drawable.circle_draw)
            }




            // The confirm field is enabled only once every rule passes; otherwise it is disabled
            // with the grey background, and alertPassN1 keeps whatever text ValidFormComplete last
            // set.
            if (ValidPassLeng && ValidPassCap && ValidPassSma && ValidPassLow && ValidPassDig ) {
                binding.inputNewPassConfirm.setEnabled(true);
                formValidPass = true
                binding.inputNewPassConfirm.setBackgroundResource(R.drawable.edittext)
                binding.alertPassN1.text = VALIDATION_MSG_TRUE
            }else{
                binding.inputNewPassConfirm.setEnabled(false);
                formValidPass = false
                binding.inputNewPassConfirm.setBackgroundResource(R.drawable.edittext_grey)

            }
            // Rechecked here because changing the new password after the confirm field was typed
            // can break the match. Example: confirm holds "Ab1", then new changes to "Ab12", so
            // formValidPassConfirm becomes false.
            if (password2== ViewModel.new_pass_confirm.value ){
                formValidPassConfirm = true
                binding.alertValidInputPass.text = VALIDATION_MSG_TRUE
            }else{
                formValidPassConfirm = false
            }


        })

        // Mirror of the check in the new_pass observer, run when the confirm field changes.
        ViewModel.new_pass_confirm.observe(viewLifecycleOwner, Observer { password3 ->



            if (password3== ViewModel.new_pass.value ){
                formValidPassConfirm = true
                binding.alertValidInputPass.text = VALIDATION_MSG_TRUE

            }else{
                formValidPassConfirm = false
            }

        })


        // Persists the state reported back under "isEnableNotifications" and then calls
        // changeIcon, which reloads the screen so the switch and the menu icon read the saved
        // value.
        ViewModel.disabledNotifyValue.observe(viewLifecycleOwner, Observer { switchStatus ->

            Log.i("settings-dev", " Notificacion valuee " +switchStatus)
            if(switchStatus) {
                sharedPreference.save("isEnableNotifications", switchStatus)
                changeIcon()
            } else {
                sharedPreference.save("isEnableNotifications", switchStatus)

                changeIcon()

            }

        })

        // A false status opens the notification error alert, whose button puts the switch back to
        // the stored setting.
        ViewModel.statusDisabledNotify.observe(viewLifecycleOwner, Observer { statusNotify ->
            if (statusNotify) {
                Log.i("settings-dev", " Notificacion FCM" +statusNotify)

            } else {
                Log.i("settings-dev", "Error consult notificaciones " +statusNotify+ " mostrar alert dialog")
                showAlerDialogErrorNtfy()
            }
        })

        ViewModel.value_switch.observe(viewLifecycleOwner, Observer { value ->

            if(value){
                Log.i("settings-dev","si aparece mnsj "+value)

            }else {
                Log.i("settings-dev","no aparece mnsj"+value)

            }


        })

        // On success, the stored "password" is replaced with the new value only when
        // "rememberMePass" was set, and that flag is removed; both outcomes first dismiss the
        // loading dialog started by the update click.
        ViewModel.statusResponse.observe(viewLifecycleOwner, Observer { status ->

            if (status) {

                if (sharedPreference.getValueBoolean("rememberMePass",false)) {

                    sharedPreference.removeValue("rememberMePass")
                    sharedPreference.save("password","${ViewModel.new_pass.value}")
                }

                loadingDialog?.dimisisDialog()
                showAlerDialogSuccess();
            } else {

                loadingDialog?.dimisisDialog()
                showAlerDialogError(""+ViewModel.mnsj_error_pass.value)

            }

        })

        // Runs after the observers are registered, so setting new_pass_confirm inside it triggers
        // the confirm observer, which compares that value with the current new_pass.
        setAlertValues()

        // Shows the name loaded from "name_c" above.
        binding.textView23.text=name

        // A dialog opens only when value_switch is already true, and every branch sets it back to
        // true. The cancel and error handlers set it to false before calling setChecked. If that
        // call flips the switch, this listener runs again, sees false and re-arms itself without
        // opening a second dialog.
        binding.switchNotify.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    ViewModel.switch_notify.value = true

                    if(ViewModel.value_switch.value == true){
                        ShowNotifyActiveDialog()
                        ViewModel.value_switch.value = true
                    }else {
                        ViewModel.value_switch.value = true
                    }

                } else {
                    ViewModel.switch_notify.value = false

                    if( ViewModel.value_switch.value == true){
                        ShowNotifyDialog()
                        ViewModel.value_switch.value = true
                    }else {
                        ViewModel.value_switch.value = true
                    }
                }
            }
        })


        // ValidFormComplete also refreshes the two alert labels, so it runs on every click before
        // anything is sent.
        binding.btnUpdatePass.setOnClickListener(object : View.OnClickListener {
            @OptIn(ExperimentalStdlibApi::class)
            override fun onClick(v: View?) {
                var formValid = ValidFormComplete()
                // Both the current and the new password go through HashString.sha256 before they
                // reach updatePass.
                var pass =HashString.sha256(ViewModel.pass.value.toString());
                var pass2=HashString.sha256(ViewModel.new_pass.value.toString());

                if (formValid) {

                    // updatePass is sent only when an email was stored, but the loading dialog
                    // below starts whenever the form is valid.
                    if (userEmail!== null) {
                        var tokenTemp = sharedPreference.getValueString("token").toString();
                        ViewModel.updatePass(userEmail as String, pass, pass2,tokenTemp);
                    }



                    loadingDialog?.startLoadingDialog()

                } else {

                    Toast.makeText(activity, "Corrobora que tus datos sean correctos", Toast.LENGTH_SHORT).show()
                }


            }

        })

        binding.btnCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Navigates home first and then clears the three inputs.
                Navigation.findNavController(v!!)
                    .navigate(R.id.homeFragment)
                cleanForm()

            }

        })

    // Opens the terms dialog, which the close icon or its accept button dismisses.
    binding.textTermsCond.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View?) {

                ShowTermsConditions()

        }

    })

    // Opens the privacy dialog, built the same way as the terms dialog.
    binding.textPrivacity.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View?) {

            ShowTermsPrivacity()
        }

    })


        // Each field writes to its LiveData before CompleteForm runs, so the button state reflects
        // the text just typed; writing new_pass also fires the rule observer.
        binding.inputPass.onTextChanged {
            ViewModel.pass.value = it
            CompleteForm()
        }
        binding.inputNewPass.onTextChanged {
            ViewModel.new_pass.value = it
            CompleteForm()
        }
        binding.inputNewPassConfirm.onTextChanged {
            ViewModel.new_pass_confirm.value = it
            CompleteForm()
        }


    }

    /**
     * The icon comes from the stored preference, defaulting to true; the item is looked up with a
     * safe call, so a menu without notification_main_menu is left unchanged.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        var notificationValue = sharedPreference.getValueBoolean("isEnableNotifications", true);
        Log.i("menu-dev", "Notifications")
        Log.i("TAG", notificationValue.toString())

        val menuItem = menu.findItem(R.id.notification_main_menu)
        if (notificationValue) {
            menuItem?.setIcon(R.drawable.campana_sin_notificaciones)
        } else {
            menuItem?.setIcon(R.drawable.campana_notificaciones_des)
        }

    }

    /**
     * Starts a loading dialog and, after 1000 ms, navigates to configFragment again and dismisses
     * it; if the view is gone by then, neither step runs.
     */
    fun changeIcon(){

        val loadingDialog2 = activity?.let { LoadingDialog(it) }
        // Reloads this screen after a second so the menu icon reflects the new state
        Handler().postDelayed(Runnable {
            view?.let {
                Navigation.findNavController(it).navigate(R.id.configFragment)

                loadingDialog2?.dimisisDialog()
            }


        }, 1000)

        loadingDialog2?.startLoadingDialog()
    }



    /**
     * Puts the form in its initial state: update button disabled and grey, confirm field disabled,
     * labels set to VALIDATION_MSG_TRUE.
     */
    fun setAlertValues(){

        binding.btnUpdatePass.setEnabled(false);
        binding.btnUpdatePass.setClickable(false);
        binding.alertPass.text = VALIDATION_MSG_TRUE
        binding.alertValidInputPass.text = VALIDATION_MSG_TRUE

        binding.btnCancel.setForegroundTintList(ColorStateList.valueOf(Color.parseColor("#EFEFEF")));
        binding.btnCancel.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#EFEFEF")));
        binding.btnCancel.setTextColor(Color.parseColor("#76869E"));

        binding.btnUpdatePass.setForegroundTintList(ColorStateList.valueOf(Color.parseColor("#76869E")));
        binding.btnUpdatePass.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#76869E")));
        binding.btnUpdatePass.setTextColor(Color.parseColor("#EFEFEF"));

        binding.inputNewPassConfirm.setEnabled(false);
        // Writing this LiveData fires the confirm observer and resets formValidPassConfirm against
        // the current new_pass.
        ViewModel.new_pass_confirm.value = ""



    }

    /**
     * Confirmation shown when the switch is turned off while value_switch is true. Accept
     * schedules disabledNotify with the "tokenFCM" and "token" values one second later and calls
     * validateTokenUser at once. Cancel restores the switch from the stored setting.
     */
    fun ShowNotifyDialog() {
        var dialog = activity?.let { AlertDialog.Builder(it) }?.create()
        val inflater: LayoutInflater = layoutInflater
        val dialogLayout: View = inflater.inflate(R.layout.fragment_notify,null)
        dialog?.setView(dialogLayout)
        dialog?.setCancelable(false)
        // Requested before show, because the window is set up when the dialog is first shown.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.show()


        // The buttons are looked up after show, since the dialog builds its content view only when
        // it is shown.
        var btn_accept = dialog?.findViewById<Button>(R.id.btnYes)
        btn_accept?.setGravity(Gravity.CENTER)
        btn_accept?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog?.dismiss()
                ViewModel.value_switch.value = true

                Handler().postDelayed(Runnable {
                    // Both tokens are read when the delayed runnable fires, so a token saved
                    // during that second is the one sent.
                    var deviceToken = sharedPreference.getValueString("tokenFCM").toString();
                    var userTokenTemp = sharedPreference.getValueString("token").toString();
                    ViewModel.disabledNotify(deviceToken, userTokenTemp);
                }, 1000)


                if (userEmail!= null && userToken!= null && userPassHash!=null) {
                    ViewModel.validateTokenUser(userEmail as String, userPassHash as String
                        ,
                        "${sharedPreference.getValueString("token")}")
                }



            }


        })


        var btn_cancel = dialog?.findViewById<Button>(R.id.btnCancel)
        btn_cancel?.setGravity(Gravity.CENTER)
        btn_cancel?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // This local shadows the field; the stored value, default true, decides which
                // state the switch returns to.
                var notifyValue = sharedPreference.getValueBoolean("isEnableNotifications", true);

                ViewModel.value_switch.value = false
                binding.switchNotify.setChecked(notifyValue)
                dialog?.dismiss()
            }


        })




    }

    /**
     * Same flow as ShowNotifyDialog, using the fragment_active_notify layout, for turning
     * notifications on; accept does not call validateTokenUser.
     */
    fun ShowNotifyActiveDialog() {
        var dialog = activity?.let { AlertDialog.Builder(it) }?.create()
        val inflater: LayoutInflater = layoutInflater
        val dialogLayout: View = inflater.inflate(R.layout.fragment_active_notify,null)
        dialog?.setView(dialogLayout)
        dialog?.setCancelable(false)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.show()

        var btn_accept = dialog?.findViewById<Button>(R.id.btnYes)
        btn_accept?.setGravity(Gravity.CENTER)
        btn_accept?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog?.dismiss()
                ViewModel.value_switch.value = true

                Handler().postDelayed(Runnable {

                    var userTokenTemp = sharedPreference.getValueString("token").toString();
                    var deviceToken = sharedPreference.getValueString("tokenFCM").toString();
                    ViewModel.disabledNotify(deviceToken,userTokenTemp);
                }, 1000)
            }


        })


        var btn_cancel = dialog?.findViewById<Button>(R.id.btnCancel)
        btn_cancel?.setGravity(Gravity.CENTER)
        btn_cancel?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                var notifyValue = sharedPreference.getValueBoolean("isEnableNotifications", true);
                ViewModel.value_switch.value = false
                binding.switchNotify.setChecked(notifyValue)
                dialog?.dismiss()
            }


        })


    }
    /**
     * Checks only that all three fields differ from the empty string, not the password rules; a
     * null LiveData value also passes this test because null is not equal to "".
     */
    fun CompleteForm() {
        if (ViewModel.pass.value != "" && ViewModel.new_pass.value != "" && ViewModel.new_pass_confirm.value != "" ) {

            binding.btnUpdatePass.setEnabled(true);
            binding.btnUpdatePass.setClickable(true);
            binding.btnUpdatePass.setForegroundTintList(ColorStateList.valueOf(Color.parseColor("#083579")));
            binding.btnUpdatePass.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#083579")));
            binding.btnUpdatePass.setTextColor(Color.parseColor("#FFFFFF"));

        }else{
            binding.btnUpdatePass.setEnabled(false);
            binding.btnUpdatePass.setClickable(false);
            binding.btnUpdatePass.setForegroundTintList(ColorStateList.valueOf(Color.parseColor("#76869E")));
            binding.btnUpdatePass.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#76869E")));
            binding.btnUpdatePass.setTextColor(Color.parseColor("#EFEFEF"));
        }
    }


    /**
     * Sets each label from its flag and returns true only when both flags hold. Example:
     * formValidPass true and formValidPassConfirm false gives alertPassN1 VALIDATION_MSG_TRUE,
     * alertValidInputPass label_valid_pass1, and a false result.
     */
    fun ValidFormComplete(): Boolean
    {

        var ValidLabel: String = formValidPass.toString()

        if(ValidLabel=="true"){
            binding.alertPassN1.text =  VALIDATION_MSG_TRUE
        }else{
            binding.alertPassN1.setText(R.string.label_valid_pass2)
        }

        var ValidLabelConfirm : String = formValidPassConfirm.toString()


        if(ValidLabelConfirm=="true"){
            binding.alertValidInputPass.text =  VALIDATION_MSG_TRUE
        }else{
            binding.alertValidInputPass.setText(R.string.label_valid_pass1)
        }



        if (formValidPass && formValidPassConfirm) {
            return true
        }
        else return false
    }
    /**
     * Used after cancel, after success and after an update error.
     */
    fun cleanForm(){
        binding.inputPass.setText("")
        binding.inputNewPass.setText("")
        binding.inputNewPassConfirm.setText("")

    }

    /**
     * The one dialog shared by the three alert helpers; whichever helper ran last decides what its
     * positive button does.
     */
    lateinit var alert: AlertDialog

    /**
     * Shows the server error under label_error_update; dismissing it clears the form so the user
     * starts again.
     */
    fun showAlerDialogError(mensajeError : String){

        alert.setMessage(mensajeError)
        alert.setTitle(R.string.label_error_update)
        alert.setButton(AlertDialog.BUTTON_POSITIVE,"Aceptar", DialogInterface.OnClickListener{ di , i ->

            cleanForm()
            alert.dismiss()
        })
        alert.setCancelable(false)
        alert.create()
        alert.show()
    }

    /**
     * Cancelable by default because setCancelable is not called; the close icon and btnYes both
     * just dismiss.
     */
    fun ShowTermsPrivacity() {
        var dialog = activity?.let { AlertDialog.Builder(it) }?.create()
        val inflater: LayoutInflater = layoutInflater
        val dialogLayout: View = inflater.inflate(R.layout.fragment_terms_privacity,null)
        dialog?.setView(dialogLayout)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.show()

        dialog?.findViewById<ImageView>(R.id.btn_close)
            ?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dialog?.dismiss()

                }
            })

        var btn_accept = dialog?.findViewById<Button>(R.id.btnYes)
        btn_accept?.setGravity(Gravity.CENTER)
        btn_accept?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog?.dismiss()
            }

        })


    }

    /**
     * Built like ShowTermsPrivacity, with the fragment_terms_conditions layout.
     */
    fun ShowTermsConditions() {
        var dialog = activity?.let { AlertDialog.Builder(it) }?.create()
        val inflater: LayoutInflater = layoutInflater
        val dialogLayout: View = inflater.inflate(R.layout.fragment_terms_conditions,null)
        dialog?.setView(dialogLayout)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.show()

        dialog?.findViewById<ImageView>(R.id.btn_close)
            ?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dialog?.dismiss()

                }
            })

        var btn_accept = dialog?.findViewById<Button>(R.id.btnYes)
        btn_accept?.setGravity(Gravity.CENTER)
        btn_accept?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog?.dismiss()
            }

        })
    }

    fun showAlerDialogErrorNtfy(){

        alert.setMessage("No fue posible actualizar estatus de notificaciones , intenta mas tarde")
        alert.setTitle("Ocurrio un error")
        alert.setButton(AlertDialog.BUTTON_POSITIVE,"Aceptar", DialogInterface.OnClickListener{ di , i ->
            var notifyValue = sharedPreference.getValueBoolean("isEnableNotifications", true);
            // value_switch is set to false before setChecked so that the listener does not open a
            // confirmation dialog while the switch is being restored.
            ViewModel.value_switch.value = false
            binding.switchNotify.setChecked(notifyValue)
            alert.dismiss()
        })
        alert.setCancelable(false)
        alert.create()
        alert.show()
    }

    /**
     * Accepting navigates to homeFragment and then clears the inputs.
     */
    fun showAlerDialogSuccess(){

        alert.setMessage("La contraseña fue actualizada correctamente")
        alert.setTitle(R.string.label_update_pass_text)
        alert.setButton(AlertDialog.BUTTON_POSITIVE,"Aceptar", DialogInterface.OnClickListener{ di , i ->
            view?.let { Navigation.findNavController(it).navigate(R.id.homeFragment) }
            cleanForm()
            alert.dismiss()
        })
        alert.setCancelable(false)
        alert.create()
        alert.show()
    }

    override fun onResume() {
        super.onResume()

        // Dismisses any alert left open, such as a server result that arrived while the screen was
        // in the background.
        if (alert.isShowing) {
            alert.dismiss()
            Log.i("settings-dev-redirect", "alertdialog is showin" )
        }

        // Asks the server to check the stored session token each time the screen resumes, but only
        // when email, token and password hash are all present.
        if (userEmail!= null && userToken!= null && userPassHash!=null) {
            ViewModel.validateTokenUser(userEmail as String, userPassHash as String
                ,
                "${sharedPreference.getValueString("token")}")
        }

    }

    }
