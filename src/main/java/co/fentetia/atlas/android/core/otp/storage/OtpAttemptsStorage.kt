/*
 * Lists the OTP flows, each mapped to its own stored attempt list.
 */
package co.fentetia.atlas.android.core.otp.storage

interface OtpAttemptsStorage {

	enum class OtpAttemptsStorageMode {
		CASHOUT,
		CASHOUT_TIAB,
		LOAN_CONTRACT,
		SIGN_UP,
		NEW_DEVICE,
		RESET_PIN
	}

	companion object
}
