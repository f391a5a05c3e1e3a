/*
 * Implements the decision-pending marker with no members of its own. It passes its
 * analytics-builder lambda unchanged to AmplitudeAnalytics. ContributesBinding makes it the
 * activity-scope binding for that interface.
 */
package co.fentetia.atlas.lps.cards.decisionpending

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = ActivityScope::class, boundType = LpsDecisionPendingCardAmplitudeAnalytics::class)
class LpsDecisionPendingCardAmplitudeAnalyticsImpl(
    analytics: AnalyticsDataBuilder.() -> Unit
) : AmplitudeAnalytics(analytics), LpsDecisionPendingCardAmplitudeAnalytics
