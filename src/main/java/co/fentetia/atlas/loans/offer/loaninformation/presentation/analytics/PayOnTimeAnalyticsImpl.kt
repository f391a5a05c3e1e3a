/*
 * Supplies the PayOnTimeAnalytics implementation by passing an analytics definition block straight
 * to the AmplitudeAnalytics base class.
 */
package co.fentetia.atlas.loans.offer.loaninformation.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil binds this class as PayOnTimeAnalytics within ActivityScope.
 */
@ContributesBinding(ActivityScope::class, PayOnTimeAnalytics::class)
class PayOnTimeAnalyticsImpl(
    analyticsDefinition: AnalyticsDataBuilder.() -> Unit
) : PayOnTimeAnalytics, AmplitudeAnalytics(
    analyticsDefinition
)
