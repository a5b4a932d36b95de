/*
 * Shows one invoice PDF inside the screen and also lets the user save it to public Downloads or
 * share a private copy. Navigation arguments feed a MyInvoiceConsultViewModel, and the same values
 * are kept in fields so a back press can rebuild the detail screen. When the ViewModel publishes
 * invoiceLink, two downloads start: PRDownloader fetches a file for the PDFView, and
 * Utils.DownloadAndSaveImageTask saves a named copy whose presence is checked 5 s later to show
 * the share button. Stored credentials are read in onViewCreated, and then validateTokenUser runs
 * on retry and on each resume, with refreshed tokens coming back through updatedToken.
 */
package com.talbevia.sadm.invoices

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.talbevia.sadm.MainActivity
import com.talbevia.sadm.R
import com.talbevia.sadm.databinding.FragmentMyInvoiceConsultBinding
import com.talbevia.sadm.helpers.SharedPreference
import com.talbevia.sadm.helpers.Utils
import com.talbevia.sadm.settings.SafeClickListener
import com.talbevia.sadm.support.FileUtils
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.google.android.material.navigation.NavigationView

import java.io.File

/**
 * Lifecycle order matters: onCreateView creates the ViewModel and sharedPreference, and
 * onViewCreated then reads the credentials that onResume and the retry button depend on.
 */
class MyInvoiceConsultFragment : Fragment() {
    private lateinit var binding: FragmentMyInvoiceConsultBinding

    private lateinit var ViewModel : MyInvoiceConsultViewModel
    private lateinit var viewModelFactory: MyInvoiceConsultViewModelFactory

    private var userPassHash: String? = null
    private var userEmail: String? = null
    private var userToken: String? = null
    private var userPass: String? = null
    private lateinit var sharedPreference: SharedPreference

    private var name : String? =null
    private var street : String? =null
    private var Partner : String? =null
    private var Vkont : String? =null
    private var nis : String? =null
    private var vencimiento : String? =null
    private var nir : String? =null
    private var v_fecvto : String? =null
    private var saldo : String? =null

    /**
     * Zoom level that the zoom buttons step through; it starts at 1 and its value can run past
     * what was applied to the PDFView (see the zoom listeners).
     */
    var i = 1f
    /**
     * Request code passed by verifyStoragePermissions; it differs from STORAGE_PERMISSION_CODE,
     * which is the code onRequestPermissionsResult checks.
     */
    private val REQUEST_EXTERNAL_STORAGE = 1
    private val PERMISSIONS_STORAGE = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    private val STORAGE_PERMISSION_CODE = 1000
    var charInvoice : String = ""
    /**
     * Count of back presses. The first press only warns, and since nothing in this class resets
     * it, every later press navigates.
     */
    var CountRerocess = 0

    private lateinit var navView : NavigationView
    private lateinit var headerView : View
    private lateinit var imageHeaderNav : TextView


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val linkInvoice = MyInvoiceConsultFragmentArgs.fromBundle(requireArguments()).linkInvoice
        val name = MyInvoiceConsultFragmentArgs.fromBundle(requireArguments()).name
        val street = MyInvoiceConsultFragmentArgs.fromBundle(requireArguments()).street
        val partner = MyInvoiceConsultFragmentArgs.fromBundle(requireArguments()).partner
        val vkont = MyInvoiceConsultFragmentArgs.fromBundle(requireArguments()).vkont
        val nis = MyInvoiceConsultFragmentArgs.fromBundle(requireArguments()).nis
        val vencimiento = MyInvoiceConsultFragmentArgs.fromBundle(requireArguments()).vencimiento
        val nir = MyInvoiceConsultFragmentArgs.fromBundle(requireArguments()).nir
        val vFecvto = MyInvoiceConsultFragmentArgs.fromBundle(requireArguments()).vFecvto
        val saldo = MyInvoiceConsultFragmentArgs.fromBundle(requireArguments()).saldo
        val dataGraphic = MyInvoiceConsultFragmentArgs.fromBundle(requireArguments()).dataGraphic
        val charInvoice = MyInvoiceConsultFragmentArgs.fromBundle(requireArguments()).charInvoice

