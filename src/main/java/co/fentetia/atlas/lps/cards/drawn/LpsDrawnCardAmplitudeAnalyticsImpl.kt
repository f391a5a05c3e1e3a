/*
 * Declares the repayment card analytics events to the AmplitudeAnalytics base class. It is bound
 * to LpsDrawnCardAmplitudeAnalytics in the activity scope and is built through its injectable
 * no-argument constructor.
 */
package co.fentetia.atlas.lps.cards.drawn

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = LpsDrawnCardAmplitudeAnalytics::class, scope = ActivityScope::class)
public class LpsDrawnCardAmplitudeAnalyticsImpl @Inject constructor() : AmplitudeAnalytics({
    event("repayment_active_card_viewed") {
        property("product_type")
        property("outstanding_balance")
        property("due_date")
    }
    /**
     * Keeps the active card's three properties and adds dpd_count and late_fee.
     */
    event("repayment_delinquent_card_viewed") {
        property("product_type")
        property("outstanding_balance")
        property("due_date")
        property("dpd_count")
        property("late_fee")
    }
    /**
     * Passing null declares these click events with no properties.
     */
    event("repayment_make_payment_clicked", null)
    event("repayment_need_help_clicked", null)
}), LpsDrawnCardAmplitudeAnalytics
