/*
 * Shows the signed-in user's personal data in an editable form, checks each field as it changes,
 * and sends the update after the user confirms it. onCreateView reads the stored credentials, goes
 * to login when the password or its hash is missing, and binds the layout to a fragment-scoped
 * MyDataViewModel. onViewCreated shows a loading dialog, asks the view model for the municipality
 * list and the user's data, and wires LiveData observers both ways: loaded values are copied into
 * the inputs, and edits are pushed back into separate LiveData whose observers set the Valid*
 * flags and call CompleteForm to enable Next. The three address spinners cascade: a chosen
 * municipality requests its colonies and a chosen colony requests its streets. Each rebuilt list
 * preselects the stored id one second later while check is true. One shared AlertDialog is reused
 * for the confirm, success and error messages.
 */
package com.talbevia.sadm.accounts

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.afollestad.vvalidator.util.onItemSelected
import com.afollestad.vvalidator.util.onTextChanged
import com.talbevia.sadm.R
import com.talbevia.sadm.databinding.FragmentMyDataBinding
import com.talbevia.sadm.helpers.LoadingDialog
import com.talbevia.sadm.helpers.SharedPreference
import com.talbevia.sadm.network.Calles
import com.talbevia.sadm.network.Colonias
import com.talbevia.sadm.network.CustomClassCalles
import com.talbevia.sadm.network.CustomClassColony
import com.talbevia.sadm.network.CustomClassMpio
import com.talbevia.sadm.network.Municipios
import com.talbevia.sadm.validation.Validation
import com.google.android.material.navigation.NavigationView
import java.text.SimpleDateFormat
import java.util.Calendar

class MyDataFragment : Fragment() {
    /**
     * Set only by the cel observer, true when the phone text is exactly 7 characters long; it
     * picks which phone message ValidFormComplete shows and never decides validity itself.
     */
    private var Lada = false
    /**
     * Per-field results written by the LiveData observers and spinner listeners as values change,
     * and read together by ValidFormComplete when Next is pressed. All start false, so a field
     * nobody has touched counts as invalid.
     */
    private var ValidBorndate = false
    private var ValidCel = false
    private var ValidCity = false
    private var ValidEmail = false
    private var ValidGener = false
    private var ValidLastNameM = false
    private var ValidLastNameP = false
    private var ValidName = false
    private var ValidNumE = false
    private var ValidNumI = false
    private var ValidPostalCode = false
    private var ValidStreet = false

    /**
     * Created with ViewModelProvider(this), so it is scoped to this fragment and survives
     * configuration changes but not leaving the fragment; onCreateView must run before any other
     * member touches it.
     */
    lateinit var ViewModel: MyDataViewModel

    /**
     * A single dialog instance built once in onCreateView and reused for every message; each show
     * overwrites its message, title and buttons, so two messages cannot be displayed at the same
     * time.
     */
    lateinit var alert: AlertDialog
    private lateinit var binding: FragmentMyDataBinding
    /**
     * Header of the activity's navigation drawer, looked up once per view creation so the stored
     * user name can be written into it.
     */
    private lateinit var headerView:View
    private lateinit var navView:com.google.android.material.navigation.NavigationView
    /**
     * The header's text_username view; it receives the stored "name" value.
     */
    private lateinit var imageHeaderNav:TextView

    /**
     * Reader of the stored login values; it is built in onCreateView and queried again in
     * onViewCreated, the updatedToken observer and onResume for the current token.
     */
    lateinit var sharedPreference:SharedPreference
    /**
     * Copied from storage in onCreateView; userEmail, userPassHash and userToken must all be
     * non-null for onResume to revalidate the token, and userPass is only checked for the login
     * redirect.
     */
    var userEmail:String? = null
    private var userPass:String? = null
    var userPassHash: String? = null
    var userToken: String? = null

    /**
     * Shared validator used by the name, last-name, email and exterior-number observers, each
     * called with true as the second argument.
     */
    private val classValid: Validation.Companion = Validation.Companion
    /**
     * Holds the date picked for the birth date; updateDateInView formats whatever date it
     * currently carries.
     */
    var cal = Calendar.getInstance()

    /**
     * Text put into an alert label when its field passes, which blanks any message shown earlier
     * for that field.
     */
    private val VALIDATION_MSG_TRUE = ""
    /**
     * Starts true, unlike the other flags, so the colony check passes until the colony spinner
     * reports the placeholder item.
     */
    private var ValidColony = true

