/*
 * Runs a password-reset screen that takes an email, validates it and asks the view model to send a
 * recovery request. Typing pushes the text into the view model's email LiveData, which
 * re-validates it into the ValidEmail flag and updates the recovery button's enabled state. A
 * button click checks that flag, calls recoveryPass and shows a loading dialog. The statusResponse
 * observer then dismisses the dialog and shows one of three panels: success, user not found, or
 * another error. On success it navigates to login after three seconds through navHandler, which
 * onDestroyView clears.
 */
package com.talbevia.sadm.accounts

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import android.content.res.ColorStateList
import android.graphics.Color
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.afollestad.vvalidator.util.onTextChanged
import com.talbevia.sadm.R
import com.talbevia.sadm.databinding.FragmentResetPasswordBinding
import com.talbevia.sadm.helpers.LoadingDialog
import com.talbevia.sadm.validation.Validation

class ResetPasswordFragment: Fragment(){

    private val ClassValid: Validation.Companion = Validation

    //alertas email
    /** Email aleta validation */
    private var ValidEmail: Boolean = false
    private val VALIDATION_MSG_TRUE = ""


    /**
     * Counts back presses; nothing in this class resets it, so once it reaches 1 every later back
     * press finishes the activity.
     */
    var CountRerocess: Int = 0

