/*
 * Shows the payment offices on a Google map with a search box that narrows the markers by address.
 * The view model's office list arrives through an observer set up in onCreateView. That observer
 * turns each office into a MarkerInfo, keeps the full set for searching and for the list screen,
 * and then asks for the map. onMapReady draws whatever Puntos_Oficina holds and fits the camera to
 * it, and each search edit swaps Puntos_Oficina for a filtered list and redraws the same way.
 * onViewCreated checks the stored credentials and starts the office request, while onResume
 * revalidates the token, whose new value is written back to preferences.
 */
package com.talbevia.sadm.paymentCenters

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
import com.afollestad.vvalidator.util.onTextChanged
import com.talbevia.sadm.OnMapAndViewReadyListener
import com.talbevia.sadm.R
import com.talbevia.sadm.databinding.FragmentPaymentCenterBinding
import com.talbevia.sadm.helpers.LoadingDialog
import com.talbevia.sadm.helpers.SharedPreference
import com.talbevia.sadm.network.Oficina
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar

class PaymentCenterFragment : Fragment(), OnMapAndViewReadyListener.OnGlobalLayoutAndMapReadyListener {
    /**
     * Marker whose click was last let through; a second click on it, or a tap on the map, resets
     * it to null.
     */
    private var selectedMarker: Marker? = null

    /**
     * Info window anchor as fractions of the marker image: 0.5 centres it horizontally and 0.0
     * places it at the top edge, so the window sits just above the pin.
     */
    val infoWindowAnchorX = 0.5f
    val infoWindowAnchorY = 0.0f

    private lateinit var map: GoogleMap

    private lateinit var viewModelFactory: PaymentCenterViewModelFactory
    private lateinit var viewModel: PaymentCenterViewModel

    private lateinit var navView: NavigationView
    private lateinit var headerView: View

    private lateinit var imageHeaderNav: TextView

    private lateinit var sharedPreference: SharedPreference

    private var userEmail: String? = null
    private var userToken: String? = null
    private var userPass: String? = null
    private var userPassHash: String? = null

    /**
     * Markers that onMapReady draws; a search replaces this list with a filtered one.
     */
    private var Puntos_Oficina: MutableList<MarkerInfo> = mutableListOf()
    /**
     * Full marker set of the last office load, the source every search filters from.
     */
    private var Puntos_OficinaChange: MutableList<MarkerInfo> = mutableListOf()
    /**
     * Raw offices of the last load, passed as an array to the list screen.
     */
    private var ListaOficinasOriginal: MutableList<Oficina> = mutableListOf()

    /**
     * Sets up the action bar and drawer header, then wires the office observer and the search box.
     * It also creates sharedPreference and viewModel, which onViewCreated and onResume read, so
     * they must be assigned here first.
     */
    override fun onCreateView( inflater: LayoutInflater,container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val actionBar = (activity as AppCompatActivity?)!!.supportActionBar!!
        actionBar.show()

        val titulo = (activity as AppCompatActivity?)!!.supportActionBar!!
        titulo.title = getString(R.string.tittle_payment_center)

        navView = requireActivity().findViewById(R.id.nav_view)
        headerView = navView.getHeaderView(0)

        imageHeaderNav = headerView.findViewById(R.id.text_username)

        val prefs = SharedPreference(activity)
        imageHeaderNav.text = prefs.getValueString("name")

        sharedPreference = SharedPreference(activity)

        val binding: FragmentPaymentCenterBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_payment_center,
            container,
            false
        )

        println("Pantalla de Google Maps")

        viewModelFactory = PaymentCenterViewModelFactory()
        viewModel = ViewModelProvider(this, viewModelFactory).get(PaymentCenterViewModel::class.java)

