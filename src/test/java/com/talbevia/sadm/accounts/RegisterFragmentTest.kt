/*
 * Follows registration from the login screen: the terms and privacy dialogs open and close, a new
 * e-mail creates the account, mails a confirmation and returns to login after the alert, and an
 * e-mail already taken shows its dialog and clears the field. The register helper launches its own
 * activity, so each test or step that calls it starts on a new login screen.
 */
package com.talbevia.sadm.accounts

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.talbevia.sadm.Device
import com.talbevia.sadm.MainActivity
import com.talbevia.sadm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.sadmapi.SadmApiServer

@RunWith(RobolectricTestRunner::class)
class RegisterFragmentTest {

    @Before
    fun fresh() = Device.fresh()

    /** From login to the register form, filled in with the given e-mail, terms ticked, sent. */
    private fun register(email: String): MainActivity {
        val activity = Device.launch()
        activity.findViewById<View>(R.id.text_register).performClick()
        Device.settle()
        val view = Device.fragment(activity).requireView()
        // Sets the text directly on the view, without key events.
        fun type(id: Int, text: String) { view.findViewById<TextView>(id).text = text }
        type(R.id.input_name, "Carlos")
        type(R.id.input_lastnameP, "Salinas")
        type(R.id.input_lastnameM, "Rocha")
        type(R.id.input_email, email)
        type(R.id.input_password, "Nueva2024*")
        type(R.id.input_password_confirm, "Nueva2024*")
        view.findViewById<CheckBox>(R.id.button_terms).isChecked = true
        view.findViewById<View>(R.id.button_register).performClick()
        return activity
    }

    private fun alert() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Asserts the latest dialog is showing before the click and gone after it, so a button that
     * leaves its dialog open fails here.
     */
    private fun closeWith(button: Int) {
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(button).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun registeringCreatesTheAccountAndSendsTheConfirmationMail() {
        val activity = Device.launch()
        activity.findViewById<View>(R.id.text_register).performClick()
        Device.settle()
        assertEquals(R.id.registerFragment, Device.destination(activity))
        activity.findViewById<View>(R.id.link_terms).performClick()
        closeWith(R.id.btn_close)
        activity.findViewById<View>(R.id.link_privacity).performClick()
        closeWith(R.id.btnYes)
        // The first activity is finished because register() launches a new one for the form.
        activity.finish()

        val registered = register("Carlos@Correo.example")
        Device.shownAlert()
        val state = SadmApiServer.state
        assertEquals("Carlos", state.user("carlos@correo.example")!!.name)
        // The outbox is polled for a mail to the new address whose body names ConfirmarCuenta.
        Device.waitUntil { state.outbox.any { it.to == "carlos@correo.example" && "ConfirmarCuenta" in it.body } }
        alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Device.settle()
        assertEquals(R.id.loginFragment, Device.destination(registered))
    }

    @Test
    fun anEmailAlreadyRegisteredShowsItsDialogAndClearsTheField() {
        val activity = register("demo@correo.example")
        Device.shownAlert()
        val title = alert().findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text
        assertEquals(activity.getString(R.string.label_email_repet_text), title)
        alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Device.settle()
        assertEquals("", activity.findViewById<TextView>(R.id.input_email).text.toString())
        assertEquals(R.id.registerFragment, Device.destination(activity))
        // No confirmation mail goes out for a refused registration.
        assertTrue(SadmApiServer.state.outbox.isEmpty())
    }
}
