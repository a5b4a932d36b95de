/*
 * Hosts the app's main navigation screen: it sets up the toolbar and side drawer, links the drawer
 * menu to the navigation controller, and changes the toolbar and drawer lock for each destination.
 * Drawer items open the user's data, log out, or open settings. Logout clears the stored
 * credentials and restarts at SplashActivity. At creation it also stores a recovery token read
 * from the launching intent, creates a notification channel, saves the messaging token, and asks
 * Google Play for an immediate update. The update result comes back through onActivityResult.
 * State is shared through SharedPreference keys such as token, password, username, token_recovery
 * and tokenFCM.
 */
package com.talbevia.sadm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

import com.talbevia.sadm.databinding.FragmentMyReportDetailBinding
import com.talbevia.sadm.helpers.SharedPreference
import com.talbevia.sadm.home.HomeFragmentDirections
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId

class MainActivity : AppCompatActivity() {
    /**
     * Header view of the navigation drawer, taken in onCreate from header index 0. Its settings
     * icon and username text are looked up from it.
     */
    private lateinit var header:View
    private lateinit var imageSettings:ImageView
    private lateinit var imageHeaderNav:TextView
    private lateinit var drawerToggle: ActionBarDrawerToggle

    private lateinit var sharedPreference: SharedPreference
    private var navController2: NavController?=null

    /**
     * Set to true only by the register and reset-password branches of the destination listener,
     * and read only by the home branch.
     */
    private var firstTime:Boolean = false

    private lateinit var appBarConfiguration: AppBarConfiguration
    private var binding: FragmentMyReportDetailBinding? = null
    /**
     * The request code REQUEST_UPDATE, not this one, is the one passed to the update flow and
     * matched in onActivityResult.
     */
    private  val REQ_CODE_VERSION_UPDATE = 530

    //Actualizaciones
    private val REQUEST_UPDATE = 100
    private val sampleTag = "Sample"
    /**
     * Assigned in onCreate and used only by the snackbar action to finish an installed update.
     * checkForUpdates builds its own local manager for the request.
     */
    lateinit var appUpdateManager: AppUpdateManager
    private val APP_UPDATE_TYPE_SUPPORTED = IMMEDIATE


    companion object {
        private const val TAG = "MainActivity"
        private const val APP_UPDATE_REQUEST_CODE = 1991
    }


    /**
     * Kept as a field so the same listener instance is passed each time it is registered in
     * onCreate and onResume. It reacts only to the "status_report" key and reads its value with an
     * empty-string default.
     */
    private  val sharedPreferenceChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
            if(key == "status_report"){
                sharedPreferences.getString(key,"")
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created before setContentView so that the field is set before any update snackbar action
        // can use it.
        this.appUpdateManager = AppUpdateManagerFactory.create(applicationContext)

        setContentView(R.layout.activity_main)

        //Comprobar actualizaciones
        this.checkForUpdates()

        //Shared
        sharedPreference = SharedPreference(this)
        getSharedPreferences("MyPreferencesUser", Context.MODE_PRIVATE)
            .registerOnSharedPreferenceChangeListener(sharedPreferenceChangeListener)



        setSupportActionBar(findViewById(R.id.toolbar))
        // Must be assigned before the destination listener below is added, because that listener
        // calls drawerToggle.syncState(). Navigation invokes a newly added listener at once for
        // the current destination.
        drawerToggle = object : ActionBarDrawerToggle(
            this,
            findViewById(R.id.drawerLayout),
            findViewById(R.id.toolbar),
            R.string.drawer_open,
            R.string.drawer_close
        ){

            override fun onDrawerClosed(view: View) {
                super.onDrawerClosed(view)
            }

            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
            }
        }

        drawerToggle.isDrawerIndicatorEnabled = true

        findViewById<DrawerLayout>(R.id.drawerLayout).addDrawerListener(drawerToggle)
        // Sets the hamburger icon to match the drawer's current open or closed state.
        drawerToggle.syncState()



        var navController = this.findNavController(R.id.myNavHostFragment)
        var navGraph = navController.graph

        // Treats the graph's start destination as top level and the drawer as the openable layout.
        // When up navigation has nowhere to go, the fallback returns false.
        appBarConfiguration = AppBarConfiguration.Builder(navGraph)
            .setOpenableLayout(findViewById<DrawerLayout>(R.id.drawerLayout))
            .setFallbackOnNavigateUpListener{
                false
            }
            .build()


        // Menu items whose ids match graph destinations navigate on tap. The myData, logout and
        // settings handlers below are set on top of this.
        NavigationUI.setupWithNavController(
            findViewById<NavigationView>(R.id.nav_view),
            navController
        )

