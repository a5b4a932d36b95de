/*
 * Checks account confirmation by deep link. The test adds a user with one contract to the stub API
 * and has its ValidaUsuario endpoint mail the link, taken from the mail's last line. Opening the
 * app with that link must show a toast, fill in the email and mark the user confirmed. The access
 * button must then start SplashActivity, and the user must be able to log in with the password.
 */
package com.talbevia.sadm.settings

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.talbevia.sadm.Device
import com.talbevia.sadm.R
import com.talbevia.sadm.SplashActivity
import com.talbevia.sadm.support.HashString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.sadmapi.SadmApiServer
import stubs.sadmapi.User
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ValidAccountFragmentTest {

    @Test
    fun theConfirmationLinkConfirmsTheAccountWhichThenLogsIn() {
        Device.fresh()
        // The stored password is the SHA-256 hash of the plain one that logs in at the end.
        val user = User("luis@correo.example", HashString.sha256("Nuevo2025*"), "Luis", "Pérez")
        user.contracts += "300024685"
        SadmApiServer.state.users[user.email] = user
        URL(SadmApiServer.baseUrl + "ValidaUsuario?usuario=luis%40correo.example").readText()
        val link = SadmApiServer.state.outbox.last().body.lines().last()

        val activity = Device.launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        assertEquals(R.id.validAccountFragment, Device.destination(activity))
        Device.waitUntil { ShadowToast.getTextOfLatestToast() == "Tu cuenta ha sido confirmada" }
        Device.waitUntil { activity.findViewById<TextView>(R.id.input_email).text.toString() == "luis@correo.example" }
        assertTrue(user.confirmed)
        activity.findViewById<View>(R.id.button_access).performClick()
        // nextStartedActivity gives the intent the click started, without running that activity.
        assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        Device.logIn(Device.launch(), "luis@correo.example", "Nuevo2025*")
    }
}
