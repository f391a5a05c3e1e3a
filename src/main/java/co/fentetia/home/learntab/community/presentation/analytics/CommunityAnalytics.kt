package co.fentetia.home.learntab.community.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.home.common.presentation.analytics.Amplitude
import javax.inject.Inject

// Declares the "Learn Tab" event with its allowed exit values
class CommunityAnalytics @Inject constructor() : AmplitudeAnalytics({
    event("Learn Tab") {
        property("Exit", listOf(Amplitude.ExitValue.COMMUNITY))
    }
}) {

    // COMMUNITY must stay among the "Learn Tab" exit values declared above.
    fun trackCommunityExit() {
        logExit(Amplitude.ExitValue.COMMUNITY)
    }
}
