/*
 * Contract for recording an OTP attempt per phone and mode, plus the three throttle states the
 * implementation reports.
 */
package co.fentetia.atlas.android.core.otp.utils

import co.fentetia.atlas.android.core.otp.storage.OtpAttemptsStorage.OtpAttemptsStorageMode

interface OtpAttemptsChecker {

	fun recordAttempt(phoneNumber: String, mode: OtpAttemptsStorageMode)

	enum class OtpState {
		ALLOWED,
		ON_TIMEOUT,
		BLOCKED
	}
}
