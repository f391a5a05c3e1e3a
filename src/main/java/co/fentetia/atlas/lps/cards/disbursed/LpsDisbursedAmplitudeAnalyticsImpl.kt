/*
 * Implements the disbursed-card marker by passing its builder lambda unchanged to
 * AmplitudeAnalytics. ContributesBinding registers it as the activity-scope binding for
 * LpsDisbursedAmplitudeAnalytics.
 */
package co.fentetia.atlas.lps.cards.disbursed

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = ActivityScope::class, boundType = LpsDisbursedAmplitudeAnalytics::class)
class LpsDisbursedAmplitudeAnalyticsImpl(
    analytics: AnalyticsDataBuilder.() -> Unit
) : AmplitudeAnalytics(analytics), LpsDisbursedAmplitudeAnalytics
