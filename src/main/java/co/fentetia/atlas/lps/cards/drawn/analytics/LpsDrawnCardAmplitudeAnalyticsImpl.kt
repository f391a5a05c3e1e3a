/*
 * Declares the drawn card's analytics events and the property keys each event may carry, through
 * the builder block passed to AmplitudeAnalytics.
 */
package co.fentetia.atlas.lps.cards.drawn.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
  ActivityScope::class,
  LpsDrawnCardAmplitudeAnalytics::class,
)
class LpsDrawnCardAmplitudeAnalyticsImpl @Inject constructor() :
  AmplitudeAnalytics({
    addEvent("repayment_active_card_viewed") {
      addProperty("product_type")
      addProperty("outstanding_balance")
      addProperty("due_date")
    }
    addEvent("repayment_delinquent_card_viewed") {
      addProperty("product_type")
      addProperty("outstanding_balance")
      addProperty("due_date")

      // The delinquent event carries the same three properties as the active event, plus dpd_count
      // and late_fee.
      addProperty("dpd_count")
      addProperty("late_fee")
    }
    addEvent("repayment_make_payment_clicked") {
      addProperty("days_to_due")
      addProperty("amount_due")
    }
    /**
     * Declared with no properties, so handleNeedHelp tracks it by name alone.
     */
    addEvent("repayment_need_help_clicked")
  }),
  LpsDrawnCardAmplitudeAnalytics