        // Each emission rebuilds the markers from scratch: Puntos_Oficina gets a new list and the
        // original list is cleared before refilling, so repeated emissions don't duplicate
        // offices.
        viewModel.listOficinas.observe(viewLifecycleOwner, Observer { listOficinas ->

            ListaOficinasOriginal.clear()
            Puntos_Oficina = mutableListOf()
            ListaOficinasOriginal.addAll(listOficinas.toMutableList())
            
            for (items in listOficinas) {
                val latLng = LatLng(items.latitud.toDouble(), items.longitud.toDouble())
                val nombre = items.nombre
                val calle = items.calle
                val num = items.numero
                val col = items.colonia
                val telefono = items.telefono
                val municipio = items.municipio
                val ciudad = items.ciudad
                val horaInicial = items.horaInicio
                val horaFinal = items.horaFinal
                val direccion = items.direccion

                val  marker = MarkerInfo(latLng, nombre, calle, num, col, telefono, municipio,ciudad, horaInicial, horaFinal, direccion)
                Puntos_Oficina.add(marker)

            }

            // Keeps the freshly built set as the unfiltered source for later searches.
            Puntos_OficinaChange = Puntos_Oficina
            val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment

            // Registers this fragment as the callback so that onMapReady draws the new markers.
            OnMapAndViewReadyListener(mapFragment, this)

            // The list button is rebound on every load so it carries the latest offices.
            binding.imgListPaymentCenter.setOnClickListener(Navigation.createNavigateOnClickListener(
                PaymentCenterFragmentDirections.actionPaymentCenterFragmentToPaymentCenterListFragment(ListaOficinasOriginal.toTypedArray())
            ))

        })

            val editText = binding.inputSearchCenterPayment
            // Filtering is a case-insensitive substring match on direccion only, so typing
            // "centro" keeps an office whose direccion is "Av. Centro 12". Emptying the box brings
            // back the full set.
            editText.onTextChanged { text ->
                println("${text}")
                val filteredOficinas = if (text.isNotEmpty()) {
                    Puntos_OficinaChange.filter { it.direccion.contains(text, ignoreCase = true) }.toMutableList()
                } else {

                    Puntos_OficinaChange
                }

                Puntos_Oficina = filteredOficinas

                // A non-empty query with no match shows a notice and falls back to the full set,
                // so a search never leaves the map without markers.
                if (Puntos_Oficina.isEmpty() && text.isNotEmpty()) {
                    Snackbar.make(requireView(), "No se encontro alguna coincidencia... Intentelo " +
                            "nuevamente", Snackbar.LENGTH_SHORT)
                        .show()
                    Puntos_Oficina = Puntos_OficinaChange
                }

                // Redraws with the chosen list through the same path as a fresh load.
                val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
                OnMapAndViewReadyListener(mapFragment, this)
            }

