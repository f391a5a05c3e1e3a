/*
 * Declares two Amplitude events for the combined billers and categories list and logs them with
 * the chosen exit value. Each method sets the properties under the same event name strings used in
 * the builder, then calls logEvent for that name.
 */
package co.fentetia.billpay.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import javax.inject.Inject

class CombinedBillersCategoriesAmplitudeAnalytics @Inject constructor() :
    AmplitudeAnalytics({
        event("Your Billers/Category List") {
            property("Exit", values = listOf(BillPayAnalyticsEvents.listExitEvent(), BillPayAnalyticsEvents.categoriesListExitEvent(), AmplitudeExit.BACK))
        }
        event("Bill Pay: Select Category") {
            property("Exit", values = listOf(AmplitudeExit.BACK, BillPayAnalyticsEvents.categorySelectedEvent()))
            // The category error key is the string form of categoryErrorReasonEvent(), built the
            // same way when it is set below.
            property(BillPayAnalyticsEvents.categoryErrorReasonEvent().toString())
        }
    }) {
    fun logSelectCategoryExit(exitValue: AmplitudeExit, errorReason: String? = null) {
        // Exits other than categorySelectedEvent() and BACK set nothing here, but the event is
        // still logged.
        when (exitValue) {
            BillPayAnalyticsEvents.categorySelectedEvent() -> {
                setEventProperty("Bill Pay: Select Category", "Exit",
                    exitValue)
                // The error reason is stored even when null, so a successful selection can be
                // logged with no reason.
                setEventProperty("Bill Pay: Select Category", BillPayAnalyticsEvents.categoryErrorReasonEvent().toString(),
                    errorReason)
            }
            AmplitudeExit.BACK
                -> {
                setEventProperty("Bill Pay: Select Category", "Exit",
                    exitValue)
            }
        }
        logEvent("Bill Pay: Select Category")
    }

    // Sets Exit with no check on the value, then logs the event.
    fun logYourBillersCategoryList(exitValue: AmplitudeExit) {
        setEventProperty("Your Billers/Category List", "Exit", exitValue)
        logEvent("Your Billers/Category List")
    }
}
