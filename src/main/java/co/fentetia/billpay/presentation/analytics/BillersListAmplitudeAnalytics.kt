/*
 * Declares two Amplitude events for the billers list and logs each one with the chosen exit value.
 * Each log method sets properties and then calls logEvent, using the same name strings as the
 * builder declarations, so renaming an event means changing every matching string here.
 */
package co.fentetia.billpay.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import javax.inject.Inject

internal class BillersListAmplitudeAnalytics @Inject constructor() :
    AmplitudeAnalytics({
        event("Category Billers List") {
            property("Exit", values = listOf(BillPayAnalyticsEvents.listExitEvent(), BillPayAnalyticsEvents.billersListExitEvent(), AmplitudeExit.BACK))
        }
        event("Bill Pay: Select Biller") {
            property("Exit", values = listOf(AmplitudeExit.BACK, BillPayAnalyticsEvents.billerSelectedEvent()))
            // The error reason key is the string form of errorReasonEvent(), and
            // logSelectBillerExit builds its key with the same toString() call.
            property(BillPayAnalyticsEvents.errorReasonEvent().toString())
        }
    }) {

    fun logCategoryBillersList(exitValue: AmplitudeExit) {
        setEventProperty("Category Billers List",
            "Exit", exitValue)

        logEvent("Category Billers List")
    }

    fun logSelectBillerExit(exitValue: AmplitudeExit, errorReason: String? = null) {
        // Only billerSelectedEvent() and BACK set properties; any other exit value matches no
        // branch, yet the event is still logged below.
        when (exitValue) {
            BillPayAnalyticsEvents.billerSelectedEvent() -> {
                setEventProperty("Bill Pay: Select Biller",
                    "Exit", exitValue)
                // errorReason is written even when it is null, which is its default.
                setEventProperty("Bill Pay: Select Biller",
                    BillPayAnalyticsEvents.errorReasonEvent().toString(), errorReason)
            }
            // On BACK only Exit is set in this call; no error reason is written.
            AmplitudeExit.BACK
                -> {
                setEventProperty("Bill Pay: Select Biller",
                    "Exit", exitValue)
            }
        }
        logEvent("Bill Pay: Select Biller")
    }
}
