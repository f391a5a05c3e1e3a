package com.google.firebase.crashlytics

import android.util.Log
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for the crash-reporting SDK's entry point (com.google.firebase:firebase-crashlytics), which
 * no registry serves: it keeps the custom keys that would go with a report and writes log lines,
 * keys and non-fatal exceptions to logcat (tag "Crashlytics"). Nothing is sent anywhere.
 */
class FirebaseCrashlytics private constructor() {

    val customKeys: MutableMap<String, String> = ConcurrentHashMap()

    fun log(message: String) {
        Log.i(TAG, message)
    }

    fun recordException(throwable: Throwable) {
        Log.e(TAG, "non-fatal", throwable)
    }

    fun setCustomKey(key: String, value: String) {
        customKeys[key] = value
        Log.i(TAG, "custom key $key = $value")
    }

    companion object {
        private const val TAG = "Crashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
