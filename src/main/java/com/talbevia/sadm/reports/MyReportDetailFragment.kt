/*
 * Shows the detail of one service report: its status on a stepper and as a label, and up to four
 * evidence photos that arrive as Base64 strings. onCreateView builds the ViewModel from the
 * navigation arguments and binds the layout, and onViewCreated checks the stored credentials
 * before wiring the observers. Status can reach the screen through a status code, a status message
 * written to shared preferences, or an order status value, and each path ends in SetValueStatus
 * and the estatus_Report label. onDestroyView unregisters the preferences listener that
 * onViewCreated registered, and onResume revalidates the token, with the new token saved by the
 * updatedToken observer.
 */
package com.talbevia.sadm.reports

import android.content.Context
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController

import com.talbevia.sadm.R
import com.talbevia.sadm.databinding.FragmentMyReportDetailBinding
import com.talbevia.sadm.helpers.LoadingDialog
import com.talbevia.sadm.helpers.SharedPreference
import com.talbevia.sadm.support.MyAppGlideModule
import com.google.android.material.navigation.NavigationView

class MyReportDetailFragment : Fragment() {

    private lateinit var binding: FragmentMyReportDetailBinding
    private lateinit var ViewModel: MyReportDetailViewModel
    private lateinit var viewModelFactory: MyReportDetailViewModelFactory
    /**
     * One dialog is created in onCreateView and reused by both alert methods, so each call
     * overwrites the title and button of the previous one.
     */
    lateinit var alert: AlertDialog
    /**
     * Position of the image being decoded within the current list; decodeImagen uses it to choose
     * the target view.
     */
    var count_imagen: Int = 0
    private lateinit var navView: NavigationView
    private lateinit var sharedPreference: SharedPreference
    private var userToken: String? = null
    private var userEmail: String? = null
    private var userPassHash: String? = null
    private var userPass: String? = null
    /**
     * The listener is kept in a field so that onDestroyView can unregister the same instance;
     * Android's SharedPreferences holds its listeners only weakly, so this reference also keeps it
     * alive.
     */
    private var prefsListener: SharedPreferences.OnSharedPreferenceChangeListener? = null


    var NumReport: String = ""
    private lateinit var imageHeaderNav: TextView
    var EstatusReport: String = ""
    var FechaReport: String = ""
    var Observaciones: String = ""
    var TipoOs: String = ""
    private lateinit var headerView: View

    /**
     * Supplies resizeImagenReports, which decodeImagen uses to put each bitmap into its view.
     */
    var Glide = MyAppGlideModule()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The six navigation arguments seed the ViewModel; passing them through the factory lets
        // the ViewModel be built with them.
        viewModelFactory = MyReportDetailViewModelFactory(MyReportDetailFragmentArgs.fromBundle(requireArguments()).numReport,
                                                            MyReportDetailFragmentArgs.fromBundle(requireArguments()).estatusReport,
                                                            MyReportDetailFragmentArgs.fromBundle(requireArguments()).fechaReport,
                                                            MyReportDetailFragmentArgs.fromBundle(requireArguments()).observaciones,
                                                            MyReportDetailFragmentArgs.fromBundle(requireArguments()).tipoOs,
                                                            MyReportDetailFragmentArgs.fromBundle(requireArguments()).descReport)
        // Scoped to this fragment, so the same instance survives configuration changes while the
        // fragment lives.
        ViewModel = ViewModelProvider(this, viewModelFactory).get(MyReportDetailViewModel::class.java)
        NumReport = MyReportDetailFragmentArgs.fromBundle(requireArguments()).numReport
        EstatusReport = MyReportDetailFragmentArgs.fromBundle(requireArguments()).estatusReport
        FechaReport= MyReportDetailFragmentArgs.fromBundle(requireArguments()).fechaReport
        Observaciones= MyReportDetailFragmentArgs.fromBundle(requireArguments()).observaciones
        TipoOs = MyReportDetailFragmentArgs.fromBundle(requireArguments()).tipoOs

