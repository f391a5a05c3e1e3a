// Stand-in for Firebase Remote Config's client (com.google.firebase:firebase-config, which no registry
// serves). There is no config server here: values are the defaults that the app sets, and a fetch
// completes at once with nothing new to activate.
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp

class FirebaseRemoteConfig private constructor() {

    private val values = LinkedHashMap<String, String>()

    /** The settings last set; a fetch here reaches no server, so they only stand as set. */
    var configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        configSettings = settings
        return Tasks.forResult(null)
    }

    /** The default Firebase app's context (for resource defaults), or null while none is initialized. */
    val context: Context?
        get() = runCatching { FirebaseApp.getInstance().applicationContext }.getOrNull()

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        defaults.forEach { (key, value) -> values[key] = value.toString() }
        return Tasks.forResult(null)
    }

    /** Completes with false: nothing was fetched, so no new values were activated. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getString(key: String): String = values[key] ?: DEFAULT_VALUE_FOR_STRING

    fun getBoolean(key: String): Boolean = values[key]?.let { it.equals("true", true) || it == "1" } ?: DEFAULT_VALUE_FOR_BOOLEAN

    fun getLong(key: String): Long = values[key]?.toLongOrNull() ?: DEFAULT_VALUE_FOR_LONG

    fun getAll(): Map<String, FirebaseRemoteConfigValue> =
        values.mapValues { (_, value) -> FirebaseRemoteConfigValue(value) }

    companion object {
        const val DEFAULT_VALUE_FOR_STRING = ""
        const val DEFAULT_VALUE_FOR_BOOLEAN = false
        const val DEFAULT_VALUE_FOR_LONG = 0L

        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
