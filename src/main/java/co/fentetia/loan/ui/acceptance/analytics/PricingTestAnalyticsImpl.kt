/*
 * Amplitude implementation of PricingTestAnalytics; since it overrides nothing, trackEvent and
 * setEventProperty come from the AmplitudeAnalytics base, and Anvil binds it in activity scope.
 */
package co.fentetia.loan.ui.acceptance.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(boundType = PricingTestAnalytics::class, scope = ActivityScope::class)
class PricingTestAnalyticsImpl(
  block: AnalyticsDataBuilder.() -> Unit
) : AmplitudeAnalytics(block),
  PricingTestAnalytics
