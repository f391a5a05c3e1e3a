/*
 * Binds the card's analytics interface to a class extending AmplitudeAnalytics; the class declares
 * no body, so trackEvent must come from that superclass.
 */
package co.fentetia.atlas.lps.cards.decisionpending.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil makes this the LpsDecisionPendingCardAmplitudeAnalytics binding within ActivityScope.
 */
@ContributesBinding(
  boundType = LpsDecisionPendingCardAmplitudeAnalytics::class,
  scope = ActivityScope::class,
)
class LpsDecisionPendingCardAmplitudeAnalyticsImpl(
  initializer: AnalyticsDataBuilder.() -> Unit,
) : AmplitudeAnalytics(initializer), LpsDecisionPendingCardAmplitudeAnalytics
