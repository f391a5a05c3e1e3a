/*
 * Tracks the "Repayment: Payment Amount" Amplitude event. Its exit is one of leave, quit or
 * finish, and it carries whether the total was chosen and a count of invalid attempts.
 */
package co.fentetia.atlas.loans.repayment.paymentamount.presentation

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.atlas.analytics.ExitEvents
import javax.inject.Inject

class PaymentAmountAnalytics @Inject constructor() : AmplitudeAnalytics({
    event("Repayment: Payment Amount") {
        property<AmplitudeExit>("Exit", values = listOf(ExitEvents.LEAVE, ExitEvents.QUIT, ExitEvents.FINISH))
        property<Boolean>("Choose Total Amount", values = listOf(true, false))
        // No value list is given here, so any count can be recorded.
        property<Int>("Invalid Attempts")
    }
}) {
    // Both properties are set before logExit, so the exit carries them. For example, finishing
    // after two rejected entries with the total chosen sends FINISH, true and 2.
    fun logPaymentAmountExit(exitValue: AmplitudeExit, chooseTotalAmount: Boolean, invalidAttempts: Int) {
        setExitProperty("Choose Total Amount", chooseTotalAmount)
        setExitProperty("Invalid Attempts", invalidAttempts)
        logExit(exitValue)
    }
}
