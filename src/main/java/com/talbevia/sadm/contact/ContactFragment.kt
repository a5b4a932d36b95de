/*
 * Shows an office contact screen: it asks the view model for the payment center, fills address and
 * weekday-hours labels when office data arrives, and switches between those labels and an error
 * panel from a boolean status. Before loading, it reads stored credentials from shared preferences
 * and goes to login if the password or its hash is missing. Each office update, retry tap and
 * resume re-checks the stored token through the view model when email, token and hash are all
 * present, and every token the view model publishes is written back to preferences. onCreateView
 * must run first, since it creates the view model, binding and preference helper that later
 * callbacks use.
 */
package com.talbevia.sadm.contact

import android.content.Intent
import android.icu.text.SimpleDateFormat
import android.net.Uri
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
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.talbevia.sadm.R
import com.talbevia.sadm.databinding.FragmentContactBinding
import com.talbevia.sadm.helpers.LoadingDialog
import com.talbevia.sadm.helpers.SharedPreference
import com.talbevia.sadm.settings.SafeClickListener
import com.google.android.material.navigation.NavigationView

class ContactFragment : Fragment() {

    private lateinit var binding: FragmentContactBinding
    lateinit var ViewModel: ContactViewModel
    private lateinit var navView: NavigationView
    private lateinit var headerView: View
    private lateinit var imageHeaderNav: TextView
    lateinit var sharedPreference: SharedPreference
    var userEmail: String? = null
    var userToken: String? = null
    private var userPass:String?=null
    var userPassHash:String?=null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so the same view model instance is returned while the fragment
        // stays alive.
        ViewModel = ViewModelProvider(this)[ContactViewModel::class.java]
        (activity as AppCompatActivity?)!!.supportActionBar!!.show()
        (activity as AppCompatActivity?)!!.supportActionBar!!.title = getString(R.string.title_contact_sadm)

        // Requires the host activity's layout to contain the nav_view drawer, otherwise the cast
        // or lookup fails.
        navView = requireActivity().findViewById<View>(R.id.nav_view) as NavigationView
        headerView = navView.getHeaderView(0)

        imageHeaderNav = headerView.findViewById(R.id.text_username)
        imageHeaderNav.text = SharedPreference(this.activity).getValueString("name")

