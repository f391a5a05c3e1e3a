// Stand-in for Firebase Remote Config's value type (see FirebaseRemoteConfig.kt): one config value.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigValue(private val raw: String) {
    fun asString(): String = raw
    fun asBoolean(): Boolean = raw.equals("true", true) || raw == "1"
    fun asLong(): Long = raw.toLongOrNull() ?: 0L
    fun asDouble(): Double = raw.toDoubleOrNull() ?: 0.0
}
