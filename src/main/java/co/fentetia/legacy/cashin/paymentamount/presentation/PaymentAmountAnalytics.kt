/*
 * Declares the Amplitude event for this screen, with an Exit property limited to submit or back
 * and three flag properties. trackSubmitExit records those flags and logs a submit exit.
 */
package co.fentetia.legacy.cashin.paymentamount.presentation

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.legacy.analytics.AnalyticsEvents
import javax.inject.Inject

class PaymentAmountAnalytics @Inject constructor() : AmplitudeAnalytics({
    event("Repayment: Payment Amount") {
        property(
            "Exit",
            possibleValues = listOf(AnalyticsEvents.SUBMIT, AmplitudeExit.BACK)
        )
        property("Choose Total Amount")
        property("Edit Amount")
        property("Expanded Schedule")
    }
}) {

    // Each flag is set before logExit so that it goes out with the submit exit event.
    fun trackSubmitExit(chooseTotalAmount: Boolean, editAmount: Boolean, expandedSchedule: Boolean) {
        setExitProperty("Choose Total Amount", chooseTotalAmount)
        setExitProperty("Edit Amount", editAmount)
        setExitProperty("Expanded Schedule", expandedSchedule)

        logExit(AnalyticsEvents.SUBMIT)
    }
}
