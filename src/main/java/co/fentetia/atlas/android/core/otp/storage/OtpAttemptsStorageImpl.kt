/*
 * Persists per-mode lists of OTP attempt records as JSON strings in SharedPreferences, under the
 * key ServiceLoaderSource.storageKey gives for each mode. Reads rebuild the full list and writes
 * replace it whole, so callers must read, modify and save the entire list.
 */
package co.fentetia.atlas.android.core.otp.storage

import co.fentetia.atlas.android.core.otp.model.OtpAttemptRecord
import co.fentetia.dagger.scopes.AppScope

import com.google.gson.reflect.TypeToken
import com.squareup.anvil.annotations.ContributesBinding

import java.util.ArrayList

import storagekeys.ServiceLoaderSource

@ContributesBinding(
	scope = AppScope::class
)
class OtpAttemptsStorageImpl constructor(private val helper: OtpAttemptsStorageHelper) :
	OtpAttemptsStorage {

	fun getOtpAttemptsList(mode: OtpAttemptsStorage.OtpAttemptsStorageMode): ArrayList<OtpAttemptRecord> {
		val key = ServiceLoaderSource.storageKey(mode)
		val attemptRecordList = arrayListOf<OtpAttemptRecord>()
		// A missing key yields null and leaves the returned list empty, so a mode never saved
		// reads as having no attempts.
		val attempts = helper.preferences.getString(key, null)
		attempts?.let {
			val type = object : TypeToken<ArrayList<OtpAttemptRecord>>() {}.type
			attemptRecordList.addAll(helper.gson.fromJson<ArrayList<OtpAttemptRecord>>(it, type))
		}
		return attemptRecordList
	}

	fun saveOtpAttemptsList(
		otpAttemptRecords: List<OtpAttemptRecord>,
		mode: OtpAttemptsStorage.OtpAttemptsStorageMode
	) {
		val key = ServiceLoaderSource.storageKey(mode)
		helper.preferences.edit().putString(key, helper.gson.toJson(otpAttemptRecords)).apply()
	}
}
