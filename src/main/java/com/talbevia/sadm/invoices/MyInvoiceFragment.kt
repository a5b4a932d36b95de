/*
 * Shows the signed-in user's balances as a list and lets each row open either its invoice detail
 * or a payment screen. onCreateView wires the view model, action bar, drawer header, data binding
 * and one shared alert dialog. onViewCreated reads the stored credentials from shared preferences
 * and sends the user to login if the password or its hash is missing. Otherwise it requests
 * balances, shows a loading dialog and observes the view model's LiveData. A failed load, the
 * error dialog's button, the retry button and onResume all run the same recovery: a refetch one
 * second later plus a token validation, whose refreshed token the updatedToken observer saves to
 * preferences.
 */
package com.talbevia.sadm.invoices

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talbevia.sadm.R
import com.talbevia.sadm.balances.MyBalanceFragmentDirections
import com.talbevia.sadm.databinding.FragmentMyInvoiceBinding
import com.talbevia.sadm.helpers.LoadingDialog
import com.talbevia.sadm.helpers.SharedPreference
import com.talbevia.sadm.network.Balances
import com.talbevia.sadm.settings.SafeClickListener
import com.google.android.material.navigation.NavigationView

class MyInvoiceFragment : Fragment(), RecyclerViewMyInvoiceClickListener {

    lateinit var binding: FragmentMyInvoiceBinding
    /**
     * Scoped to this fragment through ViewModelProvider(this), so it survives configuration
     * changes while the fragment stays alive.
     */
    lateinit var ViewModel: MyInvoiceViewModel
    lateinit var sharedPreference: SharedPreference
    private lateinit var headerView: View
    private lateinit var imageHeaderNav: TextView
    private lateinit var navView: NavigationView
    var userEmail: String? = null
    var userToken: String? = null
    private var userPass: String? = null
    var userPassHash: String? = null
    /**
     * A single dialog instance is shared by the error and the NIR prompts. Each show call replaces
     * its message, title and positive button, so the last prompt shown decides what "Aceptar"
     * does.
     */
    lateinit var alert: androidx.appcompat.app.AlertDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        ViewModel = ViewModelProvider(this).get(MyInvoiceViewModel::class.java)

        (activity as AppCompatActivity).supportActionBar!!.show()
        (activity as AppCompatActivity).supportActionBar!!.title = getString(R.string.title_my_invoice_sadm)

        /**
         * user name shown in the drawer menu header
         */
        navView = requireActivity().findViewById(R.id.nav_view)
        headerView = navView.getHeaderView(0)
        imageHeaderNav = headerView.findViewById<TextView>(R.id.text_username)
        // The name is read through a separate SharedPreference instance, created before the
        // sharedPreference field is assigned on the next lines.
        imageHeaderNav.text = SharedPreference(activity).getValueString("name")

        /**
         * instance  shared
         */
        sharedPreference = SharedPreference(activity)

