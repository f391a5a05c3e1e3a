/*
 * Sends a Braze event when a payment is marked as sent; the event is declared in the constructor
 * and logged by markPaymentAsSent.
 */
package co.fentetia.legacy.cashin.instruction.presentation.analytics

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import javax.inject.Inject

class PaymentInstructionsBrazeAnalytics @Inject constructor(
    brazeUserTracker: BrazeUserTracker
) : BrazeAnalytics(
    brazeLogger = brazeUserTracker,
    analytics = {
        event(name = "Mark Payment As Sent")
    }
) {

    fun markPaymentAsSent() = logEvent(name = "Mark Payment As Sent")
}
