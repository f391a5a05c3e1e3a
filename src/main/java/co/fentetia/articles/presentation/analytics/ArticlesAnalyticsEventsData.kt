/*
 * Serializable pair of event name and exit value that configures ArticlesAnalyticsImpl.
 */
package co.fentetia.articles.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit
import java.io.Serializable

data class ArticlesAnalyticsEventsData(
    val eventName: String,
    val articleExitValue: AmplitudeExit
) : Serializable
