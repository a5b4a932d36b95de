/*
 * Checks the login screen: the app opens on it, correct credentials move to home and store the
 * token and user name in preferences, and a wrong password leaves the user on login with a toast,
 * no token and an emptied password field. Each test starts from Device.fresh().
 */
package com.talbevia.sadm.accounts

import android.view.View
import android.widget.TextView
import com.talbevia.sadm.Device
import com.talbevia.sadm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {

    @Before
    fun fresh() = Device.fresh()

    @Test
    fun theAppStartsOnTheLoginScreen() {
        val activity = Device.launch()
        assertEquals(R.id.loginFragment, Device.destination(activity))
        assertTrue(activity.findViewById<View>(R.id.button_login).isShown)
    }

    @Test
    fun loggingInOpensHomeAndKeepsTheSession() {
        val activity = Device.launch()
        Device.logIn(activity)
        assertEquals(R.id.homeFragment, Device.destination(activity))
        // The test does not fix the token's value, only that a non-empty one was stored.
        assertTrue(!Device.prefs().getString("token", null).isNullOrEmpty())
        assertEquals("demo@correo.example", Device.prefs().getString("username", null))
    }

    @Test
    fun aWrongPasswordIsReportedAndTheSessionCleared() {
        val activity = Device.launch()
        val view = Device.fragment(activity).requireView()
        view.findViewById<TextView>(R.id.input_user).text = "demo@correo.example"
        view.findViewById<TextView>(R.id.input_pass).text = "Otra2024*"
        view.findViewById<View>(R.id.button_login).performClick()
        // The toast is the only sign that the server's reply has been handled, so the checks below
        // wait for it.
        Device.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(R.id.loginFragment, Device.destination(activity))
        assertTrue(Device.prefs().getString("token", null).isNullOrEmpty())
        assertEquals("", view.findViewById<TextView>(R.id.input_pass).text.toString())
    }
}