        return binding.root

    }

    /**
     * Runs after onCreateView, so sharedPreference and viewModel are already assigned.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val dialog = activity?.let { LoadingDialog(it) }

        userEmail = sharedPreference.getValueString("username")
        userToken = sharedPreference.getValueString("token")
        userPass = sharedPreference.getValueString("password")
        userPassHash = sharedPreference.getValueString("hashPass")

        // If either stored password value is missing, the user is sent to the login screen.
        if (userPass == null || userPassHash == null) {
            Log.i("sadm-dev", "Redirect to LOGIN")
            findNavController().navigate(R.id.loginFragment)
        } else {
            Log.i("sadm-dev", "pass")
            Log.i("sadm-dev", "hash::::pass")
        }

        // The token returned by a validation is stored whatever its value.
        viewModel.updatedToken.observe(viewLifecycleOwner, Observer { token ->
            if (token == "${sharedPreference.getValueString("token")}") {
                sharedPreference.save("token", token)
            } else {
                sharedPreference.save("token", token)
            }
        })

        // The loading dialog opens as the request starts and closes on any status response,
        // whether true or false.
        viewModel.GetOficinas()
        dialog?.startLoadingDialog()
        viewModel.statusResponseOficina.observe(viewLifecycleOwner, Observer { onResponse ->
            if (onResponse) { dialog?.dimisisDialog() } else { dialog?.dimisisDialog() } })
    }



    /**
     * Redraws every marker in Puntos_Oficina with a snippet that the info window adapter splits
     * apart, then fits the camera around all of them.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        googleMap ?: return
        map = googleMap
        // A search redraws the map: the markers of the previous list go first.
        googleMap.clear()
        googleMap.uiSettings.isZoomControlsEnabled = false
        googleMap.setOnMarkerClickListener(markerClickListener)
        // Tapping the map clears the selection, so the next click on a marker counts as a first
        // click.
        googleMap.setOnMapClickListener { selectedMarker = null }
        googleMap.setContentDescription(getString(R.string.close_info_window_demo_details))

        val builder = LatLngBounds.Builder()
        val boundsList = Puntos_Oficina.map { pointDto ->
            val calle = pointDto.calle
            val numero = pointDto.numero
            val colonia = pointDto.colonia
            val telefono  = pointDto.telefono
            val municipio = pointDto.municipio
            val ciudad = pointDto.ciudad
            // Times are cut to their first five characters, so "08:30:00" becomes "08:30"; a value
            // shorter than five characters makes substring throw.
            val hora_incial = pointDto.hora_inicio.substring(0,5)
            val hora_final =pointDto.hora_fin.substring(0,5)
            // Seven ";"-separated fields in the order render reads them back: street, number,
            // colonia, phone, municipio, city and hours. The trailing ";" adds an empty eighth
            // piece that render ignores.
            val text = "${calle};${numero};${colonia};${telefono};${municipio};${ciudad};Lunes a Viernes de ${hora_incial} a ${hora_final};"


            val markerOptions = MarkerOptions().apply {
                position(pointDto.latLng)
                title(pointDto.titulo)
                snippet(text)
                googleMap.setInfoWindowAdapter(CustomInfoWindowAdapter())
                infoWindowAnchor(infoWindowAnchorX, infoWindowAnchorY)
                googleMap.addMarker(this)
            }
            builder.include(pointDto.latLng)
        }

        // build() throws IllegalStateException when no point was included, so with no offices the
        // camera is left where it is.
        if (Puntos_Oficina.isEmpty()) return
        val bounds = builder.build()
        // The padding of 50 pixels keeps the outermost markers off the map border.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50))
    }

    /** Called when the user clicks a marker. */
    private val markerClickListener = GoogleMap.OnMarkerClickListener { marker ->

        //check if the selected marker is clicked --> if it is null it is automatically false
        if (marker == selectedMarker) {
            // A second click on the selected marker deselects it and returns true, which consumes
            // the event and skips the default camera centring and info window.
            selectedMarker = null
            return@OnMarkerClickListener true
        } else {
            selectedMarker = marker
        }
        /* Return false to indicate that we have not consumed the event and that we
        wish for the default behavior to occur (which is for the camera to move
        such that the marker is centered and for the marker's info window to open, if it has one). */
        return@OnMarkerClickListener false
    }

    override fun onResume() {
        super.onResume()

        // Revalidation needs the email, token and hash loaded in onViewCreated; its result comes
        // back through updatedToken.
        if ((userEmail != null && userToken != null) && userPassHash != null) {
            viewModel.validateTokenUser(userEmail!!, userPassHash!!, "${sharedPreference.getValueString("token")}")
        }
    }

    /** Fills the info window contents from the marker's title and ";"-separated snippet. */
    inner class CustomInfoWindowAdapter : GoogleMap.InfoWindowAdapter {

        private val window: View = layoutInflater.inflate(R.layout.custom_info_window, null)

        private val contents: View = layoutInflater.inflate(R.layout.custom_info_contents, null)

        /**
         * Returning null keeps the map's default window frame and makes it ask getInfoContents for
         * the inner view.
         */
        override fun getInfoWindow(marker: Marker): View? {
            return null
        }

        /**
         * The same contents view is refilled for each marker shown.
         */
        override fun getInfoContents(marker: Marker): View {
            render(marker, contents)
            return contents
        }

        private fun render(marker: Marker, view: View) {
            var title = marker.title
            val titleUi = view.findViewById<TextView>(R.id.title)

            if (title != null) {
                titleUi.text = title
            } else {
                titleUi.text = ""
            }

            var snippet = marker.snippet
            val calleUI: TextView = view.findViewById(R.id.calle)
            val numUI: TextView = view.findViewById(R.id.numero)
            val coloniaU: TextView = view.findViewById(R.id.colonia)
            val telefonoUI: TextView = view.findViewById(R.id.telefono)
            val municipioUi: TextView = view.findViewById(R.id.municipio)
            val ciudadUI: TextView = view.findViewById(R.id.ciudad)
            val horarioUI: TextView = view.findViewById(R.id.horarios)

            // Fields are read back by position, so a snippet with fewer than seven pieces makes
            // one of the indexes below throw.
            var values = snippet.toString().split(";")
            calleUI.setText(values[0])
            numUI.setText(values[1])
            coloniaU.setText(values[2])
            telefonoUI.setText(values[3])
            municipioUi.setText(values[4])
            ciudadUI.setText(values[5])
            horarioUI.setText(values[6])

        }
    }

    /**
     * Flat copy of one office's display fields; direccion feeds only the search filter, while the
     * rest fill the marker title and snippet.
     */
    class MarkerInfo(
        val latLng: LatLng,
        val titulo: String,
        val calle: String,
        val numero: String,
        val colonia: String,
        val telefono: String,
        val municipio: String,
        val ciudad: String,
        val hora_inicio: String,
        val hora_fin: String,
        val direccion: String
    )

}
