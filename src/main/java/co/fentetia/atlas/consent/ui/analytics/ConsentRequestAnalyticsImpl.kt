/*
 * Binds ConsentRequestAnalytics in ActivityScope; the AmplitudeAnalytics base takes the
 * event-defining builder lambda and, with no bodies here, supplies trackExit, setEventProperty and
 * trackEvent.
 */
package co.fentetia.atlas.consent.ui.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
  boundType = ConsentRequestAnalytics::class,
  scope = ActivityScope::class,
)
class ConsentRequestAnalyticsImpl(
  analyticsDataBuilderFunction: AnalyticsDataBuilder.() -> Unit,
) : AmplitudeAnalytics(analyticsDataBuilderFunction), ConsentRequestAnalytics