    private lateinit var viewModel: ResetPasswordViewModel
    private lateinit var binding: FragmentResetPasswordBinding
    /**
     * Bound to the main looper so the delayed navigation runs on the UI thread.
     */
    private val navHandler = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Requires an AppCompatActivity host with a support action bar; the !! throws otherwise.
        val activity = activity as AppCompatActivity
        activity.supportActionBar!!.show()
        // Without this, onCreateOptionsMenu is not called and the notification item stays visible.
        setHasOptionsMenu(true)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reset_password, container, false)
        viewModel = ViewModelProvider(this)[ResetPasswordViewModel::class.java]
        // Data-binding expressions only observe the view model's LiveData once a lifecycle owner
        // is set.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Manejo del dialogo en general
        val dialog = activity?.let { LoadingDialog(it) }

        // Must run after onCreateView, because it touches binding and viewModel.
        setAlertValues()

        //Proceso de atras del dispositivo: el primer toque avisa, el siguiente destruira el activity
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {

                    if(CountRerocess == 0)
                    {
                        Toast.makeText(activity,"Espera un momento..", Toast.LENGTH_SHORT).show()
                        CountRerocess += 1
                    }else{
                        activity?.finish()
                    }
                }
            }
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        // The success flag comes from statusResponse, and the branch text comes from
        // statusMessage, which the view model sets just before it.
        val observer: Observer<Boolean> = Observer<Boolean> { exito ->
            val mensaje = viewModel.statusMessage.value

                val response = exito

                // True shows only the success group and hides both error groups.
                if(response) {

                    dialog?.dimisisDialog()

                    binding.textSuccess.visibility = View.VISIBLE
                    binding.textSubSuccess.visibility = View.VISIBLE
                    binding.faceSuccess.visibility = View.VISIBLE

                    binding.textError.visibility = View.INVISIBLE
                    binding.textSubError.visibility = View.INVISIBLE
                    binding.faceError.visibility = View.INVISIBLE

                    binding.textErrorEmail.visibility = View.INVISIBLE
                    binding.textSubErrorEmail.visibility = View.INVISIBLE
                    binding.faceErrorEmail.visibility = View.INVISIBLE

                    // Posted on navHandler rather than the view so onDestroyView can cancel it if
                    // the user leaves within the 3000 ms.
                    navHandler.postDelayed(
                        {
                            val navAction =
                                ResetPasswordFragmentDirections.actionResetPasswordFragmentToLoginFragment()
                            NavHostFragment.findNavController(this@ResetPasswordFragment).navigate(navAction)
                        }, 3000)

                }else{

                    dialog?.dimisisDialog()
                    binding.textSuccess.visibility = View.INVISIBLE
                    binding.textSubSuccess.visibility = View.INVISIBLE
                    binding.faceSuccess.visibility = View.INVISIBLE

                    // An exact string match picks the not-found panel; any other message, null
                    // included, shows the email-error panel instead.
                    if(mensaje == "Usuario no encontrado, favor de verificar la direccion de email") {
                        Log.i("RecoveryPass", "*****mesnaje ...usuario $mensaje")
                        binding.textErrorEmail.visibility = View.INVISIBLE
                        binding.textSubErrorEmail.visibility = View.INVISIBLE
                        binding.faceErrorEmail.visibility = View.INVISIBLE

                        binding.textError.visibility = View.VISIBLE
                        binding.textSubError.visibility = View.VISIBLE
                        binding.faceError.visibility = View.VISIBLE
                    }else{
                        Log.i("RecoveryPass", "*****mesnaje ...usuario error $mensaje")
                        binding.textErrorEmail.visibility = View.VISIBLE
                        binding.textSubErrorEmail.visibility = View.VISIBLE
                        binding.faceErrorEmail.visibility = View.VISIBLE

                        binding.textError.visibility = View.INVISIBLE
                        binding.textSubError.visibility = View.INVISIBLE
                        binding.faceError.visibility = View.INVISIBLE
                    }
                }
        }

        // Re-validates each new value with isValidEmailDomin(it, true). An invalid value only
        // clears the flag and leaves the alert text untouched until the next click.
        viewModel.email.observe(viewLifecycleOwner, Observer <String> {
            if (ClassValid.isValidEmailDomin(it, true)) {
                ValidEmail = true
                binding.alertValidEmail.text = VALIDATION_MSG_TRUE
            } else {
                ValidEmail = false
            }
        })

        viewModel.statusResponse.observe(viewLifecycleOwner, observer)

        // Each keystroke updates the view model, which fires the validation observer above, and
        // then recomputes the button state.
        binding.inputEmailRecovery.onTextChanged{
            viewModel.email.value = it
            CompleteForm()
        }

        binding.textSignin.setOnClickListener(
            Navigation.createNavigateOnClickListener(ResetPasswordFragmentDirections.actionResetPasswordFragmentToLoginFragment(),)
        )

        binding.buttonRecovery.setOnClickListener(View.OnClickListener {

            val emailPost = viewModel.email.value.toString()

            if(ValidFormComplete()){

                // The dialog opened here is dismissed in both branches of the statusResponse
                // observer.
                viewModel.recoveryPass(emailPost)

                dialog?.startLoadingDialog()

            }else{
                Toast.makeText(activity, "Corrobora que tus datos sean correctos", Toast.LENGTH_SHORT).show()
            }

        })

    }

    override fun onDestroyView() {
        // Drops every pending callback on navHandler, including the delayed navigation to login.
        navHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The safe call covers menus that lack this item.
        val itemsInvisible: MenuItem? = menu.findItem(R.id.notification_main_menu)
        itemsInvisible?.isVisible = false
    }

    /**
     * Enables the button whenever the email is non-empty, not when it is valid. For example,
     * typing "a" enables it, and clicking then shows label_valid_email_f.
     */
    fun CompleteForm() {

        // A null value also passes this check and enables the button.
        if(viewModel.email.value != ""){

            binding.buttonRecovery.isEnabled = true
            binding.buttonRecovery.isClickable = true
            binding.buttonRecovery.foregroundTintList = ColorStateList.valueOf(Color.parseColor("#083579"))
            binding.buttonRecovery.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#083579"))
            binding.buttonRecovery.setTextColor(Color.parseColor("#FFFFFF"))
        }else{

            binding.buttonRecovery.isEnabled = false
            binding.buttonRecovery.isClickable = false
            binding.buttonRecovery.foregroundTintList = ColorStateList.valueOf(Color.parseColor("#76869E"))
            binding.buttonRecovery.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#76869E"))
            binding.buttonRecovery.setTextColor(Color.parseColor("#EFEFEF"))
        }

    }

    /**
     * Syncs the alert label with ValidEmail and returns the flag, so the click handler both shows
     * feedback and gates the request.
     */
    fun ValidFormComplete(): Boolean {

        if(ValidEmail){
            binding.alertValidEmail.text = VALIDATION_MSG_TRUE
        }else {
            binding.alertValidEmail.setText(R.string.label_valid_email_f)
        }

        return ValidEmail
    }

    /**
     * Puts the button into the same disabled look as CompleteForm's empty case and resets the
     * email, so the form starts blank.
     */
    fun setAlertValues() {

        binding.buttonRecovery.isEnabled = false
        binding.buttonRecovery.isClickable = false
        binding.buttonRecovery.foregroundTintList = ColorStateList.valueOf(Color.parseColor("#76869E"))
        binding.buttonRecovery.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#76869E"))
        binding.buttonRecovery.setTextColor(Color.parseColor("#EFEFEF"))
        viewModel.email.value = ""
    }
}
