/*
 * Tests the settings screen, reached before each test by logging in and clicking the settings icon
 * in the drawer header. One test walks a password change through the rule dots, a wrong current
 * password and then the right one. Another turns notifications off and on, checking the switch,
 * the stored preference, the user in the stub API and the toolbar bell. The last opens and closes
 * the terms and the privacy notice. Robolectric shadows tell which drawable resource each dot and
 * the bell icon came from.
 */
package com.talbevia.sadm.settings

import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.google.android.material.navigation.NavigationView
import com.talbevia.sadm.Device
import com.talbevia.sadm.MainActivity
import com.talbevia.sadm.R
import com.talbevia.sadm.support.HashString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.sadmapi.SadmApiServer

@RunWith(RobolectricTestRunner::class)
class ConfigFragmentTest {

    private lateinit var activity: MainActivity

    /** Logs in and opens the settings from the drawer header's icon. */
    @Before
    fun openSettings() {
        Device.fresh()
        activity = Device.launch()
        Device.logIn(activity)
        // The settings icon lives in the navigation view's first header view.
        activity.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById<View>(R.id.settings).performClick()
        Device.settle()
        assertEquals(R.id.configFragment, Device.destination(activity))
    }

    private fun type(id: Int, text: String) {
        activity.findViewById<TextView>(id).text = text
        Device.settle()
    }

    /**
     * A rule dot counts as met when its drawable was created from circle_draw_green. The id order
     * is fixed, so results compare as lists.
     */
    private fun green(): List<Int> = listOf(R.id.dotPassLen, R.id.capital_letter, R.id.dotPassUpper, R.id.dotPassNum, R.id.dotPassLow)
        .filter { shadowOf(activity.findViewById<ImageView>(it).drawable).createdFromResId == R.drawable.circle_draw_green }

    private fun message(dialog: AlertDialog) = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()

    private fun bell() = shadowOf(activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.notification_main_menu).icon).createdFromResId

    @Test
    fun changingThePasswordShowsTheRulesAndReportsAWrongCurrentPassword() {
        type(R.id.input_new_pass, "nueva")
        // For "nueva" the test expects dotPassUpper to be the only green dot, and the confirm
        // field to stay disabled.
        assertEquals(listOf(R.id.dotPassUpper), green())
        assertFalse(activity.findViewById<View>(R.id.input_new_pass_confirm).isEnabled)
        type(R.id.input_new_pass, "Nueva2025*")
        // "Nueva2025*" has ten characters, an upper-case letter, lower-case letters, digits and a
        // symbol, and all five dots are expected green.
        assertEquals(5, green().size)
        type(R.id.input_new_pass_confirm, "Nueva2025*")
        // A current password other than the one the later success uses (Sadm2024*) must bring the
        // error alert.
        type(R.id.input_pass, "Otra2024*")
        activity.findViewById<View>(R.id.btn_update_pass).performClick()
        val error = Device.shownAlert()
        assertEquals("La contraseña actual no es correcta", message(error))
        error.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Device.settle()

        // All three fields are typed again before the second attempt.
        type(R.id.input_new_pass, "Nueva2025*")
        type(R.id.input_new_pass_confirm, "Nueva2025*")
        type(R.id.input_pass, "Sadm2024*")
        activity.findViewById<View>(R.id.btn_update_pass).performClick()
        val done = Device.shownAlert()
        assertEquals("La contraseña fue actualizada correctamente", message(done))
        // The stub API keeps the password as HashString.sha256 of it, so the check compares
        // hashes.
        assertEquals(HashString.sha256("Nueva2025*"), SadmApiServer.state.users["demo@correo.example"]!!.password)
        done.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Device.settle()
        // Dismissing the success alert is expected to take the app to the home screen.
        assertEquals(R.id.homeFragment, Device.destination(activity))
    }

    @Test
    fun notificationsGoOffAndOnThroughTheirDialogs() {
        val user = SadmApiServer.state.users["demo@correo.example"]!!
        // Turns notifications off, then back on. Each change opens a dialog whose btnYes applies
        // it.
        for (on in listOf(false, true)) {
            activity.findViewById<Switch>(R.id.switch_notify).isChecked = on
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<View>(R.id.btnYes).performClick()
            // The preference default is !on, so a missing key never meets the check.
            Device.waitUntil { user.notify == on && Device.prefs().getBoolean("isEnableNotifications", !on) == on }
            Device.settle(1000)
            assertEquals(on, activity.findViewById<Switch>(R.id.switch_notify).isChecked)
            // With notifications on, the bell is expected to be campana_sin_notificaciones; with
            // them off, campana_notificaciones_des.
            assertEquals(if (on) R.drawable.campana_sin_notificaciones else R.drawable.campana_notificaciones_des, bell())
        }
    }

    @Test
    fun theTermsAndThePrivacyNoticeOpenAndClose() {
        for ((link, title) in listOf(R.id.text_terms_cond to "Términos y condiciones", R.id.text_privacity to "Aviso de privacidad")) {
            activity.findViewById<View>(link).performClick()
            val dialog = ShadowDialog.getLatestDialog()
            // The title is looked for among all texts in the dialog's window.
            assertTrue(dialog.isShowing && title in Device.texts(dialog.window!!.decorView))
            dialog.findViewById<View>(R.id.btnYes).performClick()
            assertFalse(dialog.isShowing)
        }
    }
}
