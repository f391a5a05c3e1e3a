/*
 * Names the exit event and gives the only value listed for its "Exit" property.
 */
package co.fentetia.atlas.home.learntab.articles.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit
import java.io.Serializable

data class ArticlesAnalyticsEventsData(
    val eventName: String,
    val articleExitValue: AmplitudeExit
) : Serializable