    /**
     * Whitelist for the postal_code observer: a code passes only on an exact string match, so
     * "64000" is accepted while "64001", though five digits, is rejected because it is not listed.
     */
    val validPostal_Codes: List<String> = arrayListOf("64000", "64004", "64007", "64009", "64010", "64018", "64019", "64020", "64030", "64040", "64049", "64050", "64060", "64070", "64100", "64102", "64103",
        "64104", "64105", "64106", "64107", "64108", "64109", "64110", "64116", "64117", "64118", "64119", "64120", "64130", "64140", "64145", "64148", "64150", "64157", "64158", "64159", "64160",
        "64165", "64167", "64168", "64170", "64178", "64180", "64186", "64190", "64200", "64204", "64205", "64206", "64208", "64209", "64210", "64215", "64217", "64218", "64219", "64220",
        "64225", "64226", "64227", "64228", "64229", "64230", "64233", "64234", "64235", "64236", "64237", "64238", "64240", "64244", "64245", "64246", "64247", "64248", "64249", "64250", "64258",
        "64259", "64260", "64264", "64265", "64266", "64268", "64269", "64270", "64280", "64290", "64299", "64300", "64310", "64320", "64330", "64339", "64340", "64344", "64345", "64346", "64347",
        "64348", "64349", "64350", "64360", "64365", "64366", "64367", "64368", "64369", "64370", "64380", "64390", "64400", "64410", "64420", "64429", "64430", "64440", "64442", "64450", "64460",
        "64470", "64480", "64488", "64489", "64490", "64500", "64508", "64510", "64517", "64520", "64530", "64536", "64540", "64549", "64550", "64560", "64568", "64570", "64571", "64580", "64590",
        "64600", "64610", "64618", "64619", "64620", "64623", "64630", "64632", "64633", "64634", "64635", "64636", "64637", "64638", "64639", "64640", "64649", "64650", "64659", "64660", "64700",
        "64710", "64715", "64718", "64720", "64723", "64730", "64740", "64750", "64753", "64754", "64760", "64764", "64765", "64769", "64770", "64780", "64783", "64788", "64790", "64798", "64800",
        "64810", "64820", "64830", "64833", "64834", "64836", "64840", "64844", "64845", "64846", "64849", "64850", "64858", "64859", "64860", "64865", "64878", "64880", "64890", "64893", "64898",
        "64899", "64900", "64909", "64910", "64920", "64925", "64926", "64930", "64940", "64949", "64950", "64960", "64968", "64969", "64970", "64978", "64979", "64980", "64983", "64984", "64985",
        "64986", "64987", "64988", "64989", "64990", "64996", "64997", "65000", "65001", "65004", "65010", "65030", "65032", "65033", "65034", "65036", "65040", "65042", "65057", "65059", "65070",
        "65075", "65076", "65080", "65088", "65090", "65092", "65100", "65105", "65110", "65115", "65116", "65118", "65140", "65150", "65200", "65210", "65220", "65230", "65233", "65234", "65240",
        "65243", "65244", "65249", "65250", "65255", "65256", "65257", "65260", "65270", "65272", "65276", "65280", "65288", "65289", "65290", "65299", "65300", "65302", "65336", "65340", "65347",
        "65348", "65350", "65357", "65390", "65395", "65400", "65410", "65415", "65419", "65420", "65429", "65430", "65436", "65440", "65449", "65450", "65500", "65503", "65504", "65505", "65510",
        "65513", "65514", "65515", "65516", "65517", "65520", "65523", "65524", "65525", "65526", "65527", "65528", "65530", "65533", "65534", "65535", "65536", "65537", "65543", "65544", "65545",
        "65546", "65547", "65548", "65550", "65554", "65555", "65556", "65558", "65559", "65560", "65562", "65563", "65564", "65565", "65567", "65573", "65580", "65583", "65600", "65650", "65653",
        "65654", "65660", "65663", "65700", "65750", "65760", "65766", "65776", "65780", "65800", "65803", "65804", "65805", "65806", "65807", "65808", "65810", "65813", "65814", "65815", "65819",
        "65823", "65826", "65830", "65833", "65834", "65835", "65836", "65837", "65850", "65880", "65900", "65907", "65920", "65936", "65940", "65950", "66000", "66003", "66004", "66005", "66006",
        "66007", "66008", "66009", "66010", "66012", "66013", "66017", "66018", "66020", "66023", "66024", "66025", "66026", "66027", "66033", "66035", "66036", "66037", "66040", "66042", "66050",
        "66051", "66052", "66053", "66054", "66055", "66056", "66057", "66058", "66059", "66061", "66062", "66063", "66064", "66065", "66067", "66068", "66070", "66072", "66073", "66074", "66075",
        "66080", "66083", "66084", "66085", "66100", "66110", "66114", "66115", "66116", "66117", "66118", "66119", "66120", "66129", "66139", "66140", "66145", "66147", "66149", "66150", "66160",
        "66165", "66166", "66167", "66168", "66169", "66170", "66179", "66180", "66187", "66188", "66189", "66190", "66195", "66196", "66197", "66198", "66199", "66200", "66210", "66214", "66215",
        "66216", "66217", "66218", "66219", "66220", "66224", "66225", "66226", "66227", "66228", "66230", "66233", "66235", "66236", "66237", "66238", "66239", "66240", "66244", "66245", "66246",
        "66247", "66249", "66250", "66254", "66256", "66257", "66259", "66260", "66263", "66265", "66266", "66267", "66268", "66270", "66273", "66274", "66275", "66276", "66277", "66278", "66279",
        "66280", "66285", "66286", "66287", "66290", "66295", "66296", "66297", "66350", "66353", "66354", "66355", "66356", "66357", "66358", "66359", "66360", "66362", "66363", "66364", "66365",
        "66366", "66367", "66368", "66369", "66370", "66373", "66374", "66375", "66376", "66377", "66378", "66380", "66384", "66390", "66400", "66410", "66412", "66413", "66414", "66415", "66417",
        "66418", "66420", "66422", "66423", "66424", "66425", "66427", "66428", "66430", "66434", "66435", "66436", "66437", "66438", "66440", "66444", "66445", "66446", "66447", "66448", "66449",
        "66450", "66452", "66455", "66456", "66457", "66458", "66459", "66460", "66463", "66464", "66465", "66466", "66468", "66469", "66470", "66473", "66475", "66476", "66477", "66478", "66479",
        "66480", "66482", "66484", "66485", "66486", "66488", "66489", "66490", "66493", "66494", "66495", "66496", "66499", "66550", "66553", "66556", "66557", "66559", "66563", "66580", "66583",
        "66600", "66603", "66604", "66605", "66606", "66607", "66609", "66610", "66612", "66613", "66614", "66616", "66620", "66623", "66626", "66627", "66628", "66629", "66630", "66632", "66633",
        "66634", "66635", "66636", "66637", "66640", "66643", "66644", "66645", "66646", "66647", "66648", "66649", "66650", "66653", "66655", "66657", "66658", "66660", "66670", "66672", "66673",
        "66674", "66679", "66680", "66683", "66690", "66693", "66700", "66708", "66750", "66770", "66790", "66793", "66800", "66810", "66812", "66820", "66824", "66825", "66826", "66827", "66830",
        "66835", "66840", "66842", "66847", "66848", "66849", "66850", "66860", "66861", "66865", "66872", "66880", "66900", "66910", "66930", "66940", "66945", "66950", "66953", "66955", "66960",
        "66963", "66964", "66970", "66980", "67000", "67002", "67003", "67004", "67010", "67012", "67030", "67050", "67052", "67053", "67055", "67066", "67087", "67093", "67097", "67099", "67100",
        "67102", "67110", "67112", "67113", "67115", "67116", "67117", "67118", "67119", "67120", "67123", "67124", "67125", "67126", "67128", "67129", "67130", "67132", "67133", "67134", "67140",
        "67144", "67150", "67153", "67154", "67155", "67160", "67163", "67164", "67165", "67166", "67167", "67168", "67169", "67170", "67173", "67174", "67175", "67176", "67177", "67178", "67179",
        "67180", "67182", "67183", "67184", "67185", "67186", "67188", "67189", "67190", "67192", "67193", "67194", "67195", "67196", "67197", "67198", "67199", "67200", "67202", "67203", "67204",
        "67205", "67250", "67253", "67254", "67255", "67256", "67257", "67258", "67259", "67260", "67262", "67265", "67266", "67267", "67269", "67275", "67276", "67277", "67279", "67280", "67286",
        "67287", "67288", "67289", "67290", "67296", "67298", "67300", "67302", "67303", "67304", "67307", "67308", "67310", "67312", "67313", "67314", "67315", "67316", "67317", "67318", "67320",
        "67322", "67323", "67324", "67325", "67327", "67328", "67329", "67330", "67334", "67337", "67338", "67340", "67344", "67350", "67353", "67354", "67362", "67363", "67370", "67372", "67373",
        "67374", "67380", "67382", "67383", "67400", "67403", "67405", "67406", "67413", "67414", "67415", "67416", "67417", "67423", "67430", "67440", "67448", "67451", "67453", "67454", "67456",
        "67457", "67459", "67460", "67462", "67463", "67464", "67465", "67467", "67469", "67470", "67473", "67474", "67475", "67480", "67483", "67484", "67485", "67486", "67488", "67490", "67492",
        "67493", "67496", "67497", "67498", "67500", "67510", "67512", "67515", "67520", "67528", "67530", "67535", "67540", "67541", "67543", "67544", "67550", "67554", "67560", "67563", "67570",
        "67580", "67587", "67588", "67589", "67590", "67599", "67600", "67604", "67606", "67607", "67608", "67610", "67611", "67612", "67613", "67614", "67615", "67616", "67617", "67618", "67619",
        "67637", "67639", "67640", "67650", "67670", "67680", "67690", "67700", "67710", "67713", "67714", "67715", "67716", "67720", "67730", "67735", "67740", "67750", "67754", "67755", "67756",
        "67760", "67767", "67768", "67769", "67770", "67778", "67779", "67780", "67790", "67800", "67802", "67803", "67804", "67805", "67806", "67808", "67809", "67812", "67815", "67816", "67817",
        "67819", "67824", "67825", "67826", "67828", "67830", "67842", "67844", "67845", "67846", "67847", "67849", "67850", "67853", "67854", "67855", "67856", "67857", "67858", "67860", "67863",
        "67864", "67865", "67866", "67867", "67868", "67870", "67872", "67873", "67874", "67875", "67876", "67877", "67878", "67880", "67881", "67884", "67885", "67890", "67893", "67895", "67896",
        "67897", "67898", "67899", "67900", "67902", "67904", "67905", "67906", "67907", "67908", "67912", "67913", "67914", "67915", "67916", "67917", "67920", "67921", "67923", "67924", "67925",
        "67926", "67928", "67930", "67931", "67932", "67933", "67934", "67935", "67936", "67937", "67938", "67940", "67943", "67944", "67945", "67946", "67947", "67948", "67950", "67953", "67954",
        "67955", "67956", "67957", "67958", "67959", "67960", "67965", "67966", "67972", "67973", "67974", "67975", "67976", "67977", "67978", "67980", "67982", "67983", "67984", "67985", "67986",
        "67990", "67996")

