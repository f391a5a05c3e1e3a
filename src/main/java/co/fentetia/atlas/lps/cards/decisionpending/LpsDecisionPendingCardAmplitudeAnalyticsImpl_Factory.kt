/*
 * Builds a new decision-pending analytics instance on each get call. The instance is set up with
 * one event, loan_pending_card_viewed, whose second argument is null.
 */
package co.fentetia.atlas.lps.cards.decisionpending

import dagger.internal.Factory

object LpsDecisionPendingCardAmplitudeAnalyticsImpl_Factory : Factory<LpsDecisionPendingCardAmplitudeAnalyticsImpl> {

    override fun get(): LpsDecisionPendingCardAmplitudeAnalyticsImpl = LpsDecisionPendingCardAmplitudeAnalyticsImpl(
        analytics = {
            event(
                "loan_pending_card_viewed",
                null
            )
        }
    )
}
