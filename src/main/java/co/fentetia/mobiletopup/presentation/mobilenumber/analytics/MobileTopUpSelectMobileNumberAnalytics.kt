/*
 * Declares the Amplitude schema for the mobile number entry event and logs that event once per
 * exit. The schema passed to the AmplitudeAnalytics constructor fixes the allowed Exit values and
 * a TRUE/FALSE option attribute. Each public track method sets the Exit property, and also the
 * option flag when a number is chosen, then logs the event.
 */
package co.fentetia.mobiletopup.presentation.mobilenumber.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import java.util.Locale
import javax.inject.Inject

class MobileTopUpSelectMobileNumberAnalytics @Inject constructor() : AmplitudeAnalytics({
    // Declares the event with its allowed exits and the TRUE/FALSE values of the number option attribute
    event("Top-up: Enter Mobile Number") {
        attribute(
            "Exit",
            values = listOf(
                NumberAnalyticsExits.numberSelectedExit,
                NumberAnalyticsExits.defaultExit,
                AmplitudeExit.BACK,
                AmplitudeExit.DISMISS
            )
        )
        attribute(
            NumberAnalyticsExits.defaultNumberSelectedAttribute.toString(),
            values = listOf("true".uppercase(Locale.ROOT), "false".uppercase(Locale.ROOT))
        )
    }
}) {

    // Shared by the plain exits: it sets only Exit, then logs.
    private fun logExit(exit: AmplitudeExit) {
        setEventProperty("Top-up: Enter Mobile Number", "Exit", exit)
        logEvent("Top-up: Enter Mobile Number")
    }

    // Gives "TRUE" or "FALSE", matching the values declared in the schema; Locale.ROOT keeps the
    // result the same on every device locale.
    private fun formatBoolean(defaultMobileNumberSelected: Boolean): String {
        return defaultMobileNumberSelected.toString().uppercase(Locale.ROOT)
    }

    fun trackDefaultExit() {
        logExit(NumberAnalyticsExits.defaultExit)
    }

    fun trackBack() {
        logExit(AmplitudeExit.BACK)
    }

    fun trackDismiss() {
        logExit(AmplitudeExit.DISMISS)
    }

    fun trackMobileNumberOption(defaultMobileNumberSelected: Boolean) {
        setEventProperty("Top-up: Enter Mobile Number", "Exit", NumberAnalyticsExits.numberSelectedExit)
        setEventProperty(
            "Top-up: Enter Mobile Number",
            NumberAnalyticsExits.defaultNumberSelectedAttribute.toString(),
            formatBoolean(defaultMobileNumberSelected)
        )
        logEvent("Top-up: Enter Mobile Number")
    }
}
