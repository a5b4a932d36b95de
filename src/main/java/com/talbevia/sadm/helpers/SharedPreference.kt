package com.talbevia.sadm.helpers

import android.content.Context
import android.content.SharedPreferences

/**
 * The session's key/value store: the private preferences file "MyPreferencesUser", which
 * MainActivity and the report screens also listen on.
 */
class SharedPreference(context: Context?) {

    private val PREFS_NAME = "MyPreferencesUser"
    private val sharedPref: SharedPreferences =
        context!!.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun save(KEY_NAME: String, text: String) {
        sharedPref.edit().putString(KEY_NAME, text).apply()
    }

    fun save(KEY_NAME: String, status: Boolean) {
        sharedPref.edit().putBoolean(KEY_NAME, status).apply()
    }

    /**
     * Null when the key was never saved or was removed.
     */
    fun getValueString(KEY_NAME: String): String? {
        return sharedPref.getString(KEY_NAME, null)
    }

    fun getValueBoolean(KEY_NAME: String, defaultValue: Boolean): Boolean {
        return sharedPref.getBoolean(KEY_NAME, defaultValue)
    }

    fun removeValue(KEY_NAME: String) {
        sharedPref.edit().remove(KEY_NAME).apply()
    }
}
