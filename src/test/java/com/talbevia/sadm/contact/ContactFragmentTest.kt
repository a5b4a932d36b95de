/*
 * Opens Contacto from the drawer after login and checks the office's texts and that the call
 * button starts a dial intent for tel:073; with GetOficinas failing, the retry button shows
 * instead of the office, and once the failure is cleared it loads the office.
 */
package com.talbevia.sadm.contact

import android.content.Intent
import android.view.View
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
import org.robolectric.Shadows.shadowOf
import stubs.sadmapi.SadmApiServer

@RunWith(RobolectricTestRunner::class)
class ContactFragmentTest {

    @Before
    fun fresh() = Device.fresh()

    /** Logs in and picks Contacto in the drawer. */
    private fun openContact(): MainActivity {
        val activity = Device.launch()
        Device.logIn(activity)
        Device.openDrawerItem(activity, R.id.contactFragment)
        Device.settle()
        assertEquals(R.id.contactFragment, Device.destination(activity))
        return activity
    }

    @Test
    fun contactShowsTheOfficeAndTheCallButtonOpensTheDialer() {
        val activity = openContact()
        val office = listOf("Oficina Central", "Matamoros #1717", "Col Obispado", "C.P 64060",
            "Monterrey, Nuevo León", "L - V : 08:00 a 17:00")
        // Waits for the office texts, which arrive from the API after the screen opens.
        Device.waitUntil { Device.texts(Device.fragment(activity).requireView()).containsAll(office) }
        activity.findViewById<View>(R.id.button_call).performClick()
        // Robolectric records the started intent instead of opening a dialer.
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:073", dial.data.toString())
    }

    @Test
    fun aServerFailureShowsTheErrorPanelAndTheRetryLoadsTheOffice() {
        // Set before launch so the first load already fails.
        SadmApiServer.state.failing += "GetOficinas"
        val activity = openContact()
        val again = activity.findViewById<View>(R.id.button_again)
        Device.waitUntil { again.isShown }
        assertFalse(activity.findViewById<View>(R.id.label_office_name).isShown)
        SadmApiServer.state.failing.clear()
        // Settling after clearing the failures lets pending work finish, so the retry is the load
        // that shows the office.
        Device.settle(1000)
        again.performClick()
        Device.waitUntil { activity.findViewById<View>(R.id.label_office_name).isShown }
        assertFalse(again.isShown)
    }
}
