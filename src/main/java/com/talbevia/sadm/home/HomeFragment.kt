/*
 * Home screen that reads the stored session (username, token, password, hash) from
 * SharedPreference, asks HomeViewModel to check the token and load user info, balances and a
 * status message, and reacts to the view model's LiveData. Those reactions save values back to
 * preferences, switch view visibility, show dialogs or navigate. Balances are drawn twice, in a
 * compact list and a large list, and two buttons swap between them. A retry of getInfoUser,
 * getBalances_Sap and validateTokenUser runs from several places after a 1000 ms delay. Each retry
 * reads the token from preferences when it runs, so it uses a token saved in the meantime by the
 * updatedToken observer. onCreateView must run first, because it sets viewModel, binding and
 * alert, which the later callbacks use.
 */
package com.talbevia.sadm.home

import android.content.DialogInterface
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavGraph
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talbevia.sadm.R
import com.talbevia.sadm.databinding.FragmentHomeBinding
import com.talbevia.sadm.helpers.LoadingDialog
import com.talbevia.sadm.helpers.SharedPreference
import com.talbevia.sadm.network.Balances
import com.talbevia.sadm.settings.SafeClickListener
import com.google.android.material.navigation.NavigationView

/**
 * A simple [Fragment] subclass.
 */
class HomeFragment : Fragment(), HomeRecyclerViewClickListener {

    /**
     * Inflated in onCreateView; every visibility switch in the observers and click listeners goes
     * through it.
     */
    private lateinit var binding: FragmentHomeBinding
    /**
     * Scoped to this fragment through ViewModelProvider(this), so all observers below share one
     * instance.
     */
    private lateinit var viewModel: HomeViewModel
    private lateinit var navView: NavigationView
    private lateinit var headerView: View
    /**
     * One dialog reused by showAlertDialogErrorMnsj and showAlerDialogMnsj; each call resets its
     * message, title and positive button before showing it. onResume also reads it, so it must be
     * built in onCreateView first.
     */
    lateinit var alert: AlertDialog
    private lateinit var sharedPreference: SharedPreference
    /**
     * These four stay null until onViewCreated reads them from preferences; their null checks
     * decide which requests run and when the user is sent to login.
     */
    private var userEmail: String? = null
    private var userToken: String? = null
    private var userPassHash: String? = null
    private var userPass: String? = null
    private val REQUEST_EXTERNAL_STORAGE = 1
    private val PERMISSIONS_STORAGE = arrayOf(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )

    private var mnsjTittle: String? = null
    private var mnsjBody: String? = null
    private var mnsjType: Boolean = false
    private var mnsjActive: Boolean = false
    /**
     * Username text in the navigation drawer header, filled by the nameCompleteUser observer.
     */
    private lateinit var imageHeaderNav: TextView


