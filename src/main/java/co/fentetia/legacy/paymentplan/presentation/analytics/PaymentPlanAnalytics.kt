/*
 * Sets up Amplitude tracking for the payment plan offer on Home, tagging events with the offer
 * type, and exposes a single exit-to-payment event.
 */
package co.fentetia.legacy.paymentplan.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import javax.inject.Inject

class PaymentPlanAnalytics @Inject constructor() : AmplitudeAnalytics({
        track("Home") {
            setProperty("Exit", values = listOf(ExitType.Exit))

            setProperty("Offer Type", "Payment Plan")
        }
    }
) {
    fun logExitToPayment() {
        logExit(ExitType.Exit)
    }
}
