/*
 * Carries the username argument for the data fragment by writing it into a Bundle under the
 * "username" key and reading it back.
 */
package com.talbevia.sadm.accounts

import android.os.Bundle

import androidx.navigation.NavArgs

data class MyDataFragmentArgs(val username: String =  "\"\"") : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("username", this.username)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyDataFragmentArgs {
            // Points the bundle at this class's loader before any values are read from it.
            bundle.classLoader = MyDataFragmentArgs::class.java.classLoader
            val __username : String?
            if (bundle.containsKey("username")) {
                __username = bundle.getString("username")
                // A key that is present but holds null is rejected, while a missing key falls back
                // to the constructor's default.
                if (__username == null) {
                    throw IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.")
                }
            } else {
                __username = "\"\""
            }
            return MyDataFragmentArgs(__username)
        }
    }
}
