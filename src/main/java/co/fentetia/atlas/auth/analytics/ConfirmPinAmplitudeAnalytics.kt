/*
 * Declares the confirm-PIN screen's logging calls: outcomes of silent biometric enrollment, the
 * biometrics toggle, and the PIN confirmation steps. The PIN-step calls take isResetFlow so
 * callers state whether the reset flow is running, and failure calls take the Throwable that
 * caused them.
 */
package co.fentetia.atlas.auth.analytics

/**
 * The confirm-PIN screen's events, as ConfirmPinAmplitudeAnalyticsImpl logs them.
 */
interface ConfirmPinAmplitudeAnalytics : PinAmplitudeAnalytics {
    fun logSilentBiometricsEnrollmentPassed()

    fun logSilentBiometricsEnrollmentFailed(error: Throwable)

    fun logSilentBiometricsEnrollmentDismissed()

    fun logBiometricsToggleChanged(checked: Boolean)

    fun logBiometricsToggleDisplayed()

    fun logConfirmPinScreenViewed(isResetFlow: Boolean)

    fun logShownPinClicked(isResetFlow: Boolean)

    fun logPinSelectionMismatch(isResetFlow: Boolean)

    fun logPinSelectedValidationPassed(isResetFlow: Boolean)

    fun logPinSelectedValidationFailed(error: Throwable, isResetFlow: Boolean)

    fun logOnBackButtonClicked(isResetFlow: Boolean)
}
