/*
 * Shows the balance detail for one account. It builds BalanceDetailViewModel from the navigation
 * arguments, requests balances with the stored credentials, and reacts to the ViewModel's
 * LiveData: it swaps content and error views, enables and tints the pay button, draws a
 * consumption bar chart and drives the sendCartaNoAdeudo letter request. A missing password or
 * password hash sends the user to login before any request is made. A letter download needs
 * addViewDownload first, which puts the progress panel into itemsLayout; startDownload then queues
 * the file with DownloadManager and hands progress polling to a Timer. One shared AlertDialog
 * shows the letter messages, and onResume closes it and revalidates the token.
 */
package com.talbevia.sadm.balances

import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.icu.text.SimpleDateFormat
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.talbevia.sadm.R
import com.talbevia.sadm.databinding.FragmentBalanceDetailBinding
import com.talbevia.sadm.helpers.LoadingDialog
import com.talbevia.sadm.helpers.SharedPreference
import com.talbevia.sadm.network.ArrayGraphic
import com.talbevia.sadm.settings.SafeClickListener
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.google.android.material.navigation.NavigationView

import java.util.Locale
import java.util.Timer

class BalanceDetailFragment : Fragment() {
    /**
     * Built in onCreateView from the ten navigation arguments so that the ViewModel receives them
     * when it is created.
     */
    private lateinit var viewModelFactory: MyBalanceDetailViewModelFactory
    lateinit var binding: FragmentBalanceDetailBinding
    /**
     * Created through the factory and bound to this fragment. It survives configuration changes,
     * so its LiveData values outlast a recreated view.
     */
    lateinit var ViewModel: BalanceDetailViewModel
    /**
     * Host for the download progress panel. addViewDownload replaces its contents, and the accept
     * and cancel buttons in startDownload hide it again.
     */
    lateinit var itemsLayout: LinearLayout
    private lateinit var imageHeaderNav: TextView
    private lateinit var headerView: View
    private lateinit var navView: NavigationView
    /**
     * Inflated once in onViewCreated without a parent, and re-added to itemsLayout on each
     * addViewDownload call.
     */
    private lateinit var viewProgres: View
    /**
     * Set back to 0 by both the accept and the cancel button of the download panel.
     */
    var progressInt1: Int = 0
    /**
     * Read only for the login check in onViewCreated; a null value sends the user to login.
     */
    private var userPass: String? = null
    var userPassHash: String? = null
    /**
     * Assigned in startDownload from the progress panel inside itemsLayout, so it stays null until
     * a download has started.
     */
    protected var mProgressBar: ProgressBar? = null

    var user_email: String = ""
    /**
     * name through dataGraphic, and amount, hold text copies of ViewModel values made in
     * onViewCreated. A missing value becomes the text "null".
     */
    var name: String = ""
    var nis: String = ""
    var street: String = ""
    var Partner: String = ""
    var Vkont: String = ""
    var nis_: String = ""
    var vencimiento: String = ""
    var Nir: String = ""
    var vFecvto: String = ""
    var saldo: String = ""
    var dataGraphic: String = ""
    var userEmail: String? = null
    var userToken: String? = null
    var amount:String = ""
    lateinit var sharedPreference: SharedPreference
    /**
     * One dialog shared by ShowConfirmDialog and ShowErrorDialog; each call overwrites its
     * message, title and positive button before showing it.
     */
    lateinit var alert: AlertDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // These locals shadow the fields of the same name; the fields themselves are filled later
        // in onViewCreated, from the ViewModel.
        val name = BalanceDetailFragmentArgs.fromBundle(requireArguments()).name
        val street = BalanceDetailFragmentArgs.fromBundle(requireArguments()).street
        val Partner = BalanceDetailFragmentArgs.fromBundle(requireArguments()).partner
        val Vkont = BalanceDetailFragmentArgs.fromBundle(requireArguments()).vkont
        val nis_ = BalanceDetailFragmentArgs.fromBundle(requireArguments()).nis
        val vencimiento = BalanceDetailFragmentArgs.fromBundle(requireArguments()).vencimiento
        val Nir = BalanceDetailFragmentArgs.fromBundle(requireArguments()).nir
        val vFecvto = BalanceDetailFragmentArgs.fromBundle(requireArguments()).vFecvto
        val saldo = BalanceDetailFragmentArgs.fromBundle(requireArguments()).saldo
        val dataGraphic = BalanceDetailFragmentArgs.fromBundle(requireArguments()).dataGraphic

