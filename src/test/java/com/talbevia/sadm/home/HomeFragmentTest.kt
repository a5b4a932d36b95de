/*
 * Checks the home screen after login: its contract list in compact and large form, the pay, detail
 * and add-contract actions with the arguments they pass, a street shown without a number, active
 * and blocking notices, the retry after a failed balance load, and the device registration with
 * the notification bell. blankScreens swaps the fragment factory so only home and the blocking
 * screen are real; other destinations become plain fragments, which lets the tests check
 * navigation and arguments alone.
 */
package com.talbevia.sadm.home

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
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
import stubs.sadmapi.Contract
import stubs.sadmapi.Notice
import stubs.sadmapi.SadmApiServer

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @Before
    fun fresh() = Device.fresh()

    /** Other issues' screens open as blank pages here: these tests check that home navigates. */
    private fun blankScreens(activity: MainActivity) {
        val host = activity.supportFragmentManager.findFragmentById(R.id.myNavHostFragment) as NavHostFragment
        host.childFragmentManager.fragmentFactory = object : FragmentFactory() {
            // Every class name not ending in HomeFragment or BlokingFragment becomes an empty
            // Fragment.
            override fun instantiate(loader: ClassLoader, name: String): Fragment =
                if (name.endsWith("HomeFragment") || name.endsWith("BlokingFragment")) super.instantiate(loader, name) else Fragment()
        }
    }

    /** The drawer's home item. */
    private fun openHome(activity: MainActivity) {
        Device.openDrawerItem(activity, R.id.homeFragment)
        Device.settle()
    }

    private fun click(activity: MainActivity, id: Int) = activity.findViewById<View>(id).performClick()

    @Test
    fun homeListsTheContractsTogglesTheListAndOpensPayDetailAndAddContract() {
        // A third linked contract makes the home list show three rows.
        SadmApiServer.state.users["demo@correo.example"]!!.contracts += "300024685"
        val activity = Device.launch()
        Device.logIn(activity)
        blankScreens(activity)
        val compact = activity.findViewById<RecyclerView>(R.id.balance_list_home)
        val large = activity.findViewById<RecyclerView>(R.id.balance_list_home_large)
        Device.waitUntil { compact.isShown && compact.adapter?.itemCount == 3 }
        // Each row shows the NIS and the overdue amount as EL SALDO VENCIDO:$ followed by the
        // balance, 1234.5 here.
        assertTrue(Device.texts(compact).containsAll(listOf("300012345", "EL SALDO VENCIDO:$1234.5")))

        // The visibility buttons swap the compact and large lists and the buttons themselves.
        click(activity, R.id.button_visuality)
        assertTrue(large.isShown && !compact.isShown && activity.findViewById<View>(R.id.button_visuality_hide).isShown)
        click(activity, R.id.button_visuality_hide)
        assertTrue(compact.isShown && !large.isShown)

        val nav = activity.findNavController(R.id.myNavHostFragment)
        Device.settle(1000)
        compact.getChildAt(0).findViewById<View>(R.id.buttonPay).performClick()
        Device.settle()
        assertEquals(R.id.paymentFragment, Device.destination(activity))
        // Home passes saldo with two decimals, 1234.50, while the detail screen passes 1234.5.
        assertEquals("1234.50", nav.currentBackStackEntry!!.arguments!!.getString("saldo"))
        activity.onBackPressed()
        Device.waitUntil { Device.destination(activity) == R.id.homeFragment }
        // After going back the list view is built anew, so it is found again by id and waited on
        // until it has rows.
        Device.waitUntil { activity.findViewById<RecyclerView>(R.id.balance_list_home)?.childCount ?: 0 > 0 }
        activity.findViewById<RecyclerView>(R.id.balance_list_home).getChildAt(0).findViewById<View>(R.id.text_detail_balance).performClick()
        Device.settle()
        assertEquals(R.id.balanceDetailFragment, Device.destination(activity))
        assertEquals("300012345", nav.currentBackStackEntry!!.arguments!!.getString("nis"))
        activity.onBackPressed()
        Device.waitUntil { Device.destination(activity) == R.id.homeFragment && activity.findViewById<View>(R.id.btn_add_nir)?.isShown == true }
        click(activity, R.id.btn_add_nir)
        Device.settle()
        assertEquals(R.id.registerNirFragment, Device.destination(activity))
        // The add screen gets preview_home set to home when it is opened from here.
        assertEquals("home", nav.currentBackStackEntry!!.arguments!!.getString("preview_home"))
    }


    @Test
    fun aStreetWithoutANumberIsShownAsItIs() {
        val s = SadmApiServer.state
        // The address is three parts joined by |, the first of them a street with no house number.
        s.contracts["300099999"] = Contract("300099999", "ANA GARZA TREVIÑO", "PRIVADA LOS PINOS|CENTRO|MONTERREY",
            "1000045678", "200012349999", "10.0", "2025-07-15", listOf(), listOf())
        s.users["demo@correo.example"]!!.contracts.apply { clear(); add("300099999") }
        val activity = Device.launch()
        Device.logIn(activity)
        val compact = activity.findViewById<RecyclerView>(R.id.balance_list_home)
        Device.waitUntil { compact.isShown && compact.adapter?.itemCount == 1 }
        // The texts are passed as the failure message, so a miss shows what the row held.
        assertTrue(Device.texts(compact).toString(), Device.texts(compact).contains("PRIVADA LOS PINOS"))
    }
    @Test
    fun anActiveNoticeShowsADialogAndABlockingNoticeTheBlockingScreen() {
        val activity = Device.launch()
        Device.logIn(activity)
        // The notice is set after login and home is opened again, so the new notice is read on
        // that visit.
        SadmApiServer.state.notice = Notice(true, false, "Aviso", "Corte de agua el lunes")
        openHome(activity)
        val dialog = Device.shownAlert()
        assertEquals("Corte de agua el lunes", dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Device.settle()
        assertTrue(!dialog.isShowing)

        // With the second flag also true, the notice leads to the blocking screen instead of a
        // dialog.
        SadmApiServer.state.notice = Notice(true, true, "Servicio suspendido", "Volvemos pronto")
        openHome(activity)
        Device.waitUntil { Device.destination(activity) == R.id.blokingFragment }
        Device.settle()
        assertTrue(Device.texts(Device.fragment(activity).requireView()).containsAll(listOf("Servicio suspendido", "Volvemos pronto")))
    }

    @Test
    fun aServerFailureOffersTheRetryWhichLoadsTheBalances() {
        // Set before launch so the first balance load after login fails.
        SadmApiServer.state.failing += "SelSaldos_SAP"
        val activity = Device.launch()
        Device.logIn(activity)
        val dialog = Device.shownAlert()
        assertTrue(activity.findViewById<View>(R.id.button_again).isShown)
        val list = activity.findViewById<RecyclerView>(R.id.balance_list_home)
        assertTrue(!list.isShown)

        SadmApiServer.state.failing.clear()
        // The alert's positive button retries the balance load; with failures cleared, the list
        // shows the demo user's two contracts.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Device.waitUntil { list.isShown && list.adapter?.itemCount == 2 }
        assertTrue(!activity.findViewById<View>(R.id.button_again).isShown)
    }

    @Test
    fun theDeviceIsRegisteredAfterLogInAndTheBellFollowsTheFlag() {
        val user = SadmApiServer.state.users["demo@correo.example"]!!
        // Notifications are off for this user on the server, so after login the local setting
        // should become false.
        user.notify = false
        val activity = Device.launch()
        Device.logIn(activity)
        val device = Device.prefs().getString("tokenFCM", null)!!
        // The token kept in preferences must reach the server's user record, and the local flag
        // must follow the server's false.
        Device.waitUntil { user.fcm == device && !Device.prefs().getBoolean("isEnableNotifications", true) }
        val toolbar = activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        // The bell menu item opens configFragment.
        activity.onOptionsItemSelected(toolbar.menu.findItem(R.id.notification_main_menu))
        Device.settle()
        assertEquals(R.id.configFragment, Device.destination(activity))
        val bell = toolbar.menu.findItem(R.id.notification_main_menu)
        // With notifications off, the bell shows the disabled drawable.
        assertEquals(R.drawable.campana_notificaciones_des, org.robolectric.Shadows.shadowOf(bell.icon).createdFromResId)
    }
}
