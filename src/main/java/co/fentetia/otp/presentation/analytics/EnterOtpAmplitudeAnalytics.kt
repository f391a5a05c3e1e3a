/*
 * Amplitude setup that declares the "Submit OTP" event with an "Exit" property, limited to the
 * submit and back values.
 */
package co.fentetia.otp.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import javax.inject.Inject

class EnterOtpAmplitudeAnalytics @Inject constructor() : AmplitudeAnalytics({
    event("Submit OTP") {
        // The second parameter keeps its default value
        property("Exit", values = listOf(AmplitudeExit.submit(), AmplitudeExit.BACK))
    }
})
