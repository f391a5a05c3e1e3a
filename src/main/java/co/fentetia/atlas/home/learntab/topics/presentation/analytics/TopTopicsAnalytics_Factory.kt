/*
 * Builds TopTopicsAnalytics with its event setup written inline: a "Learn Tab" exit event listing
 * TOP_TOPIC, and a learn card click event carrying a config flag.
 */
package co.fentetia.atlas.home.learntab.topics.presentation.analytics

import co.fentetia.analytics.dsl.addBooleanProperty
import co.fentetia.atlas.home.common.presentation.analytics.Amplitude
import co.fentetia.atlas.home.config.di.HomeConfigModule_ProvideShouldLogTopTopicsClickEventFactory
import dagger.internal.Factory

class TopTopicsAnalytics_Factory(
  private val shouldLogTopTopicsClickEventProvider: HomeConfigModule_ProvideShouldLogTopTopicsClickEventFactory
) : Factory<TopTopicsAnalytics> {
  override fun `get`(): TopTopicsAnalytics =
      newInstance(shouldLogTopTopicsClickEventProvider.get())

  companion object {
    @JvmStatic
    fun newInstance(shouldLogTopTopicsClickEvent: Boolean): TopTopicsAnalytics =
        TopTopicsAnalytics {
          // Same event name as the articles exit event, but with TOP_TOPIC as its exit value.
          addEvent("Learn Tab") {
            addProperty(key = "Exit", values = listOf(Amplitude.ExitValue.TOP_TOPIC))
            addProperty(key = "ID")
          }
          // The three card properties are declared here without values; trackTopicView sets them
          // before it sends the event.
          addEvent("learn_card_clicked") {
            addProperty(key = "card_type")
            addProperty(key = "card_click_cta_type")
            addProperty(key = "card_click_cta_text")
            // The flag comes from the provider, so two get() calls can yield different values.
            addBooleanProperty("Event Enabled", shouldLogTopTopicsClickEvent)
          }
        }
  }
}