    /**
     * Reads the stored session, redirects to login without it, and inflates the data-bound layout
     * that onViewCreated wires up.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must come first, because the binding below and every observer in onViewCreated use this
        // instance.
        ViewModel  = ViewModelProvider(this).get(MyDataViewModel::class.java )
        // Requires the host activity's layout to contain nav_view with a header at index 0;
        // otherwise the lookups fail before the layout is inflated.
        navView = requireActivity().findViewById(R.id.nav_view)
        headerView = navView.getHeaderView(0)
        imageHeaderNav = headerView.findViewById(R.id.text_username)
        // Fills the drawer header with the stored "name" value on every view creation, so the
        // header reflects whatever was saved last.
        imageHeaderNav.text = com.talbevia.sadm.helpers.SharedPreference(activity).getValueString("name")
        sharedPreference = com.talbevia.sadm.helpers.SharedPreference(activity)
        userEmail = sharedPreference.getValueString("username")
        userToken = sharedPreference.getValueString("token")
        userPass = sharedPreference.getValueString("password")
        // The hash is read here and used later by onResume to revalidate the token.
        userPassHash = sharedPreference.getValueString("hashPass")

        // Navigation is requested when either credential is missing, but the method still goes on
        // to inflate and return the binding.
        if(userPass == null || userPassHash == null){
            Log.i("app-dev", "Redirect to LOGIN")
            findNavController().navigate(R.id.loginFragment)
        }else{
            Log.i("app-dev" , "pass")
            Log.i("app-dev" , "hash::::pass")
        }
        Log.i("app-dev-s", "pass ")
        (activity as AppCompatActivity).supportActionBar!!.show()
        (activity as AppCompatActivity).supportActionBar!!.title = getString(R.string.title_my_data_sadm)
        // The layout is inflated with attachToParent false; the fragment framework attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_data, container, false)
        // The dialog is built once against the custom style and then reused; later code only
        // changes its text and buttons.
        alert = AlertDialog.Builder(requireContext(), R.style.MyAlertDialogStyle).create()
        // Giving the binding the view's lifecycle owner lets LiveData bound in the layout update
        // the views and stop doing so when the view is destroyed.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(ViewModel)
        return binding.root
    }

    /**
     * Starts loading, registers every observer and input listener, and wires the Next button;
     * observers use viewLifecycleOwner so they are dropped with the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null when the fragment has no activity, so every use below goes through ?. and simply
        // does nothing in that case.
        val loadingDialog = activity?.let { context ->
            LoadingDialog(context)
        }
        // The dialog stays up until a city_2 change, a street list whose address is not "0", a
        // user-data failure, or the status observer dismisses it.
        loadingDialog?.startLoadingDialog()
        // Locks the email input and greys out Next before any data arrives; CompleteForm decides
        // later whether Next becomes usable.
        setAlertValues()
        // First step of the address cascade; its result reaches arrayMpio and rebuilds the city
        // spinner.
        ViewModel.getMunicipiosSap()
        // Read fresh from storage instead of userToken; if nothing is stored, toString turns the
        // null into the text "null", and that text is what gets passed.
        val token = sharedPreference.getValueString("token").toString()
        // The user-info request is only made when an email was stored; otherwise the fields stay
        // empty and only the municipality list loads.
        userEmail?.let { email ->
            ViewModel.getInfoUser(email, token)
        }

        // Each new municipality array rebuilds the city spinner from scratch, including its
        // delayed preselection.
        ViewModel.arrayMpio.observe(viewLifecycleOwner, object :Observer<Array<Municipios>>{
            override fun onChanged(municipioss: Array<Municipios>?) {
                initializeUIMunicipios()
            }
        })

        // A new colony list, which arrives after a city is chosen, rebuilds the colony spinner.
        ViewModel.arrayColony.observe(viewLifecycleOwner, object :Observer<List<Colonias>>{
            override fun onChanged(list: List<Colonias>?) {
                initializeUIColonys()
            }
        })

        // Any change to city_2 hides the loading dialog, including the change the city spinner
        // listener makes when the user picks a city.
        ViewModel.city_2.observe(viewLifecycleOwner, object: Observer<String>{
            override fun onChanged(s: String?) {
                loadingDialog?.dimisisDialog()
            }
        })

        // A new street list rebuilds the street spinner; the loading dialog stays up while address
        // holds "0".
        ViewModel.arrayCalle.observe(viewLifecycleOwner, object :Observer<List<Calles>>{
            override fun onChanged(list: List<Calles>?) {
                if(ViewModel.address.value as String? != "0"){
                    loadingDialog?.dimisisDialog()
                }
                initializeUICalles()
            }
        })

        // Loaded values arrive in nombre, lastNameP, lastNameM, numE_ and numI_; writing them into
        // the inputs fires the text listeners below, which copy them into name, lastnameP and the
        // other edited LiveData that drive validation.
        ViewModel.nombre.observe(viewLifecycleOwner, object :Observer<String>{
            override fun onChanged(s: String?) {
                binding.inputName.setText(s)
            }
        })

        ViewModel.lastNameP.observe(viewLifecycleOwner, object :Observer<String>{
            override fun onChanged(s: String?) {
                binding.inputLastnameP.setText(s)
            }
        })

        ViewModel.lastNameM.observe(viewLifecycleOwner, object :Observer<String>{
            override fun onChanged(s: String?) {
                binding.inputLastnameM.setText(s)
            }
        })

        ViewModel.numE_.observe(viewLifecycleOwner, object :Observer<String>{
            override fun onChanged(s: String?) {
                binding.inputNumE.setText(s)
            }
        })

        ViewModel.numI_.observe(viewLifecycleOwner, object :Observer<String>{
            override fun onChanged(s: String?) {
                binding.inputNumI.setText(s)
            }
        })

        // The phone value loaded here is not copied into inputCel by this observer; the phone
        // field is fed only by the cel observer path.
        ViewModel.celPhone.observe(viewLifecycleOwner, object :Observer<String>{
            override fun onChanged(s: String?) {
            }
        })

        // Clears the name message on success but leaves an old message on failure; error text is
        // only written by ValidFormComplete when Next is pressed.
        ViewModel.name.observe(viewLifecycleOwner, object :Observer<String>{
            override fun onChanged(s: String) {
                if (classValid.isValidName(s, true)){
                    ValidName = true
                    binding.alertValidName.text = VALIDATION_MSG_TRUE
                }else{
                    ValidName = false
                }
            }
        })

        ViewModel.lastnameP.observe(viewLifecycleOwner, object :Observer<String>{
            override fun onChanged(s: String) {
                if (classValid.isValidName(s, true)){
                    ValidLastNameP = true
                    binding.alertValidLastNameP.text = VALIDATION_MSG_TRUE
                }else {
                    ValidLastNameP = false
                }
            }
        })

        ViewModel.lastnameM.observe(viewLifecycleOwner, object :Observer<String>{
            override fun onChanged(s: String) {
                if (classValid.isValidName(s, true)){
                    ValidLastNameM = true
                    binding.alertValidLastNameM.text = VALIDATION_MSG_TRUE
                }else{
                    ValidLastNameM = false
                }
            }
        })

        // The email input is disabled by setAlertValues, so this check normally sees only the
        // value written from loaded data.
        ViewModel.email.observe(viewLifecycleOwner, object :Observer<String>{
            override fun onChanged(s: String) {
                if (classValid.isValidEmailDomin(s, true)){
                    ValidEmail = true
                    binding.alertValidEmail.text = VALIDATION_MSG_TRUE
                }else{
                    ValidEmail = false
                }
            }
        })

        // s may be null here; contains then simply returns false and the postal code counts as
        // invalid.
        ViewModel.postal_code.observe(viewLifecycleOwner, object :Observer<String>{
            override fun onChanged(s: String?) {
                if (validPostal_Codes.contains(s)){
                    ValidPostalCode = true
                    binding.alertValidPostalCode.text = VALIDATION_MSG_TRUE
                }else{
                    ValidPostalCode = false
                }
            }
        })

        // The exterior number's result is shown in alertValidAddress, which ValidFormComplete also
        // uses for the same field.
        ViewModel.numE.observe(viewLifecycleOwner, object :Observer<String>{
            override fun onChanged(s: String) {
                if (classValid.isValidNumberFive(s, true)){
                    ValidNumE = true
                    binding.alertValidAddress.text = VALIDATION_MSG_TRUE
                }else{
                    ValidNumE = false
                }
            }
        })

        // Length only: for example "8112345" gives Lada true and ValidCel false, so the lada
        // message is shown, while "8112345678" gives ValidCel true; s!! throws if a null is ever
        // posted.
        ViewModel.cel.observe(viewLifecycleOwner, object :Observer<String>{
            override fun onChanged(s: String?) {
                if (s!!.length == 7){
                    Lada = true
                }else{
                    Lada = false
                }

                if(s!!.length >= 10){
                    ValidCel = true
                    binding.alertValidPhone.text = VALIDATION_MSG_TRUE
                }else{
                    ValidCel = false
                }
            }
        })

        // borndate also has the itemBornDate observer registered below; both run on each change,
        // and both set ValidBorndate to the same result.
        ViewModel.borndate.observe(viewLifecycleOwner, object :Observer<String>{
            override fun onChanged(s: String?) {
                if (s!!.length > 0){
                    ValidBorndate = true
                    binding.alertValidBornDate.text = VALIDATION_MSG_TRUE
                }else{
                    ValidBorndate = false
                }
            }
        })

        // This gener observer decides validity and, when the value is empty, resets both gender
        // buttons; it also re-evaluates Next, while itemGener below handles the button colours for
        // non-empty values.
        ViewModel.gener.observe(viewLifecycleOwner, object :Observer<String>{
            override fun onChanged(s: String?) {
                if (s!!.length > 0){
                    ValidGener = true
                    binding.alertValidGener.text = VALIDATION_MSG_TRUE
                }else{
                    ValidGener = false
                }
                if (s == ""){
                    binding.btnGenerM.setBackgroundResource(R.drawable.btn_blur)
                    binding.btnGenerM.setTextColor(Color.parseColor("#0C3379"))
                    binding.btnGenerH.setBackgroundResource(R.drawable.btn_blur)
                    binding.btnGenerH.setTextColor(Color.parseColor("#0C3379"))

                    binding.alertValidGener.text = VALIDATION_MSG_TRUE

                }else {
                    Log.i("app-dev", "NO VALIDO GENER " + ValidGener )
                }
                CompleteForm()
            }
        })

        // Position 0 is the "Seleccione una Opción" placeholder, so only a real municipality index
        // makes the city valid.
        val itemCity:Observer<Int> = object : Observer<Int>{
            override fun onChanged(integer: Int) {
                if (integer > 0){
                    ValidCity = true
                    binding.alertValidCity.text = VALIDATION_MSG_TRUE
                }else{
                    ValidCity = false
                }
            }
        }

        // Copies the formatted date into inputBorndate, which has no text listener, so this
        // observer is the only way that field is filled.
        val itemBornDate:Observer<String> = object :Observer<String>{
            override fun onChanged(s: String?) {
                binding.inputBorndate.setText(s.toString())
                if(s != ""){
                    ValidBorndate = true
                    binding.alertValidBornDate.text = VALIDATION_MSG_TRUE
                }else{
                    ValidBorndate= false
                }
            }
        }

        // Keeps the gender buttons in step with loaded data: "Masculino" highlights btnGenerH, any
        // other non-empty value highlights btnGenerM, and empty resets both, matching the click
        // handlers below.
        val itemGener:Observer<String> = object :Observer<String>{
            override fun onChanged(s: String?) {
                if (s == ""){
                    binding.btnGenerM.setBackgroundResource(R.drawable.btn_blur)
                    binding.btnGenerM.setTextColor(Color.parseColor("#0C3379"))

                    binding.btnGenerH.setBackgroundResource(R.drawable.btn_blur)
                    binding.btnGenerH.setTextColor(Color.parseColor("#0C3379"))

                }else if (s == "Masculino"){
                    binding.btnGenerM.setBackgroundResource(R.drawable.btn_blur)
                    binding.btnGenerM.setTextColor(Color.parseColor("#0C3379"))

                    binding.btnGenerH.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.btnGenerH.setBackgroundColor(Color.parseColor("#2668FF"))
                }else{
                    binding.btnGenerH.setBackgroundResource(R.drawable.btn_blur)
                    binding.btnGenerH.setTextColor(Color.parseColor("#0C3379"))

                    binding.btnGenerM.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.btnGenerM.setBackgroundColor(Color.parseColor("#2668FF"))
                }
            }
        }

        val responseRegistrationUserData = object :Observer<Boolean>{
            override fun onChanged(b: Boolean) {
                loadingDialog?.dimisisDialog()
                if (b){
                    alert.setMessage("Se han actualizado los datos de usuario correctamente.")
                    alert.setTitle(R.string.update_data_message)
                    alert.setButton(AlertDialog.BUTTON_POSITIVE, "Aceptar", DialogInterface.OnClickListener{
                            dialogInterface: DialogInterface, i: Int ->
                        findNavController().navigate(R.id.myDataFragment)
                        alert.dismiss()
                    })
                    alert.setCancelable(false)
                    alert.create()
                    alert.show()

                }else if(!b && ViewModel.address.value as String? == ""){
                    alert.setMessage("Error al guardar datos,intenta mas tarde")
                    alert.setTitle("Ocurrio un error")
                    alert.setButton(AlertDialog.BUTTON_POSITIVE, "Aceptar", DialogInterface.OnClickListener{
                            dialogInterface: DialogInterface, i: Int ->
                        findNavController().navigate(R.id.homeFragment)
                        alert.dismiss()
                    })
                    alert.setCancelable(false)
                    alert.create()
                    alert.show()
                }
            }
        }

        // Only a failed user-data request has an effect here: the error dialog, whose OK goes
        // home, is shown and loading is stopped, while success does nothing.
        val responseRequestUser = object :Observer<Boolean>{
            override fun onChanged(b: Boolean) {
                if(!b){
                    DialogErrorUserData()
                    loadingDialog?.dimisisDialog()
                }
            }
        }

        // Every received token is saved under "token", so later reads such as onResume's use the
        // newest one.
        ViewModel.updatedToken.observe(viewLifecycleOwner, object :Observer<String>{
            override fun onChanged(s: String) {
                if (s == sharedPreference.getValueString("token").toString()){
                    sharedPreference.save("token", s)
                }else{
                    sharedPreference.save("token", s)
                }
            }
        })

        ViewModel.check.observe(viewLifecycleOwner, object :Observer<Boolean>{
            override fun onChanged(b: Boolean?) {
                if(b==true && ViewModel.address.value as String? == ""){
                }
            }
        })

        // The status observer receives this fragment and the loading dialog, so it can show the
        // result and dismiss loading.
        ViewModel.statusResponse.observe(viewLifecycleOwner, RegistrationStatusObserver(this, loadingDialog))

        ViewModel.statusResponseUserData.observe(viewLifecycleOwner, responseRequestUser)

        // itemPosition_city lets the view model drive ValidCity by position, in addition to the
        // spinner listener.
        ViewModel.itemPosition_city.observe(viewLifecycleOwner, itemCity)

        ViewModel.borndate.observe(viewLifecycleOwner, itemBornDate)

        ViewModel.gener.observe(viewLifecycleOwner, itemGener)

        // Each edit is pushed into the view model, whose observer re-checks that field, and then
        // CompleteForm re-evaluates whether Next can be enabled.
        binding.inputName.onTextChanged {
            ViewModel.name.value = it
            CompleteForm()
        }

        binding.inputLastnameP.onTextChanged {
            ViewModel.lastnameP.value = it
            CompleteForm()
        }

        binding.inputLastnameM.onTextChanged {
            ViewModel.lastnameM.value = it
            CompleteForm()
        }

        binding.inputEmail.onTextChanged {
            ViewModel.email.value = it
            CompleteForm()
        }

        // Each keystroke updates postal_code, so the whitelist check runs on partial codes too and
        // only passes once the full code matches.
        binding.inputPostalCode.onTextChanged {
            ViewModel.postal_code.value = it
            CompleteForm()
        }

        binding.inputNumE.onTextChanged {
            ViewModel.numE.value = it
            CompleteForm()
        }

        // numI is stored but is checked neither by CompleteForm nor by ValidFormComplete, so the
        // interior number is optional.
        binding.inputNumI.onTextChanged {
            ViewModel.numI.value = it
            CompleteForm()
        }

        binding.inputCel.onTextChanged {
            ViewModel.cel.value = it
            CompleteForm()
        }

        // Re-evaluates Next whenever a city is chosen; the city's validity and colony request are
        // handled by the spinner listener set in initializeUIMunicipios.
        binding.inputCity.onItemSelected {
            CompleteForm()
        }

        // Highlights the H button, resets the M button, and sets gener to "Masculino"; the gener
        // observers then mark gender valid and re-run CompleteForm.
        binding.btnGenerH.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                binding.btnGenerM.setBackgroundResource(R.drawable.btn_blur)
                binding.btnGenerM.setTextColor(Color.parseColor("#0C3379"))
                binding.btnGenerH.setTextColor(Color.parseColor("#FFFFFF"))
                binding.btnGenerH.setBackgroundColor(Color.parseColor("#2668FF"))
                ViewModel.gener.value = "Masculino"
            }
        })

        // Mirror of the H handler: highlights M and sets gener to "Femenino".
        binding.btnGenerM.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                binding.btnGenerH.setBackgroundResource(R.drawable.btn_blur)
                binding.btnGenerH.setTextColor(Color.parseColor("#0C3379"))
                binding.btnGenerM.setTextColor(Color.parseColor("#FFFFFF"))
                binding.btnGenerM.setBackgroundColor(Color.parseColor("#2668FF"))
                ViewModel.gener.value = "Femenino"
            }
        })

        val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            cal.set(Calendar.YEAR,year)
            cal.set(Calendar.MONTH,monthOfYear)
            cal.set(Calendar.DAY_OF_MONTH,dayOfMonth)
            updateDateInView()
        }

        binding.inputBorndate.setOnClickListener(PickDateClickListener(this))

        // First outlines the empty inputs: name, last names and email are judged by view-model
        // values, while postal code, phone and birth date are judged by the text currently in
        // their inputs.
        binding.buttonNext.setOnClickListener(View.OnClickListener {
            if(ViewModel.name.value == ""){
                binding.inputName.setBackgroundResource(R.drawable.edittext_border)
            }else{
                binding.inputName.setBackgroundResource(R.drawable.edittext)
            }
            if (ViewModel.lastnameP.value == ""){
                binding.inputLastnameP.setBackgroundResource(R.drawable.edittext_border)
            }else{
                binding.inputLastnameP.setBackgroundResource(R.drawable.edittext)
            }
            if (ViewModel.lastnameM.value == ""){
                binding.inputLastnameM.setBackgroundResource(R.drawable.edittext_border)
            }else{
                binding.inputLastnameM.setBackgroundResource(R.drawable.edittext)
            }
            if (ViewModel.email.value == ""){
                binding.inputEmail.setBackgroundResource(R.drawable.edittext_border)
            }else{
                binding.inputEmail.setBackgroundResource(R.drawable.edittext)
            }
            if (binding.inputPostalCode.text.toString() == ""){
                binding.inputPostalCode.setBackgroundResource(R.drawable.edittext_border)
            }else{
                binding.inputPostalCode.setBackgroundResource(R.drawable.edittext)
            }
            if(binding.inputCel.text.toString() == ""){
                binding.inputCel.setBackgroundResource(R.drawable.edittext_border)
            }else{
                binding.inputCel.setBackgroundResource(R.drawable.edittext)
            }
            if(binding.inputBorndate.text.toString() == ""){
                binding.inputBorndate.setBackgroundResource(R.drawable.edittext_border)
            }else{
                binding.inputBorndate.setBackgroundResource(R.drawable.edittext)
            }

            // Only here are all field messages written; the confirm dialog opens only when every
            // flag is true, and otherwise the messages are left on screen.
            if(ValidFormComplete()){
                // The shared dialog is reused, and Cancelar just dismisses it without saving.
                alert.setMessage("¿Continuar la actualizacion del registro?")
                alert.setTitle("Verificar datos")
                alert.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancelar", DialogInterface.OnClickListener{
                        dialogInterface: DialogInterface, i: Int ->
                    alert.dismiss()
                })
                // Confirming refreshes the token, then saves with it and shows the loading dialog
                // until a response arrives.
                alert.setButton(AlertDialog.BUTTON_POSITIVE, "Aceptar", DialogInterface.OnClickListener{
                        dialogInterface: DialogInterface, i: Int ->
                    ValidateClickListener(this, loadingDialog).onClick(binding.buttonNext)
                })
                alert.setCancelable(false)
                alert.create()
                alert.show()
            }else{
                Log.i("validateform", "form not valid")
            }
        })
    }

    /**
     * Rebuilds the city spinner from arrayMpio behind a placeholder with id 0, schedules
     * preselection of the stored city, and installs the listener that starts the colony request.
     */
    private fun initializeUIMunicipios() {
        val municipiosItems: ArrayList<CustomClassMpio> = ArrayList()

        val itemsListMunicipios = ViewModel.arrayMpio.value

        municipiosItems.add(CustomClassMpio(0, "Seleccione una Opción"));

        // arrayMpio.value!! requires the array to be set; this runs from the arrayMpio observer,
        // after the value has changed.
        for (municipios in ViewModel.arrayMpio.value!!){
            municipiosItems.add(CustomClassMpio(municipios.COD_DEPTO, municipios.NOM_DEPTO))
        }

        val adapter: ArrayAdapter<CustomClassMpio> =  ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_item,
            municipiosItems
        )

