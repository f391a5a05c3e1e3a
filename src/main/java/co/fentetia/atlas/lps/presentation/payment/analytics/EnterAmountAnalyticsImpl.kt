/*
 * Declares the Amplitude event schema for the amount-to-pay screen and passes it as a builder
 * block to the AmplitudeAnalytics constructor. The block defines three events (viewed, submitted,
 * submit failed), each with its named properties. The class adds no members of its own, so
 * setEventProperty and trackEvent come from the base class. It is bound as EnterAmountAnalytics in
 * the activity scope.
 */
package co.fentetia.atlas.lps.presentation.payment.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.views.resourceresolver.StringResourceResolver
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
  scope = ActivityScope::class,
  boundType = EnterAmountAnalytics::class
)
class EnterAmountAnalyticsImpl @Inject constructor(
  private val resourceResolver: StringResourceResolver
) : AmplitudeAnalytics({
  addEvent("cash_in_amount_to_pay_viewed") {
    addProperty("outstanding_balance")
  }
  addEvent("cash_in_amount_to_pay_submitted") {
    // payment_destination and is_full_payment list their allowed values; outstanding_balance and
    // error_reason list none.
    addProperty("payment_destination", allowedValues = listOf("credit", "wallet"))
    addProperty("is_full_payment", allowedValues = listOf("yes", "no"))
  }
  addEvent("cash_in_amount_to_pay_submit_failed") {
    addProperty("payment_destination", allowedValues = listOf("credit", "wallet"))
    addProperty("error_reason")
  }
}), EnterAmountAnalytics
