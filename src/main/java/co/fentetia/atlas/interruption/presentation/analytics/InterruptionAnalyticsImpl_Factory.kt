package co.fentetia.atlas.interruption.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.atlas.constant.Amplitude
import ns.d_2

internal object InterruptionAnalyticsImpl_Factory : d_2<InterruptionAnalyticsImpl> {
    override fun get(): InterruptionAnalyticsImpl =
        InterruptionAnalyticsImpl {
            // The Exit property lists BACK and CONTACT_US; finishInterruption tracks BACK, one of
            // these values.
            event("Service Interruption") {
                addProperty("Exit", values = listOf(AmplitudeExit.BACK, Amplitude.ExitValue.CONTACT_US))
            }
        }
}
