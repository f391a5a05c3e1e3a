package co.fentetia.atlas.loans.card.analytics

/**
 * HomeCardAnalyticsImpl is bound to it in app scope.
 */
interface HomeCardAnalytics {
    // Sends home_card_clicked. ctaType is required; cardType and ctaText may be null.
    fun logCardClickedEvent(cardType: String? = null, ctaType: String, ctaText: String? = null)
}
