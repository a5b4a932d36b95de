/*
 * Runs a report-creation screen. It reads the balances, menu entries and municipios passed as
 * navigation arguments and builds spinner adapters from them, each with a placeholder row at
 * position 0. Its text fields and spinners are bound to LiveData in CreateReportFormViewModel.
 * Selections and text changes set the Valid* flags and call CompleteForm, which turns the submit
 * button on or off; ValidFormComplete and ValidFormCompleteNir write the alert texts and say
 * whether the address or the NIR variant is complete. The chosen report type sets applyDir,
 * applyNir and applyPhoto, whose observers restyle the two mode buttons, while camera and gallery
 * results fill up to four photo slots. Server results come back through observers that dismiss the
 * loading dialog and show the shared alert, whose Accept button navigates to the my-reports
 * screen.
 */
package com.talbevia.sadm.reports

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.talbevia.sadm.databinding.FragmentCreateReportFormBinding
import com.talbevia.sadm.helpers.SharedPreference
import com.talbevia.sadm.network.Balances
import com.talbevia.sadm.network.MenuReporte
import com.talbevia.sadm.network.Municipios
import com.talbevia.sadm.support.MyAppGlideModule
import com.talbevia.sadm.validation.Validation
import com.google.android.material.navigation.NavigationView
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.talbevia.sadm.R
import android.util.Log
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.afollestad.vvalidator.util.onTextChanged
import com.talbevia.sadm.helpers.LoadingDialog
import com.talbevia.sadm.network.CustomClass
import com.talbevia.sadm.network.CustomClassNir
import com.talbevia.sadm.network.CustomClassSubMenu
import pl.utkala.searchablespinner.SearchableSpinner
import android.widget.ArrayAdapter
import com.talbevia.sadm.network.CustomClassCalles
import com.talbevia.sadm.network.CustomClassColony
import com.talbevia.sadm.network.CustomClassMpio
import com.talbevia.sadm.network.SubMenuReportes
import android.content.DialogInterface
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import java.io.File
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.ImageDecoder
import android.net.Uri
import android.widget.ImageView
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import com.talbevia.sadm.MainActivity
import java.io.BufferedInputStream
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.sql.DriverManager
import java.text.SimpleDateFormat
import java.util.Date

/**
 * All form state lives in instance fields, so a newly created fragment instance starts again from
 * the initial values given here.
 *
 * Report form whose location pickers cascade from city to colony to street. Each Valid* flag
 * records whether its step holds a real choice rather than the placeholder.
 *
 * Report form screen. One shared alert dialog is reused by every show method, so each method
 * resets its title, message and positive button before showing it.
 */
class CreateReportFormFragment : Fragment() {

    /**
     * Written into an alert TextView once its field passes, replacing the failure text that
     * ValidFormComplete or ValidFormCompleteNir set earlier.
     */
    private val VALIDATION_MSG_TRUE = ""
    /**
     * Validation is named without a constructor call, so this holds the object itself (or its
     * companion), not a new instance, and every fragment instance shares it.
     * Validation holds the rules behind each Valid* flag below.
     */
    private val ClassValid = Validation

    /**
     * Obtained in onCreateView through MyReportViewModelFactory and scoped to this fragment; every
     * observer and listener set up in onViewCreated assumes it is already assigned.
     */
    lateinit var ViewModel: CreateReportFormViewModel
    /**
     * Inflated in onCreateView. Every method that touches binding, including the validators and
     * CompleteForm, must run after that call.
     */
    lateinit var binding: FragmentCreateReportFormBinding
    /**
     * Read for username, token, password and hashPass in onViewCreated, and written with the
     * refreshed token by the updatedToken observer.
     */
    lateinit var sharedPreference : SharedPreference
    private lateinit var viewModelFactory: MyReportViewModelFactory
    /**
     * Loaded from preferences in onViewCreated; onResume asks the view model to revalidate the
     * token only when userEmail, userToken and userPassHash are all non-null.
     */
    var userToken: String? = null
    var userPassHash: String? = null
    /**
     * Only checked for null in onViewCreated, where a null value, like a null hash, sends the user
     * to the login screen.
     */
    private var userPass: String? = null
    var userEmail: String? = null
    /**
     * Size of the balances argument; a value of 0 opens the no-NIR alert at the end of
     * onCreateView.
     */
    private var CountBalances: Int = 0
    /**
     * Running photo count. onActivityResult first resets it to ImagenReportList.size and then adds
     * one for the new image; deleteImagen subtracts one.
     */
    private var photos_evidense: Int = 0
    /**
     * Paths of the images added on this screen, in arrival order: the camera temp file path or the
     * file path resolved from the gallery Uri. deleteImagen removes entries by index.
     */
    var ImagenReportList : MutableList<String> = ArrayList()
    /**
     * List handed to ViewModel.uploadImage by callUploadImagenes, together with the folio and the
     * stored token.
     */
    var ImagenReportListUpload : MutableList<String> = ArrayList()
    /**
     * Selects the slot for the next image. It starts at 9, so onActivityResult computes 9 + 1 = 10
     * and falls back to the photo count. After deleteImagen it holds the freed index: deleting
     * index 1 gives 1 + 1 = 2, so later images target slot 2.
     */
    private var newarray = 9
    /**
     * Used only for its resize helpers, which load a captured file path or a gallery Uri into one
     * of the four slot ImageViews.
     */
    private var Glide = MyAppGlideModule()
    /**
     * Set by createImageFile to the temp file handed to the camera. A camera result handled before
     * createImageFile has run would read it uninitialized and throw
     * UninitializedPropertyAccessException.
     */
    lateinit var currentPhotoPath: String
    /**
     * Set by createDirectoryAndSaveFile to the copied file's path when a secondary storage volume
     * is present, and otherwise to currentPhotoPath.
     */
    lateinit var currentPhotoPath1: String
    /**
     * REQUEST_IMAGE_CAPTURE and REQUEST_TAKE_PHOTO share one value. The camera is launched with
     * REQUEST_TAKE_PHOTO and its result is handled by the REQUEST_IMAGE_CAPTURE branch of
     * onActivityResult; REQUEST_IMAGE_SELECT marks gallery picks.
     */
    private var REQUEST_IMAGE_CAPTURE = 1
    private var REQUEST_IMAGE_SELECT = 2
    private var REQUEST_TAKE_PHOTO = 1

    // Validation Variables
    private var ValidReportType: Boolean = false
    /**
     * Also set true when no sub-type is needed: selecting the placeholder type row and
     * ApplyTypeOrden with an empty order type both set it. ApplyTypeOrden with a non-empty order
     * type clears it.
     */
    private var ValidReportSubType: Boolean = false
    /**
     * Set by the street spinner listener built in initializeUICalles; true only for a row with a
     * non-zero id.
     */
    private var ValidStreet: Boolean = false
    /**
     * Follows isValidNameandNum on referencia_address, in the observer set up in onViewCreated.
     */
    private var ValidStreetAddress: Boolean = false
    /**
     * Follows isValidNameandNum on referencia_nir, the reference text typed in the NIR view.
     */
    private var ValidStreetNir: Boolean = false
    /**
     * Set by the city spinner listener in initializeUIMunicipios; reselecting the placeholder
     * clears it.
     */
    private var ValidCity: Boolean = false
    /**
     * Set by the colony spinner listener in initializeUIColonys; true only for a non-zero colony
     * id.
     */
    private var ValidColony: Boolean = false
    /**
     * Set on every numE_report change from isValidNumber; it is checked only by ValidFormComplete.
     */
    private var ValidNumE: Boolean = false
    /**
     * True once a NIR row other than the placeholder, whose id is the text 0, is chosen in the NIR
     * spinner.
     */
    private var ValidNir: Boolean = false
    /**
     * Follows isValidName on name_report; both validators show its alert, but only
     * ValidFormComplete includes it in the result.
     */
    private var ValidNameReport: Boolean = false

    /**
     * Each trash flag marks one photo slot as filled and makes its delete icon visible.
     * onActivityResult rejects any new image once all four are set, and it skips a slot whose flag
     * is already set.
     */
    var trash1: Boolean = false
    var trash2: Boolean = false
    var trash3: Boolean = false
    var trash4: Boolean = false

    /**
     * Checked by checkAndRequestPermissions, which requests only the entries not yet granted.
     */
    private val appPermissions = arrayOf(
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.CAMERA
    )

    /*
     * layout header views
     */
    private lateinit var imageHeaderNav: TextView
    /**
     * Looked up on the host activity, so the fragment needs R.id.nav_view in the activity layout;
     * a missing view fails the cast in onCreateView.
     */
    private lateinit var navView: NavigationView
    /**
     * First header view of the navigation drawer; its text_username shows the name stored in
     * preferences.
     */
    private lateinit var headerView: View

    /**
     * Same municipios argument read in onCreateView; initializeUIMunicipios takes such an array to
     * fill the city spinner.
     */
    lateinit var municipiosSearcheable: Array<Municipios>
    /**
     * Menu entries from the navigation arguments; they become the rows of the type spinner after
     * the placeholder.
     */
    private lateinit var typeMenuReports: Array<MenuReporte>
    /**  ITEMS NIRS **/
    private lateinit var view_nis: View
    /**
     * Balances from the navigation arguments; each one becomes a row of the NIR spinner built by
     * initializeUINirSpinner.
     */
    private lateinit var balancesSearchable: Array<Balances>

    /**
     * Request code sent with the runtime permission request.
     */
    private val PERMISSIONS_REQUEST_CODE = 200
    /**
     * Built once in onCreateView with MyAlertDialogStyle. Every show method reuses it, and
     * onDestroyView dismisses it if it is still showing.
     */
    lateinit var alert: AlertDialog

    /** PHOTO CAMERA **/
    lateinit var view_photo: View

    var mLastClickTime: Long = 0

    /**
     * Inflated in onCreateView but not attached there; only view_nis is added to itemsLayout at
     * start.
     */
    lateinit var view_address: View
    /**
     * Holds either view_nis or the address view. findViewById on it finds only fields of the
     * attached view and returns null for the other one's fields.
     */
    lateinit var itemsLayout: LinearLayout
    /**
     * Container for view_photo; image slots and delete icons are found through it.
     */
    lateinit var itemsLayoutPhoto: LinearLayout

