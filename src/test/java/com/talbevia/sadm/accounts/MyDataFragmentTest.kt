/*
 * Drives the "Mis datos" form of a logged-in user: the stored data is shown, the city, colony and
 * street spinners fill one after another, saving goes through an alert after Next and a success
 * alert and writes to the API replacement, and rejected fields and the date picker are checked on
 * screen. The helpers share the lateinit activity, which each test sets before it uses alert(),
 * message() or accept().
 */
package com.talbevia.sadm.accounts

import android.app.DatePickerDialog
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.talbevia.sadm.Device
import com.talbevia.sadm.MainActivity
import com.talbevia.sadm.R
import com.talbevia.sadm.databinding.FragmentMyDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.sadmapi.SadmApiServer

@RunWith(RobolectricTestRunner::class)
class MyDataFragmentTest {

    @Before
    fun fresh() = Device.fresh()

    /** Logs in, picks "Mis datos" in the drawer and waits until the stored street is preselected. */
    private fun openMyData(activity: MainActivity): FragmentMyDataBinding {
        Device.openDrawerItem(activity, R.id.myDataFragment)
        Device.settle()
        assertEquals(R.id.myDataFragment, Device.destination(activity))
        val binding = DataBindingUtil.getBinding<FragmentMyDataBinding>(Device.fragment(activity).requireView())!!
        // The street spinner is filled last, after city and colony, so a position above 0 means
        // the stored address has been applied.
        Device.waitUntil { binding.inputAddress.selectedItemPosition > 0 }
        // Five rounds of an 80 ms real sleep and a settle give any further replies time to land,
        // so the test's own edits are not overwritten by them.
        repeat(5) { Thread.sleep(80); Device.settle(400) }
        return binding
    }

    private fun pick(spinner: Spinner, position: Int, then: () -> Boolean) {
        spinner.setSelection(position)
        Device.waitUntil(condition = then)
        // The spinner may report a pick twice; a user's next pick comes after both replies.
        repeat(5) { Thread.sleep(80); Device.settle(300) }
    }

    private lateinit var activity: MainActivity

    /**
     * Reads the alert from the fragment shown now, so it follows the screen after it is shown
     * again.
     */
    private fun alert() = (Device.fragment(activity) as MyDataFragment).alert

    /**
     * Gives null when the alert has no message view or no text.
     */
    private fun message() = alert().window!!.decorView.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun accept() {
        alert().window!!.decorView.findViewById<View>(android.R.id.button1).performClick()
        Device.settle()
    }

    @Test
    fun myDataIsShownEditedWithThePickersSavedAndShownAgain() {
        activity = Device.launch()
        Device.logIn(activity)
        var b = openMyData(activity)
        assertEquals("Ana", b.inputName.text.toString())
        assertEquals("Monterrey", b.inputCity.selectedItem.toString())
        assertEquals("Centro", b.inputCol.selectedItem.toString())
        assertEquals("Av. Constitución", b.inputAddress.selectedItem.toString())

        // Each pick waits for the next spinner's adapter to refill, here to two entries, so every
        // pick works on the list that belongs to the one before.
        pick(b.inputCity, 2) { b.inputCol.adapter.count == 2 }
        pick(b.inputCol, 1) { b.inputAddress.adapter.count == 2 }
        pick(b.inputAddress, 1) { true }
        b.inputCel.setText("8187654321")
        b.inputPostalCode.setText("66450")
        b.buttonNext.performClick()
        // The first accept answers the alert shown after Next; the wait then looks for the success
        // message.
        accept()
        Device.waitUntil { alert().isShowing && message() == "Se han actualizado los datos de usuario correctamente." }
        val user = SadmApiServer.state.user("demo@correo.example")!!
        // The server keeps codes for city, colony and street, not the labels the spinners show.
        assertEquals(listOf("19046001", "46000101", "46010001", "8187654321", "66450"),
            listOf(user.city, user.colony, user.street, user.phone, user.cp))

        accept()
        // After the success alert the binding is read afresh from the fragment shown now rather
        // than reusing b.
        b = DataBindingUtil.getBinding(Device.fragment(activity).requireView())!!
        Device.waitUntil { b.inputAddress.selectedItemPosition > 0 }
        assertEquals("San Nicolás de los Garza", b.inputCity.selectedItem.toString())
        assertEquals("Av. Universidad", b.inputAddress.selectedItem.toString())
        assertEquals("8187654321", b.inputCel.text.toString())
    }

    @Test
    fun aFieldTheFormRejectsShowsItsAlertAndNothingIsSaved() {
        activity = Device.launch()
        Device.logIn(activity)
        val b = openMyData(activity)
        b.inputPostalCode.setText("12345")
        b.inputCel.setText("8112")
        b.buttonNext.performClick()
        Device.settle(1500)
        assertEquals(activity.getString(R.string.label_valid_postalC), b.alertValidPostalCode.text.toString())
        assertEquals(activity.getString(R.string.label_valid_phone), b.alertValidPhone.text.toString())
        assertFalse(alert().isShowing)
        val user = SadmApiServer.state.user("demo@correo.example")!!
        // Both values are the ones the user had before, so a rejected form sends nothing.
        assertEquals(listOf("64000", "8112345678"), listOf(user.cp, user.phone))
    }

    @Test
    fun theBirthDateIsPickedFromTheCalendar() {
        activity = Device.launch()
        Device.logIn(activity)
        val b = openMyData(activity)
        b.inputBorndate.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months start at 0, so (1985, 0, 2) is 2 January 1985 and the field reads
        // 1985-01-02.
        picker.updateDate(1985, 0, 2)
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        Device.settle()
        assertEquals("1985-01-02", b.inputBorndate.text.toString())
    }
}