        /*
            Navigation Drawer NAVIGATIONVIEW TOGGLE BUTTON
         */
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.homeFragment -> {
                    // Register and reset-password screens replace the toolbar's navigation click
                    // with onBackPressed, which also replaces the handler the drawer toggle
                    // installed. So after either has been shown, home rebuilds the toggle to make
                    // the hamburger open the drawer again. firstTime is never set back to false,
                    // so every later arrival at home builds a new toggle in place of the previous
                    // drawer listener.
                    if (firstTime) {
                        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
                        findViewById<DrawerLayout>(R.id.drawerLayout).removeDrawerListener(drawerToggle)
                        drawerToggle = object : ActionBarDrawerToggle(
                            this,
                            findViewById(R.id.drawerLayout),
                            findViewById(R.id.toolbar),
                            R.string.drawer_open,
                            R.string.drawer_close
                        ){

                            override fun onDrawerClosed(view: View) {
                                super.onDrawerClosed(view)
                            }

                            override fun onDrawerOpened(drawerView: View) {
                                super.onDrawerOpened(drawerView)
                            }
                        }

                        drawerToggle.isDrawerIndicatorEnabled = true
                        findViewById<DrawerLayout>(R.id.drawerLayout).addDrawerListener(drawerToggle)
                        findViewById<DrawerLayout>(R.id.drawerLayout).setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                        supportActionBar?.setDisplayHomeAsUpEnabled(false)
                        supportActionBar?.title = getString(R.string.title_home_sadm)

                        drawerToggle.syncState()

                    } else {
                        findViewById<DrawerLayout>(R.id.drawerLayout).setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                        supportActionBar?.setDisplayHomeAsUpEnabled(false)
                        supportActionBar?.title = getString(R.string.title_home_sadm)

                        drawerToggle.syncState()
                    }
                }
                // The login, versionApp and default branches do the same thing. They unlock the
                // drawer, hide the up arrow and resync the toggle, leaving the title as it is.
                R.id.loginFragment -> {
                    findViewById<DrawerLayout>(R.id.drawerLayout).setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    supportActionBar?.setDisplayHomeAsUpEnabled(false)
                    drawerToggle.syncState()
                }
                // These two screens lock the drawer closed and turn the toolbar's navigation
                // button into a back button. Setting firstTime makes the next home visit rebuild
                // the drawer toggle.
                R.id.registerFragment -> {
                    firstTime = true
                    findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }
                    supportActionBar?.setDisplayHomeAsUpEnabled(true)
                    findViewById<Toolbar>(R.id.toolbar).title = getString(R.string.title_register)
                    findViewById<DrawerLayout>(R.id.drawerLayout).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                }
                R.id.resetPasswordFragment -> {
                    firstTime = true
                    findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }
                    supportActionBar?.setDisplayHomeAsUpEnabled(true)
                    findViewById<Toolbar>(R.id.toolbar).title =getString(R.string.reset_pass)
                    findViewById<DrawerLayout>(R.id.drawerLayout).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                }
                R.id.versionApp-> {
                    findViewById<DrawerLayout>(R.id.drawerLayout).setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    supportActionBar?.setDisplayHomeAsUpEnabled(false)
                    drawerToggle.syncState()

                }
                else -> {
                    findViewById<DrawerLayout>(R.id.drawerLayout).setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    supportActionBar?.setDisplayHomeAsUpEnabled(false)
                    drawerToggle.syncState()
                }
            }
        }


        // This click listener returns true, which consumes the tap for myDataFragment. Navigation
        // therefore happens only here, so the username argument can be attached.
        val menuItemMyData =findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.myDataFragment)

        menuItemMyData.setOnMenuItemClickListener { menuItem ->
            Log.d("TAG","Select Item main Activity")
            val username = sharedPreference.getValueString("username")
            Log.d("",username.toString())
            // Builds the argument bundle through the generated home-to-myData action, using the
            // stored username. If no username is stored, args stays null and the destination is
            // opened without arguments.
            val args = username?.let { HomeFragmentDirections.actionHomeFragmentToMyDataFragment2(it).arguments }

            navController.navigate(R.id.myDataFragment, args)
            findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(GravityCompat.START);


            true
        }

        findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.action_logout).setOnMenuItemClickListener { item ->
            /******CERRAR SESION***** */
            Toast.makeText(this,"Cerraste Sesión." , Toast.LENGTH_SHORT).show()

            // Logout always drops the session token. The password is dropped too unless
            // rememberMePass was saved as true; if the flag is missing it defaults to false and
            // the password is removed.
            sharedPreference.removeValue("token")

            if(sharedPreference.getValueBoolean("rememberMePass",false) == false){
                sharedPreference.removeValue("password")
            }

            doLogout()

            true
        }


        // Header index 0 is the first header view added to the NavigationView. The settings icon
        // and username text are looked up inside it.
        header = findViewById<NavigationView>(R.id.nav_view).getHeaderView(0)
        imageSettings = header.findViewById<ImageView>(R.id.settings)


        imageHeaderNav = header.findViewById<TextView>(R.id.text_username)

        imageSettings.setOnClickListener {
            navController.navigate(R.id.configFragment)
            findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(GravityCompat.START);
        }

        // Runs once per creation and reads only the intent that created the activity.
        this.getDataResetPass()


        // NOTIFICACIONES
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.i("dev-log","Firebase SetUP Notifications MainActivity")
            // Create channel to show notifications.
            val channelId =  getString(R.string.default_notification_channel_id)
            val channelName = getString(R.string.default_notification_channel_name)
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(NotificationChannel(channelId,
                channelName, NotificationManager.IMPORTANCE_HIGH))

        }

        // Update TOKEN
        this.getTokenFCM()

    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)

        val menuItem = menu!!.findItem(R.id.notification_main_menu)
        // The notification preference defaults to true when never saved. True selects the plain
        // bell icon and false selects the disabled-bell icon.
        var isEnableNotifications = sharedPreference.getValueBoolean("isEnableNotifications",true)

        Log.i("dev-log","------------------")
        Log.i("dev-log","Notifications")
        Log.i("dev-log","$isEnableNotifications")
        Log.i("dev-log","------------------")

        if(isEnableNotifications){
            menuItem?.setIcon(R.drawable.campana_sin_notificaciones)
        }else{
            menuItem?.setIcon(R.drawable.campana_notificaciones_des)
        }


        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Only the notification bell is handled, and it opens the settings screen. Every other item
     * returns false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        val navController = findNavController(R.id.myNavHostFragment)


        return when(item.itemId){

            R.id.notification_main_menu -> {

                Log.i("dev-log","Click Icon Notification...")
                navController.navigate(R.id.configFragment)


                true
            }
            else -> false
        }
    }




    /**
     * Looks up a fragment by its id in the activity's fragment manager and returns null if none
     * with that id is attached.
     */
    public fun getDetailreport() : Fragment?{
        var fragment = supportFragmentManager.findFragmentById(R.id.myReportDetailFragment)
        return fragment
    }

    public fun getReport() : Fragment?{
        var fragment = supportFragmentManager.findFragmentById(R.id.myReportFragment)
        return fragment
    }


    /**
     * Takes the recovery token from the launching intent's data. Any previously saved
     * token_recovery is removed first, so a launch without a usable token leaves none stored.
     */
    public fun getDataResetPass(){
        val intent = intent
        val action = intent?.action
        val uri = intent?.data

        /*******SE REMOVE EL TOKEN DE  RECUPERACION*********/
        sharedPreference.removeValue("token_recovery");
        /*******SE REMOVE EL TOKEN DE  RECUPERACION*********/

        // Verificamos que los datos no esten vacios
        if (uri != null) {
            val dataURL = uri.toString()

            // The whole data string is split on every "=". Only the piece after the first "=" is
            // kept, so it stops at a second "=". For example, "a?t=abc" gives "abc", "a?t=ab=c"
            // gives "ab", and a string with no "=" saves nothing.
            val caracterSplit = dataURL.split("=")

            val tokenRecovery = caracterSplit.getOrNull(1)

            if (tokenRecovery != null) {
                sharedPreference.save("token_recovery",tokenRecovery);
            }
        }else{
            Log.i("TAG","Vacio aun")
        }

    }


    /**
     * NEW_TASK together with CLEAR_TOP starts the splash screen, and finish() removes this
     * activity so back does not return to the logged-in screens.
     */
    private fun doLogout(){
        var intent = Intent(this,SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent);
        finish()
    }

    private fun getTokenFCM(){
        Log.i("dev-log-fcm","getTokenFCM() FROM MainActivity")
        // The token is fetched on every creation but saved only when no tokenFCM is stored. A
        // stored value is therefore kept even if a different token arrives later.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.i("dev-log-fcm", "getInstanceId failed", task.exception)
                Log.w(sampleTag, "getInstanceId failed", task.exception)
                // The stored value is removed, so the check below saves the token on a later
                // successful call.
                sharedPreference.removeValue("tokenFCM")
                Log.i("dev-log-fcm","getInstanceId failed remove TokenFCM")
                return@addOnCompleteListener
            }

            // Get new Instance ID token
            val token = task.result?.token

            // Log
            Log.d(sampleTag,  getString(R.string.msg_token_fmt, token))

            Log.i("dev-log-fcm", getString(R.string.msg_token_fmt, token))
            Log.i("dev-log", getString(R.string.msg_token_fmt, token))

            /*********OBTENEMOS EL TOKEN DE FMC******/
            val tokenFCM = sharedPreference.getValueString("tokenFCM")

            if (tokenFCM.isNullOrEmpty()){
                Log.i("dev-log","SAVE TOKEN_FCM FROM MAIN_ACTIVITY ${token}")
                Log.i("dev-log-fcm","SAVE TOKEN_FCM FROM MAIN_ACTIVITY ${token}")
                sharedPreference.save("tokenFCM", "${token}")
            }
            /*********OBTENEMOS EL TOKEN DE FMC******/
        }
    }

    /**
     * Registers the same listener instance again. SharedPreferences keys listeners by instance, so
     * repeated registrations do not add duplicates.
     */
    override fun onResume() {
        super.onResume()
        getSharedPreferences("MyPreferencesUser",Context.MODE_PRIVATE)
            .registerOnSharedPreferenceChangeListener(sharedPreferenceChangeListener)
    }


    /**
     * Metodo para notificar al usuario una vez a terminado de descargarse una actualización o completado
     */
    private fun updaterDownloadCompleted(){
        // The snackbar is anchored to the view with id activity_login in the current layout and
        // stays until it is dismissed or its action is tapped.
        val view = findViewById<View>(R.id.activity_login)
        val snackbar: Snackbar = Snackbar.make(view, "Se acaba de descargar una actualización.", Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction("INICIAR") {
           // completeUpdate asks Play to install an update that has already been downloaded.
           this.appUpdateManager.completeUpdate()
        }
        snackbar.show()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only REQUEST_UPDATE is handled here. Any result other than RESULT_CANCELED,
        // including RESULT_OK, shows the install snackbar. Other codes go only to super.
        if (requestCode == REQUEST_UPDATE) {
            if (resultCode == RESULT_CANCELED) {
                Toast.makeText(baseContext, "Actualizacion cancelada", Toast.LENGTH_SHORT).show()

                Log.d(sampleTag,"Update flow failed! Result code: $resultCode")
            } else {
                Toast.makeText(baseContext, "Se acaba de descargar una actualización.", Toast.LENGTH_SHORT).show()

                this.updaterDownloadCompleted()
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * Metodo para verificar si existen actualizaciones en la tienda de Google Play
     */
    private fun checkForUpdates() {

        // Uses a local manager rather than the field, and hands it to the success listener
        // together with the pending info task.
        var appUpdateManager = AppUpdateManagerFactory.create(baseContext)

        var appUpdateInfo = appUpdateManager.appUpdateInfo

        appUpdateInfo.addOnSuccessListener {
            // Runs only when the info task succeeds, so reading its result further down does not
            // throw. On failure nothing happens.
            handleUpdate(appUpdateManager,appUpdateInfo)
        }

    }

    private fun handleUpdate(appUpdateManager: AppUpdateManager, appUpdateInfo: Task<AppUpdateInfo>){
        // IMMEDIATE is the only supported type, so every successful check takes the immediate
        // path.
        when (APP_UPDATE_TYPE_SUPPORTED) {
            IMMEDIATE -> handleImmediateUpdate(appUpdateManager, appUpdateInfo)
        }
    }

    private fun handleImmediateUpdate(
        appUpdateManager: AppUpdateManager,
        appUpdateInfo: Task<AppUpdateInfo>
    ) {
        // A flow starts for a new update, or resumes an immediate update already in progress, but
        // only if Play allows the IMMEDIATE type for it. For example, UPDATE_NOT_AVAILABLE starts
        // nothing.
        if ((appUpdateInfo.result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    || appUpdateInfo.result.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)
            && appUpdateInfo.result.isUpdateTypeAllowed(IMMEDIATE)
        ) {
            // The result comes back to onActivityResult under REQUEST_UPDATE.
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo.result,
                IMMEDIATE,
                this,
                REQUEST_UPDATE
            )
        }
    }




    /**
     * Copies the intent's "extra" string into the status_report key that the preference listener
     * above watches. It requires the intent to carry extras and the context to be a MainActivity;
     * otherwise the !! or the cast throws.
     */
    private class MyBroadcastReceiver : BroadcastReceiver()
    {
        override fun onReceive(context: Context?, intent: Intent) {
            val extra = intent.extras!!.getString("extra")
            val sharedPreference = SharedPreference(context as MainActivity)

            //Reportes
            if (extra != null) {
                // Saves only a non-null extra. If the extra is absent, the stored status is left
                // as it was.
                sharedPreference.save("status_report",extra)
            }
        }

    }

}
