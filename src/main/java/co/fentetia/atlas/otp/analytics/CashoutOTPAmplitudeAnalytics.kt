package co.fentetia.atlas.otp.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.atlas.constant.Amplitude

internal abstract class CashoutOTPAmplitudeAnalytics(
    events: Array<String>,
    additionalAnalytics: AnalyticsDataBuilder.() -> Unit = {},
) : AmplitudeAnalytics({
        // Every event name gets the same six properties, and only Exit has a fixed value list.
        events.forEach { eventName ->
            event(eventName) {
                addProperty(name = "Exit", values = exitValues())
                addProperty("Auto-Filled")
                addProperty("Invalid Attempts")
                addProperty("Phone Number")
                addProperty("SIM Primary Phone Number")
                addProperty("SIM All Phone Numbers")
            }
        }
        // Runs after the shared events are defined, so subclasses add their own data after them.
        additionalAnalytics()
    }) {

    companion object {
        // Exit values reported on every cashout OTP event
        fun exitValues(): List<AmplitudeExit> = listOf(
            Amplitude.ExitValue.Back,
            Amplitude.ExitValue.Close,
            Amplitude.ExitValue.Submit,
            Amplitude.ExitValue.Resend,
            Amplitude.ExitValue.Timeout,
        )
    }
}
