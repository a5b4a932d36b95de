/*
 * Drives a registration form: each input's text is pushed into RegisterViewModel LiveData,
 * observers on that LiveData run Validation checks, and each check keeps one Boolean flag.
 * CompleteForm enables the register button only while every field is non-empty and the terms box
 * is checked. Error texts are written only by ValidFormComplete when the button is pressed, and
 * observers clear them as soon as a field becomes valid. A passing submit calls
 * viewModel.registrationUser and starts a loading dialog. The statusResponse observer later closes
 * that dialog and shows a success dialog, an existing-email dialog or a toast, using one
 * AlertDialog built in onCreateView.
 */
package com.talbevia.sadm.accounts

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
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
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment

import com.afollestad.vvalidator.util.onTextChanged
import com.talbevia.sadm.R
import com.talbevia.sadm.databinding.FragmentRegisterBinding
import com.talbevia.sadm.helpers.LoadingDialog
import com.talbevia.sadm.validation.Validation

class RegisterFragment : Fragment() {

    /**
     * Scoped to this fragment through ViewModelProvider(this), so it outlives view recreation but
     * not the fragment itself.
     */
    private lateinit var viewModel: RegisterViewModel
    /**
     * Assigned in onCreateView; every method that touches views reads it, so none of them may run
     * before onCreateView.
     */
    private lateinit var binding: FragmentRegisterBinding
    /**
     * One dialog shared by showAlerDialog, showDialogExistEmail and showDialogError; each call
     * overwrites its message, title and positive button before showing it.
     */
    lateinit var alert: androidx.appcompat.app.AlertDialog
    private val ClassValid = Validation
    /**
     * Written to an alert text whenever its field is valid, and cleanForm writes the same value
     * back.
     */
    private val VALIDATION_MSG_TRUE = ""
    /**
     * True only while the password passes all five Validation checks; only the password observer
     * sets it.
     */
    private var formValidPass = false
    /**
     * Set by both password observers, so it reflects whether the two values matched when either
     * one last changed.
     */
    private var formValidPassConfirm = false
    /**
     * One flag per rule; LiveData observers and the terms checkbox set them, and ValidFormComplete
     * reads all of them.
     */
    private var ValidName = false
    private var ValidLastNameP = false
    private var ValidLastNameM = false
    private var ValidEmail = false
    private var ValidTermsCond = false
    private var ValidPassLeng = false
    private var ValidPassCap = false
    private var ValidPassSma = false
    private var ValidPassDig = false
    private var ValidPassLow = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        (activity as AppCompatActivity).supportActionBar!!.show()
        setHasOptionsMenu(true)
        // Supplies the LiveData fields watched below and the registrationUser call made on submit.
        viewModel = ViewModelProvider(this).get(RegisterViewModel::class.java)

