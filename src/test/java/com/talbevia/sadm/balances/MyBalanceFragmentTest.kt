/*
 * Contracts drives the contract list screens for the tests of this package: it logs in, opens a
 * drawer item, reads rows and NIS numbers, clicks row views and sheet or dialog buttons, reads and
 * accepts alerts, and lists the demo user's contracts on the API replacement.
 * MyBalanceFragmentTest uses it to unlink a contract and to ask for the no-debt letter, which is
 * mailed for a settled contract and refused while one owes.
 */
package com.talbevia.sadm.balances

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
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

/** The contract list screens (my balance, my services) as a user reaches and works them. */
internal object Contracts {
    fun open(item: Int): MainActivity {
        val activity = Device.launch()
        Device.logIn(activity)
        Device.openDrawerItem(activity, item)
        // The demo user starts with two contracts, so two rows mean the list has loaded.
        Device.waitUntil { Device.destination(activity) == item && rows(activity).size == 2 }
        return activity
    }

    /**
     * Only rows laid out as children of the RecyclerView are returned, not every item of its
     * adapter.
     */
    fun rows(activity: MainActivity): List<View> =
        activity.findViewById<RecyclerView>(R.id.balance_list)?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }.orEmpty()

    /**
     * A row's NIS is its first text made only of digits.
     */
    fun nises(activity: MainActivity) = rows(activity).map { row -> Device.texts(row).first { it.all(Char::isDigit) } }

    /** Checks the contract's row and picks an entry of the sheet that opens. */
    fun pick(activity: MainActivity, nis: String, entry: Int) {
        row(activity, nis, R.id.check_balance)
        click(entry)
    }

    /** Clicks a view of the contract's row. */
    fun row(activity: MainActivity, nis: String, id: Int) {
        rows(activity).first { nis in Device.texts(it) }.findViewById<View>(id).performClick()
        Device.settle()
    }

    fun click(id: Int) {
        // The newest showing dialog that holds the view is chosen, so a button on an older sheet
        // is still found when a later dialog lacks it.
        ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }.findViewById<View>(id).performClick()
        Device.settle()
    }

    /** The message of the alert on screen, once one shows. */
    fun alert(): String {
        var text: CharSequence? = null
        // Polls until a showing dialog has a non-empty message, taking the newest; text is set
        // inside the condition, so the last match is what is returned.
        Device.waitUntil {
            text = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.isNotEmpty() == true }
                ?.findViewById<TextView>(android.R.id.message)?.text
            text != null
        }
        return text.toString()
    }

    /** Presses the positive button of the alert on screen. */
    fun accept() {
        (ShadowDialog.getShownDialogs().last { it.isShowing && it is AlertDialog } as AlertDialog)
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Device.settle()
    }

    /**
     * getValue throws if the demo user is not in the replacement's state.
     */
    fun contracts() = SadmApiServer.state.users.getValue("demo@correo.example").contracts
}

@RunWith(RobolectricTestRunner::class)
class MyBalanceFragmentTest {

    @Before
    fun fresh() = Device.fresh()

    @Test
    fun unlinkingAContractTakesItOffTheListAndTheAccount() {
        val activity = Contracts.open(R.id.myBalanceFragment)
        assertEquals(listOf("300012345", "300067890"), Contracts.nises(activity))
        Contracts.pick(activity, "300012345", R.id.btn_delete)
        // Unlinking takes the delete entry of the sheet and then the confirming button_delete.
        Contracts.click(R.id.button_delete)
        Device.waitUntil { Contracts.nises(activity) == listOf("300067890") }
        assertEquals(listOf("300067890"), Contracts.contracts())
    }

    @Test
    fun theNoDebtLetterIsMailed() {
        val activity = Contracts.open(R.id.myBalanceFragment)
        Contracts.pick(activity, "300067890", R.id.btn_carta)
        assertEquals("Carta de no adeudos enviada, por favor revise su correo", Contracts.alert())
        assertEquals("demo@correo.example", SadmApiServer.state.outbox.single().to)
        assertTrue("300067890" in SadmApiServer.state.outbox.single().body)
    }

    @Test
    fun theLetterIsRefusedWhileTheContractOwes() {
        val activity = Contracts.open(R.id.myBalanceFragment)
        Contracts.pick(activity, "300012345", R.id.btn_carta)
        // 300012345 has a balance of 1234.5, so its letter is refused and no mail goes out.
        assertEquals("Para este proceso es necesario cubrir su adeudo acudiendo a la oficina comercial más cercana", Contracts.alert())
        assertTrue(SadmApiServer.state.outbox.isEmpty())
    }
}