        viewModelFactory = MyInvoiceConsultViewModelFactory(linkInvoice, name, street,partner, vkont, nis ,vencimiento,nir,vFecvto, saldo,dataGraphic,charInvoice )
        ViewModel = ViewModelProvider(this, viewModelFactory).get(MyInvoiceConsultViewModel::class.java)


        // These copies outlive the local vals above and are read only by the back-press callback,
        // which needs them to build the navigation action to the detail screen.
        this.name = MyInvoiceConsultFragmentArgs.fromBundle(requireArguments()).name
        this.street = MyInvoiceConsultFragmentArgs.fromBundle(requireArguments()).street
        this.Partner = MyInvoiceConsultFragmentArgs.fromBundle(requireArguments()).partner
        this.Vkont = MyInvoiceConsultFragmentArgs.fromBundle(requireArguments()).vkont
        this.nis = MyInvoiceConsultFragmentArgs.fromBundle(requireArguments()).nis
        this.vencimiento = MyInvoiceConsultFragmentArgs.fromBundle(requireArguments()).vencimiento
        this.nir = MyInvoiceConsultFragmentArgs.fromBundle(requireArguments()).nir
        this.v_fecvto = MyInvoiceConsultFragmentArgs.fromBundle(requireArguments()).vFecvto
        this.saldo = MyInvoiceConsultFragmentArgs.fromBundle(requireArguments()).saldo
        this.charInvoice = MyInvoiceConsultFragmentArgs.fromBundle(requireArguments()).charInvoice

        Log.i("usuario-dev-facturas", "*****get ***" + this.charInvoice)

        (activity as AppCompatActivity).supportActionBar!!.show()
        (activity as AppCompatActivity).supportActionBar!!.setTitle(getString(R.string.invoice_consult))

        navView = requireActivity().findViewById(R.id.nav_view)
        headerView = navView.getHeaderView(0)
        imageHeaderNav = headerView.findViewById(R.id.text_username) as TextView
        // Fills the shared navigation drawer header with the stored user name each time this
        // screen is created.
        imageHeaderNav.setText(SharedPreference(activity).getValueString("name"))


