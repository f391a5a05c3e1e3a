/*
 * Sends KYC overview view and click events through the Braze tracker and is bound as
 * KycOverviewBrazeAnalytics in activity scope. The default init declares the start, submit and
 * overview-click event names.
 */
package co.fentetia.atlas.talakyc.presentation.analytics

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
    boundType = KycOverviewBrazeAnalytics::class,
    scope = ActivityScope::class,
)
class KycOverviewBrazeAnalyticsImpl(
    tracker: BrazeUserTracker,
    init: AnalyticsDataBuilder.() -> Unit = {
        event("View KYC: Start", null)
        event("View KYC: Submit", null)
        event("Click KYC Overview", null)
    },
) : BrazeAnalytics(tracker, init), KycOverviewBrazeAnalytics {
    // Hands the name straight to logEvent with no check of its own, so callers must pass one of
    // the three declared names.
    override fun trackClick(event: String) = logEvent(event)
}
