package storagekeys

import co.fentetia.atlas.android.core.otp.storage.OtpAttemptsStorage.OtpAttemptsStorageMode

/** The preference key under which the OTP attempts of each flow are kept: one list per mode. */
object ServiceLoaderSource {
    @JvmStatic
    fun storageKey(mode: OtpAttemptsStorageMode): String = "otp_attempts_${mode.name.lowercase()}"
}
