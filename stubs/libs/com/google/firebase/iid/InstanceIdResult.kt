// Stand-in for Firebase Instance ID (see FirebaseInstanceId.kt): the id of this install.
package com.google.firebase.iid

class InstanceIdResult(val token: String)