        // Argument order here must match the factory's parameter order, and the pay button sends
        // the same ten values back in this order.
        viewModelFactory = MyBalanceDetailViewModelFactory(name,street,Partner,Vkont,nis_,vencimiento,Nir,vFecvto,saldo,dataGraphic)
        ViewModel = ViewModelProvider(this, viewModelFactory)[BalanceDetailViewModel::class.java]
        // Requires the host to be an AppCompatActivity with a support action bar; otherwise the
        // cast or the !! throws.
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.supportActionBar!!.show()
        (activity as AppCompatActivity?)!!.supportActionBar!!.setTitle(getString(R.string.balance_detail))

        // The navigation drawer lives in the activity, so its header is reached through
        // requireActivity(); the header's username text comes from the stored "name" value.
        navView = requireActivity().findViewById(R.id.nav_view)
        headerView = navView.getHeaderView(0)
        imageHeaderNav = headerView.findViewById(R.id.text_username)
        imageHeaderNav.text = SharedPreference(activity).getValueString("name")
        sharedPreference =  SharedPreference(activity)
        // Inflated without attaching (false), because the framework attaches the returned root to
        // the container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_balance_detail,container,false)

        // Created once per view here, so alert is always initialised before onResume reads
        // alert.isShowing.
        alert = AlertDialog.Builder(requireContext(),R.style.MyAlertDialogStyle).create()
        binding.viewModel = ViewModel
        // Uses the view's lifecycle rather than the fragment's, so layout bindings stop updating
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when the fragment has no activity. Every use below goes through ?., so a missing
        // dialog is simply skipped.
        val loadingDialog = activity?.let { LoadingDialog(it) }

        // All four values are read fresh from SharedPreference on each view creation. getBalances
        // further down also needs username and token to be present, because it reads them with !!.
        userEmail = sharedPreference.getValueString("username")
        userToken = sharedPreference.getValueString("token")
        userPass = sharedPreference.getValueString("password")
        userPassHash = sharedPreference.getValueString("hashPass")

        // navigate() does not return from this method, so the setup stops here explicitly after
        // it.
        if(userPass == null || userPassHash == null ){
            findNavController().navigate(R.id.loginFragment)
            return
       }
        // Copies the ViewModel's current values at view creation. Later changes reach the pay
        // button through the ViewModel directly, not through these fields.
        name = ViewModel.text_name.value.toString()
        street = ViewModel.text_street_pay.value.toString()
        Partner = ViewModel.text_Partner.value.toString()
        Vkont = ViewModel.text_Vkont.value.toString()
        nis_ = ViewModel.text_NIS2.value.toString()
        vencimiento = ViewModel.text_vencimiento.value.toString()
        Nir = ViewModel.text_NIR2.value.toString()
        vFecvto = ViewModel.text_vFecvto.value.toString()
        saldo = ViewModel.text_amount_pay.value.toString()
        dataGraphic = ViewModel.text_dataGraphic.value.toString()
        amount = ViewModel.text_amount_pay.value.toString()

        // The progress view is prepared here but only placed into itemsLayout by addViewDownload.
        itemsLayout = binding.layoutItems
        viewProgres = (layoutInflater.inflate(R.layout.fragment_progress_bar, null))

        // The amount counts as positive when its text has a non-zero digit and no minus sign.
        // "", "null" and "0.0" disable the button, while "0.5" or "25" enable it.
        if(isPositiveAmount(amount)){
            binding.buttonPay.isEnabled=true
            binding.buttonPay.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#7EB728"))
            binding.buttonPay.foregroundTintList = ColorStateList.valueOf(Color.parseColor("#7EB728"))
        }
        else{
            binding.buttonPay.isEnabled=false
            binding.buttonPay.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#76869E"))
            binding.buttonPay.foregroundTintList = ColorStateList.valueOf(Color.parseColor("#76869E"))
        }

