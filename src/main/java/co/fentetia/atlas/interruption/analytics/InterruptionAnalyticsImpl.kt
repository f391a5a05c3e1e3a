/*
 * Provides InterruptionAnalytics through AmplitudeAnalytics and binds it to that interface for
 * activity-scoped injection.
 */
package co.fentetia.atlas.interruption.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = InterruptionAnalytics::class,
)
/**
 * Sets up one event, with an InterruptionId property; because the class is concrete,
 * AmplitudeAnalytics must supply both interface methods.
 */
class InterruptionAnalyticsImpl : AmplitudeAnalytics({
    event("Service Interruption: Received") {
        addProperty("InterruptionId")
    }
}), InterruptionAnalytics