    /**
     * Five-character strings in ascending order; a contains lookup matches exact text only, so a
     * code with spaces around it or stored as a number would not match.
     */
    private val validPostal_Codes: List<String> = arrayListOf("64000", "64004", "64007", "64009", "64010",
                "64018", "64019", "64020", "64030", "64040", "64049", "64050", "64060", "64070", "64100", "64102",
                "64103", "64104", "64105", "64106", "64107", "64108", "64109", "64110", "64116", "64117", "64118",
                "64119", "64120", "64130", "64140", "64145", "64148", "64150", "64157", "64158", "64159", "64160",
                "64165", "64167", "64168", "64170", "64178", "64180", "64186", "64190", "64200", "64204", "64205",
                "64206", "64208", "64209", "64210", "64215", "64217", "64218", "64219", "64220", "64225", "64226",
                "64227", "64228", "64229", "64230", "64233", "64234", "64235", "64236", "64237", "64238", "64240",
                "64244", "64245", "64246", "64247", "64248", "64249", "64250", "64258", "64259", "64260", "64264",
                "64265", "64266", "64268", "64269", "64270", "64280", "64290", "64299", "64300", "64310", "64320",
                "64330", "64339", "64340", "64344", "64345", "64346", "64347", "64348", "64349", "64350", "64360",
                "64365", "64366", "64367", "64368", "64369", "64370", "64380", "64390", "64400", "64410", "64420",
                "64429", "64430", "64440", "64442", "64450", "64460", "64470", "64480", "64488", "64489", "64490",
                "64500", "64508", "64510", "64517", "64520", "64530", "64536", "64540", "64549", "64550", "64560",
                "64568", "64570", "64571", "64580", "64590", "64600", "64610", "64618", "64619", "64620", "64623",
                "64630", "64632", "64633", "64634", "64635", "64636", "64637", "64638", "64639", "64640", "64649",
                "64650", "64659", "64660", "64700", "64710", "64715", "64718", "64720", "64723", "64730", "64740",
                "64750", "64753", "64754", "64760", "64764", "64765", "64769", "64770", "64780", "64783", "64788",
                "64790", "64798", "64800", "64810", "64820", "64830", "64833", "64834", "64836", "64840", "64844",
                "64845", "64846", "64849", "64850", "64858", "64859", "64860", "64865", "64878", "64880", "64890",
                "64893", "64898", "64899", "64900", "64909", "64910", "64920", "64925", "64926", "64930", "64940",
                "64949", "64950", "64960", "64968", "64969", "64970", "64978", "64979", "64980", "64983", "64984",
                "64985", "64986", "64987", "64988", "64989", "64990", "64996", "64997", "65000", "65001", "65004",
                "65010", "65030", "65032", "65033", "65034", "65036", "65040", "65042", "65057", "65059", "65070",
                "65075", "65076", "65080", "65088", "65090", "65092", "65100", "65105", "65110", "65115", "65116",
                "65118", "65140", "65150", "65200", "65210", "65220", "65230", "65233", "65234", "65240", "65243",
                "65244", "65249", "65250", "65255", "65256", "65257", "65260", "65270", "65272", "65276", "65280",
                "65288", "65289", "65290", "65299", "65300", "65302", "65336", "65340", "65347", "65348", "65350",
                "65357", "65390", "65395", "65400", "65410", "65415", "65419", "65420", "65429", "65430", "65436",
                "65440", "65449", "65450", "65500", "65503", "65504", "65505", "65510", "65513", "65514", "65515",
                "65516", "65517", "65520", "65523", "65524", "65525", "65526", "65527", "65528", "65530", "65533",
                "65534", "65535", "65536", "65537", "65543", "65544", "65545", "65546", "65547", "65548", "65550",
                "65554", "65555", "65556", "65558", "65559", "65560", "65562", "65563", "65564", "65565", "65567",
                "65573", "65580", "65583", "65600", "65650", "65653", "65654", "65660", "65663", "65700", "65750",
                "65760", "65766", "65776", "65780", "65800", "65803", "65804", "65805", "65806", "65807", "65808",
                "65810", "65813", "65814", "65815", "65819", "65823", "65826", "65830", "65833", "65834", "65835",
                "65836", "65837", "65850", "65880", "65900", "65907", "65920", "65936", "65940", "65950", "66000",
                "66003", "66004", "66005", "66006", "66007", "66008", "66009", "66010", "66012", "66013", "66017",
                "66018", "66020", "66023", "66024", "66025", "66026", "66027", "66033", "66035", "66036", "66037",
                "66040", "66042", "66050", "66051", "66052", "66053", "66054", "66055", "66056", "66057", "66058",
                "66059", "66061", "66062", "66063", "66064", "66065", "66067", "66068", "66070", "66072", "66073",
                "66074", "66075", "66080", "66083", "66084", "66085", "66100", "66110", "66114", "66115", "66116",
                "66117", "66118", "66119", "66120", "66129", "66139", "66140", "66145", "66147", "66149", "66150",
                "66160", "66165", "66166", "66167", "66168", "66169", "66170", "66179", "66180", "66187", "66188",
                "66189", "66190", "66195", "66196", "66197", "66198", "66199", "66200", "66210", "66214", "66215",
                "66216", "66217", "66218", "66219", "66220", "66224", "66225", "66226", "66227", "66228", "66230",
                "66233", "66235", "66236", "66237", "66238", "66239", "66240", "66244", "66245", "66246", "66247",
                "66249", "66250", "66254", "66256", "66257", "66259", "66260", "66263", "66265", "66266", "66267",
                "66268", "66270", "66273", "66274", "66275", "66276", "66277", "66278", "66279", "66280", "66285",
                "66286", "66287", "66290", "66295", "66296", "66297", "66350", "66353", "66354", "66355", "66356",
                "66357", "66358", "66359", "66360", "66362", "66363", "66364", "66365", "66366", "66367", "66368",
                "66369", "66370", "66373", "66374", "66375", "66376", "66377", "66378", "66380", "66384", "66390",
                "66400", "66410", "66412", "66413", "66414", "66415", "66417", "66418", "66420", "66422", "66423",
                "66424", "66425", "66427", "66428", "66430", "66434", "66435", "66436", "66437", "66438", "66440",
                "66444", "66445", "66446", "66447", "66448", "66449", "66450", "66452", "66455", "66456", "66457",
                "66458", "66459", "66460", "66463", "66464", "66465", "66466", "66468", "66469", "66470", "66473",
                "66475", "66476", "66477", "66478", "66479", "66480", "66482", "66484", "66485", "66486", "66488",
                "66489", "66490", "66493", "66494", "66495", "66496", "66499", "66550", "66553", "66556", "66557",
                "66559", "66563", "66580", "66583", "66600", "66603", "66604", "66605", "66606", "66607", "66609",
                "66610", "66612", "66613", "66614", "66616", "66620", "66623", "66626", "66627", "66628", "66629",
                "66630", "66632", "66633", "66634", "66635", "66636", "66637", "66640", "66643", "66644", "66645",
                "66646", "66647", "66648", "66649", "66650", "66653", "66655", "66657", "66658", "66660", "66670",
                "66672", "66673", "66674", "66679", "66680", "66683", "66690", "66693", "66700", "66708", "66750",
                "66770", "66790", "66793", "66800", "66810", "66812", "66820", "66824", "66825", "66826", "66827",
                "66830", "66835", "66840", "66842", "66847", "66848", "66849", "66850", "66860", "66861", "66865",
                "66872", "66880", "66900", "66910", "66930", "66940", "66945", "66950", "66953", "66955", "66960",
                "66963", "66964", "66970", "66980", "67000", "67002", "67003", "67004", "67010", "67012", "67030",
                "67050", "67052", "67053", "67055", "67066", "67087", "67093", "67097", "67099", "67100", "67102",
                "67110", "67112", "67113", "67115", "67116", "67117", "67118", "67119", "67120", "67123", "67124",
                "67125", "67126", "67128", "67129", "67130", "67132", "67133", "67134", "67140", "67144", "67150",
                "67153", "67154", "67155", "67160", "67163", "67164", "67165", "67166", "67167", "67168", "67169",
                "67170", "67173", "67174", "67175", "67176", "67177", "67178", "67179", "67180", "67182", "67183",
                "67184", "67185", "67186", "67188", "67189", "67190", "67192", "67193", "67194", "67195", "67196",
                "67197", "67198", "67199", "67200", "67202", "67203", "67204", "67205", "67250", "67253", "67254",
                "67255", "67256", "67257", "67258", "67259", "67260", "67262", "67265", "67266", "67267", "67269",
                "67275", "67276", "67277", "67279", "67280", "67286", "67287", "67288", "67289", "67290", "67296",
                "67298", "67300", "67302", "67303", "67304", "67307", "67308", "67310", "67312", "67313", "67314",
                "67315", "67316", "67317", "67318", "67320", "67322", "67323", "67324", "67325", "67327", "67328",
                "67329", "67330", "67334", "67337", "67338", "67340", "67344", "67350", "67353", "67354", "67362",
                "67363", "67370", "67372", "67373", "67374", "67380", "67382", "67383", "67400", "67403", "67405",
                "67406", "67413", "67414", "67415", "67416", "67417", "67423", "67430", "67440", "67448", "67451",
                "67453", "67454", "67456", "67457", "67459", "67460", "67462", "67463", "67464", "67465", "67467",
                "67469", "67470", "67473", "67474", "67475", "67480", "67483", "67484", "67485", "67486", "67488",
                "67490", "67492", "67493", "67496", "67497", "67498", "67500", "67510", "67512", "67515", "67520",
                "67528", "67530", "67535", "67540", "67541", "67543", "67544", "67550", "67554", "67560", "67563",
                "67570", "67580", "67587", "67588", "67589", "67590", "67599", "67600", "67604", "67606", "67607",
                "67608", "67610", "67611", "67612", "67613", "67614", "67615", "67616", "67617", "67618", "67619",
                "67637", "67639", "67640", "67650", "67670", "67680", "67690", "67700", "67710", "67713", "67714",
                "67715", "67716", "67720", "67730", "67735", "67740", "67750", "67754", "67755", "67756", "67760",
                "67767", "67768", "67769", "67770", "67778", "67779", "67780", "67790", "67800", "67802", "67803",
                "67804", "67805", "67806", "67808", "67809", "67812", "67815", "67816", "67817", "67819", "67824",
                "67825", "67826", "67828", "67830", "67842", "67844", "67845", "67846", "67847", "67849", "67850",
                "67853", "67854", "67855", "67856", "67857", "67858", "67860", "67863", "67864", "67865", "67866",
                "67867", "67868", "67870", "67872", "67873", "67874", "67875", "67876", "67877", "67878", "67880",
                "67881", "67884", "67885", "67890", "67893", "67895", "67896", "67897", "67898", "67899", "67900",
                "67902", "67904", "67905", "67906", "67907", "67908", "67912", "67913", "67914", "67915", "67916",
                "67917", "67920", "67921", "67923", "67924", "67925", "67926", "67928", "67930", "67931", "67932",
                "67933", "67934", "67935", "67936", "67937", "67938", "67940", "67943", "67944", "67945", "67946",
                "67947", "67948", "67950", "67953", "67954", "67955", "67956", "67957", "67958", "67959", "67960",
                "67965", "67966", "67972", "67973", "67974", "67975", "67976", "67977", "67978", "67980", "67982",
                "67983", "67984", "67985", "67986", "67990", "67996")

