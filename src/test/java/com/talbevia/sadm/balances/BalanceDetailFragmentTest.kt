/*
 * Opens a contract's detail from the balance list and checks its values, its six-bar chart,
 * stepping to the next and previous contract with the period buttons, the no-debt letter, a
 * settled contract's amount and the arguments passed to payment. The open helper waits for both
 * the chart and the buttons' listeners, so every step in a test starts from a fully loaded screen.
 */
package com.talbevia.sadm.balances

import android.graphics.Color
import android.view.View
import android.widget.Spinner
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import com.github.mikephil.charting.charts.BarChart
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
class BalanceDetailFragmentTest {

    @Before
    fun fresh() = Device.fresh()

    private fun open(): MainActivity {
        val activity = Contracts.open(R.id.myBalanceFragment)
        Contracts.row(activity, "300012345", R.id.text_detail_balance)
        // The first contract's chart has six bars and the second's three, so the bar count tells
        // which contract is shown.
        Device.waitUntil { Device.destination(activity) == R.id.balanceDetailFragment && bars(activity).size == 6 }
        // The period buttons act once the contracts' list has also arrived.
        Device.waitUntil { activity.findViewById<View>(R.id.button_next_period).hasOnClickListeners() }
        return activity
    }

    /**
     * Flattens every data set's entries into their y values; a missing chart or missing data gives
     * an empty list instead of throwing, so the waits can poll before the chart is built.
     */
    private fun bars(activity: MainActivity) =
        activity.findViewById<BarChart>(R.id.barChart)?.data?.dataSets?.flatMap { it.entries }?.map { it.y }.orEmpty()

    private fun texts(activity: MainActivity) = (Device.fragment(activity) as BalanceDetailFragment).binding.let {
        listOf(it.textNis.text.toString(), it.textAmount.text.toString())
    }

    @Test
    fun theDetailShowsTheContractItsChartStepsAndMailsTheLetter() {
        val activity = open()
        // The amount shows as "$ " followed by the balance, here 1234.5 for 300012345.
        assertEquals(listOf("300012345", "$ 1234.5"), texts(activity))
        assertEquals(listOf(21f, 18f, 24f, 27f, 31f, 29f), bars(activity))
        // Next period moves the detail to the second contract, 300067890, whose balance is 0.0,
        // and pay is disabled for it.
        activity.findViewById<View>(R.id.button_next_period).performClick()
        Device.waitUntil { bars(activity).size == 3 }
        assertEquals(listOf("300067890", "$ 0.0"), texts(activity))
        assertFalse(activity.findViewById<View>(R.id.button_pay).isEnabled)

        val letter = activity.findViewById<Spinner>(R.id.select_adeudo)
        val generate = activity.findViewById<View>(R.id.btn_generate)
        assertTrue(letter.isShown && generate.isShown)
        letter.setSelection(1)
        Device.settle()
        // The mailed letter names the contract shown, 300067890.
        generate.performClick()
        assertEquals("Carta de no adeudos enviada, por favor revise su correo", Contracts.alert())
        assertTrue("300067890" in SadmApiServer.state.outbox.single().body)
        Contracts.accept()

        activity.findViewById<View>(R.id.button_previous_period).performClick()
        Device.waitUntil { bars(activity).size == 6 }
        assertEquals("300012345", texts(activity)[0])
    }

    @Test
    fun aSettledContractPastItsDueDateIsNotShownAsOverdue() {
        val activity = Contracts.open(R.id.myBalanceFragment)
        Contracts.row(activity, "300067890", R.id.text_detail_balance)
        Device.waitUntil { Device.destination(activity) == R.id.balanceDetailFragment && bars(activity).size == 3 }
        assertEquals(listOf("300067890", "$ 0.0"), texts(activity))
        assertEquals(Color.parseColor("#0C3379"), (Device.fragment(activity) as BalanceDetailFragment).binding.textAmount.currentTextColor)
        // Pay stays disabled for a zero balance, as in the stepping test.
        assertFalse(activity.findViewById<View>(R.id.button_pay).isEnabled)
    }

    @Test
    fun payOpensThePaymentScreenWithTheContractsValues() {
        val activity = open()
        val nav = activity.findNavController(R.id.myNavHostFragment)
        // The test stands in for the payment screen, which another part of the app brings.
        (nav.graph.findNode(R.id.paymentFragment) as FragmentNavigator.Destination).setClassName(Fragment::class.java.name)
        activity.findViewById<View>(R.id.button_pay).performClick()
        Device.settle()
        assertEquals(R.id.paymentFragment, Device.destination(activity))
        // The payment destination receives the contract's values as string arguments.
        val args = nav.currentBackStackEntry!!.arguments!!
        // Here saldo arrives as 1234.5, while home passes 1234.50 for the same contract.
        assertEquals(listOf("300012345", "1234.5", "1000045678", "200012345678", "2025-07-15"),
            listOf("nis", "saldo", "partner", "vkont", "v_fecvto").map { args.getString(it) })
        // dataGraphic must not be the text "null", as it would be if a null value were turned into
        // a string.
        assertFalse(args.getString("dataGraphic") == "null")
    }
}
