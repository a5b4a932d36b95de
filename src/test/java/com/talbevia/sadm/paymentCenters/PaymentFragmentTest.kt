/*
 * Drives an online payment from the home screen's pay button, through the gateway page shown in a
 * WebView, to one of four outcomes. The outcomes are success, cancellation, a status check that
 * fails, and a gateway session that cannot be opened. Robolectric's WebView records the HTML it is
 * given instead of rendering it, so follow() takes a link out of that HTML, requests it itself and
 * then hands the URL to the app's WebViewClient as a tap would. Server state gives the payments,
 * balances, call counts and tokens that the checks use.
 */
package com.talbevia.sadm.paymentCenters

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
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
import org.robolectric.shadows.ShadowDialog
import stubs.sadmapi.SadmApiServer
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class PaymentFragmentTest {

    @Before
    fun fresh() = Device.fresh()

    /**
     * Flattens the view tree depth first, the root before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** Logs in and taps the home screen's enabled pay button (the contract that owes 1234.50). */
    private fun openPayment(activity: MainActivity) {
        Device.logIn(activity)
        // The whole decor view is searched, and only the pay button that is both shown and enabled
        // is taken.
        Device.waitUntil { views(activity.window.decorView).any { it.id == R.id.buttonPay && it.isShown && it.isEnabled } }
        views(activity.window.decorView).first { it.id == R.id.buttonPay && it.isShown && it.isEnabled }.performClick()
        Device.waitUntil { Device.destination(activity) == R.id.paymentFragment }
    }

    /** Waits for the gateway page in the WebView and follows its link [id] as a device's WebView would. */
    private fun follow(activity: MainActivity, id: String) {
        val web = activity.findViewById<WebView>(R.id.WebviewCustom)
        Device.waitUntil { shadowOf(web).lastLoadData != null }
        val page = shadowOf(web).lastLoadData.data
        // Takes the href of the element with the given id attribute; the !! fails the test when
        // the page has no such link.
        val url = Regex("id=\"$id\"[^>]*href=\"([^\"]+)\"").find(page)!!.groupValues[1]
        // Requests the link as the browser would, before the app's client is asked about the URL.
        URL(url).readBytes()
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, url)
    }

    /** The message of the latest alert, if one has been shown. */
    private fun message() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun payingOnTheGatewayPageShowsTheSuccessScreenAndLowersTheBalance() {
        val activity = Device.launch()
        openPayment(activity)
        follow(activity, "pagar")
        Device.waitUntil { Device.destination(activity) == R.id.paymentSuccessFragment }
        Device.settle(2000)
        val texts = Device.texts(activity.window.decorView)
        // Passing all the screen's texts as the message shows what was there if the check fails.
        assertTrue(texts.toString(), texts.containsAll(listOf("Tu pago se realizó con éxito", "Nis: 300012345", "Monto: $1234.5")))
        assertEquals("0.00", SadmApiServer.state.contracts["300012345"]!!.balance)
    }

    @Test
    fun cancellingOnThePageIsReportedAndNothingIsPaid() {
        val activity = Device.launch()
        openPayment(activity)
        follow(activity, "cancelar")
        val payment = SadmApiServer.state.payments.values.single()
        // Waits for an update with Mensaje "C1" on the single payment the server holds; the
        // balance and the screen must stay unchanged.
        Device.waitUntil { payment.updates.any { it["Mensaje"] == "C1" } }
        assertEquals("1234.50", SadmApiServer.state.contracts["300012345"]!!.balance)
        assertEquals(R.id.paymentFragment, Device.destination(activity))
    }

    @Test
    fun aStatusCheckThatFailsIsReportedAndNotRepeated() {
        val activity = Device.launch()
        openPayment(activity)
        // The status endpoint is made to fail only after the payment screen is open, so opening
        // the session is unaffected.
        SadmApiServer.state.failing += "RetrivePagos"
        follow(activity, "pagar")
        Device.waitUntil { message()?.startsWith("Por el momento no pudimos acreditar su pago") == true }
        // The settle leaves time for any repeat call, so the count of 1 shows the check was not
        // retried.
        Device.settle(1000)
        assertEquals(1, SadmApiServer.state.asked["RetrivePagos"])
    }

    @Test
    fun aGatewaySessionThatCannotBeOpenedIsReported() {
        val activity = Device.launch()
        Device.logIn(activity)
        Device.waitUntil { views(activity.window.decorView).any { it.id == R.id.buttonPay && it.isShown && it.isEnabled } }
        // The session has expired: the stored token is refused.
        SadmApiServer.state.tokens.clear()
        views(activity.window.decorView).first { it.id == R.id.buttonPay && it.isShown && it.isEnabled }.performClick()
        Device.waitUntil { message() == "Ocurrio un error intenta mas tarde" }
        // No payment record is created when the session cannot be opened.
        assertTrue(SadmApiServer.state.payments.isEmpty())
    }
}
