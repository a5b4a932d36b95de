/*
 * Converts the screen's single preview_home string argument between a navigation Bundle and a
 * typed value. toBundle writes it under the key preview_home and fromBundle reads it back from
 * that same key.
 */
package com.talbevia.sadm.balances

import android.os.Bundle
import androidx.navigation.NavArgs

data class RegisterNirFragmentArgs(
        val previewHome: String = "\"\""
) : NavArgs {
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun toBundle(): Bundle {
                val result = Bundle()
                result.putString("preview_home", this.previewHome)
                return result
        }

        companion object {
                @JvmStatic
                fun fromBundle(bundle: Bundle): RegisterNirFragmentArgs {
                        // Sets the bundle's class loader to this class's loader before anything is
                        // read from it.
                        bundle.setClassLoader(RegisterNirFragmentArgs::class.java.classLoader)
                        val __previewHome : String?
                        if (bundle.containsKey("preview_home")) {
                                __previewHome = bundle.getString("preview_home")
                                if (__previewHome == null) {
                                        throw IllegalArgumentException("Argument \"preview_home\" is marked as non-null but was passed a null value.")
                                }
                        } else {
                                __previewHome = "\"\""
                        }
                        return RegisterNirFragmentArgs(__previewHome)
                }
        }
}