    /**
     * Builds the whole screen in a fixed order: arguments and view model, action bar and drawer
     * header, binding and alert, the NIR and photo sections, button colors, the initial mode, and
     * finally the type and NIR adapters. The alert comes before the zero-balance check because
     * showAlerDialogErr uses it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Each fromBundle call parses the arguments again; the same three arrays are read here for
        // the factory and again below for the fields.
        val balances = CreateReportFormFragmentArgs.fromBundle(requireArguments()).balances
        val menuReporte = CreateReportFormFragmentArgs.fromBundle(requireArguments()).menuReporte
        val municipios = CreateReportFormFragmentArgs.fromBundle(requireArguments()).municipios

        // ViewModelProvider returns the existing view model for this fragment if there is one, in
        // which case the factory and its arrays are not used.
        viewModelFactory = MyReportViewModelFactory(balances, menuReporte , municipios)
        ViewModel = ViewModelProvider(this
            , viewModelFactory).get(CreateReportFormViewModel::class.java)
        (activity as AppCompatActivity?)!!.supportActionBar!!.show()
        (activity as AppCompatActivity?)!!.supportActionBar!!.title = getString(R.string.create_report)
        navView = requireActivity().findViewById<View>(R.id.nav_view) as NavigationView
        headerView = navView!!.getHeaderView(0)
        imageHeaderNav = headerView.findViewById<View>(R.id.text_username) as TextView
        // This SharedPreference instance only supplies the header name; a second one is kept in
        // sharedPreference for later reads.
        imageHeaderNav.text = SharedPreference(activity).getValueString("name")
        sharedPreference = SharedPreference(activity)
        // Inflated with attachToParent false, because the fragment returns binding.root and the
        // FragmentManager attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_report_form, container, false)
        val builder = AlertDialog.Builder(requireContext(), R.style.MyAlertDialogStyle)
        alert = builder.create()

        itemsLayout = binding.layoutItems
        itemsLayoutPhoto = binding.layoutItemsPhoto
        // Inflated with a null parent, so the root's layout_* attributes are not turned into
        // LayoutParams; addView then gives them the container's defaults.
        view_photo = layoutInflater.inflate(R.layout.items_photo_reports, null)
        view_nis = layoutInflater.inflate(R.layout.items_nir_reports, null)
        view_address = layoutInflater.inflate(R.layout.items_address_reports, null)
        // NIR mode is the starting state. view_nis is attached here to match typeNir = true and
        // typeAddress = false below.
        itemsLayout.addView(view_nis)
        itemsLayoutPhoto.addView(view_photo)

        binding.btnNir.setTextColor(Color.parseColor("#FFFFFF"))
        binding.btnNir.setBackgroundColor(Color.parseColor("#2668FF"))

        // setBackgroundResource right after setBackgroundColor replaces that color, so the
        // btn_blur drawable is what shows.
        binding.btnAddress.setBackgroundColor(Color.parseColor("#76869E"))
        binding.btnAddress.setBackgroundResource(R.drawable.btn_blur)
        binding.btnAddress.setTextColor(Color.parseColor("#0C3379"))

        // Position 0 is the placeholder row. CompleteForm and ValidFormComplete read typeAddress,
        // so it must be set before any listener calls them.
        ViewModel.id_position.value = 0
        ViewModel.typeAddress.value = false
        ViewModel.typeNir.value = true

        // With viewLifecycleOwner set, LiveData used in the layout's binding expressions updates
        // the views while this view is alive.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.viewModel = ViewModel

        typeMenuReports = CreateReportFormFragmentArgs.fromBundle(requireArguments()).menuReporte
        balancesSearchable = CreateReportFormFragmentArgs.fromBundle(requireArguments()).balances
        municipiosSearcheable = CreateReportFormFragmentArgs.fromBundle(requireArguments()).municipios
        // An empty balances array gives 0 here, which leads to showAlerDialogErr below.
        CountBalances = balancesSearchable!!.size

        // Adapters are set here, before onViewCreated attaches the item-selected listeners. A
        // Spinner reports its first selection after layout, so those listeners still receive
        // position 0 once.
        initializeUITypesMenuReport(typeMenuReports!!)
        initializeUINirSpinner(itemsLayout, balancesSearchable!!)

        // Without balances the NIR spinner would hold only the placeholder, so the non-cancelable
        // alert is shown and its button leaves for the my-reports screen.
        if(CountBalances == 0){
            showAlerDialogErr()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null only when the fragment has no activity; every later use goes through ?. so nothing
        // is shown or dismissed in that case.
        var dialog = activity?.let { LoadingDialog(it) }

        userEmail = sharedPreference.getValueString("username")
        userToken = sharedPreference.getValueString("token")
        userPass = sharedPreference.getValueString("password")
        userPassHash = sharedPreference.getValueString("hashPass")


        // navigate is called but the method carries on, so the observers and listeners below are
        // still registered.
        if(userPass == null || userPassHash == null){
            Log.i("app-dev", "Redirect to LOGIN")
            findNavController().navigate(R.id.loginFragment)
        }

        /**** Observers*/
        ViewModel.updatedToken.observe(viewLifecycleOwner,  {returnedValue ->
            if(returnedValue == sharedPreference.getValueString("token").toString()){

                // Both branches save the returned token; only the else branch asserts with !! that
                // it is non-null.
                sharedPreference.save("token", returnedValue)

            }else
            {
                sharedPreference.save("token", returnedValue!!)

            }

        })

        /* Observer that listening to get sub menu reports array */
        ViewModel.subMenuReports.observe(viewLifecycleOwner, {subMenuReports ->
            initializeUISubMenuReport(subMenuReports.orEmpty())
        })


        /* Observer that listening to get colonys array */
        ViewModel.arrayColony.observe(viewLifecycleOwner, {
            // Rebuilds the colony spinner on every new list; initializeUIColonys reads the list
            // back from arrayColony itself rather than from the observed value.
            initializeUIColonys()
        })

        /* Observer that listening to get calles array */
        ViewModel.arrayCalle.observe(viewLifecycleOwner, {
            // Rebuilds the street spinner on every new list; initializeUICalles reads
            // arrayCalle.value directly.
            initializeUICalles()
        })

        /* Observer that listening to state to display ADDRESS UI */
        ViewModel.applyDir.observe(viewLifecycleOwner, { applyDir->
            if(applyDir){
                // The address button can be used only when the chosen report type allows an
                // address.
                binding.btnAddress.isEnabled = true
                binding.btnAddress.isClickable = true
            }else{
                binding.btnAddress.isEnabled = false
                binding.btnAddress.isClickable = false
            }

            // applyDir is set before applyNir in the type listener, so this observer sees the old
            // applyNir. When only NIR applies, view_nis replaces whatever the items layout holds
            // and the address button is greyed out.
            if(applyDir == false && ViewModel.applyNir.value == true){
                binding.btnAddress.setBackgroundColor(Color.parseColor("#76869E"))
                binding.btnAddress.isEnabled = false
                binding.btnAddress.isClickable = false

                binding.btnNir.setTextColor(Color.parseColor("#FFFFFF"))
                binding.btnNir.setBackgroundColor(Color.parseColor("#2668FF"))

                itemsLayout.removeAllViews()
                itemsLayout.addView(view_nis)

            }else{
                // In every other case the address button only gets its unselected look; its
                // enabled state stays as set above.
                binding.btnAddress.setTextColor(Color.parseColor("#0C3379"))
                binding.btnAddress.setBackgroundResource(R.drawable.btn_blur)
            }
        })

        /* Observer that listening to state to display NIR UI */
        ViewModel.applyNir.observe(viewLifecycleOwner, { applyNir->
            if(applyNir){
                // The NIR button can be used only when the chosen report type allows a NIR.
                binding.btnNir.isEnabled = true
                binding.btnNir.isClickable = true
            }else{
                binding.btnNir.isEnabled = false
                binding.btnNir.isClickable = false
            }

            // Reads both values from the view model. This observer runs after the type listener
            // has set applyDir and applyNir, so it sees the current pair.
            if(ViewModel.applyDir.value == false && ViewModel.applyNir.value == true){
                itemsLayout.removeAllViews()
                itemsLayout.addView(view_nis)

                // In NIR-only mode the NIR button is disabled because NIR is already the active
                // choice.
                binding.btnNir.isEnabled = false
                binding.btnNir.isClickable = false

                binding.btnNir.setTextColor(Color.parseColor("#FFFFFF"))
                binding.btnNir.setBackgroundColor(Color.parseColor("#2668FF"))

                binding.btnAddress.setBackgroundColor(Color.parseColor("#76869E"))
            }else{
                binding.btnAddress.setTextColor(Color.parseColor("#0C3379"))
                binding.btnAddress.setBackgroundResource(R.drawable.btn_blur)
            }
        })



