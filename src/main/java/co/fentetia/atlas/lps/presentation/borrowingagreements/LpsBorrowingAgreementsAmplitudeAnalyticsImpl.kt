/*
 * Declares two events without properties, loan_agreement_viewed and loan_cover_sheet_viewed, to
 * the AmplitudeAnalytics base class through its analytics constructor lambda.
 */
package co.fentetia.atlas.lps.presentation.borrowingagreements

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil contributes this class as the implementation injected for
 * LpsBorrowingAgreementsAmplitudeAnalytics within ActivityScope.
 */
@ContributesBinding(
  scope = ActivityScope::class,
  boundType = LpsBorrowingAgreementsAmplitudeAnalytics::class,
)
class LpsBorrowingAgreementsAmplitudeAnalyticsImpl @Inject constructor() :
  LpsBorrowingAgreementsAmplitudeAnalytics,
  AmplitudeAnalytics(
    analytics = {
      event("loan_agreement_viewed")
      event("loan_cover_sheet_viewed")
    }
  )
