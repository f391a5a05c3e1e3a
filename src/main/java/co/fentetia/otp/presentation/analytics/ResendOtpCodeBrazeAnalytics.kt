/*
 * Braze analytics for resending an OTP code, registering "OTP_resend" at construction and logging
 * it on demand.
 */
package co.fentetia.otp.presentation.analytics

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import javax.inject.Inject

class ResendOtpCodeBrazeAnalytics @Inject constructor(
        brazeUserTracker: BrazeUserTracker
) : BrazeAnalytics(
        brazeUserTracker,
        { trackEvent("OTP_resend") }
) {
    private companion object {
        const val EVENT_NAME = "OTP_resend"
    }

    // Logs under EVENT_NAME, which matches the name passed to trackEvent in the constructor.
    fun logResendEvent() {
        logEvent(EVENT_NAME)
    }
}
