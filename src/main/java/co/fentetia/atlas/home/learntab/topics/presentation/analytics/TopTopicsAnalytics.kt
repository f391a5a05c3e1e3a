package co.fentetia.atlas.home.learntab.topics.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder

/**
 * Subclass that gives the top-topics schema its own type; the builder lambda defines every event.
 */
class TopTopicsAnalytics(
  function: AnalyticsDataBuilder.() -> Unit
) : AmplitudeAnalytics(function) {
    /** Sets [property] (the topic's "ID") of the exit event to the topic's [title]. */
    fun trackTopicClick(title: String, property: String) = setCurrentEventProperty(title, property)

    /** Sends the learn card click with the topic's [title] as its CTA text. */
    fun trackTopicView(title: String) {
        addEventProperty("learn_card_clicked", "card_type", "top topics")
        addEventProperty("learn_card_clicked", "card_click_cta_type", "card")
        addEventProperty("learn_card_clicked", "card_click_cta_text", title)
        trackEvent("learn_card_clicked")
    }
}