    /**
     * Looks up drawer views on the host activity, shows the action bar, inflates the binding and
     * sets up the balance observers, then returns the binding root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        viewModel = ViewModelProvider(this).get(HomeViewModel::class.java)

        // The view is found on the activity, not the fragment, so the activity layout must contain
        // nav_view.
        navView = requireActivity().findViewById(R.id.nav_view)
        val menu = navView.menu
        val version = menu.findItem(R.id.versionApp)
        version.title = "Version 2.4.11"
        // Index 0 assumes the drawer has at least one header view.
        headerView = navView.getHeaderView(0)
        imageHeaderNav = headerView.findViewById(R.id.text_username)
        sharedPreference = SharedPreference(activity)

        (activity as AppCompatActivity?)!!.supportActionBar!!.show()
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        setHasOptionsMenu(true)
        // Makes homeFragment the graph's start destination each time this view is created.
        val navController = findNavController()
        val graph: NavGraph = navController.graph
        graph.startDestination = R.id.homeFragment

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        alert = AlertDialog.Builder(requireContext(), R.style.MyAlertDialogStyle).create()
        // Binding expressions that read LiveData from viewModel only update while they have a
        // lifecycle owner.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.viewModel = viewModel
        // Each new balance list builds a new adapter for the compact list, with this fragment as
        // the click listener. requireView() works here because observers on viewLifecycleOwner
        // only fire once the view exists.
        viewModel.amount.observe(viewLifecycleOwner, Observer { amount ->
            val recycler = requireView().findViewById(R.id.balance_list_home) as RecyclerView
            recycler.layoutManager =
                LinearLayoutManager(
                    requireContext()
                )
            recycler.setHasFixedSize(true)
            val adapter = MyBalanceHomeAdapter(
                amount,
                this
            )
            recycler.adapter = adapter
        })


        // Same list, same adapter type, bound to the large list that buttonVisuality reveals.
        viewModel.amount.observe(viewLifecycleOwner, Observer { amount ->
            val recycler =
                requireView().findViewById(R.id.balance_list_home_large) as RecyclerView
            recycler.layoutManager =
                LinearLayoutManager(
                    requireContext()
                )
            recycler.setHasFixedSize(true)
            val adapter = MyBalanceHomeAdapter(
                amount,

                this
            )
            recycler.adapter = adapter
        })


        return binding.root
    }

    /**
     * Reads the session from preferences, starts the first requests, then registers every other
     * observer and click handler.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays null when the fragment has no activity; every later use checks for null.
        var dialog = activity?.let { LoadingDialog(it) }

        sharedPreference = SharedPreference(activity)

        userEmail = sharedPreference.getValueString("username")
        userToken = sharedPreference.getValueString("token")
        userPass = sharedPreference.getValueString("password")
        userPassHash = sharedPreference.getValueString("hashPass")

        // The token is checked only when email, token and hash are all stored.
        if (userEmail != null && userToken != null && userPassHash != null) {
            viewModel.validateTokenUser(
                userEmail!!,
                userPassHash!!,
                sharedPreference.getValueString("token").toString()
            )
        }

        Log.i("alpha-dev-fcm", "--------- Register FCM FROM HomeFragment -----------");
        sharedPreference.getValueString("tokenFCM")
        // An empty or missing FCM token skips registration entirely.
        if (!sharedPreference.getValueString("tokenFCM").isNullOrEmpty()) {
            Log.i("alpha-dev-fcm", (!sharedPreference.getValueString("tokenFCM").isNullOrEmpty()).toString())
            Log.i("alpha-dev-fcm", "***********************");
            val tokenFCM = sharedPreference.getValueString("tokenFCM")
            // The FCM token is sent only when a session token is stored.
            userToken?.let {
                viewModel.registerTokenFCM(tokenFCM!!, userEmail!!, it);
            }

            Log.i("alpha-dev-fcm", "**********************");
        }

        // A missing hash sends the user to login here. The check below navigates there when
        // token, email or password is null.
        if (userPassHash == null && userToken != null && userEmail != null && userPass != null) {
            findNavController().navigate(R.id.loginFragment)
        }

        viewModel.isEnableNotifications.observe(viewLifecycleOwner, Observer {
            Log.i("alpha-dev", "*********se guardo status de notificaciones *************")
            sharedPreference.save("isEnableNotifications", it)
        })

        // Only a full session (token, email, password) loads data; anything else goes to login.
        // Stored message fields are cleared first, so the mnsjBody observer only saves what the
        // new getStatusMnsj reply brings.
        if (userToken != null && userEmail != null && userPass != null) {

            sharedPreference.removeValue("mnsjActive")
            sharedPreference.removeValue("mnsjType")
            sharedPreference.removeValue("mnsjTittle")
            sharedPreference.removeValue("mnsjBody")

            Log.i("beta-devW", (userToken != null).toString())
            viewModel.getInfoUser(userEmail!!, userToken!!)
            viewModel.getBalances_Sap(userEmail!!, userToken!!)
            Log.i("sadm-mnsj", "entro a mensaje service*********Fragment")
            viewModel.getStatusMnsj(userToken!!)
            // The loading dialog starts only while isSendRequestBalance is false; a null value
            // there throws because of the !!.
            if (!viewModel.isSendRequestBalance.value!!) {
                if (dialog != null) {
                    dialog.startLoadingDialog()
                }
            }
        } else {
            Log.i("alpha-dev", "Redirect to LOGIN")
            findNavController().navigate(R.id.loginFragment)
        }


        // Hides the action bar when hide_bar is true and shows it for false or null.
        viewModel.hide_bar.observe(viewLifecycleOwner, Observer {
            if (it == true) {

                (activity as AppCompatActivity?)!!.supportActionBar!!.hide()
                Log.i("gamma-dev", "Ocultar")
            } else {
                (activity as AppCompatActivity?)!!.supportActionBar!!.show()
                Log.i("gamma-dev", "Visualizar")
            }

        })


        // Three outcomes for each message body. Status true and active false clears the stored
        // message. Status true and active true saves all four fields, then opens the blocking
        // screen if the type is true and shows the text in an alert if it is false. Any other
        // status clears. Example: status true, active true, type false, title "T" gives an alert
        // titled "T".
        viewModel.mnsjBody.observe(viewLifecycleOwner, Observer {
            // The status and the other message fields are set before the body, so they are read
            // as they stand when the body arrives
            var successMnsj = viewModel.statusResponseMnsj.value
            var mnsjActive = viewModel.mnsjActive.value
            var mnsjType = viewModel.mnsjType.value ?: false
            var mnsjTittle = viewModel.mnsjTitle.value ?: ""
            var mnsjBody = it
            if (successMnsj == true && mnsjActive == false) {
                Log.i("gamma-dev", "No existe mensaje")
                sharedPreference.removeValue("mnsjActive")
                sharedPreference.removeValue("mnsjType")
                sharedPreference.removeValue("mnsjTittle")
                sharedPreference.removeValue("mnsjBody")
            } else if (successMnsj == true && mnsjActive == true) {
                sharedPreference.save("mnsjActive", mnsjActive)
                sharedPreference.save("mnsjType", mnsjType)
                sharedPreference.save("mnsjTittle", mnsjTittle)
                sharedPreference.save("mnsjBody", mnsjBody)
                if (mnsjType == true) {
                    inflateLayoutBloking()
                } else {
                    showAlerDialogMnsj(mnsjTittle, mnsjBody)
                }
            } else {
                Log.i("gamma-dev", "si no trae datos remover")
                sharedPreference.removeValue("mnsjActive")
                sharedPreference.removeValue("mnsjType")
                sharedPreference.removeValue("mnsjTittle")
                sharedPreference.removeValue("mnsjBody")
            }
        })


        // Observes without acting on the value.
        viewModel.statusMessageMnsj.observe(viewLifecycleOwner, Observer {})


        // Both branches save the emitted value, so any new token replaces "token" in preferences
        // and the delayed retries pick it up.
        viewModel.updatedToken.observe(viewLifecycleOwner, Observer {
            if (it == sharedPreference.getValueString("token").toString()) {
                sharedPreference.save("token", it)
            } else {
                sharedPreference.save("token", it)
            }
        })

        // Keeps the name in preferences and shows it in the drawer header.
        viewModel.nameCompleteUser.observe(viewLifecycleOwner, Observer {
            sharedPreference.save("name", it)
            imageHeaderNav.setText(it)
        })

        viewModel.nameComplete.observe(viewLifecycleOwner, Observer {
            sharedPreference.save("name_c", it)
        })

        // An error dialog appears for the exact value "Error" or for any text containing "500",
        // such as a reply naming HTTP 500.
        viewModel.balanceStatus.observe(viewLifecycleOwner, Observer {
            if (it == "Error") {
                showAlertDialogErrorMnsj()
            }
            if (it.contains("500")) {
                showAlertDialogErrorMnsj()
            }
        })

        // On success, the loading dialog closes, the error views are hidden and the compact list
        // and add button are shown. On failure, a retry is scheduled. buttonAgain becomes
        // clickable on every result.
        viewModel.statusResponseBalance.observe(viewLifecycleOwner, Observer {


            var successBalance = it
            binding.buttonAgain.isClickable = true
            var handler: Handler = Handler()

            if (successBalance) {
                // This closes the dialog again 300 ms later, and only if it is still showing. The
                // immediate dismissal below runs as well.
                handler.postDelayed({
                    if (dialog?.isShowing!!) {
                        dialog?.dimisisDialog()
                    }
                }, 300)
                binding.viewError.visibility = View.INVISIBLE
                binding.imgTuberia.visibility = View.INVISIBLE
                binding.textViewError2.visibility = View.INVISIBLE
                binding.textViewError.visibility = View.INVISIBLE
                binding.buttonAgain.visibility = View.INVISIBLE
                binding.balanceListHome.visibility = View.VISIBLE
                binding.textView113.visibility = View.VISIBLE
                binding.btnAddNir.visibility = View.VISIBLE

                if (dialog != null) {
                    dialog.dimisisDialog()
                }
            } else {

                if (dialog != null) {
                    dialog.dimisisDialog()
                }
                Log.i(
                    "beta-dev-sad",
                    "***Token Invalido****" + viewModel.statusMessageBalance.value.toString() + "**"
                )
                // An exact text match on the failure message decides this branch. Both branches do
                // the same retry; only the other one also closes the dialog right away.
                if (viewModel.statusMessageBalance.value.toString() == "Failure: HTTP 401 Unauthorized") {
                    Log.i("beta-dev-sad", "***Token Invalido******")
                    // Timeline for a failed load at t=0: validateTokenUser runs at once (below),
                    // then at about t=1000 ms info, balances and validation run again with
                    // whatever token is stored by then.
                    handler.postDelayed({
                        if (userToken != null && userEmail != null) {
                            viewModel.getInfoUser(
                                userEmail!!,
                                sharedPreference.getValueString("token").toString()
                            )
                            viewModel.getBalances_Sap(
                                userEmail!!,
                                sharedPreference.getValueString("token").toString()
                            )
                            if (userEmail != null && userToken != null && userPassHash != null) {
                                viewModel.validateTokenUser(
                                    userEmail!!,
                                    userPassHash!!,
                                    sharedPreference.getValueString("token").toString()
                                )
                            }
                            if (dialog != null) {
                                dialog.dimisisDialog()
                            }
                        }

                    }, 1000)

                    if (userEmail != null && userToken != null && userPassHash != null) {
                        viewModel.validateTokenUser(
                            userEmail!!,
                            userPassHash!!,
                            sharedPreference.getValueString("token").toString()
                        )
                    }
                } else {
                    handler.postDelayed({
                        if (userToken != null && userEmail != null) {
                            viewModel.getInfoUser(
                                userEmail!!,
                                sharedPreference.getValueString("token").toString()
                            )
                            viewModel.getBalances_Sap(
                                userEmail!!,
                                sharedPreference.getValueString("token").toString()
                            )
                            if (userEmail != null && userToken != null && userPassHash != null) {
                                viewModel.validateTokenUser(
                                    userEmail!!,
                                    userPassHash!!,
                                    sharedPreference.getValueString("token").toString()
                                )
                            }
                            if (dialog != null) {
                                dialog.dimisisDialog()
                            }
                        }

                    }, 1000)

                    if (userEmail != null && userToken != null && userPassHash != null) {
                        viewModel.validateTokenUser(
                            userEmail!!,
                            userPassHash!!,
                            sharedPreference.getValueString("token").toString()
                        )
                    }

                    if (dialog != null) {
                        dialog.dimisisDialog()
                    }
                }


            }
        })

        // A count of 0 opens report registration with its default argument. Counts above 2 show
        // the list-size toggle and its two images; 0 to 2 hide them. Example: 3 shows, 2 hides. A
        // null count throws at the !! check.
        viewModel.countReports.observe(viewLifecycleOwner, Observer {
            if (it != null && it == 0) {
                var action =
                    HomeFragmentDirections.actionHomeFragmentToRegisterNirFragment()
                findNavController().navigate(action)
            }
            if (it!! > 2) {
                binding.buttonVisuality.visibility = View.VISIBLE
                binding.imageView5.visibility = View.VISIBLE
                binding.imageView6.visibility = View.VISIBLE
            } else {
                binding.buttonVisuality.visibility = View.INVISIBLE
                binding.imageView5.visibility = View.INVISIBLE
                binding.imageView6.visibility = View.INVISIBLE
            }
        })

        // Switches to the large list: hides the compact list and its images, shows the large list,
        // its images and the collapse button.
        binding.buttonVisuality.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                binding.imageView18.visibility = View.GONE
                binding.buttonVisualityHide.visibility = View.VISIBLE
                binding.buttonVisuality.visibility = View.INVISIBLE
                binding.imageView5.visibility = View.INVISIBLE
                binding.imageView6.visibility = View.INVISIBLE
                binding.balanceListHome.visibility = View.INVISIBLE
                binding.balanceListHomeLarge.visibility = View.VISIBLE
                binding.imageView7.visibility = View.VISIBLE
                binding.imageView8.visibility = View.VISIBLE
            }
        })

        // Reverses the expand click: compact list, toggle button and its images visible again;
        // large list hidden.
        binding.buttonVisualityHide.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                binding.imageView18.visibility = View.INVISIBLE
                binding.buttonVisualityHide.visibility = View.INVISIBLE
                binding.buttonVisuality.visibility = View.VISIBLE
                binding.balanceListHome.visibility = View.VISIBLE
                binding.imageView5.visibility = View.VISIBLE
                binding.imageView6.visibility = View.VISIBLE
                binding.balanceListHomeLarge.visibility = View.INVISIBLE
                binding.imageView7.visibility = View.INVISIBLE
                binding.imageView8.visibility = View.INVISIBLE
            }
        })

        // Opens report registration with the argument "home", unlike the automatic navigation for
        // a count of 0, which passes none.
        binding.btnAddNir.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                var action =
                    HomeFragmentDirections.actionHomeFragmentToRegisterNirFragment("home")
                findNavController().navigate(action)
            }
        })

        // Validates the token at once and, after 1000 ms, reloads info and balances, validates
        // again and starts the loading dialog. The statusResponseBalance observer closes that
        // dialog.
        binding.buttonAgain.setSafeOnClickListener {

            var handler1: Handler = Handler()
            handler1.postDelayed({
                if (userToken != null && userEmail != null) {
                    viewModel.getInfoUser(
                        userEmail!!,
                        sharedPreference.getValueString("token").toString()
                    )
                    viewModel.getBalances_Sap(
                        userEmail!!,
                        sharedPreference.getValueString("token").toString()
                    )
                    if (userEmail != null && userToken != null && userPassHash != null) {
                        viewModel.validateTokenUser(
                            userEmail!!,
                            userPassHash!!,
                            sharedPreference.getValueString("token").toString()
                        )
                    }
                    if (dialog != null) {
                        dialog.startLoadingDialog()
                    }
                }
            }, 1000)

            if (userEmail != null && userToken != null && userPassHash != null) {
                viewModel.validateTokenUser(
                    userEmail!!,
                    userPassHash!!,
                    sharedPreference.getValueString("token").toString()
                )
            }
        }
    }

    /**
     * Used for active messages whose type is true, in place of an alert.
     */
    fun inflateLayoutBloking() {
        findNavController().navigate(R.id.blokingFragment)
    }


