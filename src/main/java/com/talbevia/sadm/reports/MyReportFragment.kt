/*
 * Shows the signed-in user's service orders in a list and gates the button that opens the
 * new-report form. Once the view exists, it reads the saved credentials and sends the user to
 * login if either password value is missing. Otherwise it starts the order, municipality, menu and
 * balance loads on the fragment-scoped view model and observes the results. Three status observers
 * set the boolean flags that ValidCharge combines. The add button and the alert's accept button
 * both wait one second before acting. A preferences listener reloads the orders when
 * "status_report" changes, and it is removed again in onDestroyView.
 */
package com.talbevia.sadm.reports

import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talbevia.sadm.R
import com.talbevia.sadm.databinding.FragmentMyReportBinding
import com.talbevia.sadm.helpers.LoadingDialog
import com.talbevia.sadm.helpers.SharedPreference
import com.talbevia.sadm.network.ResponseOrdenes
import com.talbevia.sadm.settings.SafeClickListener
import com.google.android.material.navigation.NavigationView

class MyReportFragment : Fragment(), RecyclerViewMyReportsClickListener {

    /**
     * Scoped to this fragment through ViewModelProvider(this). Every load call and LiveData below
     * goes through this instance.
     */
    private lateinit var ViewModel: MyReportViewModel
    private lateinit var binding: FragmentMyReportBinding
    private lateinit var navView: NavigationView
    private lateinit var headerView: View
    private lateinit var imageHeaderNav: TextView
    private lateinit var sharedPreference: SharedPreference
    /**
     * The four credential fields stay null until onViewCreated reads them from the saved
     * preferences.
     */
    private var userEmail: String? = null
    private var userToken: String? = null
    private var userPass: String? = null
    private var userPassHash: String? = null
    /**
     * Kept so that onDestroyView can unregister the same listener instance that onViewCreated
     * registered.
     */
    private var prefsListener: SharedPreferences.OnSharedPreferenceChangeListener? = null
    /**
     * Set only by the status observers in onViewCreated. ValidCharge needs all three to be true,
     * so the form opens only after every flag has been set true.
     */
    var balancesCharge: Boolean = false
    var municipiosCharge: Boolean = false
    var menusCharge: Boolean = false
    /**
     * Created in onCreateView and reused by showAlertDialog and onResume. It must exist before
     * onResume reads it.
     */
    lateinit var alert: AlertDialog


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        ViewModel = ViewModelProvider(this).get(MyReportViewModel::class.java);
        (activity as AppCompatActivity?)!!.supportActionBar!!.show()
        (activity as AppCompatActivity?)!!.supportActionBar!!.title =
            getString(R.string.title_my_report_sadm)
        // The navigation drawer belongs to the activity. The user's saved "name" goes into the
        // text_username view of its first header.
        navView = requireActivity().findViewById<View>(R.id.nav_view) as NavigationView
        headerView = navView.getHeaderView(0)
        imageHeaderNav = headerView.findViewById(R.id.text_username) as TextView
        imageHeaderNav.text = SharedPreference(activity).getValueString("name")


