/*
 * Shows the outcome of a payment. onCreateView reads six navigation arguments, builds the view
 * model through its factory and inflates the data-bound layout. onViewCreated then binds the model
 * and restyles the screen by the bank status code. The binding and viewModel fields are set in
 * onCreateView, so onViewCreated has to run after it, which the fragment lifecycle ensures. The
 * action bar is hidden on creation and again on each resume.
 */
package com.talbevia.sadm.paymentCenters

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import com.talbevia.sadm.R
import com.talbevia.sadm.databinding.FragmentPaymentSuccessBinding
import com.talbevia.sadm.helpers.LoadingDialog

class PaymentSuccessFragment : Fragment() {

    lateinit var ProsaCode :String
    private lateinit var binding: FragmentPaymentSuccessBinding
    private lateinit var viewModel: PaymentSuccesViewModel
    private lateinit var viewModelFactory: PaymentSuccesViewModelFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // ocultar actionbar
        val actionBar: ActionBar? = (activity as AppCompatActivity?)?.supportActionBar!!
        actionBar!!.hide()


        // loading
        val dialog: LoadingDialog?
        dialog = activity?.let { LoadingDialog(it) }
        // The loading dialog is dismissed after a fixed 2000 ms delay, not when any work finishes.
        val handler = Handler()
        handler.postDelayed({ dialog?.dimisisDialog() }, 2000)
        dialog?.startLoadingDialog()

        // ViewModel
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_success,container, false)
        val nis= PaymentSuccessFragmentArgs.fromBundle(requireArguments()).nis
        val ReferenciaPago= PaymentSuccessFragmentArgs.fromBundle(requireArguments()).referenciaSadm
        val montopay= PaymentSuccessFragmentArgs.fromBundle(requireArguments()).monto
        val AutorizadoId= PaymentSuccessFragmentArgs.fromBundle(requireArguments()).autorizacionBanco
        val EstatusPago= PaymentSuccessFragmentArgs.fromBundle(requireArguments()).resultadoBanco
        val estatuMensaje= PaymentSuccessFragmentArgs.fromBundle(requireArguments()).estatusMensaje
        viewModelFactory= PaymentSuccesViewModelFactory(nis,ReferenciaPago,montopay, AutorizadoId, EstatusPago,estatuMensaje)
        // ViewModelProvider returns an existing model for this fragment if there is one, so across
        // configuration changes the factory's values are used only the first time.
        viewModel= ViewModelProvider(this,viewModelFactory).get(PaymentSuccesViewModel::class.java)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //ir inicio
        binding.ReturnHome.setOnClickListener{
            val navController = Navigation.findNavController(it)
            // Popping up to the graph's root clears the back stack, so Back from home does not
            // return to this result screen.
            navController.navigate(R.id.homeFragment, null,
                NavOptions.Builder().setPopUpTo(navController.graph.id, true).build())
        }

        // Assigning the model lets the layout's bindings read its LiveData texts.
        binding.viewModel = viewModel

            // The code was set in the model's init, so a value is already present here.
            ProsaCode= viewModel.text_EstatusPagoCode.value.toString()

            // Any code containing "F" is treated like the success code "00". For example, "F1" and
            // "00" keep the success layout, while "05" gets the error styling.
            if (ProsaCode.contains("F")){
                binding.email.setText("support@utility.example")
            }else{
                when (ProsaCode){
                    "00"->{
                        binding.email.setText("support@utility.example")
                    }else->{
                    // Every other code switches the icon, message and colors to the failure look
                    // and hides the mail notice.
                    binding.imageIcon.setImageResource(R.drawable.proceso_sin_exito)
                    binding.MensajeAviso.setText("Hubo un error al iniciar el proceso de transacción")
                    binding.MensajeAviso.setTextColor(Color.parseColor("#FF0000"))
                    binding.MensajeAvisoCorreo.setVisibility(View.INVISIBLE)
                    binding.EstatusPago.setTextColor(Color.parseColor("#FF0000"))
                    binding.email.setText("failed-payments@utility.example")


                }
                }
            }
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as AppCompatActivity?)?.supportActionBar?.hide()
    }
}
