package com.talbevia.sadm.reports

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.talbevia.sadm.R
import com.talbevia.sadm.databinding.FragmentCreateReportFormBinding
import com.talbevia.sadm.helpers.SharedPreference
import com.talbevia.sadm.network.Balances
import com.talbevia.sadm.network.MenuReporte
import com.talbevia.sadm.network.Municipios
import com.talbevia.sadm.support.MyAppGlideModule
import com.google.android.material.navigation.NavigationView

class CreateReportFormFragment : Fragment() {
    private lateinit var userToken: String
    private lateinit var binding: FragmentCreateReportFormBinding
    private lateinit var view_address: View
    private lateinit var headerView: View
    private lateinit var imageHeaderNav: TextView
    private lateinit var navView: NavigationView
    private lateinit var sharedPreference: SharedPreference
    /**  ITEMS NIRS **/
    private lateinit var view_photo: View
    private lateinit var view_nis: View
    private lateinit var viewModelFactory: MyReportViewModelFactory
    private lateinit var ViewModel: CreateReportFormViewModel
    private lateinit var itemsLayout: LinearLayout
    private lateinit var itemsLayoutPhoto: LinearLayout
    var ImagenReportList: MutableList<String> = ArrayList()
    var ImagenReportListUpload: MutableList<String> = ArrayList()
    /** PHOTO CAMERA **/
    var photos_evidense: Int = 0
    var newarray = 9
    var Glide: MyAppGlideModule = MyAppGlideModule()
    lateinit var alert: AlertDialog
    var REQUEST_TAKE_PHOTO = 1
    var REQUEST_IMAGE_CAPTURE = 1
    var REQUEST_IMAGE_SELECT = 2
    lateinit var currentPhotoPath: String
    lateinit var currentPhotoPath1: String
    val appPermissions = arrayOf<String>()
    val validPostal_Codes: List<String> = listOf()
    var typeMenuReports : Array<MenuReporte>? = null
    var balancesSearchable: Array<Balances>? = null
    var municipiosSearcheable: Array<Municipios>? = null
    private var CountBalances = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val balances = CreateReportFormFragmentArgs.fromBundle(requireArguments()).balances
        val menuReporte = CreateReportFormFragmentArgs.fromBundle(requireArguments()).menuReporte
        val municipios = CreateReportFormFragmentArgs.fromBundle(requireArguments()).municipios

        // The factory passes the three navigation arguments into the ViewModel when it is created.
        viewModelFactory = MyReportViewModelFactory(balances, menuReporte , municipios)
        ViewModel = ViewModelProvider(this
            , viewModelFactory).get(CreateReportFormViewModel::class.java)
        (activity as AppCompatActivity?)!!.supportActionBar!!.show()
        (activity as AppCompatActivity?)!!.supportActionBar!!.title = getString(R.string.create_report)
        navView = requireActivity().findViewById<View>(R.id.nav_view) as NavigationView
        headerView = navView!!.getHeaderView(0)
        imageHeaderNav = headerView.findViewById<View>(R.id.text_username) as TextView
        imageHeaderNav.text = SharedPreference(activity).getValueString("name")
        sharedPreference = SharedPreference(activity)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_report_form, container, false)
        val builder = AlertDialog.Builder(requireContext(), R.style.MyAlertDialogStyle)
        alert = builder.create()

        itemsLayout = binding.layoutItems
        itemsLayoutPhoto = binding.layoutItemsPhoto
        // With a null parent, the root layout params from each item XML are not applied when
        // inflated.
        view_photo = layoutInflater.inflate(R.layout.items_photo_reports, null)
        view_nis = layoutInflater.inflate(R.layout.items_nir_reports, null)
        view_address = layoutInflater.inflate(R.layout.items_address_reports, null)
        // Only the NIR items view is attached here; view_address is inflated but not added to any
        // layout.
        itemsLayout.addView(view_nis)
        itemsLayoutPhoto.addView(view_photo)

        binding.btnNir.setTextColor(Color.parseColor("#FFFFFF"))
        binding.btnNir.setBackgroundColor(Color.parseColor("#2668FF"))

        binding.btnAddress.setBackgroundColor(Color.parseColor("#76869E"))
        binding.btnAddress.setBackgroundResource(R.drawable.btn_blur)
        binding.btnAddress.setTextColor(Color.parseColor("#0C3379"))

        // The form opens in NIR mode: position 0, with address off and NIR on. This matches the
        // attached NIR view and the highlighted NIR button above.
        ViewModel.id_position.value = 0
        ViewModel.typeAddress.value = false
        ViewModel.typeNir.value = true

        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.setLifecycleOwner(this)
        binding.viewModel = ViewModel

        typeMenuReports = CreateReportFormFragmentArgs.fromBundle(requireArguments()).menuReporte
        balancesSearchable = CreateReportFormFragmentArgs.fromBundle(requireArguments()).balances
        municipiosSearcheable = CreateReportFormFragmentArgs.fromBundle(requireArguments()).municipios
        // Throws if the balances argument is null; an empty array is allowed and gives a count of
        // 0.
        CountBalances = balancesSearchable!!.size

        // Both calls throw if their argument array is null.
        initializeUITypesMenuReport(typeMenuReports!!)
        initializeUINirSpinner(itemsLayout, balancesSearchable!!)

        // The error dialog is shown only after the menu and NIR spinner are built, so with no
        // balances the form is still laid out behind it.
        if(CountBalances == 0){
            showAlerDialogErr()
        }

        return binding.root
    }

}
