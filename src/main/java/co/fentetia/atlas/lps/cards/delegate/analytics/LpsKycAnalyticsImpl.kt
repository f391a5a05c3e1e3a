/*
 * Passes its analytics builder lambda straight to AmplitudeAnalytics and is bound as
 * LpsKycAnalytics in activity scope; trackExit must come from the superclass.
 */
package co.fentetia.atlas.lps.cards.delegate.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
  scope = ActivityScope::class,
  boundType = LpsKycAnalytics::class,
)
internal class LpsKycAnalyticsImpl(init: AnalyticsDataBuilder.() -> Unit) :
    AmplitudeAnalytics(init), LpsKycAnalytics
