// Stand-in for the Firebase Analytics SDK's client (com.google.firebase:firebase-analytics): keeps the user
// id, user properties and events logged on it, and sends nothing; the app instance id is one random id for the
// process. The registry now serves the package (24.0.0) with the measurement SDK and the privacy-sandbox ad
// services that it needs; it is not swapped in yet (under Robolectric its measurement client is never
// initialized and drops each call).
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseAnalytics private constructor() {

    var userId: String? = null
        private set

    val userProperties: Map<String, String?> get() = properties

    private val properties = LinkedHashMap<String, String?>()

    val events = mutableListOf<Pair<String, Bundle?>>()

    val appInstanceId: Task<String> = Tasks.forResult(UUID.randomUUID().toString())

    fun logEvent(name: String, params: Bundle?) {
        events += name to params
    }

    fun setUserId(id: String?) {
        userId = id
    }

    fun setUserProperty(name: String, value: String?) {
        properties[name] = value
    }

    companion object {
        private var instance: FirebaseAnalytics? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): FirebaseAnalytics =
            instance ?: FirebaseAnalytics().also { instance = it }
    }
}
