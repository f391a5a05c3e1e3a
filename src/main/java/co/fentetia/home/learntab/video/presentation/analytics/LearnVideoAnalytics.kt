/*
 * Amplitude analytics for the learn tab video screen. It declares a "Learn Tab" event whose Exit
 * property allows only VIDEO, plus an ID property, and logs a video exit tagged with that video's
 * ID.
 */
package co.fentetia.home.learntab.video.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.home.common.presentation.analytics.Amplitude
import javax.inject.Inject

internal class LearnVideoAnalytics @Inject constructor() : AmplitudeAnalytics(
    analytics = {
        event("Learn Tab") {
            property("Exit", values = setOf(Amplitude.ExitValue.VIDEO))
            property("ID")
        }
    }
) {

    fun logVideoExit(videoId: String) {
        setCurrentEventProperty(value = videoId, property = "ID")
        logExit(Amplitude.ExitValue.VIDEO)
    }
}
