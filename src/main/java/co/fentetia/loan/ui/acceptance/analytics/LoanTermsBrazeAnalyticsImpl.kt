/*
 * Sends the loan-acceptance event to Braze through the user tracker; Anvil supplies it wherever
 * LoanTermsBrazeAnalytics is injected in activity scope.
 */
package co.fentetia.loan.ui.acceptance.analytics

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(boundType = LoanTermsBrazeAnalytics::class, scope = ActivityScope::class)
class LoanTermsBrazeAnalyticsImpl(
  userTracker: BrazeUserTracker,
  block: AnalyticsDataBuilder.() -> Unit
) : BrazeAnalytics(userTracker, block),
  LoanTermsBrazeAnalytics {
  /**
   * Logs with no properties; the factory registers this same event name without a property block.
   */
  override fun trackLoanAccepted() = logEvent("View Loan Offer: Accepted")
}
