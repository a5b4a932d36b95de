// Stand-in for Firebase Instance ID: the served library refuses to start without a real Firebase
// API key. This one hands out an id that it makes once per install and keeps in a preferences
// file of its own.
package com.google.firebase.iid

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseInstanceId private constructor() {

    fun getInstanceId(): Task<InstanceIdResult> = try {
        // The caller hands no Context: the app's own is the process's Application.
        val app = Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication").invoke(null) as Context
        val prefs = app.getSharedPreferences("firebase_instance_id", Context.MODE_PRIVATE)
        val id = prefs.getString("id", null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString("id", it).apply() }
        Tasks.forResult(InstanceIdResult(id))
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    companion object {
        private val instance = FirebaseInstanceId()

        fun getInstance() = instance
    }
}
