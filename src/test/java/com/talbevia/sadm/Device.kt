package com.talbevia.sadm

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.navigation.NavigationView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.sadmapi.SadmApiServer
import java.time.Duration

/**
 * Plays the device's part for the tests and the start command: runs the API replacement, starts
 * the app's activities, lets the main looper and the clock run, and reads what the screen shows.
 */
object Device {

    /** Starts the API replacement with its seed state and clears what the app stored. */
    fun fresh() {
        SadmApiServer.start()
        SadmApiServer.reset()
        prefs().edit().clear().commit()
    }

    fun prefs() = RuntimeEnvironment.getApplication()
        .getSharedPreferences("MyPreferencesUser", Context.MODE_PRIVATE)

    /** Creates MainActivity as the splash (or a link) starts it and lets it settle. */
    fun launch(intent: Intent? = null): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        settle()
        return activity
    }

    /** Runs the main looper, moving the clock on by the given time. */
    fun settle(millis: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** Lets the app and the server work until the condition holds. */
    fun waitUntil(seconds: Long = 15, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            settle(100)
            if (condition()) return
            check(System.currentTimeMillis() < end) { "the screen did not reach the expected state" }
            Thread.sleep(20)
        }
    }

    fun destination(activity: MainActivity): Int? =
        activity.findNavController(R.id.myNavHostFragment).currentDestination?.id

    fun fragment(activity: MainActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.myNavHostFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** Types the credentials on the login screen and waits for the home screen. */
    fun logIn(activity: MainActivity, email: String = "demo@correo.example", password: String = "Sadm2024*") {
        val view = fragment(activity).requireView()
        view.findViewById<TextView>(R.id.input_user).text = email
        view.findViewById<TextView>(R.id.input_pass).text = password
        view.findViewById<View>(R.id.button_login).performClick()
        waitUntil { destination(activity) == R.id.homeFragment }
    }

    /** Picks an item of the drawer, as a user does. */
    fun openDrawerItem(activity: MainActivity, itemId: Int) {
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(itemId, 0)
    }

    /** Waits for an alert dialog to show and gives it. */
    fun shownAlert(): AlertDialog {
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /** The texts of the visible text views under a view, in screen order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