        // Starts the balance request. The observers below are registered afterwards, but LiveData
        // hands each one its latest value when it becomes active, so no result is missed.
        ViewModel.getBalances(userEmail!!, token = userToken!!)
        ViewModel.text_due_date.observe(viewLifecycleOwner, Observer {
            Log.i("ximena-dev-text", "****TEXT DUE **** " + it)
            // Only the empty string hides the label and the date; a null value is not equal to ""
            // and falls into the else branch, which shows both.
            if(it == "") {
                binding.text5.visibility = View.INVISIBLE
                binding.textDueDate.visibility = View.INVISIBLE
                Log.i("ximena-dev", "****TEXT DUE **** VACIO***")
            }
            else{
                binding.text5.visibility = View.VISIBLE
                binding.textDueDate.visibility = View.VISIBLE
                Log.i("ximena-dev-text", "****TEXT DUE **** LLENO ***")
            }
        })
        // Registered after the initial check above, so the button state follows every later amount
        // the ViewModel publishes.
        ViewModel.text_amount_pay.observe(viewLifecycleOwner, Observer {
            // Same rule as above. "0.0", "0.00" and "0" disable the button,
            // "12.30" enables it. This observer re-applies the rule set just above whenever the
            // amount changes.
            if(isPositiveAmount(it)){
                binding.buttonPay.isEnabled=true
                binding.buttonPay.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#7EB728"))
                binding.buttonPay.foregroundTintList = ColorStateList.valueOf(Color.parseColor("#7EB728"))
            }
            else{
                binding.buttonPay.isEnabled=false
                binding.buttonPay.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#76869E"))
                binding.buttonPay.foregroundTintList = ColorStateList.valueOf(Color.parseColor("#76869E"))
            }
        })
        ViewModel.expirate_value.observe(viewLifecycleOwner, Observer {
                // Only true gets the alternate text colour and the shadow_red_line_grey
                // background; false and null both get the normal colour and background.
                if (it == true) {
                    binding.textView35.setTextColor(Color.parseColor("#D8000C"))
                    binding.textAmount.setTextColor(Color.parseColor("#D8000C"))
                    binding.textAmount.setBackgroundResource(R.drawable.shadow_red_line_grey)

                } else {
                    binding.textView35.setTextColor(Color.parseColor("#0C3379"))
                    binding.textAmount.setTextColor(Color.parseColor("#0C3379"))
                    binding.textAmount.setBackgroundResource(R.drawable.shador_grey_rectangle)
                }
        })

        // Letter-send status is handled by SendEmailObserver, which receives this fragment and the
        // loading dialog.
        ViewModel.statusResponseSenEmail.observe(viewLifecycleOwner, SendEmailObserver(this, loadingDialog))
        ViewModel.executeLetterService.observe(viewLifecycleOwner, Observer{
            // The request fires only while the flag is true. ShowConfirmDialog and ShowErrorDialog
            // set it back to false, so a re-attached observer that receives the last value again
            // does not resend the letter.
            if( it == true){
                loadingDialog?.startLoadingDialog()
                // The first argument is the ViewModel's nis_value, not an email, despite the local
                // name. The token is read from SharedPreference at call time so that a refreshed
                // token is used.
                val email = ViewModel.nis_value.value.toString()
                ViewModel.sendCartaNoAdeudo(email,userEmail!!,sharedPreference.getValueString("token").toString())
            }
        })
        ViewModel.graphic_values.observe(viewLifecycleOwner, Observer {
            // The loading dialog is closed first, whatever the result. An empty list shows the
            // error card in place of the chart, and any other list is drawn by setBarChartSap.
            val grap_n =it?.size
            loadingDialog?.dimisisDialog()
            if(grap_n ==0){
                binding.barChart.visibility= View.INVISIBLE
                binding.cardView3.visibility = View.VISIBLE
                binding.viewErrorGrafic.visibility= View.VISIBLE
                binding.textViewErrorGrafic.visibility= View.VISIBLE
            }
            else {
                setBarChartSap(it!!)
                binding.barChart.visibility = View.VISIBLE
                binding.cardView3.visibility = View.INVISIBLE
                binding.viewErrorGrafic.visibility = View.INVISIBLE
                binding.textViewErrorGrafic.visibility = View.INVISIBLE
            }
        })

        ViewModel.dataGraphic.observe(viewLifecycleOwner, NoOpStringObserver)

        ViewModel.updatedToken.observe(viewLifecycleOwner, Observer {
            // Either branch stores the received token under "token", so later reads of "token"
            // (letter request, onResume validation) get the newest value.
            if (it == sharedPreference.getValueString("token").toString()){
                sharedPreference.save("token",it)
            }else{
                sharedPreference.save("token",it)
            }
        })

