/*
 * Implements the KYC marker by handing its builder lambda unchanged to AmplitudeAnalytics.
 * ContributesBinding registers it as the activity-scope binding for LpsKycAnalytics.
 */
package co.fentetia.atlas.lps.cards.delegate

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = ActivityScope::class, boundType = LpsKycAnalytics::class)
class LpsKycAnalyticsImpl(
    analytics: AnalyticsDataBuilder.() -> Unit
) : AmplitudeAnalytics(analytics), LpsKycAnalytics
