/*
 * Binds ConsentConfirmationAnalytics in ActivityScope; the AmplitudeAnalytics base receives the
 * event-defining builder lambda and, as no body is given here, supplies trackExit.
 */
package co.fentetia.atlas.consent.ui.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
  boundType = ConsentConfirmationAnalytics::class,
  scope = ActivityScope::class,
)
class ConsentConfirmationAnalyticsImpl(
  analyticsDataBuilderFunction: AnalyticsDataBuilder.() -> Unit,
) : AmplitudeAnalytics(analyticsDataBuilderFunction), ConsentConfirmationAnalytics