        (activity as AppCompatActivity?)!!.supportActionBar!!.show();
        (activity as AppCompatActivity?)!!.supportActionBar!!.setTitle(getString(R.string.create_report))
        // The navigation drawer belongs to the activity, so its header is found through
        // requireActivity and not through this fragment's layout.
        navView = requireActivity().findViewById(R.id.nav_view)
        headerView = navView.getHeaderView(0)
        imageHeaderNav = headerView.findViewById(R.id.text_username)
        imageHeaderNav.setText(SharedPreference(activity).getValueString("name"))
        sharedPreference = SharedPreference(activity)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_report_detail, container, false)
        // The dialog is created here because onResume reads alert.isShowing, so it must exist
        // before the fragment resumes.
        alert = activity.let { AlertDialog.Builder(requireContext(),
                R.style.MyAlertDialogStyle) }?.create()!!

        // Setting the view lifecycle owner lets LiveData in the layout expressions update the
        // views and stop when the view is destroyed.
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = ViewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val loadingDialog = activity?.let { LoadingDialog(it) }
        userEmail = sharedPreference.getValueString("username")
        userToken = sharedPreference.getValueString("token")
        userPass = sharedPreference.getValueString("password")
        userPassHash = sharedPreference.getValueString("hashPass")

        // If either stored password value is missing, the user is sent to login and no observers,
        // listener or image request are set up.
        if (userPass == null || userPassHash == null) {
            Log.i("sadm-dev", "Redirect to LOGIN")
            findNavController().navigate(R.id.loginFragment)
            return
        }
        // The loading dialog stays up until statusResponseGetImagenes reports a result.
        loadingDialog?.startLoadingDialog()
        // A change to "status_report" in the preferences file is pushed into
        // estatus_Report_change, so the message-based mapping below runs while this view is
        // showing.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
            when (key) {
                "status_report" -> {
                    val newValue = prefs.getString(key, "")
                    ViewModel.estatus_Report_change.value = newValue

                }
            }
        }
        prefsListener = listener
        activity?.getSharedPreferences("MyPreferencesUser", Context.MODE_PRIVATE)?.registerOnSharedPreferenceChangeListener(
                listener)
        // Both branches save the token, so every value emitted by validateTokenUser is stored.
        ViewModel.updatedToken.observe(viewLifecycleOwner, Observer { newToken->
            if(newToken=="${sharedPreference.getValueString("token")}"){
                sharedPreference.save("token",newToken)
            }else{
                sharedPreference.save("token",newToken)
            }
        })
        // Every status path below ends by setting estatus_Report, and this observer puts the label
        // into textStreet12.
        ViewModel.estatus_Report.observe(viewLifecycleOwner, Observer {
            binding.textStreet12.setText(it)

        })
        // Only these two exact messages, each with a trailing space, change the screen; any other
        // message is ignored.
        ViewModel.estatus_Report_change.observe(viewLifecycleOwner, Observer {
            when (it) {
                "Tu orden de servicio ha sido resuelta " -> {
                   SetValueStatus("R")
                    ViewModel.estatus_Report.value = "Resuelto"
                }
                "Tu orden de servicio esta en proceso "->{
                    SetValueStatus("T")
                    ViewModel.estatus_Report.value = "Tratamiento"
                }
            }
        })

        // An empty code or "G" shows "Generado". Any unknown code moves the stepper to its first
        // step but leaves the label unchanged. For example, "A" sets the label to "Anulado", and
        // because SetValueStatus has no case for it, the stepper also shows step 0.
        ViewModel.value_status_rep.observe(viewLifecycleOwner, Observer {
            when (it) {
                "" -> {
                    SetValueStatus("")
                    ViewModel.estatus_Report.value = "Generado"
                }
                    "G" -> {
                    SetValueStatus("G")
                    ViewModel.estatus_Report.value = "Generado"
                }
                "R" -> {
                    SetValueStatus("R")
                    ViewModel.estatus_Report.value = "Resuelta"
                }
                "T" -> {
                    SetValueStatus("T")
                    ViewModel.estatus_Report.value = "Tratamiento"
                }
                "A" -> {
                    SetValueStatus("A")
                    ViewModel.estatus_Report.value = "Anulado"
                }
                "B" -> {
                    SetValueStatus("B")
                    ViewModel.estatus_Report.value = "Bloqueado"
                }
                else -> {
                    SetValueStatus("")
                }
            }
        })
        // The loading dialog is dismissed on either outcome; only a failure also shows the error
        // alert.
        ViewModel.statusResponseGetImagenes.observe(viewLifecycleOwner, Observer { isStatus ->
            when (isStatus) {
                true -> {
                    loadingDialog?.dimisisDialog()
                }
                false -> {
                    loadingDialog?.dimisisDialog()
                    showAlerDialogError()
                }
            }
        })
        // An empty list only shows the no-photos alert. Otherwise the counter is reset so that a
        // new emission fills the four views from the first one again.
        ViewModel.imagenesArray.observe(viewLifecycleOwner, Observer { imagenesArry ->
            when (imagenesArry.size) {
                0 -> {
                    showAlerCeroImagenes()
                }else->{
                count_imagen = 0
                for (item in imagenesArry) {
                    decodeImagen(item)
                }
            }
            }
        })
        ViewModel.statusResponse.observe(viewLifecycleOwner, Observer { isValid ->
            when (isValid) {
                else -> {}
            }
        })

        // Images are requested only when the ViewModel has a report number. The string template
        // always gives getImagenesReport a non-null key.
        if(ViewModel.num_Report.value!=null){
        val apikeyOrden=sharedPreference.getValueString("token")
            var apikey="${apikeyOrden}"
        ViewModel.getImagenesReport("${ViewModel.num_Report.value}",apikey)
            }
        // Order status values such as "EO004" or "EO011" go straight to the stepper without
        // changing the label.
        val statusValueOrden = Observer<String> { newValue ->
            SetValueStatus(newValue)

        }
        ViewModel.statusValueOrden.observe(viewLifecycleOwner, statusValueOrden)
        // The button goes back to the report list through the navigation action; it does not pop
        // the back stack.
        binding.btnViewInvoicesLess.setOnClickListener(Navigation.createNavigateOnClickListener(
                MyReportDetailFragmentDirections.actionMyReportDetailFragmentToMyReportFragment()))

         }

    /**
     * Maps the status code to a stepper index: "G" to 0, "T" or the order status "EO004" to 1,
     * "R" or "EO011" to 2. Any other code, including an empty string, leaves valueStep at 0, so
     * the stepper shows the first step.
     */
    fun SetValueStatus(Value: String) {
        var valueStep=0;
        when (Value) {
            "G" -> {
                valueStep = 0
            }
            "T", "EO004" -> {
                valueStep = 1
            }
            "R", "EO011" -> {
               valueStep = 2
            }
        }
        if(valueStep >-1){
            binding.stepperIndicator.setCurrentStep(valueStep)
        }

        }

    /**
     * Increments before choosing a view, so the first image decoded by this fragment fills
     * imageViewEvidence2, the second imageViewEvidence, the third imageViewEvidence4 and the
     * fourth imageViewEvidence3. From the fifth on, images are only logged. The count is reset
     * by the list observer before each emission of the list is decoded.
     */
    fun decodeImagen(imagenBase64: String) {
        count_imagen++
        val imageString = imagenBase64.replace("data:image/png;base64,", "").replace("data:image/jpeg;base64,","")
        // Base64.decode throws IllegalArgumentException on malformed input, and the exception is
        // not caught here.
        val image = Base64.decode(imageString, Base64.DEFAULT)
        // BitmapFactory returns null when the bytes are not a decodable image, and that null is
        // passed on to resizeImagenReports.
        val decodedByte = BitmapFactory.decodeByteArray(image, 0, image.size)
        when (count_imagen) {
            1 -> {
                Glide.resizeImagenReports(requireContext(), decodedByte, binding.imageViewEvidence2)
            }
            2 -> {
                Glide.resizeImagenReports(requireContext(), decodedByte, binding.imageViewEvidence)
            }
            3 -> {
                Glide.resizeImagenReports(requireContext(), decodedByte, binding.imageViewEvidence4)
            }
            4 -> {
                Glide.resizeImagenReports(requireContext(), decodedByte, binding.imageViewEvidence3)
            }
            else -> {
                Log.i("sadm-dev", "img total ${count_imagen}")
            }
        }


    }
    /**
     * The dialog cannot be dismissed by tapping outside or pressing back; only "Aceptar" closes
     * it.
     */
    fun showAlerDialogError() {
        alert.setMessage("Ocurrio un error al cargar las imagenes")
        alert.setTitle(R.string.label_register_report_error_mnsj)
        alert.setButton(
                AlertDialog.BUTTON_POSITIVE, "Aceptar"
        ) { dialog, which ->
            alert.dismiss();
        }
        alert.setCancelable(false)
        alert.create()
        alert.show()
    }
    /**
     * Only the title and button are set here; any message set earlier on the shared dialog is left
     * as it was.
     */
    fun showAlerCeroImagenes() {
        alert.setTitle("El reporte no cuenta con fotos de evidencia")
        alert.setButton(
                AlertDialog.BUTTON_POSITIVE, "Aceptar"
        ) { dialog, which ->
            alert.dismiss();
        }
        alert.setCancelable(false)
        alert.create()
        alert.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering when the view is destroyed stops the listener from writing to
        // estatus_Report_change after the observers bound to viewLifecycleOwner are gone.
        prefsListener?.let {
            activity?.getSharedPreferences("MyPreferencesUser", Context.MODE_PRIVATE)?.unregisterOnSharedPreferenceChangeListener(it)
        }
        prefsListener = null
    }

    override fun onResume() {super.onResume()
        // A dialog still open when the fragment resumes is closed, so an alert from an earlier
        // load does not stay on screen.
        if (alert.isShowing) {
            alert.dismiss();
            Log.i("sadm-dev-redirect","alertdialog is showin")
        }
        // The fields were filled in onViewCreated, which runs before onResume. Validation needs
        // the email, token and hash, but not the plain password.
        if(userEmail!=null && userToken!=null && userPassHash!=null) {
            val username: String = userEmail!!
            val password: String = userPassHash!!
            val apikeyTMP =  "${sharedPreference.getValueString("token")}"
            ViewModel.validateTokenUser(username,password,apikeyTMP)
        }
    }

    }
