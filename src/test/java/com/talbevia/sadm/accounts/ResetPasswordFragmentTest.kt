/*
 * Checks password recovery reached from login: a known e-mail shows the success panel, mails one
 * message with a recovery link and returns to login after a delay, while an unknown e-mail shows
 * the error panel, mails nothing and stays on the screen.
 */
package com.talbevia.sadm.accounts

import android.view.View
import android.widget.TextView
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
import stubs.sadmapi.SadmApiServer

@RunWith(RobolectricTestRunner::class)
class ResetPasswordFragmentTest {

    @Before
    fun fresh() = Device.fresh()

    /**
     * Opens recovery from login, types the e-mail and presses the button without waiting, so each
     * test waits for its own panel.
     */
    private fun ask(email: String): MainActivity {
        val activity = Device.launch()
        activity.findViewById<View>(R.id.text_recovery_pass).performClick()
        Device.settle()
        assertEquals(R.id.resetPasswordFragment, Device.destination(activity))
        activity.findViewById<TextView>(R.id.input_email_recovery).text = email
        activity.findViewById<View>(R.id.button_recovery).performClick()
        return activity
    }

    @Test
    fun aForgottenPasswordSendsTheRecoveryMailThenReturnsToLogin() {
        val activity = ask("demo@correo.example")
        Device.waitUntil { activity.findViewById<View>(R.id.text_success).isShown }
        assertFalse(activity.findViewById<View>(R.id.text_error).isShown)
        assertTrue(SadmApiServer.state.outbox.single().body.contains("sadm://app/RecuperarPassword?token="))
        // The screen goes back to login on its own; 3000 ms of settling lets that happen.
        Device.settle(3000)
        assertEquals(R.id.loginFragment, Device.destination(activity))
    }

    @Test
    fun anUnknownEmailShowsTheErrorPanel() {
        val activity = ask("nadie@correo.example")
        Device.waitUntil { activity.findViewById<View>(R.id.text_error).isShown }
        assertFalse(activity.findViewById<View>(R.id.text_success).isShown)
        assertTrue(SadmApiServer.state.outbox.isEmpty())
        assertEquals(R.id.resetPasswordFragment, Device.destination(activity))
    }
}
