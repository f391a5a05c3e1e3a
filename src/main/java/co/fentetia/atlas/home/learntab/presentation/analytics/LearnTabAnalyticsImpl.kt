/*
 * Binds LearnTabAnalyticsImpl as the activity-scoped LearnTabAnalytics through Anvil. It adds no
 * members of its own and passes its constructor's event-definition lambda straight to the
 * AmplitudeAnalytics base class.
 */
package co.fentetia.atlas.home.learntab.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
    boundType = LearnTabAnalytics::class,
    scope = ActivityScope::class
)
class LearnTabAnalyticsImpl(
    analyticsData: (AnalyticsDataBuilder) -> Unit
) : AmplitudeAnalytics(analyticsData), LearnTabAnalytics
