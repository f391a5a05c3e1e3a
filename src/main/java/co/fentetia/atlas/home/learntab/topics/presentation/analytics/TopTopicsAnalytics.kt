package co.fentetia.atlas.home.learntab.topics.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder

/**
 * Subclass that gives the top-topics schema its own type; the builder lambda defines every event.
 */
class TopTopicsAnalytics(
  function: AnalyticsDataBuilder.() -> Unit
) : AmplitudeAnalytics(function)
