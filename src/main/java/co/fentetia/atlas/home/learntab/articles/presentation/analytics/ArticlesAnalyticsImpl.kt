package co.fentetia.atlas.home.learntab.articles.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.analytics.dsl.addBooleanProperty
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, boundType = ArticlesAnalytics::class)
class ArticlesAnalyticsImpl(
    val eventsData: ArticlesAnalyticsEventsData,
    shouldLogArticleClickEvent: Boolean
) : ArticlesAnalytics, AmplitudeAnalytics({
    /**
     * The event name comes from eventsData, so the same schema works for any screen that supplies
     * one; "ID" has no preset value.
     */
    addEvent(eventsData.eventName) {
        addProperty(key = "Exit", values = listOf(eventsData.articleExitValue))
        addProperty(key = "ID")
    }
    addEvent("learn_card_clicked") {
        addProperty(key = "card_type")
        addProperty(key = "card_click_cta_type")
        addProperty(key = "card_click_cta_text")

        // The flag is captured at construction, so a changed config value needs a new instance.
        addBooleanProperty("Event Enabled", shouldLogArticleClickEvent)
    }
}) {
    /** Sets [property] (the article's "ID") of the exit event to the article's [link]. */
    fun setExitLink(link: String, property: String) = setCurrentEventProperty(link, property)

    /** Sends the exit event with [exitValue] and the link set before. */
    fun setExitValue(exitValue: AmplitudeExit) = trackExit(exitValue)
}