        // Replacing the adapter resets the selection to the placeholder.
        binding.inputCity.setAdapter(adapter)

        // Once the user data is loaded, preselect the stored city
        Handler().postDelayed(object : Runnable{
            // Runs one second later on the thread that built the Handler, and only while check is
            // true; toIntOrNull makes a non-numeric city_2 find no match, so nothing is selected.
            override fun run() {
                if(ViewModel.check.value == true){
                    val indexOf = municipiosItems
                        .filter { it -> it.id == ViewModel.city_2.value?.toIntOrNull() }.firstOrNull()?.name
                    if(indexOf != null){
                        // indexOf compares with equals, so the stored entry is found only when
                        // CustomClassMpio equality matches both id and name; the name was taken
                        // from the matching item to build that key.
                        binding.inputCity.setSelection(municipiosItems
                            .indexOf(CustomClassMpio(id = ViewModel.city_2.value!!.toInt(),
                                name = indexOf)))
                        Log.i("app-dev-mpio:", "valor municipio valor 6 " + municipiosItems
                            .filter { it -> it.id == ViewModel.city_2.value!!.toInt() })
                        Log.i("app-dev-mpio:", "index of" + municipiosItems
                            .indexOf(CustomClassMpio(id = ViewModel.city_2.value!!.toInt(),
                                name = indexOf)))
                    }
                }
            }
        }, 1000)

