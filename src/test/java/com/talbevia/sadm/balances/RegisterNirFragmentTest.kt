/*
 * Links a contract number from the add screen reached from my balance: a new number is linked and
 * the list grows to three, while unknown, already linked or failing numbers are refused with their
 * alerts, and a scanned barcode fills the field.
 */
package com.talbevia.sadm.balances

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.talbevia.sadm.Device
import com.talbevia.sadm.MainActivity
import com.talbevia.sadm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.sadmapi.SadmApiServer

@RunWith(RobolectricTestRunner::class)
class RegisterNirFragmentTest {

    @Before
    fun fresh() = Device.fresh()

    private fun open(): MainActivity {
        val activity = Contracts.open(R.id.myBalanceFragment)
        activity.findViewById<View>(R.id.btn_add_nir).performClick()
        Device.waitUntil { Device.destination(activity) == R.id.registerNirFragment }
        return activity
    }

    private fun input(activity: MainActivity): EditText {
        val root = Device.fragment(activity).requireView()
        // The screen has exactly one touchable EditText; single() fails if there are none or
        // several.
        return root.touchables.filterIsInstance<EditText>().single()
    }

    private fun save(activity: MainActivity, nis: String) {
        input(activity).setText(nis)
        // Settling after the text changes lets the screen react, for example by enabling the save
        // button, before the click.
        Device.settle()
        activity.findViewById<View>(R.id.button_save_nir).performClick()
    }

    @Test
    fun typingAContractNumberLinksItAndReturnsToMyBalance() {
        val activity = open()
        save(activity, "300024685")
        assertEquals("Se ha registrado un nuevo NIS a tu cuenta exitosamente.", Contracts.alert())
        Contracts.accept()
        // The list counts adapter items, so a third contract counts even before it is laid out.
        Device.waitUntil {
            Device.destination(activity) == R.id.myBalanceFragment &&
                activity.findViewById<RecyclerView>(R.id.balance_list)?.adapter?.itemCount == 3
        }
        assertEquals(listOf("300012345", "300067890", "300024685"), Contracts.contracts())
    }

    @Test
    fun unknownAndAlreadyLinkedContractsAreRefused() {
        val activity = open()
        save(activity, "999999999")
        assertEquals("El contrato indicado no existe", Contracts.alert())
        Contracts.accept()
        save(activity, "300012345")
        assertEquals("El contrato ya se encuentra asociado", Contracts.alert())
        assertEquals(listOf("300012345", "300067890"), Contracts.contracts())
    }

    @Test
    fun aLinkTheApiCannotTakeIsReported() {
        val activity = open()
        // A name in failing makes the replacement fail that API call, here the one that links a
        // contract.
        SadmApiServer.state.failing += "RegistrarContrato700_SAP"
        save(activity, "300024685")
        assertEquals("Ocurrio un error al vincular servicio", Contracts.alert())
        assertEquals(listOf("300012345", "300067890"), Contracts.contracts())
    }

    @Test
    fun aScannedBarcodeFillsTheContractNumber() {
        val activity = open()
        activity.findViewById<View>(R.id.button_nir).performClick()
        val scan = shadowOf(activity).nextStartedActivityForResult
        // Only the low 16 bits of the request code are compared, as androidx can set higher bits
        // for requests started from a fragment.
        assertEquals(0x0000c0de, scan.requestCode and 0xffff)
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "3000246851234"))
        Device.settle()
        // The 13-digit scan result is cut to its first nine digits, 300024685.
        assertEquals("300024685", input(activity).text.toString())
        assertTrue(activity.findViewById<View>(R.id.button_save_nir).isEnabled)
    }
}
