// Stand-in for the Firebase Analytics SDK's client (com.google.firebase:firebase-analytics, which no
// registry serves): keeps the user id and user properties set on it and sends nothing.
package com.google.firebase.analytics

import android.content.Context

class FirebaseAnalytics private constructor() {

    var userId: String? = null
        private set

    val userProperties: Map<String, String?> get() = properties

    private val properties = LinkedHashMap<String, String?>()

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
