/*
 * Binds TargetDateSelectionAnalytics in activity scope to an AmplitudeAnalytics subclass. The
 * caller's builder lambda, which declares the events and their properties, goes straight to the
 * base constructor.
 */
package co.fentetia.atlas.loans.repayment.foreclosure.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
	boundType = TargetDateSelectionAnalytics::class,
	scope = ActivityScope::class)
class TargetDateSelectionAnalyticsImpl(
	config: AnalyticsDataBuilder.() -> Unit
): AmplitudeAnalytics(config),
	TargetDateSelectionAnalytics
