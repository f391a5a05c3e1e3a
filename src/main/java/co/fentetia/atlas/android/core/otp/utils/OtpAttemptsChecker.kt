package co.fentetia.atlas.android.core.otp.utils

interface OtpAttemptsChecker {

	/**
	 * getOtpState checks BLOCKED first, then decides between ALLOWED and ON_TIMEOUT.
	 */
	enum class OtpState {
		ALLOWED,
		ON_TIMEOUT,
		BLOCKED
	}
}
