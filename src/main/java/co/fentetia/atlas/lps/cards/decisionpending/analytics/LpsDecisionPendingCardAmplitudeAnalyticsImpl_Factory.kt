/*
 * Builds the card's Amplitude analytics with a fixed initializer that records the
 * loan_pending_card_viewed event; INSTANCE is one shared factory.
 */
package co.fentetia.atlas.lps.cards.decisionpending.analytics

import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import ns.Factory

class LpsDecisionPendingCardAmplitudeAnalyticsImpl_Factory : Factory<LpsDecisionPendingCardAmplitudeAnalyticsImpl> {
  override fun get(): LpsDecisionPendingCardAmplitudeAnalyticsImpl {
    // Each call creates a new instance, and every instance gets the same onCardViewed initializer.
    return LpsDecisionPendingCardAmplitudeAnalyticsImpl(onCardViewed)
  }

  companion object {
    @JvmField
    val INSTANCE = LpsDecisionPendingCardAmplitudeAnalyticsImpl_Factory()

    // Records the "card viewed" event without extra properties
    private val onCardViewed: AnalyticsDataBuilder.() -> Unit = {
      event("loan_pending_card_viewed", null)
    }
  }
}
