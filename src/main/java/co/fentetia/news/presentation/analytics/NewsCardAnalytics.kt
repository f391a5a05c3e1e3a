/*
 * Declares two analytics events and records them. One is a banner exit event whose name comes from
 * the banner type, and the other is learn_card_clicked with three properties. trackExit reports
 * the item's exit value. trackCardClick fills the three properties before it fires the event.
 */
package co.fentetia.news.presentation.analytics

import analytics.Analytics
import co.fentetia.atlas.android.core.analytics.trackEvent
import co.fentetia.atlas.config.Country
import co.fentetia.news.domain.NewsBannerType
import co.fentetia.news.domain.UrgentNews

class NewsCardAnalytics(
    newsBannerType: NewsBannerType
) : Analytics({
    declareEvent(BannerEventName.eventName(newsBannerType)) {
        declareProperty("Exit")
    }

    declareEvent("learn_card_clicked") {
        declareProperty("card_type")
        declareProperty("card_click_cta_type")
        declareProperty("card_click_cta_text")
    }
}) {
    interface Factory {
        fun create(newsBannerType: NewsBannerType): NewsCardAnalytics
    }

    fun trackExit(item: UrgentNews) {
        trackAmplitudeExit(item.exitPropertyValue)
    }

    fun trackCardClick(ctaText: String?) {
        trackEventProperty("learn_card_clicked", "card_type", "news")
        trackEventProperty("learn_card_clicked", "card_click_cta_type", "card")
        // A null CTA text is recorded as "N/A".
        trackEventProperty("learn_card_clicked", "card_click_cta_text", ctaText ?: "N/A")
        // Fired after all three properties are set, with Country.PH.
        trackEvent("learn_card_clicked", Country.PH)
    }
}