        // Inflated through DataBindingUtil so the layout can bind to viewModel, which is assigned
        // a few lines down.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_register,
            container,
            false
        )

        // Built once here and reused by every result dialog, which is why onResume can check a
        // single isShowing.
        alert = androidx.appcompat.app.AlertDialog.Builder(
            requireContext(),
            R.style.MyAlertDialogStyle
        ).create()

        // Needed for LiveData bound in the layout to refresh the views; tying it to
        // viewLifecycleOwner stops those updates when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null when no activity is attached; every use goes through ?. so the flow still runs
        // without it.
        val loadingDialog = activity?.let { LoadingDialog(it) }
        // Starts with the confirm input and register button disabled and passwordConfirm set to
        // "", so CompleteForm keeps the button off until the confirm field is typed into.
        setAlertValues()

        // Only a passing name clears its message; a failing one just lowers the flag, so a message
        // written by ValidFormComplete stays until the name becomes valid.
        viewModel.name.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(s: String?) {
                if (s?.let { ClassValid.isValidName(it, true) } == true) {
                    ValidName = true
                    binding.alertValidName.text = VALIDATION_MSG_TRUE
                } else {
                    ValidName = false
                }
            }

        })
        viewModel.lastnameP.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(s: String?) {
                if (s?.let { ClassValid.isValidName(it, true) } == true) {
                    ValidLastNameP = true
                    binding.alertValidLastNameP.text = VALIDATION_MSG_TRUE
                } else {
                    ValidLastNameP = false
                }
            }

        })
        viewModel.lastnameM.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(s: String?) {
                if (s?.let { ClassValid.isValidName(it, true) } == true) {
                    ValidLastNameM = true
                    binding.alertValidLastNameM.text = VALIDATION_MSG_TRUE
                } else {
                    ValidLastNameM = false
                }
            }

        })

        // Same pattern using isValidEmailDomin; its message lives in alertValid.
        viewModel.email.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(s: String?) {
                if (s?.let { ClassValid.isValidEmailDomin(it, true) } == true) {
                    ValidEmail = true
                    binding.alertValid.text = VALIDATION_MSG_TRUE
                } else {
                    ValidEmail = false
                }
            }

        })

        // Receives the outcome of viewModel.registrationUser through statusResponse; both branches
        // close the loading dialog started by the register button.
        val observer: Observer<Boolean> = object : Observer<Boolean> {
            override fun onChanged(it: Boolean) {
                if (it) {
                    loadingDialog?.dimisisDialog()
                    showAlerDialog()
                    cleanForm()

                } else if (!it) {
                    loadingDialog?.dimisisDialog()
                    // The existing-user case is recognised only by exact equality with this
                    // message text; any other wording falls through to the toast.
                    if (viewModel.statusMessage.value.toString() ==
                        "El usuario que intenta registrar ya existe"
                    ) {
                        showDialogExistEmail()
                    } else {
                        // Every other failure shows statusMessage as it is.
                        Toast.makeText(
                            activity,
                            "${viewModel.statusMessage.value.toString()}",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

            }
        }
//Validacion de primer password
        viewModel.password.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(s: String?) {
                // Each of the five checks sets its flag and swaps its indicator between
                // circle_draw_green and circle_draw, so the dots follow the password as it is
                // typed.
                if (s?.let { ClassValid.isValidLength(it, true) } == true) {
                    ValidPassLeng = true
                    binding.dotPassLen.setImageResource(R.drawable.circle_draw_green)

                } else {
                    ValidPassLeng = false
                    binding.dotPassLen.setImageResource(R.drawable.circle_draw)
                }

                if (s?.let { ClassValid.isValidUpercase(it, true) } == true) {
                    ValidPassCap = true
                    binding.capitalLetter.setImageResource(R.drawable.circle_draw_green)
                } else {
                    ValidPassCap = false
                    binding.capitalLetter.setImageResource(R.drawable.circle_draw)
                }
                // Pairings as written: isValidSmall drives dotPassUpper, and isValidSecure further
                // down drives dotPassLow.
                if (s?.let { ClassValid.isValidSmall(it, true) } == true) {
                    ValidPassSma = true
                    binding.dotPassUpper.setImageResource(R.drawable.circle_draw_green)
                } else {
                    ValidPassSma = false
                    binding.dotPassUpper.setImageResource(R.drawable.circle_draw)
                }

                if (s?.let { ClassValid.isValidDigit(it, true) } == true) {
                    ValidPassDig = true
                    binding.dotPassNum.setImageResource(R.drawable.circle_draw_green)
                } else {
                    ValidPassDig = false
                    binding.dotPassNum.setImageResource(R.drawable.circle_draw)
                }
                if (s?.let { ClassValid.isValidSecure(it, true) } == true) {
                    ValidPassLow = true
                    binding.dotPassLow.setImageResource(R.drawable.circle_draw_green)
                } else {
                    ValidPassLow = false
                    binding.dotPassLow.setImageResource(R.drawable.circle_draw)
                }

                //para habilitar el campo de confirmarcion de contraseña, se debe llenar primero una contraseña
                if (ValidPassLeng == true &&
                    ValidPassCap == true &&
                    ValidPassSma == true &&
                    ValidPassLow == true &&
                    ValidPassDig == true
                ) {
                    // The confirm input is enabled only after all five flags pass. When the
                    // password fails again, the input is disabled and greyed, but its text and
                    // formValidPassConfirm are left unchanged.
                    binding.inputPasswordConfirm.setEnabled(true)
                    formValidPass = true
                    binding.inputPasswordConfirm.setBackgroundResource(R.drawable.edittext)
                    binding.alertValidPass.text = VALIDATION_MSG_TRUE
                } else {
                    binding.inputPasswordConfirm.setEnabled(false)
                    formValidPass = false
                    binding.inputPasswordConfirm.setBackgroundResource(R.drawable.edittext_grey)
                }


                // Rechecked here so that editing the password after the confirmation still updates
                // the match. With both at "Abcdef12", changing the password to "Abcdef13" sets
                // formValidPassConfirm to false without the confirm observer firing.
                if (s == viewModel.passwordConfirm.value) {
                    formValidPassConfirm = true
                    binding.alertValidConfirmPass.text = VALIDATION_MSG_TRUE
                } else {

                    formValidPassConfirm = false
                }

            }
        })

// validacion de passwordconfirm
        viewModel.passwordConfirm.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(s: String?) {

                // Mirror of the check in the password observer, for edits made to the
                // confirmation.
                if (s == viewModel.password.value) {
                    formValidPassConfirm = true
                    binding.alertValidConfirmPass.text = VALIDATION_MSG_TRUE
                } else {

                    formValidPassConfirm = false
                }
            }
        }
        )

        viewModel.statusResponse.observe(viewLifecycleOwner, observer)

        // The terms flag is the only one set directly by a view listener; it also calls
        // CompleteForm because the button depends on it.
        binding.buttonTerms.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    ValidTermsCond = true
                    binding.alertValidTerms.text = VALIDATION_MSG_TRUE
                } else {
                    ValidTermsCond = false
                }
                CompleteForm()
            }
        })
        // Each text listener first writes the LiveData, which runs the matching observer on this
        // thread and updates its flag, then CompleteForm re-evaluates the button.
        binding.inputName.onTextChanged {
            viewModel.name.value = it
            CompleteForm()
        }

        binding.inputLastnameP.onTextChanged {
            viewModel.lastnameP.value = it
            CompleteForm()
        }

        binding.inputLastnameM.onTextChanged {
            viewModel.lastnameM.value = it
            CompleteForm()
        }

        binding.inputEmail.onTextChanged {
            viewModel.email.value = it
            CompleteForm()
        }

        binding.inputPassword.onTextChanged {
            viewModel.password.value = it
            CompleteForm()
        }
        binding.inputPasswordConfirm.onTextChanged {
            viewModel.passwordConfirm.value = it
            CompleteForm()
        }
        // Both condition links open the same terms dialog.
        binding.linkConditions.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ShowTermsConditions()
            }
        })

        binding.linkTerms.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ShowTermsConditions()
            }
        })

        binding.linkPrivacity.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ShowTermsPrivacity()
            }
        })

        // Uses the same generated action to the login screen that the success dialog uses.
        binding.textSignin.setOnClickListener(
            Navigation.createNavigateOnClickListener(
                RegisterFragmentDirections.actionRegisterFragmentToLoginFragment()
            )
        )

        binding.buttonRegister.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // ValidFormComplete runs on every press, and that call is what makes the error
                // texts appear.
                if (ValidFormComplete()) {
                    registrationUser()
                    // Started after registrationUser returns; the statusResponse observer is what
                    // dismisses it.
                    loadingDialog?.startLoadingDialog()
                } else
                    Toast.makeText(
                        activity,
                        "Corrobora que tus datos sean correctos",
                        Toast.LENGTH_SHORT
                    ).show()
            }

        })

    }

    /**
     * Inflates nothing; it hides notification_main_menu only when a menu built elsewhere contains
     * that item.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val item = menu.findItem(R.id.notification_main_menu)
        if (item != null) {
            item.isVisible = false

        }
    }

    private fun registrationUser() {
        // Compares the LiveData password with the confirm input's current text rather than with
        // the passwordConfirm LiveData; the request is sent only on a match.
        val areEqual = viewModel.password.value.toString() ==
                binding.inputPasswordConfirm.text.toString()
        if (areEqual) {
            viewModel.registrationUser()

        } else if (!areEqual) {
            Toast.makeText(activity, "Las contraseñas No coinciden", Toast.LENGTH_SHORT)
                .show()
        }

    }

    /**
     * Checks only that each field is non-empty and that terms are checked, not that the values are
     * valid; validity is checked on press by ValidFormComplete. Any failed check falls through to
     * the disabling code after the nest.
     */
    fun CompleteForm() {
        if (viewModel.name.value != "") {
            if (viewModel.lastnameP.value != "") {
                if (viewModel.lastnameM.value != "") {
                    if (viewModel.email.value != "") {
                        if (viewModel.password.value != "") {
                            if (viewModel.passwordConfirm.value != "") {
                                if (ValidTermsCond == true) {
                                    binding.buttonRegister.setEnabled(true)
                                    binding.buttonRegister.setClickable(true)
                                    binding.buttonRegister.setBackgroundColor(Color.parseColor("#083579"))
                                    // Returning here skips the disabling block below. For example,
                                    // with all six fields filled but terms unchecked, the
                                    // innermost check fails and the button is disabled.
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        binding.buttonRegister.setEnabled(false)
        binding.buttonRegister.setClickable(false)
        binding.buttonRegister.setBackgroundColor(Color.parseColor("#76869E"))
    }

    /**
     * Sets every alert text before returning, so all failing fields show their message at once
     * instead of only the first; the result is the AND of all seven flags.
     */
    fun ValidFormComplete(): Boolean {

        if (ValidName) {
            binding.alertValidName.text = VALIDATION_MSG_TRUE
        } else {
            binding.alertValidName.text = getString(R.string.label_valid_name)
        }

        if (ValidLastNameP) {
            binding.alertValidLastNameP.text = VALIDATION_MSG_TRUE
        } else {
            binding.alertValidLastNameP.text = getString(R.string.label_valid_name)
        }

        if (ValidLastNameM) {
            binding.alertValidLastNameM.text = VALIDATION_MSG_TRUE
        } else {
            binding.alertValidLastNameM.text = getString(R.string.label_valid_name)
        }

        if (ValidEmail) {
            binding.alertValid.text = VALIDATION_MSG_TRUE
        } else {
            binding.alertValid.text = getString(R.string.label_valid_email_f)
        }

        if (formValidPass) {
            binding.alertValidPass.text = VALIDATION_MSG_TRUE
        } else {
            binding.alertValidPass.text = getString(R.string.label_valid_pass2)
        }

        if (formValidPassConfirm) {
            binding.alertValidConfirmPass.text = VALIDATION_MSG_TRUE
        } else {
            binding.alertValidConfirmPass.text = getString(R.string.label_valid_pass1)
        }

        if (ValidTermsCond) {
            binding.alertValidTerms.text = VALIDATION_MSG_TRUE
        } else {
            binding.alertValidTerms.text = getString(R.string.label_valid_termsCon)
        }

        return ValidTermsCond && ValidName && ValidLastNameP && ValidLastNameM && ValidEmail && formValidPass && formValidPassConfirm
    }


    /**
     * Called once from onViewCreated before any listener is attached; the button stays disabled
     * until CompleteForm turns it on.
     */
    fun setAlertValues() {
        binding.inputPasswordConfirm.setEnabled(false)
        binding.buttonRegister.setEnabled(false)
        binding.buttonRegister.setClickable(false)
        binding.buttonRegister.setBackgroundColor(Color.parseColor("#76869E"))
        viewModel.passwordConfirm.value = ""
    }

    /**
     * Clearing each input fires its text listener, which writes "" to the LiveData and calls
     * CompleteForm, so the register button turns off. alertValidTerms and the checkbox are left as
     * they are; the success dialog's button resets those.
     */
    fun cleanForm() {
        binding.inputName.setText("")
        binding.inputLastnameP.setText("")
        binding.inputLastnameM.setText("")
        binding.inputEmail.setText("")
        binding.inputPassword.setText("")
        binding.inputPasswordConfirm.setText("")

        binding.alertValid.text = VALIDATION_MSG_TRUE
        binding.alertValidName.text = VALIDATION_MSG_TRUE
        binding.alertValidLastNameP.text = VALIDATION_MSG_TRUE
        binding.alertValidLastNameM.text = VALIDATION_MSG_TRUE
        binding.alertValidPass.text = VALIDATION_MSG_TRUE
        binding.alertValidConfirmPass.text = VALIDATION_MSG_TRUE

    }

    /**
     * setCancelable(false) leaves Aceptar as the only way to close this dialog from the UI, and
     * that button navigates to login and unchecks terms.
     */
    fun showAlerDialog() {
        alert.setMessage("Le enviamos un correo electrónico. Para completar el registro es necesario validarlo haciendo clic en el botón “Confirmar correo”.")
        alert.setTitle(R.string.email_valid_message)
        alert.setButton(
            androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE,
            "Aceptar",
            object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    NavHostFragment.findNavController(this@RegisterFragment)
                        .navigate(RegisterFragmentDirections.actionRegisterFragmentToLoginFragment())
                    // Lowered before the checkbox is unchecked; the checkbox listener then sets it
                    // false again and calls CompleteForm.
                    ValidTermsCond = false
                    binding.buttonTerms.isChecked = false
                    alert.dismiss()
                }
            })
        alert.setCancelable(false)
        alert.create()
        alert.show()
    }

    /**
     * Clearing the email goes through its text listener, which empties viewModel.email and keeps
     * register disabled until a new address is typed.
     */
    fun showDialogExistEmail() {
        alert.setMessage("Ya existe una cuenta asociada al email proporcionado,intenta con otra cuenta de correo")
        alert.setTitle(R.string.label_email_repet_text)
        alert.setButton(
            androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE,
            "Aceptar",
            object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    binding.inputEmail.setText("")
                    alert.dismiss()
                }
            })
        alert.setCancelable(false)
        alert.create()
        alert.show()
    }

    /**
     * Uses the same shared alert; its button clears every input through cleanForm.
     */
    fun showDialogError() {
        alert.setMessage("Ocurrio un error al dar de alta la cuenta,intenta mas tarde")
        alert.setTitle(R.string.message_error_text)
        alert.setButton(
            androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE,
            "Aceptar",
            object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    cleanForm()
                    alert.dismiss()
                }
            })
        alert.setCancelable(false)
        alert.create()
        alert.show()
    }


    /**
     * Builds a new dialog on each call instead of using alert. requestWindowFeature is called
     * before show, and findViewById only after show, because the AlertDialog installs its content
     * when shown; before that, the lookups would find nothing.
     */
    fun ShowTermsPrivacity() {
        val mBuilder = activity?.let {
            AlertDialog.Builder(it)
                .let { it.create() }
        }
        val mView: View =
            this.layoutInflater.inflate(R.layout.fragment_terms_privacity, null)
        mBuilder?.setView(mView)
        mBuilder?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mBuilder?.show()
        // The close icon and btnYes both only dismiss; accepting here does not check the terms
        // box.
        val close = mBuilder?.findViewById<ImageView>(R.id.btn_close)
        close?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mBuilder?.dismiss()
            }

        })
        val acept = mBuilder?.findViewById<Button>(R.id.btnYes)
        acept?.setGravity(Gravity.CENTER)
        acept?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mBuilder?.dismiss()
            }

        })
    }

    /**
     * Same steps as ShowTermsPrivacity, using the conditions layout.
     */
    fun ShowTermsConditions() {
        val mBuilder = activity?.let {
            AlertDialog.Builder(it)
                .let { it.create() }
        }
        val mView: View =
            this.layoutInflater.inflate(R.layout.fragment_terms_conditions, null)
        mBuilder?.setView(mView)
        mBuilder?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mBuilder?.show()
        val close = mBuilder?.findViewById<ImageView>(R.id.btn_close)
        close?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mBuilder?.dismiss()
            }

        })
        val acept = mBuilder?.findViewById<Button>(R.id.btnYes)
        acept?.setGravity(Gravity.CENTER)
        acept?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mBuilder?.dismiss()
            }
        })
    }

    /**
     * If the shared alert is showing when the fragment resumes, it is dismissed without running
     * its button handler. After a success dialog closed this way, no navigation or terms reset
     * happens.
     */
    override fun onResume() {
        super.onResume()
        Log.i("jdoe-dev", "onResume called")
        if (alert.isShowing) {
            alert.dismiss()
            Log.i("jdoe-dev-redirect", "alertdialog is showin")
        }
    }
}
