/*
 * Declares the "ID Verification: Overview" Amplitude event, with its allowed Exit values, its
 * product values and three boolean flags. Callers set front, back and selfie, then call one track
 * method. That method copies the current flags onto the event and logs the matching exit.
 */
package co.fentetia.legacy.kyc.overview.presentation.analytics

import amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import events.boolean
import javax.inject.Inject

internal class KycOverviewAmplitudeAnalytics @Inject constructor() : AmplitudeAnalytics({

    event("ID Verification: Overview") {

        property(
            "Exit",
            allowedValues = listOf(
                continueExit(),
                dismissExit(),
                retakeExit(),
                submitExit(),
                skipExit(),
                AmplitudeExit.BACK,
                AmplitudeExit.defaultExit(),
            )
        )

        property("Product", allowedValues = listOf("loans", "wallet"))
        boolean("Front")
        boolean("Back")
        boolean("Selfie")
    }

}) {

    // These flags keep their values between track calls and start as false.
    var front: Boolean = false
    var back: Boolean = false
    var selfie: Boolean = false

    // Properties are set before logExit so the logged exit carries the current flag values.
    private fun logFlowExit(exit: AmplitudeExit) {
        setProperty("ID Verification: Overview", "Front", front)
        setProperty("ID Verification: Overview", "Back", back)
        setProperty("ID Verification: Overview", "Selfie", selfie)
        logExit(exit)
    }

    fun trackDismiss() = logFlowExit(dismissExit())

    fun trackContinue() = logFlowExit(continueExit())

    fun trackSubmit() = logFlowExit(submitExit())

    fun trackRetake() = logFlowExit(retakeExit())

    fun trackSkip() = logFlowExit(skipExit())

}
