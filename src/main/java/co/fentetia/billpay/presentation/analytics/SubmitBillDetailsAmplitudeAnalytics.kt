/*
 * Registers the "Enter Payment Info" and "Bill Pay: Enter Biller Info" events, each listing one
 * submit exit plus BACK as Exit values. Each log method sets the Exit property before logging, so
 * the two calls must keep this order.
 */
package co.fentetia.billpay.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import javax.inject.Inject

class SubmitBillDetailsAmplitudeAnalytics @Inject constructor() :
    AmplitudeAnalytics({
        event("Enter Payment Info") {
            property(
                key = "Exit",
                values = listOf(BillPayAnalyticsEvents.submitPaymentInfoExit(), AmplitudeExit.BACK)
            )
        }
        event("Bill Pay: Enter Biller Info") {
            property(
                key = "Exit",
                values = listOf(AmplitudeExit.enterBillerInfoExit(), AmplitudeExit.BACK)
            )
        }
    }) {
    fun logEnterPaymentInfoExit(exitValue: AmplitudeExit) {
        setEventProperty(event = "Enter Payment Info", property = "Exit", value = exitValue)
        logEvent("Enter Payment Info")
    }

    fun logEnterBillerInfoExit(exitValue: AmplitudeExit) {
        // Both literals carry the "Bill Pay: " prefix, and dropping it names an undeclared event.
        setEventProperty(event = "Bill Pay: Enter Biller Info", property = "Exit", value = exitValue)
        logEvent("Bill Pay: Enter Biller Info")
    }
}
