/*
 * Carries the three required parcelable arrays of the report form and converts them to and from a
 * navigation Bundle. toBundle writes each array under a fixed key, and fromBundle reads the same
 * keys back and rebuilds typed arrays element by element. fromBundle throws
 * IllegalArgumentException when a key is absent or holds null, so the keys in both methods must
 * stay identical.
 */
package com.talbevia.sadm.reports

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.talbevia.sadm.network.Balances
import com.talbevia.sadm.network.MenuReporte
import com.talbevia.sadm.network.Municipios

/**
 * Because this data class holds arrays, its generated equals and hashCode compare the arrays by
 * reference, not by contents.
 */
data class CreateReportFormFragmentArgs(val balances: Array<Balances>, val municipios: Array<Municipios>, val menuReporte: Array<MenuReporte>) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putParcelableArray("balances", this.balances)
        bundle.putParcelableArray("municipios", this.municipios)
        bundle.putParcelableArray("menuReporte", this.menuReporte)
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateReportFormFragmentArgs {
            // The app's class loader is set so the Balances, Municipios and MenuReporte elements
            // can be unmarshalled while reading.
            bundle.classLoader = CreateReportFormFragmentArgs::class.java.classLoader
            val balances: Array<Balances>
            if (bundle.containsKey("balances")) {
                // getParcelableArray returns Array<Parcelable>, and its runtime type is
                // Parcelable[]. The elements are therefore copied into a new array one by one
                // rather than cast as a whole.
                val balanceParcelables = bundle.getParcelableArray("balances")
                var balanceItems: Array<Balances?>? = null
                if (balanceParcelables != null) {
                    balanceItems = arrayOfNulls(balanceParcelables.size)

                    for(index in balanceItems.indices) {
                        // An element of another Parcelable type throws ClassCastException. A null
                        // element fails the non-null cast, so every slot ends up filled.
                        balanceItems[index] = balanceParcelables[index] as Balances
                    }
                }

                // This case is reached only when the key exists but was stored with a null value.
                if (balanceItems == null) {
                    throw IllegalArgumentException("Argument \"balances\" is marked as non-null but was passed a null value.")
                }

                // The cast is unchecked, but every slot was filled by a non-null cast above.
                balances = balanceItems as Array<Balances>
            } else {
                throw IllegalArgumentException("Required argument \"balances\" is missing and does not have an android:defaultValue")
            }

            // Same read, copy and validate steps as for balances, under the "municipios" key.
            val municipios: Array<Municipios>
            if (bundle.containsKey("municipios")) {
                val municipioParcelables = bundle.getParcelableArray("municipios")
                var municipioItems: Array<Municipios?>? = null
                if (municipioParcelables != null) {
                    municipioItems = arrayOfNulls(municipioParcelables.size)

                    for(index in municipioItems.indices) {
                        municipioItems[index] = municipioParcelables[index] as Municipios
                    }
                }

                if (municipioItems == null) {
                    throw IllegalArgumentException("Argument \"municipios\" is marked as non-null but was passed a null value.")
                }

                municipios = municipioItems as Array<Municipios>
            } else {
                throw IllegalArgumentException("Required argument \"municipios\" is missing and does not have an android:defaultValue")
            }

            // Same pattern under the "menuReporte" key. A bundle missing any of the three keys
            // throws before this object is built.
            val menuReporte: Array<MenuReporte>
            if (bundle.containsKey("menuReporte")) {
                val menuParcelables = bundle.getParcelableArray("menuReporte")
                var menuItems: Array<MenuReporte?>? = null
                if (menuParcelables != null) {
                    menuItems = arrayOfNulls(menuParcelables.size)

                    for(index in menuItems.indices) {
                        menuItems[index] = menuParcelables[index] as MenuReporte
                    }
                }

                if (menuItems == null) {
                    throw IllegalArgumentException("Argument \"menuReporte\" is marked as non-null but was passed a null value.")
                }

                menuReporte = menuItems as Array<MenuReporte>
            } else {
                throw IllegalArgumentException("Required argument \"menuReporte\" is missing and does not have an android:defaultValue")
            }

            return CreateReportFormFragmentArgs(balances, municipios, menuReporte)
        }
    }
}