        sharedPreference = SharedPreference(activity)

        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_my_report, container, false);
        // Built once here so that onResume can safely check isShowing even if showAlertDialog was
        // never called.
        alert = AlertDialog.Builder(requireContext(), R.style.MyAlertDialogStyle).create()
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = ViewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is null when the fragment has no activity, so every later use goes through ?.
        val loadingDialog = activity?.let { LoadingDialog(it) }

        userEmail = sharedPreference.getValueString("username")
        userToken = sharedPreference.getValueString("token")
        userPass = sharedPreference.getValueString("password")
        userPassHash = sharedPreference.getValueString("hashPass")


        // The login redirect returns early, so the rest of the setup is skipped.
        if (userPass == null || userPassHash == null) {
            Log.i("sadm-dev", "Redirect to LOGIN")
            findNavController().navigate(R.id.loginFragment)
            return
        }

        // Shown before the loads start. It is dismissed only inside the statusMessage,
        // countReports and statusResponse observers.
        loadingDialog?.startLoadingDialog()

        // Reload the orders whenever the report status changes
        val onSharedPreferenceChangeListener =
            SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
                if ("status_report" == key && userEmail != null) {
                    sharedPreferences.getString(key, "")
                    // Like the other calls, this one reads the saved token again.
                    ViewModel.getOrdenes(userEmail!!, sharedPreference.getValueString("token").toString())
                }
            }


        // The listener fires for any key in "MyPreferencesUser", but it acts only on
        // "status_report" and only when an email is known.
        val sp: SharedPreferences? =
            activity?.getSharedPreferences("MyPreferencesUser", Context.MODE_PRIVATE)
        prefsListener = onSharedPreferenceChangeListener
        sp?.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener)

        // Four loads start here. The token is read again for each call, so a token saved by the
        // updatedToken observer is used by later calls.
        if (userEmail != null) {
            ViewModel.getOrdenes(
                userEmail!!,
                sharedPreference.getValueString("token").toString()
            )
        }


        ViewModel.getMunicipios()
        ViewModel.getMenusReportes(sharedPreference.getValueString("token").toString())
        if (userEmail != null) {
            ViewModel.getBalances(
                userEmail!!,
                sharedPreference.getValueString("token").toString()
            )
        }

        // Each new list rebuilds the layout manager and the adapter. The fragment is passed as the
        // item-click listener, so clicks arrive in onRecyclerViewItemClick.
        ViewModel.amount.observe(viewLifecycleOwner) { amount ->
            val recyclerView = view!!.findViewById(R.id.reports_list) as RecyclerView
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = MyReportAdapter(amount, this@MyReportFragment)

        }

        ViewModel.updatedToken.observe(viewLifecycleOwner) { message2 ->
            if (message2 == sharedPreference.getValueString("token").toString()) {
                sharedPreference.save("token", message2);
            } else {
                sharedPreference.save("token", message2);
            }
        }

            // Each statusMessage value removes and re-adds the countReports observer, and each
            // count removes and re-adds the statusResponse observer. LiveData sends its current
            // value to a new observer, so the inner block runs with the latest message and count
            // captured. Removing the old observers first keeps their number at one per level.
            ViewModel.statusMessage.observe(viewLifecycleOwner) { message ->
                loadingDialog?.dimisisDialog()

                ViewModel.countReports.removeObservers(viewLifecycleOwner)
                ViewModel.countReports.observe(viewLifecycleOwner) { countreport ->
                    loadingDialog?.dimisisDialog()

                    ViewModel.statusResponse.removeObservers(viewLifecycleOwner)
                    ViewModel.statusResponse.observe(viewLifecycleOwner) { aBoolean ->
                        loadingDialog?.dimisisDialog()
                        // This exact text marks an empty result. For example, with this message
                        // and a count of 0, the list is hidden and the two empty-state texts are
                        // shown. A null count leaves the screen unchanged.
                        if (message == "Non-null value 'data' was null at $.Response.data") {
                            if (countreport != null) {
                                if (countreport == 0) {
                                    binding.reportsList.visibility = View.INVISIBLE
                                    binding.textReport1.visibility = View.VISIBLE
                                    binding.textReport2.visibility = View.VISIBLE
                                }
                            }
                        }
                        // A null count also passes the != 0 test, so the error views are hidden
                        // and the list is shown.
                        if (message == "Reportes Operativos recuperados") {
                            if (countreport != 0) {
                                binding.viewError.visibility = View.INVISIBLE
                                binding.imgTuberia.visibility = View.INVISIBLE
                                binding.textViewError2.visibility = View.INVISIBLE
                                binding.textViewError.visibility = View.INVISIBLE
                                binding.buttonAgain.visibility = View.INVISIBLE
                                binding.reportsList.visibility = View.VISIBLE
                            }
                        }
                        // The error layout is shown only for an explicit false status. The
                        // empty-result message is excluded, so it never shows the error screen.
                        if (aBoolean == false && message != "Non-null value 'data' was null at $.Response.data") {
                            binding.viewError.visibility = View.VISIBLE
                            binding.imgTuberia.visibility = View.VISIBLE
                            binding.textViewError2.visibility = View.VISIBLE
                            binding.textViewError.visibility = View.VISIBLE
                            binding.buttonAgain.visibility = View.VISIBLE
                            binding.reportsList.visibility = View.INVISIBLE
                            binding.textReport1.visibility = View.INVISIBLE
                            binding.textReport2.visibility = View.INVISIBLE

                        }
                    }
                    countreport?.toInt()

                }




        }
        // Each of the three status results updates its own flag and then calls CompleteForm.
        ViewModel.statusResponseDirNir.observe(viewLifecycleOwner) { succesBalances ->
            balancesCharge = succesBalances
            CompleteForm()

        }

        ViewModel.statusResponseMpio.observe(viewLifecycleOwner) { succesMunicipio ->
            municipiosCharge = succesMunicipio
            CompleteForm()

        }

        ViewModel.statusResponseB.observe(viewLifecycleOwner) { succesMenus ->
            menusCharge = succesMenus
            CompleteForm()

        }



        // A balance count of 0 hides the add button. Nothing in this method shows it again, so it
        // stays hidden until the view is recreated.
        ViewModel.countBalances.observe(viewLifecycleOwner) { countBalances ->
            if (countBalances != null) {
                if (countBalances == 0) {
                    binding.btnAddReport.visibility = View.INVISIBLE
                }

            }

        }





        binding.btnAddReport.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // When all three loads have succeeded, navigation waits 1000 ms while
                // validateTokenUser runs right away. If any flag is false, the unavailable alert
                // is shown instead.
                if (ValidCharge() == true) {
                    val origin = NavHostFragment.findNavController(this@MyReportFragment).currentDestination?.id
                    Handler().postDelayed({
                        // The delayed block stops if the view is gone or the user has already
                        // navigated away. This avoids navigating from a destination that is no
                        // longer current.
                        if (this@MyReportFragment.view == null || NavHostFragment.findNavController(this@MyReportFragment).currentDestination?.id != origin) return@postDelayed
                        // The !! calls require all three arrays to be set by the time the delay
                        // ends. Otherwise this throws on the main thread.
                        val dirNir = ViewModel.arrayDirNir.value!!
                        val mpio = ViewModel.arrayMpio.value!!
                        val menu = ViewModel.arrayMenu.value!!


                        val action = MyReportFragmentDirections.actionMyReportFragmentToCreateReportFormFragment(
                            dirNir,
                            mpio,
                            menu
                        )
                        NavHostFragment.findNavController(this@MyReportFragment).navigate(action);
                    }, 1000)

                    if (userEmail != null && userToken != null && userPassHash != null) {
                        ViewModel.validateTokenUser(
                            userEmail!!,
                            userPassHash!!,
                            sharedPreference.getValueString("token").toString()
                        )
                    }

                } else {
                    showAlertDialog();
                }


            }
        })
        // The retry button validates the token and shows the loading dialog right away. It repeats
        // the four loads after one second. The orders observers dismiss the dialog again.
        binding.buttonAgain.setSafeOnClickListener {
            Handler().postDelayed({
                if (userEmail != null) {
                    ViewModel.getOrdenes(
                        userEmail!!, sharedPreference.getValueString("token").toString()
                    )
                }
                ViewModel.getMunicipios()
                ViewModel.getMenusReportes(sharedPreference.getValueString("token").toString())
                if (userEmail != null) {
                    ViewModel.getBalances(
                        userEmail!!,
                        sharedPreference.getValueString("token").toString()
                    )
                }

            }, 1000)

            if (userEmail != null && userToken != null && userPassHash != null) {
                ViewModel.validateTokenUser(
                    userEmail!!,
                    userPassHash!!,
                    sharedPreference.getValueString("token").toString()
                )
            }

            loadingDialog?.startLoadingDialog()

        }
    }

    /**
     * A member extension, so it can only be used inside this fragment. It wraps the given lambda
     * in a SafeClickListener.
     */
    fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        val safeClickListener = SafeClickListener {
            onSafeClick(it)
        }
        setOnClickListener(safeClickListener)
    }

        /**
         * Called from each of the three status observers. The add button's click handler still
         * checks ValidCharge before it navigates.
         */
        fun CompleteForm(){
         if(ValidCharge() == true){
            binding.btnAddReport.isEnabled = true
            binding.btnAddReport.isClickable = true;
        }else{
             binding.btnAddReport.isEnabled = true
             binding.btnAddReport.isClickable = true;
            }
        }


        /**
         * An example: with balances and menus loaded but municipalities false, this returns false,
         * so the add button shows the alert.
         */
        fun ValidCharge() : Boolean{
            return balancesCharge == true &&  menusCharge == true && municipiosCharge == true
        }


        /**
         * Only clicks on btn_view_invoices navigate. numOS, estadoOS, Fecha_de_Registro and tipoOS
         * must all be non-null, or the !! throws.
         */
        override fun onRecyclerViewItemClick(view: View, amount: ResponseOrdenes) {
            if (view.id == R.id.btn_view_invoices) {
                val num_OS = amount.numOS!!
                val estado = amount.estadoOS!!
                val fecha_de_Registro = amount.Fecha_de_Registro!!
                // toString() turns a null value into the text "null", while
                // comentarios_adicionales below falls back to an empty text.
                val comentarios = amount.Comentarios_Adicionales.toString()
                val tipo_OS = amount.tipoOS!!
                val comentarios_adicionales = amount.Comentarios_Adicionales ?: ""

                val action = MyReportFragmentDirections.actionMyReportFragmentToMyReportDetailFragment(
                    num_OS, estado, fecha_de_Registro, comentarios, tipo_OS, comentarios_adicionales
                )
                NavHostFragment.findNavController(this).navigate(action)


            }
        }


    /**
     * Calling setButton again replaces the earlier positive button, so repeated calls never stack
     * handlers. setCancelable(false) leaves Aceptar as the only way to close the dialog. Aceptar
     * reruns the three loads that set the flags, after a one-second delay.
     */
    fun showAlertDialog(){
        alert.setMessage("Por le momento la opción para generar una nueva Orden de Servicio no se encuentra disponible.")
        alert.setTitle("Intenta más tarde")
        alert.setButton(DialogInterface.BUTTON_POSITIVE, "Aceptar",
            DialogInterface.OnClickListener { di, i ->

                Handler().postDelayed({
                    ViewModel.getMunicipios()
                    ViewModel.getMenusReportes(sharedPreference.getValueString("token").toString())
                    if (userEmail != null) {
                        ViewModel.getBalances(
                            userEmail!!,
                            sharedPreference.getValueString("token").toString()
                        )
                    }

                    ViewModel.getMenusReportes(sharedPreference.getValueString("token").toString())

                }, 1000)
                alert.dismiss()

            })
        alert.setCancelable(false)
        alert.create()
        // Display the dialog
        alert.show()
    }


    /**
     * Unregistering here stops a later "status_report" change from reloading orders for a view
     * that is gone. It also keeps each new view from adding a second listener.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        prefsListener?.let {
            activity?.getSharedPreferences("MyPreferencesUser", Context.MODE_PRIVATE)?.unregisterOnSharedPreferenceChangeListener(it)
        }
        prefsListener = null
    }

    /**
     * Any alert still showing is closed on every return to the fragment. The token is validated
     * again each time, but only when the email, token and password hash were all read in
     * onViewCreated.
     */
    override fun onResume() {
        super.onResume()
        if (alert.isShowing()) {
            alert.dismiss()
            Log.i("sadm-dev-redirect", "alertdialog is showin")
        }
        if (userEmail != null && userToken != null && userPassHash != null) {
            ViewModel.validateTokenUser(
                userEmail!!,
                userPassHash!!,
                sharedPreference.getValueString("token").toString()
            )
        }

    }

}
