/*
 * Activity-scoped line summary analytics that records acceptance of the loan offer terms through
 * the Analytics base.
 */
package co.fentetia.atlas.lps.presentation.linesummary

import co.fentetia.analytics.Analytics
import com.squareup.anvil.annotations.ContributesBinding
import di.ActivityScope
import javax.inject.Inject

@ContributesBinding(boundType = LpsLineSummaryAnalytics::class, scope = ActivityScope::class)
class LpsLineSummaryAmplitudeAnalyticsImpl @Inject constructor() :
  Analytics({ track("loan_offer_terms_accepted") }),
  LpsLineSummaryAnalytics {

  // Uses the same event name as the lambda given to the base constructor.
  override fun trackLoanOfferTermsAccepted() {
    trackEvent("loan_offer_terms_accepted")
  }
}
