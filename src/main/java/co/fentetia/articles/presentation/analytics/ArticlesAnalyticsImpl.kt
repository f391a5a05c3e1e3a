/*
 * Article analytics: the constructor lambda declares an exit event and a fixed learn_card_clicked
 * event, and the overrides then fill those declared properties by name. The exit event's name and
 * its exit value both come from the injected ArticlesAnalyticsEventsData.
 */
package co.fentetia.articles.presentation.analytics

import analytics.Analytics
import co.fentetia.atlas.android.core.analytics.trackEvent
import co.fentetia.atlas.config.Country
import com.squareup.anvil.annotations.ContributesBinding
import di.ActivityScope
import javax.inject.Inject

/**
 * Anvil binds this as ArticlesAnalytics in ActivityScope, so that graph must also provide
 * ArticlesAnalyticsEventsData.
 */
@ContributesBinding(boundType = ArticlesAnalytics::class, scope = ActivityScope::class)
internal class ArticlesAnalyticsImpl @Inject constructor(
    private val eventsData: ArticlesAnalyticsEventsData
) : Analytics({
    event(eventsData.eventName) {
        property("Exit", additionalProperties = listOf(eventsData.articleExitValue))
        property("ID")
    }
    event("learn_card_clicked") {
        property("card_type")
        property("card_click_cta_type")
        property("card_click_cta_text")
    }
}), ArticlesAnalytics {

    //region ArticlesAnalytics
    override fun onArticleExited(articleId: String) {
        // Fills the declared ID and Exit properties; the exit value is the same for every call on
        // one instance, since it comes from the injected data.
        addProperty("ID", articleId)
        addExitValue(eventsData.articleExitValue)
    }

    override fun onLearnCardClicked(ctaText: String) {
        // Card type and CTA type are fixed strings; only the CTA text changes per click.
        addEventProperty(eventName = "learn_card_clicked", propertyKey = "card_type", propertyValue = "articles")
        addEventProperty(eventName = "learn_card_clicked", propertyKey = "card_click_cta_type", propertyValue = "card")
        addEventProperty(eventName = "learn_card_clicked", propertyKey = "card_click_cta_text", propertyValue = ctaText)
        trackEvent("learn_card_clicked", Country.PH)
    }
    //endregion
}
