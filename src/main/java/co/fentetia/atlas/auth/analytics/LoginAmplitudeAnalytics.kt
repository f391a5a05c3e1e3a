/*
 * Declares the login screen's Amplitude events: PIN verification outcome and screen view per
 * Section, biometric toggle and silent enrollment results, button clicks and Sardine session key
 * expiry.
 */
package co.fentetia.atlas.auth.analytics

import co.fentetia.atlas.auth.domain.exceptions.AndroidBiometricError

interface LoginAmplitudeAnalytics {
    /**
     * sardineLatency defaults to null, so callers without a latency may leave it out.
     */
    fun logPinVerificationFailed(error: Throwable, section: Section, sardineLatency: Long? = null)

    fun logPinScreenViewed(section: Section)

    /**
     * Unlike the failure call, sardineLatency has no default here, so each caller must pass a
     * value or null explicitly.
     */
    fun logPinVerificationPassed(section: Section, sardineLatency: Long?)

    fun logBiometricsToggleDisplayed()

    fun logBiometricsToggleChanged(checked: Boolean)

    fun logPinVisibilityToggled(isShown: Boolean)

    fun logSilentBiometricsEnrollmentPassed()

    fun logSilentBiometricsEnrollmentDismissed()

    fun logSilentBiometricsEnrollmentFailed(error: Throwable)

    fun logRetryBiometricsClicked()

    fun logLogWithPinClicked()

    fun logBiometricAuthAttempted()

    fun logClickContinue()

    fun logClickForgotPIN()

    fun logClickContactSupport()

    fun logClickBack()

    fun logSardineSessionKeyExpired()

    /**
     * A biometric failure is logged as a PIN verification failure, with no Sardine latency.
     */
    fun logBiometricError(error: AndroidBiometricError, section: Section) = logPinVerificationFailed(
        error = error,
        section = section,
        sardineLatency = null
    )

    /**
     * Each constant carries a lowercase string; for example, BIOMETRICS.value is "biometrics".
     */
    enum class Section(val value: String) {
        MANUAL("manual"),
        BIOMETRICS("biometrics")
    }
}
