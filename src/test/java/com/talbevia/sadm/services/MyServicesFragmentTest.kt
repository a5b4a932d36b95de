/*
 * Exercises the services screen through the Contracts helpers, where the demo account lists
 * contracts 300012345 and 300067890. One test unlinks a contract and checks both the list and the
 * account's contracts. Another mails the no-debt letter and checks the stub API's outbox. The last
 * opens a contract's balance detail and checks the back stack and its nis argument.
 */
package com.talbevia.sadm.services

import androidx.navigation.findNavController
import com.talbevia.sadm.Device
import com.talbevia.sadm.R
import com.talbevia.sadm.balances.Contracts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.sadmapi.SadmApiServer

@RunWith(RobolectricTestRunner::class)
class MyServicesFragmentTest {

    @Before
    fun fresh() = Device.fresh()

    @Test
    fun unlinkingAServiceTakesItOffTheListAndTheAccount() {
        val activity = Contracts.open(R.id.myServicesFragment)
        assertEquals(listOf("300012345", "300067890"), Contracts.nises(activity))
        Contracts.pick(activity, "300067890", R.id.btn_delete)
        // The row's delete button opens a confirmation, and button_delete in it confirms the
        // unlink.
        Contracts.click(R.id.button_delete)
        Device.waitUntil { Contracts.nises(activity) == listOf("300012345") }
        assertEquals(listOf("300012345"), Contracts.contracts())
    }

    @Test
    fun theNoDebtLetterIsMailed() {
        val activity = Contracts.open(R.id.myServicesFragment)
        Contracts.pick(activity, "300067890", R.id.btn_carta)
        assertEquals("Carta de no adeudos enviada, por favor revise su correo", Contracts.alert())
        // single() fails unless exactly one mail was sent, and that mail must name the picked
        // contract.
        assertTrue("300067890" in SadmApiServer.state.outbox.single().body)
    }

    @Test
    fun theDetailOpensFromThisScreen() {
        val activity = Contracts.open(R.id.myServicesFragment)
        Contracts.row(activity, "300012345", R.id.text_detail_balance)
        Device.waitUntil { Device.destination(activity) == R.id.balanceDetailFragment }
        val nav = activity.findNavController(R.id.myNavHostFragment)
        // The detail must sit right above this screen on the back stack, with the contract passed
        // as "nis".
        assertEquals(R.id.myServicesFragment, nav.previousBackStackEntry?.destination?.id)
        assertEquals("300012345", nav.currentBackStackEntry?.arguments?.getString("nis"))
    }
}
