/*
 * Declares a "Home Tab" event whose "Exit" attribute allows the stories value, and logs that exit
 * through the inherited logExit.
 */
package co.fentetia.legacy.cards.stories.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.legacy.analytics.AnalyticsEvents

class StoriesCardAnalytics : AmplitudeAnalytics({
    event("Home Tab") {
        attribute("Exit", values = listOf(AnalyticsEvents.STORIES))
    }
}) {

    fun logExitToStories() = logExit(AnalyticsEvents.STORIES)
}