        /* Observer that listening to the photo state */

        ViewModel.applyPhoto.observe(viewLifecycleOwner,  Observer<Boolean> { applyPhoto ->

            var itemsLayout: LinearLayout = binding.layoutItemsPhoto
            var AdjPhotoBtn = itemsLayout.findViewById<Button>(R.id.btn_adj_photo)

        })
        // Registered next to the inline observer above; both receive every applyPhoto change while
        // the view is alive.
        ViewModel.applyPhoto.observe(viewLifecycleOwner, PhotoSectionObserver(this))

        /* Observer that listening to take IMG button */

        var layoutItemsPhoto: LinearLayout = binding.layoutItemsPhoto
        // Found inside view_photo, which onCreateView has already attached to layoutItemsPhoto;
        // without that attach this lookup would return null.
        var TaskPhotoBtn = layoutItemsPhoto.findViewById<Button>(R.id.btn_take_photo)
        TaskPhotoBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {

                // A null applyPhoto, as before the type listener sets it for a non-placeholder
                // row, blocks the camera with a toast. Any non-null value, false included, opens
                // the camera.
                if (ViewModel.applyPhoto.value == null) {

                    Toast.makeText(activity, "Faltan campos por llenar", Toast.LENGTH_SHORT).show()

                } else {
                    dispatchTakePictureIntent()
                }
            }

        })

        var itemsLayout2: LinearLayout = binding.layoutItemsPhoto
        // The attach button lives in view_photo as well and follows the same null check before
        // opening the gallery.
        var TaskPhotoBtn2 = itemsLayout2.findViewById<Button>(R.id.btn_adj_photo)
        TaskPhotoBtn2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {

                if (ViewModel.applyPhoto.value == null) {

                    Toast.makeText(activity, "Faltan campos por llenar", Toast.LENGTH_SHORT).show()
                } else {
                    CargaPhoto()
                }

            }

        })

        /* OBSERVER THAT LISTENING TO NAME REPORT FIELD */

        ViewModel.name_report.observe(viewLifecycleOwner, Observer { name ->

            if(ClassValid.isValidName(name, true)){
                // On success the alert is cleared. On failure it is left unchanged, because the
                // failure text is written by ValidFormComplete and ValidFormCompleteNir.
                ValidNameReport = true

                binding.alertValidNameReport.text =  VALIDATION_MSG_TRUE
            }else{
                ValidNameReport = false

            }

            // Called on every name change so that the submit button follows the current text.
            CompleteForm()
        })


        /* Observer that listening to POSTAL CODE fields */

        ViewModel.postal_code_report.observe(viewLifecycleOwner,  IgnoreStringObserver)




        /* Observer that listening to NUMBER fields */

        ViewModel.numE_report.observe(viewLifecycleOwner, Observer { num ->
            ValidNumE = ClassValid.isValidNumber(num, true)

        })


        /* Observer that listening to Street Address fields */

        ViewModel.referencia_address.observe(viewLifecycleOwner, Observer { streetAddress ->

            if(ClassValid.isValidNameandNum(streetAddress, true)){
                // The alert TextView is looked up in itemsLayout, so it exists only while the
                // address view is attached; with view_nis attached the lookup returns null and
                // setting its text throws.
                ValidStreetAddress = true

                var alertValidStreetAddress = itemsLayout.findViewById<TextView>(R.id.alertValidStreetAddress)
                alertValidStreetAddress.text =  VALIDATION_MSG_TRUE
            }else{
                ValidStreetAddress = false

            }

            CompleteForm()
        })

        /* Observer that listening to Street Address NIR fields */

        ViewModel.referencia_nir.observe(viewLifecycleOwner, Observer { streetNir ->

            if(ClassValid.isValidNameandNum(streetNir, true)){
                // alertValidReferencia belongs to view_nis, so this lookup needs NIR mode to be
                // active.
                ValidStreetNir = true

                var alertValidStreetAddress = itemsLayout.findViewById<TextView>(R.id.alertValidReferencia)
                alertValidStreetAddress.text =  VALIDATION_MSG_TRUE
            }else{
                ValidStreetNir = false

            }

            CompleteForm()
        })


        /* Observer that listening COLONY field */

        val responseGetColonyObserver = Observer<Boolean> { isWorking ->

            if(!isWorking){
                // A false status shows the view model's colony message as a toast; toString turns
                // a null message into the text null.
                Toast.makeText(activity, ViewModel.statusResponseColonyMsj.value.toString(), Toast.LENGTH_SHORT).show()
            }

        }


        // Logs the upload result, then either disables submit and shows the success alert, or
        // shows the image-error alert; in both cases the loading dialog is dismissed.
        val statusResponseSendFilesPhoto = Observer<Boolean> { isuccess ->
            Log.i("app-dev-S", "Upload Imagen " + isuccess)

            if(isuccess){
                // Disabling submit after a successful upload blocks a second send. The success
                // alert needs folio to be set, or the !! throws.
                binding.buttonCreateReport.isEnabled = false
                binding.buttonCreateReport.isClickable = false
                binding.buttonCreateReport.setBackgroundColor(Color.parseColor("#76869E"))
                showAlerDialogSuccess(ViewModel.folio.value!!)
                dialog?.dimisisDialog()
            }else{
                dialog?.dimisisDialog()
                showErrorCargaImages()
            }

        }

        // Both insert observers receive this fragment and the loading dialog, which may be null.
        ViewModel.statusResponseInsertReportSql.observe(viewLifecycleOwner,  InsertReportSqlObserver<Any>(this, dialog))

        ViewModel.statusResponseUploadImagen.observe(viewLifecycleOwner,  statusResponseSendFilesPhoto)

        ViewModel.statusResponseInsertReport.observe(viewLifecycleOwner,  InsertReportStatusObserver(this, dialog))

        ViewModel.statusResponseColony.observe(viewLifecycleOwner,  responseGetColonyObserver)


        // Copies the chosen type's flags into the view model and decides whether a sub-type is
        // needed and shown.
        binding.inputTypeReport.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, i: Int, p3: Long) {

                // The cast relies on the adapter from initializeUITypesMenuReport, whose items are
                // all CustomClass.
                var info = binding.inputTypeReport.getSelectedItem() as CustomClass
                ViewModel.id_position.value = i


                // Clears the sub-type alert on every type change; the validators write it again
                // when they run.
                binding.alertValidSubReports.text =  VALIDATION_MSG_TRUE

                CompleteForm()

                // Position 0 is the placeholder. A real row copies its flags into the view model,
                // whose observers restyle the buttons.
                if (i != 0) {

                    ViewModel.strTipoDeOrden.value = info.tipoOrden_apply
                    // Setting a LiveData value on the main thread runs its observers at once, so
                    // the applyDir observer runs here, before applyNir gets its new value.
                    ViewModel.applyDir.value = info.direccion_apply
                    ViewModel.applyPhoto.value = info.foto_apply
                    ViewModel.applyNir.value = info.nis_apply
                    ViewModel.typeOrden.value = info.tipoOrden_apply

                    // With a non-empty order type, ApplyTypeOrden stores it and clears
                    // ValidReportSubType, and the validators skip the sub-type check because
                    // strTipoDeOrden is non-empty. With an empty one, typeOrden becomes empty and
                    // ValidReportSubType is set true.
                    if (info.tipoOrden_apply.length > 0) {
                        ApplyTypeOrden(true, info.tipoOrden_apply.toString())

                    } else {
                        ApplyTypeOrden(false, info.tipoOrden_apply.toString())
                    }

                    ValidReportType = true

                    binding.alertValidReports.text =  VALIDATION_MSG_TRUE

                } else {
                    // Placeholder row: typeOrden takes the placeholder's tipoOrden_apply, which is
                    // None, ValidReportType is cleared and ValidReportSubType is set, so only the
                    // missing type is reported.
                    ViewModel.typeOrden.value = info.tipoOrden_apply

                    binding.alertValidSubReports.text =  VALIDATION_MSG_TRUE

                    ValidReportSubType = true
                    ValidReportType = false
                }


                // Sub-menus are fetched only for real rows whose subMenu_apply is set. The token
                // is read again from preferences because the updatedToken observer may have
                // replaced it; this local shadows the userToken field.
                if (info.subMenu_apply && i != 0) {

                    val userToken: String? = sharedPreference.getValueString("token")

                    ViewModel.getSubMenusReports(info.id, userToken.toString())

                    binding.inputSubtypeReport.setVisibility(View.VISIBLE)
                    binding.arownDown.setVisibility(View.VISIBLE)
                    binding.textViewSubMenuReport.setVisibility(View.VISIBLE)
                    binding.textViewasteriscosubm.setVisibility(View.VISIBLE)


                    binding.alertValidSubReports.text =  VALIDATION_MSG_TRUE


                } else {
                    // Hiding the sub-type controls also moves them back to the placeholder. If
                    // another row was selected, that change reaches the listener below, which sets
                    // id_sub_menu to 0 and clears ValidReportSubType.
                    binding.textViewSubMenuReport.setVisibility(View.GONE)
                    binding.inputSubtypeReport.setVisibility(View.GONE)
                    binding.arownDown.setVisibility(View.GONE)
                    binding.textViewasteriscosubm.setVisibility(View.GONE)

                    binding.inputSubtypeReport.setSelection(0)
                }


            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        })



        binding.inputSubtypeReport.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                // Rows come from initializeUISubMenuReport, whose placeholder has id 0; only a
                // non-zero id counts as a choice.
                var sub_menu = binding.inputSubtypeReport.getSelectedItem() as CustomClassSubMenu
                if(sub_menu.id != 0){
                    ViewModel.id_sub_menu.value = sub_menu.id

                    ViewModel.strTipoDeOrdenSubMenu.value = sub_menu.tipoOrden_SubMenu
                    ValidReportSubType = true
                    binding.alertValidSubReports.text =  VALIDATION_MSG_TRUE
                    CompleteForm()
                }else {
                    // Going back to the placeholder resets the stored sub-menu id, which the
                    // validators compare with 0.
                    ViewModel.id_sub_menu.value = 0
                    ValidReportSubType = false
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

        })



        val v = requireView().findViewById<LinearLayout>(R.id.layout_items)

        // input_nir_asociado belongs to view_nis, which is attached at this point. The listener
        // stays on that spinner instance across detach and reattach.
        var autocom = v.findViewById<SearchableSpinner>(R.id.input_nir_asociado)
        autocom.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                // The spinner is looked up again on each selection; it resolves to the same
                // instance while view_nis is attached.
                var nir_select = requireView().findViewById<LinearLayout>(R.id.layout_items)
                    .findViewById<SearchableSpinner>(R.id.input_nir_asociado).getSelectedItem() as CustomClassNir
                // id_selected is written for the placeholder row too, where it holds the text 0.
                ViewModel.id_selected.value = nir_select.id
                CompleteForm()

                if(nir_select.id != "0"){

                    ViewModel.numExtSelected.value  = nir_select.numExt

                    ViewModel.cityNameNirSelected.value  = nir_select.city
                    ViewModel.colonyNameNirSelected.value = nir_select.colony
                    ViewModel.calleNameNirSelected.value = nir_select.street
                    // toInt throws NumberFormatException unless nir is a plain decimal integer, so
                    // a value such as 12A would end this callback with an exception.
                    ViewModel.nir_asociado.value = nir_select.nir.toInt()
                    ValidNir = true
                    val alertValidNameReport = itemsLayout.findViewById<TextView>(R.id.alertValidNirAsociado)
                    alertValidNameReport.text =  VALIDATION_MSG_TRUE

                }else{
                    // Picking the placeholder only clears ValidNir; the city, colony and street
                    // names from an earlier pick stay in the view model.
                    ValidNir = false
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

        })


        // The shared AddressTypeClickListener runs first, then this handler restyles both buttons
        // and switches the view model to address mode.
        binding.btnAddress.setOnClickListener {
            AddressTypeClickListener(this).onClick(it)
            binding.btnAddress.setTextColor(Color.parseColor("#FFFFFF"))
            binding.btnAddress.setBackgroundColor(Color.parseColor("#2668FF"))

            binding.btnNir.setBackgroundResource(R.drawable.btn_blur)
            binding.btnNir.setTextColor(Color.parseColor("#0C3379"))

            // typeAddress true makes CompleteForm look at referencia_address instead of
            // referencia_nir.
            ViewModel.typeAddress.value = true
            ViewModel.typeNir.value = false

            CompleteForm()
        }

        binding.btnNir.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Reattaches the same view_nis instance, so the NIR selection and reference text
                // entered earlier are still there.
                itemsLayout.removeAllViews()
                itemsLayout.addView(view_nis)

                binding.btnNir.setTextColor(Color.parseColor("#FFFFFF"))
                binding.btnNir.setBackgroundColor(Color.parseColor("#2668FF"))

                // The color is set and then replaced by btn_blur, so the drawable is what shows,
                // as in onCreateView.
                binding.btnAddress.setBackgroundColor(Color.parseColor("#76869E"))
                binding.btnAddress.setBackgroundResource(R.drawable.btn_blur)
                binding.btnAddress.setTextColor(Color.parseColor("#0C3379"))

                ViewModel.typeAddress.value = false
                ViewModel.typeNir.value = true

                CompleteForm()

            }
        })

        // The submit listener opens the loading dialog once a request is sent; the insert or upload
        // result observers dismiss it.
        binding.buttonCreateReport.setOnClickListener {
            // Refreshes the button state from the current fields before the submit listener runs.
            CompleteForm()
            ReportSubmitClickListener(this, dialog).onClick(it)
        }


        val inputNameReport: EditText = binding.inputNameReport

        inputNameReport.onTextChanged {

            // Writing name_report triggers its observer, which validates the name and calls
            // CompleteForm too, so the button state is computed twice per keystroke.
            ViewModel.name_report.value = it

            CompleteForm()

        }

        // Found in itemsLayout while view_nis is attached; the listener stays with this EditText
        // when view_nis is detached and reattached.
        val inputStreetNir: EditText = itemsLayout.findViewById<EditText>(R.id.input_street_nir)

        inputStreetNir.onTextChanged {

            ViewModel.referencia_nir.value = it

            CompleteForm()

        }

        // Called every time the view is created; only permissions not yet granted are requested.
        checkAndRequestPermissions()

    }

    /**
     * Builds the type spinner rows: a placeholder with id 0, every flag false and order type None,
     * then one CustomClass per MenuReporte in input order. Spinner position n therefore maps to
     * params[n - 1]; position 3 is params[2].
     */
    private fun initializeUITypesMenuReport(params: Array<MenuReporte>) {
        val insertData = mutableListOf<CustomClass>()

        insertData.add(CustomClass(0, "Seleccione una Opción", false, false, false, false, false, false, "None"))


        // The loop variable has the same name as its type; inside the loop it means the current
        // element.
        for (MenuReporte in params) {
            insertData.add(
                CustomClass(
                    MenuReporte.id_menu,
                    MenuReporte.desc_menu,
                    MenuReporte.direccion_apply,
                    MenuReporte.foto_apply,
                    MenuReporte.llamada_apply,
                    MenuReporte.mapa_apply,
                    MenuReporte.nis_apply,
                    MenuReporte.subMenu_apply,
                    MenuReporte.tipoOrden_apply
                )
            )
        }

        // An ArrayAdapter on simple_spinner_item shows each row's toString text.
        val menu = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_item, insertData
        )

        binding.inputTypeReport.setAdapter(menu)
    }

    /**
     * Rebuilds the sub-type spinner from the latest list; a null list arrives as empty and leaves
     * only the placeholder. id_sub_menu is reset to 0 because any earlier choice belonged to the
     * replaced adapter.
     */
    private fun initializeUISubMenuReport(params: List<SubMenuReportes>) {

        val insertData = mutableListOf<CustomClassSubMenu>()

        insertData.add(CustomClassSubMenu(0, "Seleccione una Opción", 0, "None"))


        for (SubMenuReportes in params) {
            insertData.add(
                CustomClassSubMenu(
                    SubMenuReportes.id_SubMenu,
                    SubMenuReportes.desc_SubMenu,
                    SubMenuReportes.id_menu,
                    SubMenuReportes.tipoOrden_SubMenu
                )
            )
        }

        val submenu = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_item, insertData
        )

        binding.inputSubtypeReport.setAdapter(submenu)

        ViewModel.id_sub_menu.value = 0
    }


    /**
     * Builds the NIR spinner rows: a placeholder with id 0, then one row per balance, labelled
     * with the city part and then the first street part. A null nir, colony, city or street part
     * makes one of the !! operators below throw, and a street with fewer than three parts makes
     * get(1) or get(2) throw.
     */
    private fun initializeUINirSpinner(
        layout: LinearLayout,
        balances: Array<Balances>
    ) {

        val insertData = mutableListOf<CustomClassNir>()

        insertData.add(CustomClassNir("0","Seleccione una Opción","None","None","None","None","None"))

        var streetClean: String?
        var tipoNis: String?
        var colAttr: String?
        var cityAttr: String?

        for (NIR in balances) {

            // The street field holds three parts separated by "|"
            var address = NIR.street?.split("|")

            // For a street of Roble 123|Norte|Centro, tipoNis is Roble 123, cityAttr is Norte and
            // colAttr is Centro, so the label is Norte Roble 123.
            tipoNis = address?.get(0)
            cityAttr = address?.get(1)
            colAttr = address?.get(2)

            // Digits of the first part, and that part with its digits replaced by a space
            streetClean = tipoNis?.filter { it.isDigit() }
            var streetName: String? = null
            if (streetClean != null && tipoNis != null) {
                // The digits are joined before replacing: Roble 123 gives 123 and becomes Roble
                // followed by two spaces, but A1 B2 gives 12, which is not found, so the text
                // stays A1 B2. A part with no digits is kept whole.
                streetName = if (streetClean.isEmpty()) tipoNis else tipoNis.replace(streetClean, " ")
            }
            val label = cityAttr + " " + tipoNis

            insertData.add(
                CustomClassNir(
                    NIR.nir!!,
                    label,
                    NIR.nir,
                    colAttr!!,
                    cityAttr!!,
                    streetName!!,
                    streetClean!!
                )
            )
        }

        val menu = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_item,
            insertData
        )

        // The adapter goes on the spinner inside the layout argument; onViewCreated passes
        // itemsLayout, which holds view_nis at that point.
        layout.findViewById<SearchableSpinner>(R.id.input_nir_asociado).adapter =
            menu
    }


    /**
     * Fills the city spinner found in layout with a placeholder and one row per municipio
     * (COD_DEPTO and NOM_DEPTO), then puts the listener on the city spinner found in itemsLayout.
     * Both lookups need the address view to be the attached one.
     */
    internal fun initializeUIMunicipios(layout: LinearLayout, muni: Array<Municipios>) {
        val insertData = mutableListOf<CustomClassMpio>()

        insertData.add(CustomClassMpio(0, "Seleccione una Opción"))


        for (MUNIP in muni) {
            insertData.add(CustomClassMpio(MUNIP.COD_DEPTO, MUNIP.NOM_DEPTO))
        }

        val menu = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_item,
            insertData
        )

        layout.findViewById<SearchableSpinner>(R.id.input_city).setAdapter(menu)




        itemsLayout.findViewById<SearchableSpinner>(R.id.input_city).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {

                    val mpio =
                        itemsLayout.findViewById<SearchableSpinner>(R.id.input_city).selectedItem as CustomClassMpio


                    // A real city asks for its colonies; the list comes back through arrayColony,
                    // whose observer calls initializeUIColonys. Going back to the placeholder
                    // clears ValidCity but keeps city and cityName.
                    if (mpio.id != 0) {

                        // The colony spinner gets the edittext background as soon as a city is
                        // chosen.
                        itemsLayout.findViewById<SearchableSpinner>(R.id.input_col)
                            .setBackgroundResource(R.drawable.edittext)
                        ViewModel.getColonias(
                            mpio.id
                        )
                        ViewModel.city.value = mpio.id
                        ViewModel.cityName.value = mpio.name
                        ValidCity = true
                        itemsLayout.findViewById<TextView>(R.id.alertValidCity).text =
                            VALIDATION_MSG_TRUE
                    } else {
                        ValidCity = false
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
    }


    /**
     * Replaces the colony adapter on every arrayColony emission. The !! throws if that emission is
     * null.
     */
    private fun initializeUIColonys() {


        val insertData = mutableListOf<CustomClassColony>()

        insertData.add(CustomClassColony(0, "Seleccione una Opción"))


        for (COLONY in ViewModel.arrayColony.value!!) {
            insertData.add(CustomClassColony(COLONY.COD_DEPTO, COLONY.NOM_DEPTO))
        }

        val menu = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_item, insertData
        )
        itemsLayout.findViewById<SearchableSpinner>(R.id.input_col).setAdapter(menu)


        itemsLayout.findViewById<SearchableSpinner>(R.id.input_col).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {

                    val colony =
                        itemsLayout.findViewById<SearchableSpinner>(R.id.input_col).selectedItem as CustomClassColony
                    // Runs before col changes; CompleteForm reads only typeAddress and the text
                    // values, so the colony choice does not affect it.
                    CompleteForm()

                    if (colony.id != 0) {
                        itemsLayout.findViewById<SearchableSpinner>(R.id.input_street)
                            .setBackgroundResource(R.drawable.edittext)

                        // city must already hold the id stored by the city listener, or the !!
                        // throws; the chosen street list comes back through arrayCalle.
                        ViewModel.getCalles(
                            colony.id,
                            ViewModel.city.value!!.toInt()
                        )


                        ViewModel.col.value = colony.id
                        ViewModel.colonyName.value = colony.name
                        ValidColony = true
                        itemsLayout.findViewById<TextView>(R.id.alertValidCol).text =
                            VALIDATION_MSG_TRUE
                    } else {
                        ValidColony = false
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
    }


    /**
     * Replaces the street adapter on every arrayCalle emission with a placeholder plus one row per
     * street (COD_CALLE and NOM_CALLE); a null emission makes the !! throw.
     */
    private fun initializeUICalles() {

        val insertData = mutableListOf<CustomClassCalles>()

        insertData.add(CustomClassCalles(0, "Seleccione una Opción"))

        for (calle in ViewModel.arrayCalle.value!!) {
            insertData.add(CustomClassCalles(calle.COD_CALLE, calle.NOM_CALLE))
        }

        val menu = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_item, insertData
        )
        itemsLayout.findViewById<SearchableSpinner>(R.id.input_street).setAdapter(menu)

        itemsLayout.findViewById<SearchableSpinner>(R.id.input_street).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {

                    val calles =
                        itemsLayout.findViewById<SearchableSpinner>(R.id.input_street).selectedItem as CustomClassCalles
                    CompleteForm()

                    // Only a non-zero street id counts as a choice and is stored with its name in
                    // the view model.
                    if (calles.id != 0) {
                        ViewModel.calle.value = calles.id
                        ViewModel.calleName.value = calles.name
                        ValidStreet = true
                        itemsLayout.findViewById<TextView>(R.id.alertValidStreet).text =
                            VALIDATION_MSG_TRUE

                    } else
                        ValidStreet = false
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

    }


    /**
     * Example: a type with order type X stores X and clears ValidReportSubType, so the sub-type
     * spinner can set it again; an empty order type stores empty text and marks the sub-type as
     * valid.
     */
    fun ApplyTypeOrden(hasTypeOrden: Boolean, TypeOrden: String) {

        if (hasTypeOrden) {
            ViewModel.typeOrden.value = TypeOrden
            ValidReportSubType = false
        } else {

            ViewModel.typeOrden.value = ""

            binding.alertValidSubReports.text = VALIDATION_MSG_TRUE
            ValidReportSubType = true
        }
    }

    /**
     * Validators
     */
    fun ValidFormCompleteNir(): Boolean{
        // Writes each field's alert from its flag, then returns whether the NIR form is complete:
        // NIR, reference and type are required, plus the sub-type when strTipoDeOrden is empty.
        // The name alert is shown but not part of the result.
        if(ValidNameReport){
            binding.alertValidNameReport.setText(VALIDATION_MSG_TRUE)
        }
        else{
            binding.alertValidNameReport.setText(R.string.label_valid_name)
        }
        if(ValidReportType){
            binding.alertValidReports.setText(VALIDATION_MSG_TRUE)
        }
        else{
            binding.alertValidReports.setText(R.string.label_valid_report_menu)
        }
        if(ViewModel.typeOrden.value == "None" && ViewModel.typeOrden.value == ""){
            binding.alertValidSubReports.setText(R.string.label_valid_report_sub)
        }
        else{
            binding.alertValidSubReports.setText(VALIDATION_MSG_TRUE)
        }

        if(ViewModel.typeOrden.value == "None"){
            if(ViewModel.id_position.value == 0)
                binding.alertValidSubReports.setText(VALIDATION_MSG_TRUE)
        }
        // This block writes the sub-type alert last, so it decides what shows: the message appears
        // only when strTipoDeOrden is empty and id_sub_menu is 0, and is cleared in every other
        // case.
        if(ViewModel.strTipoDeOrden.value == "" && ViewModel.id_sub_menu.value == 0){
            binding.alertValidSubReports.setText(R.string.label_valid_report_sub)
        }
        else{
            binding.alertValidSubReports.setText(VALIDATION_MSG_TRUE)
        }
            // alertValidNirAsociado and alertValidReferencia live in view_nis, so these lookups
            // need NIR mode to be active.
            if(ValidNir){
                itemsLayout.findViewById<TextView>(R.id.alertValidNirAsociado).setText(VALIDATION_MSG_TRUE)
            }
            else{
                itemsLayout.findViewById<TextView>(R.id.alertValidNirAsociado).setText(R.string.label_valid_nir)
            }

            if(ValidStreetNir){
                itemsLayout.findViewById<TextView>(R.id.alertValidReferencia).setText(VALIDATION_MSG_TRUE)
            }
            else{
                itemsLayout.findViewById<TextView>(R.id.alertValidReferencia).setText(R.string.label_valid_street_r)
            }
        // A null strTipoDeOrden goes to the second branch, because null compared unequal to empty
        // text is true, so the sub-type flag is skipped for it.
        if(ViewModel.strTipoDeOrden.value == ""){
            return ValidNir && ValidStreetNir && ValidReportType && ValidReportSubType
        }
        else if(ViewModel.strTipoDeOrden.value != "") {
            return ValidNir && ValidStreetNir && ValidReportType
        }
        return false
    }

    fun ValidFormComplete(): Boolean {
        // Address-mode counterpart. It writes the same header alerts, then the city, colony,
        // street, exterior number and reference alerts, and requires typeAddress to be true in its
        // result.
        if(ValidNameReport){
            binding.alertValidNameReport.setText(VALIDATION_MSG_TRUE)
        }
        else{
            binding.alertValidNameReport.setText(R.string.label_valid_name)
        }

        if(ValidReportType){
            binding.alertValidReports.setText(VALIDATION_MSG_TRUE)
        }
        else{
            binding.alertValidReports.setText(R.string.label_valid_report_menu)
        }

        if(ViewModel.typeOrden.value == "None" && ViewModel.typeOrden.value == ""){
            binding.alertValidSubReports.setText(R.string.label_valid_report_sub)
        }
        else{
            binding.alertValidSubReports.setText(VALIDATION_MSG_TRUE)
        }

        if(ViewModel.typeOrden.value == "None"){
            if(ViewModel.id_position.value == 0)
                binding.alertValidSubReports.setText(VALIDATION_MSG_TRUE)
        }
        if(ViewModel.strTipoDeOrden.value == "" && ViewModel.id_sub_menu.value == 0){
            binding.alertValidSubReports.setText(R.string.label_valid_report_sub)
        }
        else{
            binding.alertValidSubReports.setText(VALIDATION_MSG_TRUE)
        }

        // These alert views are looked up in itemsLayout, so the address view must be attached;
        // with view_nis attached the lookups return null and setText throws.
        if(ValidCity){
            itemsLayout.findViewById<TextView>(R.id.alertValidCity).setText(VALIDATION_MSG_TRUE)
        }
        else{
            itemsLayout.findViewById<TextView>(R.id.alertValidCity).setText(R.string.label_valid_city)
        }

        if(ValidColony){
            itemsLayout.findViewById<TextView>(R.id.alertValidCol).setText(VALIDATION_MSG_TRUE)
        }
        else{
            itemsLayout.findViewById<TextView>(R.id.alertValidCol).setText(R.string.label_valid_colony)
        }
        if(ValidStreet){
            itemsLayout.findViewById<TextView>(R.id.alertValidStreet).setText(VALIDATION_MSG_TRUE)
        }
        else{
            itemsLayout.findViewById<TextView>(R.id.alertValidStreet).setText(R.string.label_valid_street)
        }
        if(ValidNumE){
            itemsLayout.findViewById<TextView>(R.id.alertValidNumE).setText(VALIDATION_MSG_TRUE)
        }
        else{
            itemsLayout.findViewById<TextView>(R.id.alertValidNumE).setText(R.string.label_valid_numb_f)
        }
        if(ValidStreetAddress){
            itemsLayout.findViewById<TextView>(R.id.alertValidStreetAddress).setText(VALIDATION_MSG_TRUE)
        }
        else{
            itemsLayout.findViewById<TextView>(R.id.alertValidStreetAddress).setText(R.string.label_valid_street_r)
        }


        // Same split as the NIR check: an empty strTipoDeOrden also needs ValidReportSubType, and
        // any other value, null included, skips it.
        if(ViewModel.strTipoDeOrden.value == ""){
            return ViewModel.typeAddress.value == true && ValidReportSubType && ValidNameReport && ValidReportType &&
                    ValidCity && ValidColony && ValidStreet && ValidNumE == true && ValidStreetAddress
        }
        else if(ViewModel.strTipoDeOrden.value != "")
        {
            return ViewModel.typeAddress.value == true && ValidNameReport && ValidReportType &&
                    ValidCity && ValidColony && ValidStreet && ValidNumE == true && ValidStreetAddress
        }
        return false
    }

    fun CompleteForm() {

        // Turns submit on from text presence alone: the name and the active mode's reference must
        // differ from empty text. A null value counts as filled because null differs from empty.
        // The Valid* flags are not consulted here.
        if (ViewModel.typeAddress.value == true) {

            if ((ViewModel.name_report.value != "") && (ViewModel.referencia_address.value != "")) {

                binding.buttonCreateReport.isEnabled = true
                binding.buttonCreateReport.isClickable = true
                binding.buttonCreateReport.setBackgroundColor(Color.parseColor("#083579"))

            } else {
                binding.buttonCreateReport.isEnabled = false
                binding.buttonCreateReport.isClickable = false
                binding.buttonCreateReport.setBackgroundColor(Color.parseColor("#76869E"))
            }
        } else {
            if ((ViewModel.name_report.value != "") && (ViewModel.referencia_nir.value != "")) {
                binding.buttonCreateReport.isEnabled = true
                binding.buttonCreateReport.isClickable = true
                binding.buttonCreateReport.setBackgroundColor(Color.parseColor("#083579"))

            } else {
                binding.buttonCreateReport.isEnabled = false
                binding.buttonCreateReport.isClickable = false
                binding.buttonCreateReport.setBackgroundColor(Color.parseColor("#76869E"))
            }
        }
    }


    //permissions in device
    private fun checkAndRequestPermissions(): Boolean {
        // Returns true when every permission is granted; otherwise it requests only the missing
        // ones and returns false before the user answers.
        val permissionsRequest = appPermissions.filter {
            ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
        }

        if (permissionsRequest.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                permissionsRequest.toTypedArray(),
                PERMISSIONS_REQUEST_CODE
            )
            return false
        }
        return true
    }

    fun externalMemoryAvailable():Boolean {
        // getExternalFilesDirs lists primary storage first, then any secondary volumes, with null
        // for a volume that is not available. The result is true only with at least two non-null
        // entries.
        val dirs:Array<out File> = ContextCompat.getExternalFilesDirs(requireActivity(), null)

        //return false if missing any, it cannot check just the previous row or later it may through the exception
        return !(dirs.size <= 1 || dirs[0] == null || dirs[1] == null)
    }



    /**
     * Shown when the image upload fails after the report was created, so the title still gives the
     * folio, which must be set or the !! throws. Accept goes to my reports, clears the form text
     * and deletes the cache directory.
     */
    fun showErrorCargaImages() {

        alert.setMessage("Ocurrio un error al adjuntar imagenes")
        alert.setTitle("Se generó el número de reporte #" + (ViewModel.folio.value)!!)

        alert.setButton(
            DialogInterface.BUTTON_POSITIVE ,"Aceptar", {
                    dialog, which ->
                //Redirect to my reports
                val action = CreateReportFormFragmentDirections.actionCreateReportFormFragmentToMyReportFragment()
                NavHostFragment.findNavController(this).navigate(action)
                cleanForm()
                deleteCache(requireContext())
            })

        // Back presses and outside taps cannot close it, so Accept is the only way out.
        alert.setCancelable(false)
        // create builds the dialog content before show; the title, message and button set above
        // replace those of the previous use.
        alert.create()
        alert.show()
    }

    /**
     * Shown when inserting the report fails. Accept leads to the same navigation and cleanup as
     * the upload error.
     */
    fun showErrorInsertD() {

        alert.setMessage("Error al generar reporte,intenta más tarde")
        alert.setTitle("Ocurrio un error")

        alert.setButton(DialogInterface.BUTTON_POSITIVE ,"Aceptar", {
                dialog, which ->
            //Redirect to my reports
            val action = CreateReportFormFragmentDirections.actionCreateReportFormFragmentToMyReportFragment()
            NavHostFragment.findNavController(this).navigate(action)
            cleanForm()
            deleteCache(requireContext())
         }
        )
        alert.setCancelable(false)
        alert.create()
        alert.show()
    }

    /**
     * Used when no balances were passed. Accept only navigates, since nothing has been entered
     * yet.
     */
    fun showAlerDialogErr(){

        alert.setMessage("Para generar un reporte  necesitas asociar un servicio a tu cuenta")
        alert.setTitle("Aun no asocias NIR")

        alert.setButton(DialogInterface.BUTTON_POSITIVE ,"Aceptar", {
                dialog, which ->

            //Redirect to my reports
            val action = CreateReportFormFragmentDirections.actionCreateReportFormFragmentToMyReportFragment()
            NavHostFragment.findNavController(this).navigate(action)
        })

        alert.setCancelable(false)
        alert.create()
        alert.show()
    }

    /**
     * The positive button uses ShowAlerDialogRequireImagenListener instead of an inline lambda;
     * the dialog stays non-cancelable.
     */
    fun showAlerDialogRequireImagen(){

        alert.setMessage("Para dar de alta el reporte debes seleccionar al menos una imagen de referencia")
        alert.setTitle("Selecciona Imagen")

        alert.setButton(DialogInterface.BUTTON_POSITIVE ,"Aceptar", ShowAlerDialogRequireImagenListener)

        alert.setCancelable(false)
        alert.create()
        alert.show()
    }

    /**
     * Success message with the given folio; Accept navigates to my reports, then clears the form
     * and the cache.
     */
    fun showAlerDialogSuccess(NumOrden: String) {

        alert.setMessage("Se generó el número de reporte #"+NumOrden+", para dar seguimiento a su reporte y consultar el estatus del mismo deberá ir a “Mis reportes” y después a la opción “Consultar reportes”")
        alert.setTitle("Reporte creado con éxito")


        alert.setButton(DialogInterface.BUTTON_POSITIVE ,"Aceptar", {
                dialog, which ->
            //Redirect to my reports
            val action = CreateReportFormFragmentDirections.actionCreateReportFormFragmentToMyReportFragment()
            NavHostFragment.findNavController(this).navigate(action)

            cleanForm()
            deleteCache(requireContext())
        })

        alert.setCancelable(false)
        alert.create()
        alert.show()
    }

    // Handles the result of the camera capture and the gallery selection: stores the chosen image
    // paths and fills the four photo slots.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // profile_length is the count before this result is applied.
        val profile_length = ImagenReportList.size
        // Local value that shadows the field: this.newarray + 1. The starting 9 gives 10, which
        // picks the photo-count fallback in both when blocks.
        val newarray = this.newarray + 1
        // Ties the count to the stored images: with two paths stored it becomes 2, and a camera
        // image then raises it to 3, which selects slot 3.
        photos_evidense = profile_length

        if (resultCode == RESULT_OK) {
            // Four filled slots reject the result with a toast, whatever the request code.
            if (trash1 && trash2 && trash3 && trash4) {
                Toast.makeText(activity, "Solo admite cuatro imagenes como maximo", Toast.LENGTH_SHORT).show()
            }else {
                if (requestCode == REQUEST_IMAGE_CAPTURE){
                    photos_evidense++
                    val imageUri: Uri? = data?.data
                    if (imageUri != null) {
                        // ImageDecoder.createSource with a ContentResolver needs API 28; this runs
                        // only when the camera returns a data Uri.
                        val source = ImageDecoder.createSource(requireContext().contentResolver, imageUri)
                        ImageDecoder.decodeBitmap(source)
                    }

                    // Copies the captured file into the pictures folder, passing the same path as
                    // source and name, so the copy's name is the last part of the temp file path.
                    createDirectoryAndSaveFile(currentPhotoPath, currentPhotoPath)
                    ImagenReportList.add(currentPhotoPath)

                    // The slot is newarray + 1, or the photo count while that is still ten
                    when (if (newarray != 10) newarray else photos_evidense) {
                        1 -> {
                            if (!trash1) {
                                Glide.resizeImagenReportsUploadTake(requireContext(), currentPhotoPath, itemsLayoutPhoto.findViewById<ImageView>(R.id.imageViewR1))
                                trash1 = true
                                itemsLayoutPhoto.findViewById<ImageView>(R.id.imagedelete1).visibility = View.VISIBLE
                            }
                        }
                        2 -> {
                            if (!trash2) {
                                Glide.resizeImagenReportsUploadTake(requireContext(), currentPhotoPath, itemsLayoutPhoto.findViewById(R.id.imageViewR2))
                                trash2 = true
                                itemsLayoutPhoto.findViewById<ImageView>(R.id.imagedelete2).visibility = View.VISIBLE
                            }
                        }
                        3 -> {
                            if (!trash3) {
                                Glide.resizeImagenReportsUploadTake(requireContext(), currentPhotoPath, itemsLayoutPhoto.findViewById(R.id.imageViewR3))
                                trash3 = true
                                itemsLayoutPhoto.findViewById<ImageView>(R.id.imagedelete3).visibility = View.VISIBLE
                            }
                        }
                        4 -> {
                            if (!trash4) {
                                Glide.resizeImagenReportsUploadTake(requireContext(), currentPhotoPath, itemsLayoutPhoto.findViewById(R.id.imageViewR4))
                                trash4 = true
                                itemsLayoutPhoto.findViewById<ImageView>(R.id.imagedelete4).visibility = View.VISIBLE
                            }
                        }
                    }
                }
                // Gallery branch: data and its Uri must be non-null, and getRealPathFromURI must
                // find a value in the DATA column, or the !! operators throw.
                if (requestCode == REQUEST_IMAGE_SELECT) {
                    val imageReport: Uri? = data?.data
                    val imagePause = data?.data!!
                    var uri: String = getRealPathFromURI(imagePause)!!
                    var fileother = File(uri)
                    // Pre-increment: the count rises first and the new value picks the slot; with
                    // one image stored, auxevi is 2.
                    val auxevi = ++photos_evidense

                    when (if (newarray != 10) newarray else auxevi) {
                        1 -> {
                            if (!trash1) {
                                if (imageReport != null) {
                                    Glide.resizeImagenReportsUpload(requireContext(), imageReport, itemsLayoutPhoto.findViewById(R.id.imageViewR1))
                                }
                                trash1 = true
                                itemsLayoutPhoto.findViewById<ImageView>(R.id.imagedelete1).visibility = View.VISIBLE
                            }
                        }
                        2 -> {
                            if (!trash2) {
                                if (imageReport != null) {
                                    Glide.resizeImagenReportsUpload(requireContext(), imageReport, itemsLayoutPhoto.findViewById(R.id.imageViewR2))
                                }
                                trash2 = true
                                itemsLayoutPhoto.findViewById<ImageView>(R.id.imagedelete2).visibility = View.VISIBLE
                            }
                        }
                        3 -> {
                            if (!trash3) {
                                if (imageReport != null) {
                                    Glide.resizeImagenReportsUpload(requireContext(), imageReport, itemsLayoutPhoto.findViewById(R.id.imageViewR3))
                                }
                                trash3 = true
                                itemsLayoutPhoto.findViewById<ImageView>(R.id.imagedelete3).visibility = View.VISIBLE
                            }
                        }
                        4 -> {
                            if (!trash4) {
                                if (imageReport != null) {
                                    Glide.resizeImagenReportsUpload(requireContext(), imageReport, itemsLayoutPhoto.findViewById(R.id.imageViewR4))
                                }
                                trash4 = true
                                itemsLayoutPhoto.findViewById<ImageView>(R.id.imagedelete4).visibility = View.VISIBLE
                            }
                        }
                    }
                    // The resolved file path is stored, not the content Uri.
                    ImagenReportList.add(fileother.toString())
                }
            }
        }
    }

    /**
     * Opens a picker over external image media; the result arrives in onActivityResult under
     * REQUEST_IMAGE_SELECT.
     */
    fun CargaPhoto(){
        val imageIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        imageIntent.type="image/*"
        startActivityForResult(imageIntent, REQUEST_IMAGE_SELECT)
    }

    /**
     * Reads the DATA column of the first row and returns null when the query gives no cursor.
     * SuppressLint covers getColumnIndex possibly returning -1, a value that is passed on to
     * getString.
     */
    @SuppressLint("Range")
    private fun getRealPathFromURI(contentURI: Uri): String? {
        var result: String? = null
        val cursor = context?.contentResolver?.query(contentURI, null, null, null, null)
        cursor?.moveToFirst()
        val idx = cursor?.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
        idx?.let { result = cursor?.getString(it) }
        cursor?.close()
        return result
    }

    /**
     * Starts the camera only when some app resolves the capture intent and a temp file was
     * created. The file's content Uri from FileProvider goes in EXTRA_OUTPUT, so the full image is
     * written to currentPhotoPath; the authority must match the provider declared in the manifest,
     * and the cast to MainActivity throws for any other host.
     */
    private fun dispatchTakePictureIntent() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also{ takePictureIntent ->
            context?.packageManager?.let { takePictureIntent.resolveActivity(it) }?.also{
                val photoFile: File? = try{
                    createImageFile()
                }catch(ex: IOException){
                    // On failure the error is shown as a toast and photoFile becomes null, so no
                    // camera is started.
                    Toast.makeText(activity, "UPS UN ERROR " +ex, Toast.LENGTH_SHORT).show()
                    null
                }
                photoFile?.also {
                    val photoURI: Uri = FileProvider.getUriForFile(
                        context as MainActivity,
                        "com.talbevia.sadm",
                        it
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO)
                }
            }
        }
    }

    /**
     * createTempFile adds a random part between the prefix and the suffix, so two captures within
     * the same second still get distinct names. A null storageDir makes it use the default
     * temporary directory.
     */
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    private fun createImageFile(): File{
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File? = context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            "JPEG_${timeStamp}_",
            ".jpg",
            storageDir
        ).apply {
            // Recorded before the camera starts, because onActivityResult reads this path to show
            // and copy the image.
            currentPhotoPath = absolutePath
        }
    }

    fun createDirectoryAndSaveFile(path: String?, fileName: String):Boolean {
        var inStream: BufferedInputStream? = null
        var fileOut: FileOutputStream? = null
        try {
            // The copy is named after the tenth segment of the given file name
            val filenameArray = fileName.split("/").toTypedArray()
            // For a path like /storage/emulated/0/Android/data/pkg/files/Pictures/a.jpg, the
            // leading slash gives an empty first segment and index 9 is a.jpg. A path with fewer
            // than ten segments throws here, and the catch prints the exception.
            val extension = filenameArray[9]
            val myDir = File("/sdcard/Pictures/SADM_PHOTOS/")
            val fileIn = File(path.toString())
            val origin = FileInputStream(fileIn)
            // The file is read through a 5 KB buffer, the same size as the copy array below.
            inStream = BufferedInputStream(origin, 1024 * 5)

            if (!File("/sdcard/Pictures/SADM_PHOTOS/").exists()) {
                File("/sdcard/Pictures/SADM_PHOTOS/").mkdirs()
            }
            val file = File(myDir, "/$extension")
            // An existing copy with that name is deleted and created again.
            if (file.exists()) file.delete()
            file.createNewFile()

            currentPhotoPath1 = if(externalMemoryAvailable()){
                "/sdcard/Pictures/SADM_PHOTOS/$extension"
            }else{
                currentPhotoPath
            }

            fileOut = FileOutputStream(file)
            var readData = ByteArray(1024 * 5)
            var i: Int
            // read returns -1 at the end of the stream, which ends the loop; each pass writes only
            // the i bytes actually read.
            while (inStream.read(readData).also { i = it } >= 0) {
                fileOut.write(readData, 0, i)
            }
            fileOut.flush()
            fileOut.close()
            inStream.close()
            return true
        }catch (ex: Exception){
            ex.printStackTrace()
        } finally {
            // The streams may already be closed by the normal path; runCatching swallows any error
            // from closing them again.
            runCatching { fileOut?.close() }
            runCatching { inStream?.close() }
        }
        // true is returned after a caught exception as well, so the result does not show whether
        // the copy happened.
        return true
    }

    /**
     * Removes the path at position, where 0 to 3 maps to slots 1 to 4, lowers the count, and
     * stores position in newarray so the next image targets slot position + 1. removeAt throws
     * when position is outside the list.
     */
    fun deleteImagen(position: Int) {
        ImagenReportList.removeAt(position)

        photos_evidense=photos_evidense-1
        newarray = position
        when(position){
            0 -> itemsLayoutPhoto.findViewById<ImageView>(R.id.imageViewR1).setImageDrawable(null)
            1 -> itemsLayoutPhoto.findViewById<ImageView>(R.id.imageViewR2).setImageDrawable(null)
            2 -> itemsLayoutPhoto.findViewById<ImageView>(R.id.imageViewR3).setImageDrawable(null)
            3 -> itemsLayoutPhoto.findViewById<ImageView>(R.id.imageViewR4).setImageDrawable(null)
            else -> DriverManager.println("Null")
        }

        // Hides the delete icon of the cleared slot; an index outside 0 to 3 is only logged.
        when(position){
            0 -> itemsLayoutPhoto.findViewById<ImageView>(R.id.imagedelete1).visibility = View.INVISIBLE
            1 -> itemsLayoutPhoto.findViewById<ImageView>(R.id.imagedelete2).visibility = View.INVISIBLE
            2 -> itemsLayoutPhoto.findViewById<ImageView>(R.id.imagedelete3).visibility = View.INVISIBLE
            3 -> itemsLayoutPhoto.findViewById<ImageView>(R.id.imagedelete4).visibility = View.INVISIBLE
            else -> Log.i("TAG**Array", "Null")
        }
    }

    fun deleteCache(context: Context) {
        try {
            // Removes the app's cache directory and everything in it; any exception is printed and
            // ignored.
            val dir: File = context.cacheDir
            deleteDir(dir)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Deletes depth first, stopping at the first child that fails, and removes a directory only
     * after all its children. A null path or one that is neither file nor directory returns false.
     */
    fun deleteDir(dir: File?): Boolean {
        return if (dir != null && dir.isDirectory) {
            val children: Array<String> = dir.list()
            for (i in children.indices) {
                val success = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
            dir.delete()
        } else if (dir != null && dir.isFile) {
            dir.delete()
        } else {
            false
        }
    }

    /**
     * Sends the upload list with the folio from the report insert and the current stored token;
     * the !! throws if no folio has arrived.
     */
    fun callUploadImagenes(){
        val token = sharedPreference.getValueString("token").toString()
        val folio = ViewModel.folio.value
        ViewModel.uploadImage(
            ImagenReportListUpload,folio!!, token
        )
    }

    /**
     * Clears only the text fields of the active mode; spinners, photo slots and the Valid* flags
     * keep their state. In address mode every lookup needs the address view attached.
     */
    fun cleanForm(){
        if (ViewModel.typeAddress.value==true){
            binding.inputNameReport.setText("")
            itemsLayout.findViewById<EditText>(R.id.input_postal_code).setText("")
            itemsLayout.findViewById<EditText>(R.id.input_numE).setText("")
            itemsLayout.findViewById<EditText>(R.id.input_numI).setText("")
            itemsLayout.findViewById<EditText>(R.id.input_street_address).setText("")
        }else{
            binding.inputNameReport.setText("")
            itemsLayout.findViewById<EditText>(R.id.input_street_nir).setText("")
        }
    }

    override fun onDestroyView() {
        // alert is lateinit and must be assigned before the view is destroyed.
        if (alert.isShowing){
            // Dismissing here keeps an open dialog from outliving the fragment's view and leaking
            // its window.
            alert.dismiss()
            Log.i("dana-dev-redirect", "alertdialog is showin")
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Revalidates on every resume with the token currently stored, which may differ from
        // userToken; the answer comes back through updatedToken, which saves it.
        if(userEmail!=null && userToken!=null && userPassHash!=null) ViewModel.validateTokenUser(
            userEmail!!,
            userPassHash!!,
            sharedPreference.getValueString("token").toString())
    }
}
