/*
 * Lists the set-PIN screen's logging calls. Each call takes isResetFlow, which tells the reset
 * flow apart from the first-time set.
 */
package co.fentetia.atlas.auth.analytics

interface SetPinAmplitudeAnalytics : PinAmplitudeAnalytics {
    fun logSetPinScreenViewed(isResetFlow: Boolean)
    fun logPinSelectedValidationFailed(failureReason: PinAmplitudeAnalytics.PinSelectionFailureReason, isResetFlow: Boolean)
    fun logShownPinClicked(isResetFlow: Boolean)
    fun logPinSelectedValidationPassed(isResetFlow: Boolean)
    fun logOnNextButtonClicked(isResetFlow: Boolean)
    fun logOnBackButtonClicked(isResetFlow: Boolean)
}