        sharedPreference = SharedPreference(this.activity)

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_contact, container, false
        )

        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = ViewModel

        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val dialog = activity?.let { LoadingDialog(it) }

        // Credentials are read once here and cached in fields, and onResume and the retry button
        // reuse those cached values.
        userEmail= sharedPreference.getValueString("username")
        userToken= sharedPreference.getValueString("token")
        userPass= sharedPreference.getValueString("password")
        userPassHash= sharedPreference.getValueString("hashPass")

        // Either value missing means no usable login, so the user is sent to the login screen.
        if(userPass==null || userPassHash==null)
        {
            Log.i("app-dev","Redirect to LOGIN")
            findNavController().navigate(R.id.loginFragment)
        }

        ViewModel.getPaymentCenter()

        ViewModel.updatedToken.observe(viewLifecycleOwner) { mToken ->
            if (mToken == sharedPreference.getValueString("token").toString()) {
                sharedPreference.save("token", mToken)
            } else {
                sharedPreference.save("token", mToken)
            }
        }

        ViewModel.oficces.observe(viewLifecycleOwner) { oficina ->

            if (userEmail!=null && userToken!=null && userPassHash!=null) {
                // The token is re-read from preferences rather than using userToken, so a
                // refreshed token saved by the observer above is the one sent.
                ViewModel.validateTokenUser(
                userEmail!!,
                userPassHash!!,
                sharedPreference.getValueString("token").toString()
                )
            }

            val horaInicio = oficina.horaInicio
            val horaFinal = oficina.horaFinal

            // Converts times such as "08:30:00" into "08:30" and so drops the seconds. A string
            // not in HH:mm:ss form makes parse throw.
            val inputFormat = SimpleDateFormat("HH:mm:ss")
            val outputFormat = SimpleDateFormat("HH:mm")

            val date1 = inputFormat.parse(horaInicio)
            val parsedStartHour = outputFormat.format(date1)

            val date2 = inputFormat.parse(horaFinal)
            val parsedEndHour = outputFormat.format(date2)

                binding.labelOfficeName.text = oficina.nombre
                binding.textView121.text = oficina.calle + " #" + oficina.numero
                binding.textViewcolony.text = "Col " + oficina.colonia
                binding.textViewpostalcode.text = "C.P " + oficina.cP
                binding.textViewcity.text = oficina.municipio + ", Nuevo León"

                // Both hour labels receive the same weekday range, built from the converted start
                // and end times.
                binding.textView133.text = "L - V : $parsedStartHour a $parsedEndHour"
                binding.textView131.text = "L - V : $parsedStartHour a $parsedEndHour"
        }


        // Either branch dismisses the loading dialog, so a pending retry always clears it.
        // INVISIBLE keeps each view's layout space, so the screen does not shift when toggling.
        ViewModel.statusResponse.observe(viewLifecycleOwner) { success ->
            if (success) {
                dialog?.dimisisDialog()
                binding.viewError.visibility = View.INVISIBLE
                binding.imgTuberia.visibility = View.INVISIBLE
                binding.textViewError.visibility = View.INVISIBLE
                binding.textViewError2.visibility = View.INVISIBLE
                binding.buttonAgain.visibility = View.INVISIBLE

                binding.textView10.visibility = View.VISIBLE
                binding.labelOfficeName.visibility = View.VISIBLE
                binding.textView66.visibility = View.VISIBLE
                binding.textView121.visibility = View.VISIBLE
                binding.textViewcolony.visibility = View.VISIBLE
                binding.textViewpostalcode.visibility = View.VISIBLE
                binding.textViewcity.visibility = View.VISIBLE
                binding.textView122.visibility = View.VISIBLE
                binding.textView133.visibility = View.VISIBLE
                binding.textView132.visibility = View.VISIBLE
                binding.textView131.visibility = View.VISIBLE

            } else {
                dialog?.dimisisDialog()
                binding.viewError.visibility = View.VISIBLE
                binding.imgTuberia.visibility = View.VISIBLE
                binding.textViewError.visibility = View.VISIBLE
                binding.textViewError2.visibility = View.VISIBLE
                binding.buttonAgain.visibility = View.VISIBLE

                binding.textView10.visibility = View.INVISIBLE
                binding.labelOfficeName.visibility = View.INVISIBLE
                binding.textView66.visibility = View.INVISIBLE
                binding.textView121.visibility = View.INVISIBLE
                binding.textViewcolony.visibility = View.INVISIBLE
                binding.textViewpostalcode.visibility = View.INVISIBLE
                binding.textViewcity.visibility = View.INVISIBLE
                binding.textView122.visibility = View.INVISIBLE
                binding.textView133.visibility = View.INVISIBLE
                binding.textView132.visibility = View.INVISIBLE
                binding.textView131.visibility = View.INVISIBLE

            }

        }

        binding.buttonCall.setOnClickListener {

            // ACTION_DIAL only opens the dialer with the number filled in. It does not place the
            // call, so no call permission is needed.
            val formattedPhoneNumber = "073"
            val uri = Uri.parse("tel:$formattedPhoneNumber")
            val intent = Intent(Intent.ACTION_DIAL, uri)
            startActivity(intent)
        }

        // Retry re-requests the payment center after a one-second delay but validates the token at
        // once. It then shows the loading dialog, which the next status emission dismisses.
        binding.buttonAgain.setSafeOnClickListener {
            Handler().postDelayed({ ViewModel.getPaymentCenter() }, 1000)

            if (userEmail!=null && userToken!=null && userPassHash!=null) {
                ViewModel.validateTokenUser(
                    userEmail!!,
                    userPassHash!!,
                    sharedPreference.getValueString("token").toString()
                )
            }
            dialog?.startLoadingDialog()
        }

    }

    // Wraps the click handler so repeated fast taps are ignored
    fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        // Forwards the tapped view to the supplied handler. Because this is a member extension, it
        // can only be called inside this fragment.
        val safeClickListener = SafeClickListener {
            onSafeClick(it)
        }
        setOnClickListener(safeClickListener)
    }

    /**
     * Validation runs on every return to the foreground, using the credentials cached in
     * onViewCreated and the current token from preferences.
     */
    override fun onResume() {
        super.onResume()

        if (userEmail!=null && userToken!=null && userPassHash!=null) {
            ViewModel.validateTokenUser(
                userEmail!!,
                userPassHash!!,
                sharedPreference.getValueString("token").toString()
            )
        }
    }
}
