/*
 * Reports the forgot-PIN security question screen. It declares a screen event whose Exit property
 * allows BACK or NEXT, plus submitted, passed and failed events. Each method tracks one of the
 * last three with Country.MX and Country.PH.
 */
package co.fentetia.atlas.auth.analytics

import co.fentetia.analytics.Analytics
import co.fentetia.atlas.android.core.analytics.trackEvent
import co.fentetia.atlas.config.Country
import exits.AmplitudeExits
import javax.inject.Inject

class SecurityQuestionAmplitudeAnalytics @Inject constructor(
) : Analytics({
    event("Forgot PIN: Question") {
        property("Exit", additionalProperties = listOf(AmplitudeExits.BACK, AmplitudeExits.NEXT))
    }
    simpleEvent("forgot_pin_question_submitted")
    simpleEvent("forgot_pin_question_verification_passed")
    event("forgot_pin_question_verification_failed") {
        property("failure_reason")
    }
}) {

    fun onQuestionSubmitted() {
        trackEvent("forgot_pin_question_submitted", Country.MX, Country.PH)
    }

    fun onVerificationPassed() {
        trackEvent("forgot_pin_question_verification_passed", Country.MX, Country.PH)
    }

    fun onVerificationFailed(failureReason: String) {
        // Stores the reason in the declared failure_reason property before the event is tracked.
        addEventProperty("forgot_pin_question_verification_failed", "failure_reason", failureReason)
        trackEvent("forgot_pin_question_verification_failed", Country.MX, Country.PH)
    }
}
