package co.fentetia.billpay.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import javax.inject.Inject

/**
 * Declares the permitted "Exit" values per event; the log methods below set one of them, then send
 * that event.
 */
class ReviewBillDetailsAmplitudeAnalytics @Inject constructor() :
    AmplitudeAnalytics(builderBlock = {
        event("Review Payment Info") {
            setProperty(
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
            setProperty(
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
        // Set the property before logEvent so the event is sent with this exit. The event name
        // must match the builder block exactly.
        setEventProperty(eventName = "Review Payment Info", propName = "Exit", value = exitValue)
        logEvent("Review Payment Info")
    }

    fun logReviewBillerInfoExit(exitValue: AmplitudeExit) {
        // Same order as above: set the exit, then log, using the exact registered event name.
        setEventProperty(eventName = "Bill Pay: Review Biller Info", propName = "Exit", value = exitValue)
        logEvent("Bill Pay: Review Biller Info")
    }
}