    /**
     * Non-cancelable error dialog. Pressing Aceptar validates the token at once and reloads info,
     * balances and validation after 1000 ms, each time with the token then stored in preferences.
     */
    fun showAlertDialogErrorMnsj() {
        alert.setMessage("Es posible que tu conexión a internet tenga problemas para cargar la página o la información que buscas no está disponible por ahora.")
        alert.setTitle(R.string.label_error)
        alert.setButton(AlertDialog.BUTTON_POSITIVE, "Aceptar", {
                dialogInterface: DialogInterface, i: Int ->
            var handler1: Handler = Handler()
            handler1.postDelayed({
                if (userToken != null && userEmail != null) {
                    viewModel.getInfoUser(
                        userEmail!!,
                        sharedPreference.getValueString("token").toString()
                    )
                    viewModel.getBalances_Sap(
                        userEmail!!,
                        sharedPreference.getValueString("token").toString()
                    )
                    if (userEmail != null && userToken != null && userPassHash != null) {
                        viewModel.validateTokenUser(
                            userEmail!!,
                            userPassHash!!,
                            sharedPreference.getValueString("token").toString()
                        )
                    }

                }
            }, 1000)

            if (userEmail != null && userToken != null && userPassHash != null) {
                viewModel.validateTokenUser(
                    userEmail!!,
                    userPassHash!!,
                    sharedPreference.getValueString("token").toString()
                )
            }
        })
        alert.setCancelable(false)
        alert.create()
        alert.show()
    }





