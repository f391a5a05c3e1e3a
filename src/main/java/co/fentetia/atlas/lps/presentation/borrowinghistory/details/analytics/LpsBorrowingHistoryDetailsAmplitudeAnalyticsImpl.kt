/*
 * Adapts the shared Amplitude analytics base class to the details interface by passing an injected
 * builder block straight to the base constructor.
 */
package co.fentetia.atlas.lps.presentation.borrowinghistory.details.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil binds this class as the interface within ActivityScope.
 */
@ContributesBinding(boundType = LpsBorrowingHistoryDetailsAmplitudeAnalytics::class, scope = ActivityScope::class)
class LpsBorrowingHistoryDetailsAmplitudeAnalyticsImpl(
  initializationBlock: AnalyticsDataBuilder.()->Unit,
) : AmplitudeAnalytics(initializationBlock), LpsBorrowingHistoryDetailsAmplitudeAnalytics
