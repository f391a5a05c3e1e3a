/*
 * Base class for cashout OTP Amplitude analytics. It declares one event for each name in events,
 * and each event gets the same six properties. It then runs the subclass's extra builder block. If
 * events is empty, only that block contributes.
 */
package co.fentetia.atlas.otp.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.atlas.constant.Amplitude

abstract class CashoutOTPAmplitudeAnalytics(
    events: Array<String>,
    additionalAnalytics: AnalyticsDataBuilder.() -> Unit = {},
) : AmplitudeAnalytics({
        events.forEach { eventName ->
            event(eventName) {
                // Exit is the only property given allowed values, the five from exitValues. The
                // others are added without a values list.
                addProperty("Exit", values = exitValues())
                addProperty("Auto-Filled")
                addProperty("Invalid Attempts")
                addProperty("Phone Number")
                addProperty("SIM Primary Phone Number")
                addProperty("SIM All Phone Numbers")
            }
        }
        // Runs after the loop, so any extra definitions follow the shared events. The default
        // block adds nothing.
        additionalAnalytics()
    }) {

    companion object {
        // Exit values reported on every cashout OTP event
        fun exitValues(): List<AmplitudeExit> = listOf(
            Amplitude.ExitValue.BACK,
            Amplitude.ExitValue.CLOSE,
            Amplitude.ExitValue.SUBMIT,
            Amplitude.ExitValue.RESEND,
            Amplitude.ExitValue.TIMEOUT,
        )
    }
}
