/*
 * Registers two events, "Review Payment Info" and "Bill Pay: Review Biller Info". Each event has
 * an Exit property, and the constructor lambda given to the base class lists that property's
 * values. Each log method stores the given exit on its event and then logs the event, so the
 * property is already set when logging happens.
 */
package co.fentetia.billpay.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import javax.inject.Inject

class ReviewBillDetailsAmplitudeAnalytics @Inject constructor() :
    AmplitudeAnalytics({
        event("Review Payment Info") {
            property(
                key = "Exit",
                values = listOf(
                    BillPayAnalyticsEvents.paymentInfoDismissExit(),
                    BillPayAnalyticsEvents.paymentInfoSaveExit(),
                    BillPayAnalyticsEvents.paymentInfoErrorExit(),
                    AmplitudeExit.BACK,
                )
            )
        }
        event("Bill Pay: Review Biller Info") {
            property(
                key = "Exit",
                values = listOf(
                    AmplitudeExit.reviewBillerInfoExit(),
                    BillPayAnalyticsEvents.billerInfoConfirmExit(),
                    AmplitudeExit.BACK,
                )
            )
        }
    }) {

    fun logReviewPaymentInfoExit(exitValue: AmplitudeExit) {
        setEventProperty(event = "Review Payment Info", property = "Exit", value = exitValue)
        logEvent("Review Payment Info")
    }

    fun logReviewBillerInfoExit(exitValue: AmplitudeExit) {
        // The event and property strings repeat the declared ones exactly, and the prefix is part
        // of the name, so any mismatch refers to an event this class never declared.
        setEventProperty(event = "Bill Pay: Review Biller Info", property = "Exit", value = exitValue)
        logEvent("Bill Pay: Review Biller Info")
    }
}