        ViewModel.statusResponse.observe(viewLifecycleOwner, Observer {
            // true shows the balance content and the letter controls and hides the error views and
            // the retry button. Any other value, false or null, does the reverse. Each branch also
            // closes the loading dialog.
            if (it == true){
                loadingDialog?.dimisisDialog()
                binding.cartaNoAdeudo.visibility= View.VISIBLE
                binding.selectAdeudo.visibility = View.VISIBLE
                binding.imageView6.visibility= View.VISIBLE
                binding.btnGenerate.visibility= View.VISIBLE
                binding.viewError.visibility= View.INVISIBLE
                binding.imgTuberia.visibility= View.INVISIBLE
                binding.textViewError.visibility= View.INVISIBLE
                binding.textViewError2.visibility= View.INVISIBLE
                binding.buttonAgainB.visibility= View.INVISIBLE
                binding.textView35.visibility = View.VISIBLE
                binding.textAmount.visibility = View.VISIBLE
                binding.textView36.visibility = View.VISIBLE
                binding.textNis.visibility = View.VISIBLE
                binding.text.visibility = View.VISIBLE
                binding.textAddress.visibility = View.VISIBLE
                binding.text7.visibility = View.VISIBLE
                binding.textPendingPayment.visibility = View.VISIBLE
                binding.text5.visibility = View.VISIBLE
                // text5 was just made visible, so the due-date pair is derived again here from
                // text_due_date, matching the due-date observer's rule.
                if(ViewModel.text_due_date.value == ""){
                    binding.textDueDate.visibility = View.INVISIBLE
                    binding.text5.visibility = View.INVISIBLE
                }
                else{
                    binding.textDueDate.visibility = View.VISIBLE
                    binding.text5.visibility = View.VISIBLE
                }

                binding.textView38.visibility = View.VISIBLE
                binding.barChart.visibility = View.VISIBLE
                binding.buttonPreviousPeriod.visibility = View.VISIBLE
                binding.buttonNextPeriod.visibility = View.VISIBLE
                binding.buttonPay.visibility = View.VISIBLE
                binding.view5.visibility = View.VISIBLE
                binding.cardView.visibility = View.VISIBLE
                binding.cardView2.visibility = View.VISIBLE

            }
            else{
                loadingDialog?.dimisisDialog()
                binding.cartaNoAdeudo.visibility= View.INVISIBLE
                binding.selectAdeudo.visibility = View.INVISIBLE
                binding.imageView6.visibility= View.INVISIBLE
                binding.btnGenerate.visibility= View.INVISIBLE
                binding.viewError.visibility= View.VISIBLE
                binding.imgTuberia.visibility= View.VISIBLE
                binding.textViewError.visibility= View.VISIBLE
                binding.textViewError2.visibility= View.VISIBLE
                binding.buttonAgainB.visibility= View.VISIBLE

                binding.cardView2.visibility = View.INVISIBLE
                binding.cardView.visibility = View.INVISIBLE
                binding.view5.visibility = View.INVISIBLE
                binding.textView35.visibility = View.INVISIBLE
                binding.textAmount.visibility = View.INVISIBLE
                binding.textView38.visibility = View.INVISIBLE
                binding.textNis.visibility = View.INVISIBLE
                binding.text.visibility = View.INVISIBLE
                binding.textAddress.visibility = View.INVISIBLE
                binding.text7.visibility = View.INVISIBLE
                binding.textPendingPayment.visibility = View.INVISIBLE
                binding.text5.visibility = View.INVISIBLE

                // In the error branch both paths hide the due-date pair, so the text_due_date
                // check does not change the result here.
                if(ViewModel.text_due_date.value == ""){
                    binding.textDueDate.visibility = View.INVISIBLE
                    binding.text5.visibility = View.INVISIBLE
                }
                else{
                    binding.textDueDate.visibility = View.INVISIBLE
                    binding.text5.visibility = View.INVISIBLE
                }

                binding.textView36.visibility = View.INVISIBLE
                binding.barChart.visibility = View.INVISIBLE
                binding.buttonPreviousPeriod.visibility = View.INVISIBLE
                binding.buttonNextPeriod.visibility = View.INVISIBLE
                binding.buttonPay.visibility = View.INVISIBLE
            }
        })

        ViewModel.saldos_amount.observe(viewLifecycleOwner, BalancesObserver(this))

        // The retry button gets its action through the setSafeOnClickListener extension below,
        // with ValidateAndLoadClick receiving this fragment and the loading dialog.
        binding.buttonAgainB.setSafeOnClickListener(ValidateAndLoadClick(this,loadingDialog))
        binding.buttonPay.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Values are read at click time, so the payment screen gets the latest ViewModel
                // state. A null value becomes "null" through toString().
                val name = ViewModel.text_name.value
                val street = ViewModel.text_street_pay.value
                val Partner = ViewModel.text_Partner.value
                val Vkont = ViewModel.text_Vkont.value
                val nis_ = ViewModel.text_NIS2.value
                val vencimiento = ViewModel.text_vencimiento.value
                val Nir = ViewModel.text_NIR2.value
                val vFecvto = ViewModel.text_vFecvto.value
                val saldo = ViewModel.text_amount_pay.value
                val dataGraphic = ViewModel.text_dataGraphic.value