    /**
     * Shows a server message in the shared alert; Aceptar only dismisses it. setCancelable(false)
     * keeps back presses and outside taps from closing it.
     */
    fun showAlerDialogMnsj(Tittle: String, Body: String) {

        alert.setMessage(Body)
        alert.setTitle(Tittle)
        alert.setButton(AlertDialog.BUTTON_POSITIVE, "Aceptar", {
                dialogInterface: DialogInterface, i: Int ->
            Log.i("gamma-dev", "Cerrar el alert dialog:")
            alert.dismiss()
        })
        alert.setCancelable(false)
        alert.create()
        alert.show()
    }

    /**
     * Wraps the click in SafeClickListener, so this listener runs only when SafeClickListener
     * passes the click through.
     */
    fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        setOnClickListener(
            SafeClickListener {
                onSafeClick(it)
            }
        )
    }

    /**
     * The clicked view's id picks the destination: buttonPay opens payment and text_detail_balance
     * opens the balance detail. Both pass the same nine balance fields plus an empty last
     * argument. Any of those nine fields being null throws before navigation.
     */
    override fun onRecyclerViewItemClick(view: View, amount: Balances) {

        when (view.id) {
            R.id.buttonPay -> {
                var name: String = amount.name!!
                var street: String = amount.street!!
                var partner: String = amount.partner!!
                var vkont: String = amount.vkont!!
                var nir: String = amount.nir!!
                var vencimiento: String = amount.vencimiento!!
                var nir_: String = amount.nir_!!
                var v_fecvto: String = amount.v_fecvto!!
                var saldo: String = amount.saldo!!

                var action =
                    HomeFragmentDirections.actionHomeFragmentToPaymentFragment(
                        name,
                        street,
                        partner,
                        vkont,
                        nir,
                        vencimiento,
                        nir_,
                        v_fecvto,
                        saldo,
                        ""
                    )

                findNavController().navigate(action)
            }
            R.id.text_detail_balance -> {
                var name: String = amount.name!!
                var street: String = amount.street!!
                var partner: String = amount.partner!!
                var vkont: String = amount.vkont!!
                var nir: String = amount.nir!!
                var vencimiento: String = amount.vencimiento!!
                var nir_: String = amount.nir_!!
                var v_fecvto: String = amount.v_fecvto!!
                var saldo: String = amount.saldo!!
                var action =
                    HomeFragmentDirections.actionHomeFragmentToBalanceDetailFragment(
                        name,
                        street,
                        partner,
                        vkont,
                        nir,
                        vencimiento,
                        nir_,
                        v_fecvto,
                        saldo,
                        ""
                    )
                findNavController().navigate(action)
            }
        }
    }


    /**
     * Lifecycle callbacks from here on only log, except onResume.
     */
    override fun onStart() {
        super.onStart()
        Log.i("alpha-dev", "onStart called")
    }

    /**
     * Each resume validates the token at once and, after 1000 ms, reloads info, balances and
     * validation. An alert is closed when the current message is inactive.
     */
    override fun onResume() {
        super.onResume()

        // Read once here. A missing token becomes the text "null" through toString(), which still
        // passes the non-empty check below.
        val token_original = sharedPreference.getValueString("token").toString()
        var handler1: Handler = Handler()
        handler1.postDelayed({
            if (userToken != null && userEmail != null) {
                viewModel.getInfoUser(
                    userEmail!!,
                    sharedPreference.getValueString("token").toString()
                )
                viewModel.getBalances_Sap(
                    userEmail!!,
                    sharedPreference.getValueString("token").toString()
                )
                if (userEmail != null && userToken != null && userPassHash != null) {
                    viewModel.validateTokenUser(
                        userEmail!!,
                        userPassHash!!,
                        sharedPreference.getValueString("token").toString()
                    )
                }
            }
        }, 1000)

        if (userEmail != null && token_original != "" && userPassHash != null) {
            viewModel.validateTokenUser(
                userEmail!!,
                userPassHash!!,
                sharedPreference.getValueString("token").toString()
            )
        }

        // An inactive message closes any open alert, which also closes an error dialog. When the
        // message is active, the alert is left open.
        if (viewModel.mnsjActive.value == false) {
            if (alert.isShowing) {
                alert.dismiss()
                Log.i("gamma-dev", "alertdialog is showin mnsj vacio")
            }
        }
        if (viewModel.mnsjActive.value == true) {
            if (alert.isShowing) {
                Log.i("gamma-dev", "alertdialog is showin mnsj lleno")
            }
        }
    }

    override fun onPause() {
        super.onPause()
        Log.i("alpha-dev", "onPause called")

    }

    override fun onStop() {
        super.onStop()
        Log.i("alpha-dev", "onStop called")
    }

    /**
     * Logs only; observers registered on viewLifecycleOwner are removed when the view is
     * destroyed, before this runs.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.i("alpha-dev", "onDestroy called")
    }


}