        /**
         * binding viewmodel
         */
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_invoice, container, false)
        alert = androidx.appcompat.app.AlertDialog.Builder(requireContext(), R.style.MyAlertDialogStyle).create()
        // Bound LiveData follows the view's lifecycle, so binding updates stop once the view is
        // destroyed, even while the fragment itself lives on.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.viewModel = ViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity
        // The dialog is only built while the fragment is attached to an activity; every later use
        // checks it for null.
        val screenLoading: LoadingDialog? = if (activity != null) {
            LoadingDialog(activity)
        } else {
            null
        }

        userEmail = sharedPreference.getValueString("username")
        userToken = sharedPreference.getValueString("token")
        userPass = sharedPreference.getValueString("password")
        userPassHash = sharedPreference.getValueString("hashPass")

        // Navigation to login returns from this method, so the fetch, the loading dialog and the
        // observers below are not set up.
        if(userPass == null || userPassHash == null) {
            Log.i("dev-log", "Redirect to LOGIN")
            findNavController().navigate(R.id.loginFragment)
            return
        }

        // The token goes through a string template, so when no token is stored, the literal text
        // "null" is sent instead.
        if (userEmail != null) {
            ViewModel.getBalances_Sap(
                email = userEmail!!,
                token = "${sharedPreference.getValueString("token")}"
            )
        }

        if (screenLoading != null) {
            screenLoading.startLoadingDialog()
        }

        // Each emitted list gets a new layout manager and adapter; this fragment is passed in so
        // that row clicks reach onRecyclerViewItemClick.
        ViewModel.amount.observe(viewLifecycleOwner, Observer {
            val recyclerView: RecyclerView = requireView().findViewById(R.id.invoice_list)
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = MyInvoiceAdapter(it, this)
        })

        // Both branches store the emitted value under "token". Later fetches read the token from
        // preferences when they run, so they pick it up.
        ViewModel.updatedToken.observe(viewLifecycleOwner, Observer {
            if (it == "${sharedPreference.getValueString("token")}") {
                sharedPreference.save("token", it)
            } else {
                sharedPreference.save("token", it!!)
            }
        })

        // The error dialog opens for the exact value "Error" or for any status containing "500",
        // for example "HTTP 500".
        ViewModel.balanceStatus.observe(viewLifecycleOwner, Observer {
            if (it == "Error") {
                showAlertDialogErrorMnsj()
            }
            if (it.contains("500")) {
                showAlertDialogErrorMnsj()
            }
        })

        // true means the balances loaded: the error views are hidden and the list is shown. false
        // starts the retry path after dismissing the loading dialog.
        ViewModel.statusResponseBalance.observe(viewLifecycleOwner, Observer {
            if (it) {
                if (screenLoading != null) {
                    screenLoading.dimisisDialog()
                }
                binding.viewError.visibility = View.INVISIBLE
                binding.imgTuberia.visibility = View.INVISIBLE
                binding.textViewError.visibility = View.INVISIBLE
                binding.textViewError2.visibility = View.INVISIBLE
                binding.buttonAgain.visibility = View.INVISIBLE
                binding.invoiceList.visibility = View.VISIBLE
            } else {
                if (screenLoading != null) {
                    screenLoading.dimisisDialog()
                }

                // Both this 401 branch and the other branch schedule the same delayed refetch and
                // token validation.
                if(ViewModel.statusMessage.value == "Failure: HTTP 401 Unauthorized") {
                    // The one-second delay gives validateTokenUser, called just below, time to
                    // emit a new token. For example, a token saved 600 ms after this line is the
                    // one the refetch sends, because preferences are read inside the posted
                    // lambda.
                    Handler().postDelayed({
                        if (userEmail != null) {
                            ViewModel.getBalances_Sap(
                                email = userEmail!!,
                                token = "${sharedPreference.getValueString("token")}"
                            )
                        }
                    }, 1000)

                    // Validation needs all three values. userToken is the snapshot from
                    // onViewCreated, but the token argument is read fresh from preferences.
                    if (userEmail != null && userToken != null && userPassHash != null) {
                        ViewModel.validateTokenUser(
                            email = userEmail!!,
                            password = userPassHash!!,
                            token = "${sharedPreference.getValueString("token")}"
                        )
                    }
                } else {
                    if (screenLoading != null) {
                        screenLoading.dimisisDialog()
                    }
                    Handler().postDelayed({
                        if (userEmail != null) {
                            ViewModel.getBalances_Sap(
                                email = userEmail!!,
                                token = "${sharedPreference.getValueString("token")}"
                            )
                        }
                    }, 1000)

                    if (userEmail != null && userToken != null && userPassHash != null) {
                        ViewModel.validateTokenUser(
                            email = userEmail!!,
                            password = userPassHash!!,
                            token = "${sharedPreference.getValueString("token")}"
                        )
                    }

                }
            }
        })

        ViewModel.countInvoice.observe(
            viewLifecycleOwner, Observer {
                // A count of 0 or less means there are no invoices to list. The user is then told
                // to link a NIR, and "Aceptar" navigates to the NIR registration screen.
                if (it <= 0) {
                    showAlerDialogSuccess()
                }
            }
        )

        // Retrying repeats the recovery path and shows the loading dialog again. The
        // statusResponseBalance observer later dismisses it.
        binding.buttonAgain.setSafeOnClickListener {
            Handler().postDelayed({
                if (userEmail != null) {
                    ViewModel.getBalances_Sap(
                        email = userEmail!!,
                        token = "${sharedPreference.getValueString("token")}"
                    )
                }
            }, 1000)

            if (userEmail != null && userToken != null && userPassHash != null) {
                ViewModel.validateTokenUser(
                    email = userEmail!!,
                    password = userPassHash!!,
                    token = "${sharedPreference.getValueString("token")}"
                )
            }
            if (screenLoading != null) {
                screenLoading.startLoadingDialog()
            }
        }
    }

    /**
     * Wraps the handler in SafeClickListener, and every click is routed through that wrapper.
     */
    fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        val safeClickListener = SafeClickListener {
            onSafeClick(it)
        }
        setOnClickListener(safeClickListener)
    }

    /**
     * setCancelable(false) means the user can leave only through "Aceptar", which always navigates
     * away to NIR registration.
     */
    fun showAlerDialogSuccess() {
        alert.setMessage("Para consultar facturas debes asociar un NIR a tu cuenta")
        alert.setTitle(R.string.label_vincula_text)
        alert.setButton(DialogInterface.BUTTON_POSITIVE, "Aceptar",
            DialogInterface.OnClickListener { dialog, which ->
                val action =
                    MyInvoiceFragmentDirections.actionMyInvoiceFragmentToRegisterNirFragment()
                NavHostFragment.findNavController(this).navigate(action)
            })
        alert.setCancelable(false)
        alert.create()
        alert.show()
    }

    /**
     * Only the two listed button ids act; clicks on other views in a row do nothing.
     */
    override fun onRecyclerViewItemClick(view: View, amount: Balances) {
        when (view.id) {

            R.id.btn_view_invoices -> {
                // Every one of the nine Balances fields must be non-null. Any null field throws at
                // its !! before navigation.
                val name = amount.name!!
                val street = amount.street!!
                val partner = amount.partner!!
                val vkont = amount.vkont!!
                val nir = amount.nir!!
                val vencimiento = amount.vencimiento!!
                val nir_ = amount.nir_!!
                val v_fecvto = amount.v_fecvto!!
                val saldo = amount.saldo!!
                val action = MyInvoiceFragmentDirections.actionMyInvoiceFragmentToMyInvoiceDetailFragment(name,street,partner,vkont,nir,vencimiento,nir_,v_fecvto,saldo,"")
                NavHostFragment.findNavController(this).navigate(action)
            }

            R.id.button_pay -> {
                val name = amount.name!!
                val street = amount.street!!
                val partner = amount.partner!!
                val vkont = amount.vkont!!
                val nir = amount.nir!!
                val vencimiento = amount.vencimiento!!
                val nir_ = amount.nir_!!
                val v_fecvto = amount.v_fecvto!!
                val saldo = amount.saldo!!
                // The pay action comes from MyBalanceFragmentDirections and takes the same
                // argument list as the detail action above.
                val action = MyBalanceFragmentDirections.actionMyBalanceFragmentToPaymentFragment(name,street,partner,vkont,nir,vencimiento,nir_,v_fecvto,saldo,"")
                NavHostFragment.findNavController(this).navigate(action)
            }
        }
    }

    /**
     * Not cancelable: "Aceptar" is the only exit. It closes the dialog and starts the same delayed
     * refetch and token validation used elsewhere.
     */
    fun showAlertDialogErrorMnsj() {
        alert.setMessage("Es posible que tu conexión a internet tenga problemas para cargar la página o la información que buscas no está disponible por ahora.")
        alert.setTitle(R.string.label_error)
        alert.setButton(DialogInterface.BUTTON_POSITIVE, "Aceptar",
            DialogInterface.OnClickListener { dialog, which ->
                Handler().postDelayed({
                    if (userEmail != null) {
                        ViewModel.getBalances_Sap(
                            email = userEmail!!,
                            token = "${sharedPreference.getValueString("token")}"
                        )
                    }
                }, 1000)

                if (userEmail != null && userToken != null && userPassHash != null) {
                    ViewModel.validateTokenUser(
                        email = userEmail!!,
                        password = userPassHash!!,
                        token = "${sharedPreference.getValueString("token")}"
                    )
                }
            })
        alert.setCancelable(false)
        alert.create()
        alert.show()
    }

    override fun onResume() {
        super.onResume()
        // The dialog is dismissed on resume, so a prompt left open before the fragment paused does
        // not persist. Its button action does not run.
        if (alert.isShowing) {
            alert.dismiss()
            Log.i("dev-log-redirect", "alertdialog is showin")
        }
        // No password check is made here. The refetch runs on each resume whenever an email was
        // read in onViewCreated, including the first resume right after onViewCreated has already
        // requested balances.
        Handler().postDelayed({
            if (userEmail != null) {
                ViewModel.getBalances_Sap(
                    email = userEmail!!,
                    token = "${sharedPreference.getValueString("token")}"
                )
            }
        }, 1000)

        if (userEmail != null && userToken != null && userPassHash != null) {
            ViewModel.validateTokenUser(
                email = userEmail!!,
                password = userPassHash!!,
                token = "${sharedPreference.getValueString("token")}"
            )
        }
    }
}
