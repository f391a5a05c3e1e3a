/*
 * Declares two Amplitude events for the sign-up and forgot-PIN code confirmation screens, each
 * with Exit, Auto-Filled and Invalid Attempts properties. logExit copies the locally kept attempt
 * count and auto-fill flag, plus the given exit value, onto the named event and then logs it.
 */
package co.fentetia.atlas.auth.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.analytics.amplitude.AmplitudeTracker
import co.fentetia.atlas.analytics.AmplitudeActions
import javax.inject.Inject

class OtpAmplitudeAnalytics @Inject constructor() : AmplitudeTracker({
    event("Sign-Up: Confirm Code") {
        property("Exit", values = listOf(AmplitudeActions.back, AmplitudeActions.submit, AmplitudeActions.resendCode, AmplitudeActions.close))
        property("Auto-Filled")
        property("Invalid Attempts")
    }
    event("Forgot PIN: Confirm Code") {
        property("Exit", values = listOf(AmplitudeActions.back, AmplitudeActions.submit, AmplitudeActions.resendCode, AmplitudeActions.close))
        property("Auto-Filled")
        property("Invalid Attempts")
    }
}) {

    fun incrementInvalidAttempts() {
        invalidAttempts++
    }

    fun logExit(event: String, exitValue: AmplitudeExit) {
        setProperty(event, "Invalid Attempts", invalidAttempts)
        setProperty(event, "Auto-Filled", autoFilled)
        setProperty(event, "Exit", exitValue)
        logEvent(event)
    }

    fun markAutoFilled() {
        autoFilled = true
    }

    // Nothing here resets these, so one instance keeps accumulating across logExit calls, for
    // example two increments then two exits both report 2.
    private var invalidAttempts = 0
    private var autoFilled = false
}
