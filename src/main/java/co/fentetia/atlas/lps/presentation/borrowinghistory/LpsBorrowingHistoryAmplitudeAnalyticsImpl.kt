/*
 * Declares a single event without properties, loan_borrowing_history_viewed, to the
 * AmplitudeAnalytics base class through the constructor lambda.
 */
package co.fentetia.atlas.lps.presentation.borrowinghistory

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil binds this class to LpsBorrowingHistoryAmplitudeAnalytics within ActivityScope.
 */
@ContributesBinding(
  scope = ActivityScope::class,
  boundType = LpsBorrowingHistoryAmplitudeAnalytics::class,
)
class LpsBorrowingHistoryAmplitudeAnalyticsImpl @Inject constructor() :
  LpsBorrowingHistoryAmplitudeAnalytics,
  AmplitudeAnalytics(
    {
      event("loan_borrowing_history_viewed")
    }
  )
