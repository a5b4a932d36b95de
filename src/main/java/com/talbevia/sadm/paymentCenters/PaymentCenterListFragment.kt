/*
 * Shows the office list received as a navigation argument, lets the user filter it by address, and
 * keeps the stored session token up to date. onCreateView reads the credentials from
 * SharedPreference and builds the view model from the argument array. It then rebuilds the
 * RecyclerView adapter each time the office LiveData emits or the search text changes. onResume
 * asks the view model to validate the token, and the updatedToken observer registered earlier
 * writes each result back to preferences. Row clicks come back through onRecyclerViewItemClick.
 */
package com.talbevia.sadm.paymentCenters

import android.content.Intent
import android.net.Uri
import android.os.Bundle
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
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.vvalidator.util.onTextChanged
import com.talbevia.sadm.R
import com.talbevia.sadm.databinding.FragmentPaymentCenterListBinding
import com.talbevia.sadm.helpers.SharedPreference
import com.talbevia.sadm.network.Oficina
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar

/**
 * A simple [Fragment] subclass.
 */

class PaymentCenterListFragment : Fragment(), PaymentCenterListRecyclerViewClickListener {

    private lateinit var binding : FragmentPaymentCenterListBinding
    private lateinit var viewModelFactory: PaymentCenterListViewModelFactory
    private lateinit var viewModel: PaymentCenterListViewModel
    private lateinit var sharedPreference: SharedPreference
    /**
     * Drawer header label whose text is set to the stored "name" value.
     */
    private lateinit var imageHeaderNav: TextView
    private lateinit var headerView: View
    private lateinit var navView: NavigationView
    /**
     * Credentials are read once in onCreateView, and onResume decides from these fields whether to
     * validate the token.
     */
    private var userEmail: String? = null
    private var userPass: String? = null
    private var userPassHash: String? = null
    private var userToken: String? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The later activity!! and supportActionBar!! require the host to be an AppCompatActivity
        // with an action bar.
        val activity = activity as AppCompatActivity?

        val appCompatActionBar = activity!!.supportActionBar

        appCompatActionBar!!.show()
        appCompatActionBar.title = getString(R.string.tittle_payment_center)

        // The host layout must contain nav_view, and the first header view must contain
        // text_username.
        navView = requireActivity().findViewById(R.id.nav_view)
        headerView = navView.getHeaderView(0)
        imageHeaderNav = headerView.findViewById(R.id.text_username)
        imageHeaderNav.text = SharedPreference(activity).getValueString("name")

        sharedPreference = SharedPreference(activity)
        userEmail = sharedPreference.getValueString("username")
        userToken = sharedPreference.getValueString("token")
        userPass = sharedPreference.getValueString("password")
        userPassHash = sharedPreference.getValueString("hashPass")
        // A missing password or hash requests the login screen, but the rest of this method still
        // runs and returns the bound view.
        if (userPass == null || userPassHash == null) {
            Log.i("paycenter-dev", "Redirect to LOGIN")
            findNavController().navigate(R.id.loginFragment)
        } else {
            Log.i("paycenter-dev", "pass")
            Log.i("paycenter-dev", "hash::::pass")
        }

        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_payment_center_list, container, false)

        // requireArguments throws when there is no argument bundle, and fromBundle throws when
        // listOficina is missing.
        val args = PaymentCenterListFragmentArgs.fromBundle(requireArguments())
        viewModelFactory = PaymentCenterListViewModelFactory(args.listOficina)


        // The provider returns the existing view model for this fragment if there is one, so the
        // factory's array only seeds a newly created one.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PaymentCenterListViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner

        println(viewModel.parameterListOficina.value.toString())

        // Each emission replaces the layout manager and adapter with the full, unfiltered list.
        viewModel.parameterListOficina.observe(viewLifecycleOwner, Observer {

            val list = it


            binding.listCenters.layoutManager = LinearLayoutManager(requireContext())

            binding.listCenters.setHasFixedSize(true)

            binding.listCenters.adapter = PaymentCenterListAdapter(list, this@PaymentCenterListFragment)


        })


        //Validate Token, (refresh)

        viewModel.updatedToken.observe(viewLifecycleOwner ,Observer{
            // Both branches store the emitted token, and the comparison with the stored value only
            // selects the log message.
            if (it == sharedPreference.getValueString("token").toString()){
                Log.i("paycenter-dev-valToken", "No require refresh")
                sharedPreference.save("token", it)
            }else{
                sharedPreference.save("token", it)
               Log.i("paycenter-dev-valToken", "require refresh")

            }
        })

        // The map image navigates to the single payment-center screen through the generated
        // action.
        binding.imgMapPaymentCenter.setOnClickListener(Navigation.createNavigateOnClickListener(
            PaymentCenterListFragmentDirections.actionPaymentCenterListFragmentToPaymentCenterFragment()))


        // Every text change filters the view model's full list, not the previous result, so
        // deleting characters widens the matches again.
        binding.inputSearchCenterPayment.onTextChanged {

            var searchList = viewModel.parameterListOficina.value
            val list = viewModel.parameterListOficina.value

            // Filter offices by address; fall back to the full list when nothing matches
            if (it?.isNotEmpty() == true) {
                // For example, typing "centro" keeps an office whose direccion contains "Av.
                // Centro 10", because case is ignored.
                searchList = list?.filter { oficina ->
                    oficina.direccion.contains(it, ignoreCase = true)
                }


            }

            // When nothing matches, a snackbar is shown and the full list is displayed instead of
            // an empty one.
            if (searchList?.size!! <= 0) {
                Snackbar.make(requireView(), "No se encontro alguna coincidencia... Intentelo nuevamente", Snackbar.LENGTH_SHORT).show()
                searchList = list
            }

            binding.listCenters.layoutManager = LinearLayoutManager(requireContext())

            binding.listCenters.setHasFixedSize(true)

            binding.listCenters.adapter = PaymentCenterListAdapter(searchList!!, this@PaymentCenterListFragment)

        }

        return binding.root
    }

    /**
     * Only the web-site icon is handled; it opens the same fixed site in a browser whatever office
     * was clicked, and other view ids do nothing.
     */
    override fun onRecyclerViewItemClick(view: View, oficina: Oficina) {
        when(view.id){
            R.id.ic_web_site -> {
               var openURL = Intent(Intent.ACTION_VIEW)
                openURL.data = Uri.parse("https://web.sadm.gob.mx/")
                startActivity(openURL)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Validation runs only when email, token and hash were all present, and it sends the token
        // currently in preferences, because the updatedToken observer may have replaced it.
        if (userEmail != null && userToken != null && userPassHash != null){
            viewModel.validateTokenUser(userEmail!!, userPassHash!!, sharedPreference.getValueString("token").toString())
        }
    }
}
