/*
 * Declares one Amplitude event whose Exit property allows the primary and secondary exits.
 * logPaymentConfirmation stores the given exit and then logs that event.
 */
package co.fentetia.billpay.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import javax.inject.Inject

internal class PaymentInTransitAnalytics @Inject constructor() :
    AmplitudeAnalytics({
        event("Bill Pay: Payment Confirmation") {
            property("Exit", values = listOf(AmplitudeExit.primaryExit(), AmplitudeExit.secondaryExit()))
        }
    }) {
    // exitValue is stored as given, without checking it against the two declared exits.
    fun logPaymentConfirmation(exitValue: AmplitudeExit) {
        setEventProperty("Bill Pay: Payment Confirmation",
            "Exit", exitValue)

        logEvent("Bill Pay: Payment Confirmation")
    }
}