        // Replaces any earlier item-selected listener on inputCity, and also fires for the
        // automatic placeholder selection after setAdapter.
        binding.inputCity.onItemSelectedListener = object :  AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                val mpio_2: CustomClassMpio = binding.inputCity.selectedItem as CustomClassMpio
                // Id 0 is the placeholder. A real municipality requests its colonies, stores its
                // id in city_2 (whose observer hides loading), and marks the city valid.
                if (mpio_2.id != 0){
                    binding.inputCol.setBackgroundResource(R.drawable.edittext)
                    ViewModel.getColoniasSap(mpio = mpio_2.id)
                    ViewModel.city_2.value = mpio_2.id.toString()
                    ValidCity = true
                    binding.alertValidCity.text = VALIDATION_MSG_TRUE
                }else{
                    ValidCity = false
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                return
            }
        }

    }

    /**
     * Same pattern as the city spinner: placeholder with id 0, delayed preselection of the stored
     * colony while check is true, and a listener that requests streets.
     */
    private fun initializeUIColonys() {
        val colonyItems:ArrayList<CustomClassColony> = ArrayList()

        colonyItems.add(CustomClassColony(0, "Seleccione una Opción"))

        for (colonias in ViewModel.arrayColony.value!!){
            colonyItems.add(CustomClassColony(colonias.COD_DEPTO, colonias.NOM_DEPTO))
        }

        val adapter:ArrayAdapter<CustomClassColony> = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_item,
            colonyItems
        )

        binding.inputCol.setAdapter(adapter)

        // Once the user data is loaded, preselect the stored colony
        Handler().postDelayed(object : Runnable{
            override fun run() {
                // Looks up the stored colony id in col; with no numeric match no selection is
                // made.
                if(ViewModel.check.value == true){
                    val indexOf = colonyItems
                        .filter { it-> it.id == ViewModel.col.value?.toIntOrNull() }.firstOrNull()?.name
                    if(indexOf != null){
                        binding.inputCol.setSelection(colonyItems
                            .indexOf(CustomClassColony(id = ViewModel.col.value!!.toInt(),
                                name = indexOf)))
                    }
                }
            }
        }, 1000)

        // CompleteForm runs before col is updated, so it judges the form with the previous colony
        // value.
        binding.inputCol.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                val colony_2:CustomClassColony = binding.inputCol.selectedItem as CustomClassColony
                CompleteForm()
                if(colony_2.id != 0){
                    binding.inputAddress.setBackgroundResource(R.drawable.edittext)
                    // city_2.value!!.toInt() requires a numeric city, which holds because colonies
                    // only load after a real city has set city_2.
                    ViewModel.getCallesSap(colonia = colony_2.id, municipio = ViewModel.city_2.value!!.toInt())
                    ViewModel.col.value = colony_2.id.toString()
                    ValidColony = true
                    binding.alertValidColony.text = VALIDATION_MSG_TRUE
                }else{
                    ValidColony = false
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                return
            }
        }
    }

    /**
     * Splits on single spaces, capitalizes the first letter of each piece, and rejoins, so "col
     * centro" becomes "Col Centro"; repeated spaces produce empty pieces that are kept.
     */
    fun String.capitalizeWords(): String = split(" ").map { it.capitalize() }.joinToString(" ")

    /**
     * Builds the street spinner behind a placeholder, preselects the stored street when gender
     * data is present, and records the user's street choice.
     */
    private fun initializeUICalles() {
        val calleItems:ArrayList<CustomClassCalles> = ArrayList()

        calleItems.add(CustomClassCalles(0, "Seleccione una Opción"))

        for (call in ViewModel.arrayCalle.value!!){
            calleItems.add(CustomClassCalles(call.COD_CALLE, call.NOM_CALLE))
        }

        val adapter:ArrayAdapter<CustomClassCalles> = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_item,
            calleItems
        )

        binding.inputAddress.setAdapter(adapter)

        // Preselection is scheduled only when gener holds a value; otherwise the current gener is
        // just logged.
        if(ViewModel.gener.value != ""){
            // Once the user data is loaded, preselect the stored street
            Handler().postDelayed(object : Runnable{
                override fun run() {
                    if(ViewModel.check.value == true){
                        // Collects every street whose id equals the stored address; the first
                        // one's name is then used as the equality key for indexOf.
                        val indexOf = calleItems
                            .filter { it-> it.id == ViewModel.address.value?.toIntOrNull() }
                        Log.i("app-devS:", indexOf.toString())
                        if(indexOf.isNotEmpty()){
                            binding.inputAddress.setSelection(calleItems
                                .indexOf(CustomClassCalles(id = ViewModel.address.value!!.toInt(),
                                    name = indexOf[0].name)))
                        }
                    }
                }
            }, 1000)
        }else{
            Log.i("app-dev:", ViewModel.gener.value.toString())
        }
        // A real street stores its id in address and sets check to false, so from then on rebuilt
        // lists stop preselecting stored ids, and a programmatic preselection also ends that
        // phase.
        binding.inputAddress.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                val calles:CustomClassCalles = binding.inputAddress.selectedItem as CustomClassCalles
                CompleteForm()
                if(calles.id != 0){
                    ViewModel.address.value = calles.id.toString()
                    Log.i("app-dev-mpio:", "valor calle guardar " + calles.id.toString())
                    ValidStreet = true
                    binding.alertValidStre.text = VALIDATION_MSG_TRUE
                    // Clearing check is what stops later list rebuilds from preselecting, as
                    // described above.
                    ViewModel.check.value = false
                }else{
                    ValidStreet = false
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                return
            }
        }
    }

    /**
     * Empties the text inputs; through the text listeners this also clears the matching view-model
     * values and disables Next, but borndate in the view model is left as it is because its input
     * has no listener.
     */
    fun cleanForm(){
        binding.inputName.setText("")
        binding.inputLastnameP.setText("")
        binding.inputLastnameM.setText("")
        binding.inputEmail.setText("")
        binding.inputPostalCode.setText("")
        binding.inputNumE.setText("")
        binding.inputNumI.setText("")
        binding.inputCel.setText("")
        binding.inputBorndate.setText("")
    }

    /**
     * Formats cal as year-month-day, so 5 March 1990 becomes "1990-03-05"; writing borndate
     * triggers both birth-date observers, which fill the input and mark it valid.
     */
    fun updateDateInView() {
        val myFormat = "yyyy-MM-dd"
        // SimpleDateFormat without a locale uses the device default locale for formatting.
        val sdf = SimpleDateFormat(myFormat)
        ViewModel.borndate.value =  sdf.format(cal.time)
    }

    /**
     * Sets only isClickable on Next, not isEnabled; CompleteForm later sets both together.
     */
    fun setAlertValues(){
        binding.inputEmail.isEnabled = false
        binding.buttonNext.isClickable = false
        binding.buttonNext.setBackgroundColor(Color.parseColor("#76869E"))
    }

    /**
     * Enables Next only when all twelve required values differ from the empty string; any empty
     * one greys it out. A null value counts as filled, and only emptiness is tested here, while
     * validity is checked by ValidFormComplete on click.
     */
    fun CompleteForm(){
        if(ViewModel.name.value != ""){
            if(ViewModel.lastnameP.value != ""){
                if(ViewModel.lastnameM.value != ""){
                    if(ViewModel.email.value != ""){
                        if(ViewModel.postal_code.value != ""){
                            if(ViewModel.city_2.value != ""){
                                if(ViewModel.col.value != ""){
                                    if(ViewModel.address.value != ""){
                                        if(ViewModel.numE.value != ""){
                                            if(ViewModel.cel.value != ""){
                                                if(ViewModel.borndate.value != ""){
                                                    if(ViewModel.gener.value != ""){
                                                        binding.buttonNext.isEnabled = true
                                                        binding.buttonNext.isClickable = true
                                                        binding.buttonNext.setBackgroundColor(Color.parseColor("#083579"))
                                                    }else{
                                                        binding.buttonNext.isEnabled = false
                                                        binding.buttonNext.isClickable = false
                                                        binding.buttonNext.setBackgroundColor(Color.parseColor("#76869E"))
                                                    }
                                                }else{
                                                    binding.buttonNext.isEnabled = false
                                                    binding.buttonNext.isClickable = false
                                                    binding.buttonNext.setBackgroundColor(Color.parseColor("#76869E"))
                                                }
                                            }else{
                                                binding.buttonNext.isEnabled = false
                                                binding.buttonNext.isClickable = false
                                                binding.buttonNext.setBackgroundColor(Color.parseColor("#76869E"))
                                            }
                                        }else{
                                            binding.buttonNext.isEnabled = false
                                            binding.buttonNext.isClickable = false
                                            binding.buttonNext.setBackgroundColor(Color.parseColor("#76869E"))
                                        }
                                    }else{
                                        binding.buttonNext.isEnabled = false
                                        binding.buttonNext.isClickable = false
                                        binding.buttonNext.setBackgroundColor(Color.parseColor("#76869E"))
                                    }
                                }else{
                                    binding.buttonNext.isEnabled = false
                                    binding.buttonNext.isClickable = false
                                    binding.buttonNext.setBackgroundColor(Color.parseColor("#76869E"))
                                }
                            }else{
                                binding.buttonNext.isEnabled = false
                                binding.buttonNext.isClickable = false
                                binding.buttonNext.setBackgroundColor(Color.parseColor("#76869E"))
                            }
                        }else{
                            binding.buttonNext.isEnabled = false
                            binding.buttonNext.isClickable = false
                            binding.buttonNext.setBackgroundColor(Color.parseColor("#76869E"))
                        }
                    }else{
                        binding.buttonNext.isEnabled = false
                        binding.buttonNext.isClickable = false
                        binding.buttonNext.setBackgroundColor(Color.parseColor("#76869E"))
                    }
                }else{
                    binding.buttonNext.isEnabled = false
                    binding.buttonNext.isClickable = false
                    binding.buttonNext.setBackgroundColor(Color.parseColor("#76869E"))
                }
            }else{
                binding.buttonNext.isEnabled = false
                binding.buttonNext.isClickable = false
                binding.buttonNext.setBackgroundColor(Color.parseColor("#76869E"))
            }
        }else{
            binding.buttonNext.isEnabled = false
            binding.buttonNext.isClickable = false
            binding.buttonNext.setBackgroundColor(Color.parseColor("#76869E"))
        }
    }

    /**
     * Writes the pass or fail message for each of the twelve fields and returns true only if all
     * twelve flags are true; Lada only changes the wording of the phone message.
     */
    fun ValidFormComplete(): Boolean {

        if(ValidName){
            binding.alertValidName.text = VALIDATION_MSG_TRUE
        }else{
            binding.alertValidName.text = getString(R.string.label_valid_name)
        }
        if(!ValidLastNameP){
            binding.alertValidLastNameP.text = getString(R.string.label_valid_name)
        }else{
            binding.alertValidLastNameP.text = VALIDATION_MSG_TRUE
        }
        if(!ValidLastNameM){
            binding.alertValidLastNameM.text = getString(R.string.label_valid_name)
        }else{
            binding.alertValidLastNameM.text = VALIDATION_MSG_TRUE
        }
        if(!ValidEmail){
            binding.alertValidEmail.text = getString(R.string.label_valid_email_f)
        }else{
            binding.alertValidEmail.text = VALIDATION_MSG_TRUE
        }
        if(!ValidPostalCode){
            binding.alertValidPostalCode.text = getString(R.string.label_valid_postalC)
        }else{
            binding.alertValidPostalCode.text = VALIDATION_MSG_TRUE
        }
        if(!ValidCity){
            binding.alertValidCity.text = getString(R.string.label_valid_city)
        }else{
            binding.alertValidCity.text = VALIDATION_MSG_TRUE
        }
        if(!ValidColony){
            binding.alertValidColony.text = getString(R.string.label_valid_colony)
        }else{
            binding.alertValidColony.text = VALIDATION_MSG_TRUE
        }
        if(!ValidStreet){
            binding.alertValidStre.text = getString(R.string.label_valid_street)
        }else{
            binding.alertValidStre.text = VALIDATION_MSG_TRUE
        }
        if(!ValidNumE){
            binding.alertValidAddress.text = getString(com.talbevia.sadm.R.string.label_valid_number)
        }else{
            binding.alertValidAddress.text = VALIDATION_MSG_TRUE
        }
        // A failing phone shows the lada message when the text is exactly 7 characters and the
        // general phone message otherwise.
        if(!ValidCel){
            if(Lada){
                binding.alertValidPhone.text = getString(R.string.label_valid_phone_lada)
            }else{
                binding.alertValidPhone.text = getString(R.string.label_valid_phone)
            }
        }else{
            binding.alertValidPhone.text = VALIDATION_MSG_TRUE
        }
        if(!ValidBorndate){
            binding.alertValidBornDate.text = getString(R.string.label_valid_bornD)
        }else{
            binding.alertValidBornDate.text = VALIDATION_MSG_TRUE
        }
        if(!ValidGener){
            binding.alertValidGener.text = getString(R.string.label_valid_gener)
        }else{
            binding.alertValidGener.text = VALIDATION_MSG_TRUE
        }
        if(ValidName && ValidLastNameP && ValidLastNameM && ValidEmail && ValidPostalCode && ValidCity && ValidColony && ValidStreet && ValidNumE && ValidCel && ValidBorndate && ValidGener){
            return true
        }else{
            return false
        }
    }

    /**
     * Success message whose OK navigates to myDataFragment again, rebuilding the screen with fresh
     * data; it is non-cancelable so only OK closes it.
     */
    fun showAlerDialog(){
        alert.setMessage("Se han actualizado los datos de usuario correctamente.")
        alert.setTitle(R.string.update_data_message)
        alert.setButton(AlertDialog.BUTTON_POSITIVE, "Aceptar", DialogInterface.OnClickListener{
                dialogInterface: DialogInterface, i: Int ->
            findNavController().navigate(R.id.myDataFragment)
            alert.dismiss()
        })
        alert.setCancelable(false)
        alert.create()
        alert.show()
    }

    /**
     * Shown when the user-data request fails; OK leaves for the home screen because the form has
     * nothing to edit.
     */
    fun DialogErrorUserData(){
        alert.setMessage("Error al cargar los datos de usuario, intenta mas tarde")
        alert.setTitle("Ocurrio un error")
        alert.setButton(AlertDialog.BUTTON_POSITIVE, "Aceptar", DialogInterface.OnClickListener{
                dialogInterface: DialogInterface, i: Int ->
            findNavController().navigate(R.id.homeFragment)
            alert.dismiss()
        })
        alert.setCancelable(false)
        alert.create()
        alert.show()
    }

    /**
     * Save-failure message; like the load error, OK navigates to the home screen.
     */
    fun showAlerDialogError(){
        alert.setMessage("Error al guardar datos,intenta mas tarde")
        alert.setTitle("Ocurrio un error")
        alert.setButton(AlertDialog.BUTTON_POSITIVE, "Aceptar", DialogInterface.OnClickListener{
                dialogInterface: DialogInterface, i: Int ->
            findNavController().navigate(R.id.homeFragment)
            alert.dismiss()
        })
        alert.setCancelable(false)
        alert.create()
        alert.show()
    }

    /**
     * On every return to the foreground, dismisses any alert still showing, then revalidates the
     * session when email, hash and token were all present at creation.
     */
    override fun onResume() {
        super.onResume()
        Log.i("app-dev", "onResume called")
        if(alert.isShowing()) {
            alert.dismiss()
            Log.i("app-dev-redirect", "alertdialog is showin")
        }
        if(userEmail != null && userPassHash != null && userToken != null){
            // Passes the token read from storage now rather than userToken, so a token saved by
            // the updatedToken observer is the one checked.
            userEmail?.let{ email ->
                userPassHash?.let{ passHash ->
                    ViewModel.validateTokenUser(email,
                        passHash,
                        sharedPreference.getValueString("token").toString())
                }
            }
        }
    }
}
