package brazeanalytics

import com.braze.models.cards.Card

/** What the hub's Braze feed block reports: that it showed cards, and a card's click. */
interface BrazeFeedAnalytics {
    fun trackFeedShown()

    fun trackCardClicked(card: Card)
}
