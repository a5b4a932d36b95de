/*
 * Covers the password-reset screen opened from a deep link. The first test has the stub API's
 * RestablecePass endpoint mail a reset for the demo user and takes the link from the last line of
 * that mail. It launches the app with the link as an ACTION_VIEW intent, sets a new password, then
 * logs in with it in a new launch. The second test opens a link with a made-up token and expects
 * the alert.
 */
package com.talbevia.sadm.settings

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.talbevia.sadm.Device
import com.talbevia.sadm.MainActivity
import com.talbevia.sadm.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.sadmapi.SadmApiServer
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class RecoveryPasswordDoneFragmentTest {

    @Before
    fun fresh() = Device.fresh()

    private fun open(link: String): MainActivity {
        val activity = Device.launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        assertEquals(R.id.recoveryPasswordDoneFragment, Device.destination(activity))
        return activity
    }

    @Test
    fun theRecoveryLinkSetsANewPasswordThatLogsIn() {
        // The response is thrown away; only the mail the request puts in the outbox is used. The
        // user's "@" is URL-encoded as %40.
        URL(SadmApiServer.baseUrl + "RestablecePass?usuario=demo%40correo.example").readText()
        val link = SadmApiServer.state.outbox.last().body.lines().last()
        val activity = open(link)
        Device.settle(500)
        for (id in listOf(R.id.input_new_pass, R.id.input_new_pass_confirm)) activity.findViewById<TextView>(id).text = "Nueva2025*"
        activity.findViewById<View>(R.id.button_recovery).performClick()
        Device.settle(1000)
        val done = Device.shownAlert()
        assertEquals("La contraseña fue actualizada correctamente", done.findViewById<TextView>(android.R.id.message)!!.text.toString())
        done.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        // Logging in on a new launch with the new password shows the change reached the stub API.
        Device.logIn(Device.launch(), password = "Nueva2025*")
    }

    @Test
    fun anInvalidLinkIsReported() {
        open("sadm://app/RecuperarPassword?token=ABC123")
        // ABC123 is not a token the stub API issued, so the link is expected to be refused with
        // this alert title.
        assertEquals("Revisar el link de restauracion de contraseña", Device.shownAlert().findViewById<TextView>(R.id.alertTitle)!!.text.toString())
    }
}
