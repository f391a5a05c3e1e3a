/*
 * Holds the SharedPreferences and the shared Gson instance that the storage implementation reads
 * and writes through.
 */
package co.fentetia.atlas.android.core.otp.storage

import android.content.SharedPreferences

import co.fentetia.gson.CachedGson

import com.google.gson.Gson

class OtpAttemptsStorageHelper constructor(
	val preferences: SharedPreferences
) {
	val gson: Gson = CachedGson.gson
}
