/*
 * Shows an account-validation screen. onCreateView creates the view model and binding and reads
 * the stored email, token, password, hash and recovery token from SharedPreference. onViewCreated
 * then sends the recovery token to ValidAccountViewModel, and observers tied to the view lifecycle
 * save the refreshed token, fill the disabled email field and toast the validation message. The
 * access button restarts the app at SplashActivity, and back must be pressed twice to leave.
 */
package com.talbevia.sadm.settings

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.talbevia.sadm.R
import com.talbevia.sadm.SplashActivity
import com.talbevia.sadm.databinding.FragmentValidaAccountBinding
import com.talbevia.sadm.helpers.SharedPreference

class ValidAccountFragment : Fragment() {

    private lateinit var binding:
            FragmentValidaAccountBinding

    private var userEmail: String? = null
    private var userPass: String? = null
    private var userToken: String? = null
    private var userPassHash: String? = null
    var token_recovery: String= ""
    private lateinit var sharedPreference: SharedPreference
    private lateinit var viewModel: ValidAccountViewModel
    /**
     * Counts back presses and is never reset, so after the first warning every later back press in
     * this fragment instance finishes the activity.
     */
    var countRerocess = 0;

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Scoped to the fragment itself, so the same view model instance is returned if the view
        // is recreated while the fragment lives.
        viewModel = ViewModelProvider(this).get(ValidAccountViewModel::class.java)
        (activity as AppCompatActivity?)!!.supportActionBar!!.hide()
        (activity as AppCompatActivity?)!!.supportActionBar!!.setTitle("Validación Usuario")
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_valida_account, container, false)

        /**
         * Evento click sobre el botón regresar: la primera vez muestra un aviso,
         * la segunda cierra la actividad.
         */
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {
                    // With the count at 0 the press only shows the warning and raises the count to
                    // 1, and the next press takes the else branch.
                    if (countRerocess == 0) {
                        Toast.makeText(
                            getActivity(), "Precione de nuevo para salir",
                            Toast.LENGTH_SHORT
                        ).show()
                        countRerocess += 1;
                    } else {
                        getActivity()?.finish()
                    }
                }
            }
        // Registered against the view lifecycle, so the dispatcher drops this callback when the
        // view is destroyed and a recreated view registers a fresh one.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, callback
        )

        // The field is display-only, and its text comes solely from the email_recovery observer.
        binding.inputEmail.setClickable(false)
        binding.inputEmail.setEnabled(false)

        /*
         Se recupera preferencia compartida para optener la dirección de correo, token y contraseña
         */
        sharedPreference = SharedPreference(activity)
        userEmail = sharedPreference.getValueString("username")
        userToken = sharedPreference.getValueString("token")
        userPass= sharedPreference.getValueString("password")
        userPassHash = sharedPreference.getValueString("hashPass")
        token_recovery = sharedPreference.getValueString("token_recovery").toString()

        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both requests need the viewModel and token_recovery set in onCreateView, which runs
        // before this method.
        viewModel.getEmail(token_recovery)
        viewModel.validAccount(token_recovery)

        //Obtenemos el token actualizado
        viewModel.updatedToken.observe(viewLifecycleOwner, Observer { token: String ->
            if (token == sharedPreference.getValueString("token").toString()){
                // Both branches store the emitted token, so after each emission the preference
                // holds the latest value.
                sharedPreference.save("token", token)
            }else{
                sharedPreference.save("token", token)
            }
        })

        viewModel.email_recovery.observe(viewLifecycleOwner, Observer { email->
            if (email != null) {
                binding.inputEmail.setText(email)
            }else{
                // Shown when the view model emits a null email, so the field is never left empty
                // after an emission.
                binding.inputEmail.setText(R.string.label_account)
            }
        })

        viewModel.valid_account_msj.observe(viewLifecycleOwner, Observer {  msj->
                Toast.makeText(
                    getActivity(), msj,
                    Toast.LENGTH_SHORT
                ).show()
        })
        binding.buttonAccess.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                //Redireccionamiento al splash
                FragmentRedirect()
            }
        })
    }

    /**
     *
     * Método para redirección al splash de la aplicación
     */
    fun FragmentRedirect() {
        val intent = Intent(getActivity(), SplashActivity::class.java)
        // Brings SplashActivity up as a new task with any existing copy of it on top cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        // Finishing the hosting activity keeps back navigation from returning to this screen.
        getActivity()?.finish()
    }

    override fun onResume() {
        super.onResume()
        Log.i("app-dev", "onResume called")
    }

}
