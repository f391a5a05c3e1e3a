package co.fentetia.atlas.interruption.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.atlas.constant.Amplitude
import ns.d_2

object InterruptionAnalyticsImpl_Factory : d_2 {
    override fun get(): Any =
        InterruptionAnalyticsImpl {
            // The Exit property lists BACK and contactUs; finishInterruption tracks BACK, one of
            // these values.
            event("Service Interruption") {
                addProperty("Exit", values = listOf(AmplitudeExit.BACK, Amplitude.ExitValue.contactUs))
            }
        }
}