                // Same ten values and order as the arguments this fragment reads in onCreateView,
                // passed on to the payment destination.
                val directions = BalanceDetailFragmentDirections.actionBalanceDetailFragmentToPaymentFragment(name.toString(),street.toString(),Partner.toString(),Vkont.toString(),nis_.toString(),vencimiento.toString(),Nir.toString(),vFecvto.toString(),saldo.toString(), dataGraphic.toString())
                findNavController().navigate(directions)
            }

        })



    }

    /**
     * The amount is trimmed before the minus check, so "-12" and " -3" both give false. "0.01"
     * gives true because it contains the digit 1, and null gives false.
     */
    private fun isPositiveAmount(value: String?): Boolean =
        value != null && !value.trim().startsWith("-") && value.any { it in '1'..'9' }

    //helper safeClick
    fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        val safeClickListener = SafeClickListener {
            onSafeClick(it)
        }
        setOnClickListener(safeClickListener)
    }


    /**
     * Builds one bar per record. Bar x positions start at 1, and the axis labels are an
     * index-based list whose slot 0 is empty, so label i always belongs to bar i.
     */
    private fun setBarChartSap(dataGraphic: List<ArrayGraphic>){

        // ICU SimpleDateFormat with the default locale. "MM" reads a two-digit month, and "MMM"
        // writes its short name in that locale.
        val dateFormatter = SimpleDateFormat("MM")
        val monthFormat = SimpleDateFormat("MMM")
        val xValue:ArrayList<String> = ArrayList()
        val values:ArrayList<String> =ArrayList()
        val entries:ArrayList<BarEntry> = ArrayList()

        // Placeholder for index 0. With two records the labels become ["", month1, month2] and the
        // bars sit at x=1 and x=2, so each bar picks up its own month.
        xValue.add("")
        var contador=0
        for (i in dataGraphic.indices){
            contador++
            val mesFetcha = dataGraphic[i].fECHA_FACTURACIONField.substring(5,7)
            Log.i("ximena-dev-graphic", "*********GRAFICA*****MES****" + mesFetcha)
            val mesFetchaDate = dateFormatter.parse(mesFetcha)
            val mesFechaMES = monthFormat.format(mesFetchaDate)
            Log.i("ximena-dev-graphic", "*********GRAFICA*****MMES LETRAS****" + mesFechaMES)
            xValue.add(mesFechaMES)
            // values collects the consumption texts, while the bars themselves use the toFloat()
            // conversion of the same field.
            values.add(dataGraphic[i].cONSUMOField.toString())
            entries.add(BarEntry(contador.toFloat(), dataGraphic[i].cONSUMOField.toFloat()))
        }
        val set = BarDataSet(entries, "")
        Log.i("ximena-dev-graphic", "*********GRAFICA*********" + xValue)
        Log.i("ximena-dev-graphic", "*********GRAFICA*********" + entries)

        // IndexAxisValueFormatter turns an x value into xValue[index], which is why the bars start
        // at x=1 and not at 0.
        binding.barChart.xAxis.valueFormatter = IndexAxisValueFormatter(xValue)
        val xAxis = binding.barChart.xAxis

        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textSize = 6f
        // One label per bar. With 12 records the axis asks for 12 labels, matching xValue slots 1
        // to 12.
        xAxis.labelCount = entries.size
        xAxis.textColor = Color.BLUE
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)


        // The left axis draws no labels, line or grid, only the zero line, so the bars show
        // relative consumption without a scale.
        val leftAxis = binding.barChart.axisLeft
        leftAxis.setDrawLabels(false)
        leftAxis.setDrawAxisLine(false)
        leftAxis.setDrawGridLines(false)
        leftAxis.setDrawZeroLine(true)

        binding.barChart.setTouchEnabled(false)
        binding.barChart.setHighlightPerTapEnabled(true)
        val rightAxis = binding.barChart.axisRight
        // The right axis is turned off so that the chart draws no second value axis.
        rightAxis.isEnabled = false

        val description = binding.barChart.description
        description.isEnabled = false
        val data = BarData(set)
        binding.barChart.data = data
        // The bar colour is applied to the data set after it is attached, before the two-second
        // vertical animation runs.
        set.color = resources.getColor(R.color.tittle_blue)
        binding.barChart.animateY(2000)
    }

    fun ShowConfirmDialog( message:String){
       // The server text is lowercased, then its first character is title-cased: "CARTA ENVIADA"
       // becomes "Carta enviada".
       val messageString:String = message.lowercase().replaceFirstChar { it.titlecase(Locale.ROOT) }
       alert.setMessage( messageString )
       alert.setTitle(R.string.label_carta)
       // The positive button resets the spinner to its first item and the letter flag to false, so
       // the letter is not requested again.
       alert.setButton(AlertDialog.BUTTON_POSITIVE,  "Aceptar",
           DialogInterface.OnClickListener { di, i ->
               binding.selectAdeudo.setSelection(0)
               ViewModel.executeLetterService.value = false
               alert.dismiss()
           })

       // Not cancelable, so the positive button is the only way to close the dialog and reset the
       // flag and the spinner.
       alert.setCancelable(false)
       alert.create()
       alert.show()
    }

    /**
     * Must run before startDownload. It puts the progress view into itemsLayout, where
     * startDownload looks up the progress bar, labels and buttons; without it the non-null
     * TextView cast there throws.
     */
    fun addViewDownload() {
        // removeAllViews makes sure only the single reused progress view is present before it is
        // added again.
        itemsLayout.removeAllViews()
        itemsLayout.visibility = View.VISIBLE
        itemsLayout.addView(viewProgres)
        (itemsLayout.findViewById<View>(R.id.progressBar) as ProgressBar).progress = 1
        (itemsLayout.findViewById<View>(R.id.text_error) as TextView).visibility =View.INVISIBLE
        (itemsLayout.findViewById<View>(R.id.face_success) as ImageView).visibility =
        View.INVISIBLE
        (itemsLayout.findViewById<View>(R.id.label_progress_percent) as TextView).visibility =
        View.VISIBLE
        (itemsLayout.findViewById<View>(R.id.label_progress_percent2) as TextView).visibility =
            View.VISIBLE
        (itemsLayout.findViewById<View>(R.id.progressBar) as ProgressBar).visibility =
        View.VISIBLE
        (itemsLayout.findViewById<View>(R.id.button_cancelar) as Button).visibility =
        View.VISIBLE
        (itemsLayout.findViewById<View>(R.id.label_progress) as TextView).visibility =
            View.VISIBLE
        (itemsLayout.findViewById<View>(R.id.button_aceptar) as Button).visibility =
        View.INVISIBLE
        (itemsLayout.findViewById<View>(R.id.label_progress_percent2) as TextView).text = 0.toString()
        (itemsLayout.findViewById<View>(R.id.label_progress2) as TextView).text = ""
        (itemsLayout.findViewById<View>(R.id.label_progress) as TextView).text = "Descarga carta no adeudo :"

        // The balance content is hidden while the download panel is shown. The accept and cancel
        // buttons in startDownload make these views visible again.
        binding.textAmount.visibility = View.INVISIBLE
        binding.viewServices.visibility = View.INVISIBLE
        binding.textAddress.visibility = View.INVISIBLE
        binding.textNis.visibility = View.INVISIBLE
        binding.textPendingPayment.visibility = View.INVISIBLE
        binding.textDueDate.visibility = View.INVISIBLE
        binding.selectAdeudo.visibility = View.INVISIBLE
        binding.imageView6.visibility = View.INVISIBLE
        binding.btnGenerate.visibility = View.INVISIBLE
        binding.cartaNoAdeudo.visibility = View.INVISIBLE
        binding.textView38.visibility = View.INVISIBLE
        binding.text5.visibility = View.INVISIBLE
        binding.text7.visibility = View.INVISIBLE
        binding.textView36.visibility = View.INVISIBLE
        binding.text.visibility = View.INVISIBLE
        binding.textView35.visibility = View.INVISIBLE

        binding.cardView.visibility = View.INVISIBLE
        binding.cardView2.visibility = View.INVISIBLE
        binding.buttonPay.visibility =View.INVISIBLE
        binding.buttonNextPeriod.visibility = View.INVISIBLE
        binding.buttonPreviousPeriod.visibility = View.INVISIBLE

    }
    /**
     * The invoice URL must be at least 88 characters long, with a dd/MM/yyyy date at characters 78
     * to 87. type ".pdf" picks the fixed PDF name, and any other type builds an XML name.
     */
    fun startDownload(invoice: String, type:String) {
        val fileNameXml:String
        // contract number and date sit at fixed positions of the invoice URL
        val contract = invoice.substring(65, 78)
        val fecha = invoice.substring(78, 88)

        // java.text.SimpleDateFormat with the default locale. parse throws ParseException when the
        // slice does not match dd/MM/yyyy, and the output uses the full month name.
        val srcDate = java.text.SimpleDateFormat("dd/MM/yyyy").parse( fecha )
        val destDate = java.text.SimpleDateFormat("dd-MMMM-yyyy").format(srcDate)

        // The XML name joins "CartaNoAdeudo-", the 13-character contract and the reformatted date
        // with no separator, then ".xml".
        fileNameXml = if (type == ".pdf"){
            "carta_no_adeudo.pdf"
        }
        else{
            "CartaNoAdeudo-" +contract+ destDate + ".xml"
        }
        lateinit var  dm:DownloadManager
        val downloadID:Long
        val fileName = fileNameXml
        if(fileName != ""){
            // The request uses the full invoice URL, over Wi-Fi or mobile networks, and posts a
            // notification only once the download completes.
            val request = DownloadManager.Request(Uri.parse(invoice))
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            request.setDescription("$fileName  Se ha descargado correctamente")
            request.setTitle(fileName)
            request.allowScanningByMediaScanner()
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION)
            // The file is saved in the public Downloads directory under fileName, and the media
            // scanner is allowed to index it.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            dm = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // The returned ID identifies this download both for the progress task and for the
            // cancel button's dm.remove call.
            downloadID = dm.enqueue(request)
            // Both lookups need the progress view that addViewDownload placed into itemsLayout.
            mProgressBar = itemsLayout.findViewById(R.id.progressBar) as ProgressBar?
            val textLabel2 = itemsLayout.findViewById<View>(R.id.label_progress2) as TextView
            textLabel2.text = fileName
            // java.util.Timer runs its tasks on its own background thread. DownloadProgressTask
            // starts at once and repeats at the given period, and it receives the fragment, the
            // download ID, the DownloadManager and the timer itself.
            val timer = Timer()
            timer.schedule(DownloadProgressTask(this,downloadID,dm,timer),0,2)
            // Accept hides the panel and resets it to the same start state as addViewDownload:
            // progress 1, percent "0", error and success icons hidden, cancel shown, accept
            // hidden. It then restores the balance content.
            itemsLayout.findViewById<Button>(R.id.button_aceptar).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    progressInt1 = 0
                    itemsLayout.visibility = View.INVISIBLE;
                    (itemsLayout.findViewById<View>(R.id.progressBar) as ProgressBar).visibility = View.VISIBLE
                    (itemsLayout.findViewById<View>(R.id.progressBar) as ProgressBar).progress = 1
                    (itemsLayout.findViewById<View>(R.id.text_error) as TextView).visibility = View.INVISIBLE
                    (itemsLayout.findViewById<View>(R.id.face_success) as ImageView).visibility =
                        View.INVISIBLE
                    (itemsLayout.findViewById<View>(R.id.label_progress_percent) as TextView).visibility =
                        View.VISIBLE
                    (itemsLayout.findViewById<View>(R.id.label_progress_percent2) as TextView).visibility =
                        View.VISIBLE
                    (itemsLayout.findViewById<View>(R.id.button_cancelar) as Button).visibility =
                        View.VISIBLE
                    (itemsLayout.findViewById<View>(R.id.label_progress) as TextView).visibility =
                        View.VISIBLE
                    (itemsLayout.findViewById<View>(R.id.button_aceptar) as Button).visibility =
                        View.INVISIBLE
                    (itemsLayout.findViewById<View>(R.id.label_progress_percent2) as TextView).text =
                        0.toString()
                    (itemsLayout.findViewById<View>(R.id.label_progress2) as TextView).text = ""

                    binding.viewServices.visibility= View.VISIBLE
                    binding.textAmount.visibility = View.VISIBLE
                    binding.textAddress.visibility = View.VISIBLE
                    binding.textNis.visibility = View.VISIBLE
                    binding.textPendingPayment.visibility = View.VISIBLE
                    binding.textDueDate.visibility= View.VISIBLE

                    binding.selectAdeudo.visibility= View.VISIBLE
                    binding.imageView6.visibility=View.VISIBLE
                    binding.btnGenerate.visibility =View.VISIBLE
                    binding.cartaNoAdeudo.visibility = View.VISIBLE
                    binding.textView38.visibility = View.VISIBLE
                    binding.text5.visibility= View.VISIBLE
                    binding.text7.visibility = View.VISIBLE
                    binding.textView36.visibility = View.VISIBLE
                    binding.text.visibility = View.VISIBLE
                    binding.textView35.visibility= View.VISIBLE

                    binding.cardView.visibility = View.VISIBLE
                    binding.cardView2.visibility = View.VISIBLE
                    binding.buttonPay.visibility = View.VISIBLE
                    binding.buttonNextPeriod.visibility = View.VISIBLE
                    binding.buttonPreviousPeriod.visibility = View.VISIBLE
                    // The due-date pair was just forced visible, so it is hidden again when
                    // text_due_date is empty, matching the rule used elsewhere.
                    if(ViewModel.text_due_date.value == ""){
                        binding.textDueDate.visibility = View.INVISIBLE
                        binding.text5.visibility = View.INVISIBLE
                    }
                }
            })
            // Cancel does what accept does, but it first removes the queued download from
            // DownloadManager, which stops the download and deletes any partial file.
            itemsLayout.findViewById<Button>(R.id.button_cancelar).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    progressInt1 = 0
                    dm.remove(downloadID)
                    itemsLayout.visibility = View.INVISIBLE;
                    (itemsLayout.findViewById<View>(R.id.progressBar) as ProgressBar).visibility = View.VISIBLE
                    (itemsLayout.findViewById<View>(R.id.progressBar) as ProgressBar).progress = 1
                    (itemsLayout.findViewById<View>(R.id.text_error) as TextView).visibility = View.INVISIBLE
                    (itemsLayout.findViewById<View>(R.id.face_success) as ImageView).visibility =
                        View.INVISIBLE
                    (itemsLayout.findViewById<View>(R.id.label_progress_percent) as TextView).visibility =
                        View.VISIBLE
                    (itemsLayout.findViewById<View>(R.id.label_progress_percent2) as TextView).visibility =
                        View.VISIBLE
                    (itemsLayout.findViewById<View>(R.id.button_cancelar) as Button).visibility =
                        View.VISIBLE
                    (itemsLayout.findViewById<View>(R.id.label_progress) as TextView).visibility =
                        View.VISIBLE
                    (itemsLayout.findViewById<View>(R.id.button_aceptar) as Button).visibility =
                        View.INVISIBLE
                    (itemsLayout.findViewById<View>(R.id.label_progress_percent2) as TextView).text =
                        0.toString()
                    (itemsLayout.findViewById<View>(R.id.label_progress2) as TextView).text = ""

                    binding.viewServices.visibility= View.VISIBLE
                    binding.textAmount.visibility = View.VISIBLE
                    binding.textAddress.visibility = View.VISIBLE
                    binding.textNis.visibility = View.VISIBLE
                    binding.textPendingPayment.visibility = View.VISIBLE
                    binding.textDueDate.visibility= View.VISIBLE

                    binding.selectAdeudo.visibility= View.VISIBLE
                    binding.imageView6.visibility=View.VISIBLE
                    binding.btnGenerate.visibility =View.VISIBLE
                    binding.cartaNoAdeudo.visibility = View.VISIBLE
                    binding.textView38.visibility = View.VISIBLE
                    binding.text5.visibility= View.VISIBLE
                    binding.text7.visibility = View.VISIBLE
                    binding.textView36.visibility = View.VISIBLE
                    binding.text.visibility = View.VISIBLE
                    binding.textView35.visibility= View.VISIBLE


                    binding.cardView.visibility = View.VISIBLE
                    binding.cardView2.visibility = View.VISIBLE
                    binding.buttonPay.visibility = View.VISIBLE
                    binding.buttonNextPeriod.visibility = View.VISIBLE
                    binding.buttonPreviousPeriod.visibility = View.VISIBLE
                    // Same due-date rule as in the accept handler, applied after the restore.
                    if(ViewModel.text_due_date.value == ""){
                        binding.textDueDate.visibility = View.INVISIBLE
                        binding.text5.visibility = View.INVISIBLE
                    }
                }
            })
        }
        else{
            Toast.makeText(activity,"Error al descargar archivo",Toast.LENGTH_SHORT).show()
        }
    }

    /**carta fallida*/
    fun ShowErrorDialog(){
        // Reuses the shared alert. Its positive button greys out and disables btnGenerate, clears
        // the letter flag and resets the spinner, so another letter needs a new selection.
        alert.setMessage( "Ocurrio un error al generar carta no adeudo" )
        alert.setTitle(R.string.label_carta_error_titt)
        alert.setButton(AlertDialog.BUTTON_POSITIVE, "Aceptar",
            DialogInterface.OnClickListener { di, i ->
                binding.btnGenerate.setBackgroundResource(R.drawable.button_draw_grey)
                binding.btnGenerate.isEnabled = false
                ViewModel.executeLetterService.value = false
                binding.selectAdeudo.setSelection(0)
                alert.dismiss()
            })
        // Not cancelable, so the reset in the positive button always runs before the dialog
        // closes.
        alert.setCancelable(false)
        alert.create()
        alert.show()
    }

    override fun onResume() {
        super.onResume()
        // alert is always initialised here, because onCreateView runs before onResume. A dialog
        // left open from before the pause is closed.
        if (alert.isShowing)
        {
            alert.dismiss()
            Log.i("ximena-dev-redirect", "alertdialog is showin")
        }
        // Revalidation needs the email, token and hash loaded in onViewCreated. The token is
        // re-read from SharedPreference so that one refreshed through updatedToken is sent.
        if(userEmail != null && userToken != null && userPassHash != null)
        { ViewModel.validateTokenUser(userEmail!!,userPassHash!!,sharedPreference.getValueString("token").toString()) }
    }

}
