/*
 * Declares one event, loan_transaction_details_viewed, to the AmplitudeAnalytics base class
 * through the analytics constructor lambda.
 */
package co.fentetia.atlas.lps.presentation.borrowinghistory.details

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil binds this class to LpsBorrowingHistoryDetailsAmplitudeAnalytics within ActivityScope.
 */
@ContributesBinding(
  scope = ActivityScope::class,
  boundType = LpsBorrowingHistoryDetailsAmplitudeAnalytics::class
)
class LpsBorrowingHistoryDetailsAmplitudeAnalyticsImpl @Inject constructor() :
  LpsBorrowingHistoryDetailsAmplitudeAnalytics,
  AmplitudeAnalytics(
      analytics = {
        event("loan_transaction_details_viewed") {
          // Both properties are declared by name only, with no listed values.
          addProperty("loan_application_id")
          addProperty("product_type")
        }
      }
  )