        sharedPreference = SharedPreference(activity)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_my_invoice_consult,
            container,
            false
        )
        
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {

                    // A back press on this screen never pops the stack directly: the first press
                    // shows a toast, and later ones go forward to the detail fragment.
                    if (CountRerocess == 0) {
                        Toast.makeText(activity, "Presione de nuevo para salir", Toast.LENGTH_SHORT).show()
                        CountRerocess += 1
                    }

                    else if(view!=null){
                            // The !! turns any missing argument into a NullPointerException, so
                            // every one of these nine values must have arrived non-null in the
                            // arguments.
                            val name = this@MyInvoiceConsultFragment.name!!
                            val street = this@MyInvoiceConsultFragment.street!!
                            val Partner = this@MyInvoiceConsultFragment.Partner!!
                            val Vkont = this@MyInvoiceConsultFragment.Vkont!!
                            val nis = this@MyInvoiceConsultFragment.nis!!
                            val vencimiento = this@MyInvoiceConsultFragment.vencimiento!!
                            val nir = this@MyInvoiceConsultFragment.nir!!
                            val v_fecvto = this@MyInvoiceConsultFragment.v_fecvto!!
                            val saldo = this@MyInvoiceConsultFragment.saldo!!

                            // The last argument is passed empty, and it is not the charInvoice
                            // value received here.
                            val action = MyInvoiceConsultFragmentDirections.actionMyInvoiceConsultFragmentToMyInvoiceDetailFragment(
                                name,street,Partner,Vkont,nis, vencimiento,nir,v_fecvto,saldo, "")

                            findNavController().navigate(action)

                    }

                }
            }
        // Tied to viewLifecycleOwner, so the callback is removed when this fragment's view is
        // destroyed and back handling returns to normal.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)


        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setModel(ViewModel)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setUrlInvoice, because PRDownloader.download is used from the
        // invoiceLink observer registered below.
        PRDownloader.initialize(activity)

        verifyStoragePermissions(activity)
        userEmail = sharedPreference.getValueString("username")
        userToken = sharedPreference.getValueString("token")

        userPass = sharedPreference.getValueString("password")
        userPassHash = sharedPreference.getValueString("hashPass")

        // Missing password or hash sends the user to login, but the rest of this method still runs
        // and registers its observers and listeners.
        if (userPass != null && userPassHash != null) {

        } else {
            Log.i("usuario-dev", "Redirect to LOGIN")
            findNavController().navigate(R.id.loginFragment)
        }

        // Both branches save the emitted value under "token", so every refreshed token from
        // validateTokenUser replaces the stored one.
        ViewModel.updatedToken.observe(viewLifecycleOwner, {it->

            if (it == sharedPreference.getValueString("token").toString()) {
                it.also { it1 ->
                    sharedPreference.save("token",
                        it1
                    )
                }
            } else {
                it.also { it1 ->
                    sharedPreference.save("token",
                        it1
                    )
                }
            }
        })



        // Each new link drives both downloads: setUrlInvoice loads the on-screen PDF, and
        // startDownloadBehind saves the named copy used for sharing.
        ViewModel.invoiceLink.observe(viewLifecycleOwner, Observer {
            ViewModel.link_invoice.value = it
            setUrlInvoice(it)
            startDownloadBehind(ViewModel.link_invoice.value.toString(), ViewModel.char_invoice_val.value.toString())

        })



        // Worked trace from i = 1: the first press gives 2 and zooms to 2, and the second gives 3,
        // which fails the i < 3 test, so the button disables itself and zooms nothing. i stays 3,
        // so the next zoom-out applies 2.
        binding.zommPlus.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                i += 1f

                if (i < 3f) {
                    view.findViewById<PDFView>(R.id.pdfView).zoomWithAnimation(i)
                } else {
                    Toast.makeText(activity, "Maximo zoom soportado", Toast.LENGTH_LONG).show()
                    binding.zommPlus.isEnabled = false
                    binding.zommPlus.isClickable = false

                    binding.zoomLess.isEnabled = true
                    binding.zoomLess.isClickable = true
                }
            }

        })

        // Mirror of zoom-in: from i = 1 a press gives 0, which fails i >= 1, so this button
        // disables and zoom-in is re-enabled. Zoom-in then raises i back to 1.
        binding.zoomLess.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                i += -1f

                if (i >= 1) {
                    view.findViewById<PDFView>(R.id.pdfView).zoomWithAnimation(i)
                } else {
                    Toast.makeText(activity, "Zoom original", Toast.LENGTH_LONG).show()
                    binding.zoomLess.isEnabled = false
                    binding.zoomLess.isClickable = false


                    binding.zommPlus.isEnabled = true
                    binding.zommPlus.isClickable = true
                }
            }

        })


        binding.downloadInvoice.setOnClickListener(View.OnClickListener {

            // Waits 1000 ms and then queues the public download through DownloadManager, using the
            // link and suffix held in the ViewModel.
            val handler = Handler()
            handler.postDelayed(Runnable {
                startDownload(ViewModel.link_invoice.value.toString(), ViewModel.char_invoice_val.value.toString())
                Toast.makeText(
                    activity,
                    "Descargando Recibo",
                    Toast.LENGTH_LONG
                ).show()
            }, 1000)
        })

        binding.buttonShare.setOnClickListener(View.OnClickListener {

            val handler = Handler()
            handler.postDelayed(Runnable {
                // fileNameChild is only set by startDownloadBehind's delayed step, so sharing
                // before that step has run uses the field's initial value.
                shareFile(fileNameChild)

            }, 1000)
        })


        // Retry path: after 1 s it restarts both downloads when a link is known and puts the
        // loading state back, reversing the error views set in downloadPdfFromInternet's onError.
        binding.buttonAgain.setSafeOnClickListener {

            val handler = Handler()
            handler.postDelayed(Runnable {

                if(ViewModel.link_invoice.value !=null){
                    ViewModel.link_invoice.value?.let { it1 -> setUrlInvoice(it1) }
                    startDownloadBehind(ViewModel.link_invoice.value.toString(), ViewModel.char_invoice_val.value.toString())
                }


                view.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                binding.viewError.visibility = View.INVISIBLE
                binding.imgTuberia.visibility = View.INVISIBLE
                binding.textViewError.visibility = View.INVISIBLE
                binding.textViewError2.visibility = View.INVISIBLE
                binding.buttonAgain.visibility = View.INVISIBLE
                binding.pdfView.visibility = View.VISIBLE

            }, 1000)

            // Runs immediately on click, before the delayed block above, and refreshes the token
            // only when all three stored values were loaded in onViewCreated.
            if (userEmail != null && userToken != null && userPassHash != null) {
                ViewModel.validateTokenUser(userEmail!!, userPassHash!!,sharedPreference.getValueString("token").toString())

            }
        }
    }
    /**
     * Extension that hands each click to SafeClickListener, which forwards the clicked view to
     * onSafeClick.
     */
    fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        val safeClickListener = SafeClickListener {
            onSafeClick(it)
        }
        setOnClickListener(safeClickListener)
    }

    /**
     * Loads the viewer's file. On success it hides the progress bar and renders the file. On error
     * it shows the error panel and retry button and hides the PDFView. The view?. lookups skip the
     * progress bar when the fragment has no view at callback time.
     */
    private fun downloadPdfFromInternet(url: String, dirPath: String, fileName: String) {
        PRDownloader.download(url, dirPath, fileName)
            .build()
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    val downloadedFile = File(dirPath, fileName)
                    view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
                    showPdfFromFile(downloadedFile)
                }

                override fun onError(error: com.downloader.Error?) {
                    Toast.makeText(
                        activity,
                        "Error al descargar archivo: $error",
                        Toast.LENGTH_LONG
                    ).show()
                    view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE

                    binding.viewError.visibility = View.VISIBLE
                    binding.imgTuberia.visibility = View.VISIBLE
                    binding.textViewError.visibility = View.VISIBLE
                    binding.textViewError2.visibility = View.VISIBLE
                    binding.buttonAgain.visibility = View.VISIBLE
                    binding.pdfView.visibility = View.INVISIBLE
                }
            })
    }

    /**
     * Returns true whether or not the file exists, so callers can't learn anything from the
     * result. Only the share button's visibility depends on whether filesDir contains fileName.
     */
    fun downloadFile(path: String, fileName: String): Boolean {
        var file = File(context?.filesDir, "/" + fileName)

        Log.i("Talvoren", file.toString())

        return if (file.exists()) {
            binding.buttonShare.visibility = View.VISIBLE
            Log.i("Talvoren", "si existe")
            true;
        } else {
            binding.buttonShare.visibility = View.INVISIBLE
            Log.i("Talvoren", "no existe")
            true;
        }
    }

    /**
     * Precondition: the link must contain '=', because without one split returns a single element
     * and token[1] throws. Example: suffix "123" makes Factura-123.pdf in the public Downloads
     * folder, with a system notification shown only on completion.
     */
    fun startDownload(invoice: String, char : String) {
        val uri = Uri.parse(invoice)

        val token = invoice.split("=")
        var downloadToken = token[1]
        Log.i("usuario-dev-facturas", "******${char}**************")
        val fileName = "Factura-" + char + ".pdf"

        val request = DownloadManager.Request(uri)
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
        request.setDescription("$fileName  Se ha descargado correctamente")
        request.setTitle(fileName)
        request.allowScanningByMediaScanner()
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION)
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        val manager =
            this.context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        manager.enqueue(request)
    }

    /**
     * Same '=' requirement as startDownload. The check that follows runs once, 5000 ms after the
     * task is started, whether or not the task has finished by then; the cast requires the host
     * activity to be MainActivity.
     */
    fun startDownloadBehind(invoice: String, char_val : String) {
        val token = invoice.split("=")
        var downloadToken = token[1]
        Log.i("usuario-dev-facturas", "******${char_val}**************")
        val fileName = "Factura-" + char_val + ".pdf"

        Utils.DownloadAndSaveImageTask(context as MainActivity).execute(invoice, fileName)

        val handler = Handler()
        handler.postDelayed(Runnable {
            // Stored here so shareFile uses the name that was just checked, not the name of an
            // earlier invoice.
            fileNameChild = fileName
            downloadFile("", fileName)

        }, 5000)

    }

    /**
     * Opens the file at page 0 with horizontal, snapping, fling paging and a scroll handle. A
     * failing page shows a toast naming its index, and the other pages still load.
     */
    private fun showPdfFromFile(file: File) {
        binding.pdfView.fromFile(file)
            .password(null)
            .defaultPage(0)
            .enableSwipe(true)
            .swipeHorizontal(true)
            .enableDoubletap(true)
            .swipeHorizontal(true)
            .pageSnap(true)
            .autoSpacing(true)
            .pageFling(true)
            .scrollHandle(DefaultScrollHandle(context as MainActivity))
            .onPageError(object : OnPageErrorListener {
                override fun onPageError(page: Int, t: Throwable?) {
                    Toast.makeText(activity, "Error at page: $page", Toast.LENGTH_LONG).show()
                }
            })
            .load()

    }

    /**
     * The progress bar is shown here and hidden by either PRDownloader callback. Every invoice
     * opened in this screen is saved under the same name, myFile.pdf, in FileUtils.getRootDirPath.
     */
    internal fun setUrlInvoice(invoice_url: String) {
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
        val user = FileUtils.getPdfUrl(invoice_url)
        downloadPdfFromInternet(
            user,
            FileUtils.getRootDirPath(context as MainActivity),
            "myFile.pdf"
        )

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only results for code 1000 start a download, and it reads the link from invoiceLink, not
        // link_invoice. Denial, or an empty grant array from an interrupted request, gives only a
        // toast.
        if (requestCode == STORAGE_PERMISSION_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startDownload(ViewModel.invoiceLink.value.toString(), ViewModel.char_invoice_val.value.toString())
            } else {
                Toast.makeText(activity, "Permiso denegado!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun verifyStoragePermissions(activity: Activity?) {
        // Check if we have write permission
        val writePermission = activity?.let {
            ActivityCompat.checkSelfPermission(
                it,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

        // A null activity makes writePermission null and passes this test, but the inner check
        // then skips the request. Read and write are both requested even though only write was
        // checked.
        if (writePermission == null || writePermission != PackageManager.PERMISSION_GRANTED) {
            if (activity != null) {
                // Ask for the storage permissions if they are missing
                ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
                )
            }
        }
    }

    /**
     * Name of the privately saved copy, assigned in startDownloadBehind and read by shareFile.
     */
    var fileNameChild = ""
    fun shareFile(child: String) {
        val file_name = fileNameChild

        var file = File(this.context?.filesDir, file_name)
        val intent = Intent(Intent.ACTION_SEND)
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // The authority string must match a FileProvider declared for the app, and the file must
        // sit in a path that provider exposes; otherwise getUriForFile throws
        // IllegalArgumentException.
        val photoURI: Uri = FileProvider.getUriForFile(context as MainActivity, "com.talbevia.sadm", file)
        intent.setDataAndType(photoURI, "application/pdf")
        intent.putExtra(Intent.EXTRA_STREAM, photoURI)
        // Read access to the URI travels with the intent, so whichever target is picked in the
        // chooser can open the file.
        intent.clipData = ClipData.newRawUri("", photoURI)

        // Without this check, startActivity would throw ActivityNotFoundException on a device
        // where no app accepts the send intent.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(Intent.createChooser(intent, "Compartir con"))
        }
    }

    override fun onResume() {
        super.onResume()
        // Revalidates the token on every resume; the result reaches shared preferences through the
        // updatedToken observer. On the first resume the fields are already set, because
        // onViewCreated runs before onResume.
        if (userEmail != null && userToken != null && userPassHash != null) {
            ViewModel.validateTokenUser(userEmail!!,userPassHash!!,sharedPreference.getValueString("token").toString())

        }        }
}
