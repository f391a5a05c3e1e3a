package co.fentetia.atlas.auth.analytics

import co.fentetia.atlas.auth.domain.exceptions.AndroidBiometricError

interface LoginAmplitudeAnalytics {
    fun logPinVerificationFailed(biometryError: AndroidBiometricError?, section:Section, genericErrorMessage: String? = null)

    /**
     * A biometric failure is logged as a PIN verification failure, with no generic message.
     */
    fun logBiometricError(error: AndroidBiometricError, section: Section) = logPinVerificationFailed(
        biometryError = error,
        section = section,
        genericErrorMessage = null
    )

    /**
     * value holds the lowercase string form of each section.
     */
    enum class Section(val value: String) {
        MANUAL("manual"),
        BIOMETRICS("biometrics")
    }
}
